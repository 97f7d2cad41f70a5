// Stand-in for androidx.fragment's BackStackRecord: one add or replace (opcmd 2) transaction, run at commit.
package androidx.fragment.app;

public final class BackStackRecord {

    private static final int OP_REPLACE = 2;

    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    private int opcmd;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.opcmd = opcmd;
    }

    /**
     * Runs at once; androidx schedules commits to run later on the main thread.
     */
    public int commitInternal(boolean allowStateLoss) {
        manager.add(containerId, fragment, opcmd == OP_REPLACE);
        return -1;
    }
}
