// Stand-in for the sliding root navigation library's DrawerLayout adapter: the toggle's drawer is the root layout's menu.
package navutil;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;
import slidingnav.NavRootLayout;

public class ToggleAdapter extends DrawerLayout {

    private NavRootLayout adaptee;

    public ToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(NavRootLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public boolean isOpen() {
        return adaptee.isMenuOpened();
    }

    @Override
    public void openDrawer() {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer() {
        adaptee.closeMenu();
    }
}
