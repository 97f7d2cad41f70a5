package menu;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A drawer row with an icon and a title, tinted with the selected colours when checked.
 */
public class SimpleItem extends DrawerItem {

    public final Drawable icon;
    public final String title;
    public int iconTint;
    public int textTint;
    public int selectedIconTint;
    public int selectedTextTint;

    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public void bind(ImageView iconView, TextView titleView) {
        iconView.setImageDrawable(icon);
        iconView.setColorFilter(checked ? selectedIconTint : iconTint);
        titleView.setText(title);
        titleView.setTextColor(checked ? selectedTextTint : textTint);
    }
}
