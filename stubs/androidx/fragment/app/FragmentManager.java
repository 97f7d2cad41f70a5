// Stand-in for androidx.fragment's FragmentManager: puts fragments' views into their containers and runs them to resumed.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity activity;
    private final ArrayList<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : added) {
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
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
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        fragment.resumed = true;
        fragment.onResume();
    }

    void dispatchResume() {
        for (Fragment fragment : getFragments()) {
            if (!fragment.resumed) {
                fragment.resumed = true;
                fragment.onResume();
            }
        }
    }

    void dispatchPause() {
        for (Fragment fragment : added) {
            fragment.resumed = false;
        }
    }
}
