// Stand-in for androidx.appcompat's ActionBar: the calls the app makes, on the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** The default setup: title shown, home button enabled. */
    public void n() {
        bar.setDisplayShowTitleEnabled(true);
        bar.setHomeButtonEnabled(true);
    }
}
