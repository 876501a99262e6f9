package Nav;

import android.content.Context;

/**
 * One row of the navigation drawer: a string resource for its title and a drawable for its icon.
 * An icon of 0 marks a section heading.
 */
public class NavDrawerItem {

    private final int nav_item;
    private final int icon;
    private final String title;

    public NavDrawerItem(Context context, int nav_item, int icon) {
        this.nav_item = nav_item;
        this.icon = icon;
        this.title = context.getString(nav_item);
    }

    public int getNav_item() {
        return nav_item;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
