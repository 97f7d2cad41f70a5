package menu;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of the drawer menu. checked marks the selected row.
 */
public abstract class DrawerItem {

    public boolean checked;

    /** Shows this row in the row's icon and title views. */
    public abstract void bind(ImageView icon, TextView title);
}
