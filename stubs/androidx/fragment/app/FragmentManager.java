// Stand-in for androidx.fragment's FragmentManager: puts fragments' views into their containers and runs them to resumed.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {

    private final FragmentActivity activity;
    private final ArrayList<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    void add(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = activity.findViewById(containerId);
        if (replace) {
            container.removeAllViews();
            added.removeIf(old -> old.containerId == containerId);
        }
        fragment.activity = activity;
        fragment.containerId = containerId;
        added.add(fragment);
        // Skips onAttach, onViewCreated and onStart, which androidx also calls.
        fragment.onCreate(null);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        fragment.resumed = true;
        fragment.onResume();
    }

    void dispatchResume() {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!fragment.resumed) {
                fragment.resumed = true;
                fragment.onResume();
            }
        }
    }

    /**
     * Only clears the flags; androidx also calls each fragment's onPause.
     */
    void dispatchPause() {
        for (Fragment fragment : added) {
            fragment.resumed = false;
        }
    }
}
