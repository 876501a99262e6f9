/*
 * Turns a list of NavDrawerItem into drawer rows. It reuses the row view the list hands back and
 * inflates drawer_list_item only when there is none. Each call sets every visual property of the
 * row again, because a recycled view may last have shown the other kind of row. An item whose icon
 * is 0 is drawn as a heading: no icon, primary-colour background, white bold text.
 */
package Nav;

import zalnoto.site.nwaya.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the drawer list: a row per item with its icon and title, and a heading row for an
 * item without an icon.
 */
public class NavDrawerListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so later changes to it show up once the list view
     * asks again.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row that still carries the settings of whatever
        // item it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        NavDrawerItem item = navDrawerItems.get(position);
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
        txtTitle.setText(item.getTitle());
        boolean heading = item.getIcon() == 0;
        // Both branches set visibility explicitly, so an ordinary row reusing a heading's view
        // gets its icon back instead of staying GONE.
        if (heading) {
            imgIcon.setVisibility(View.GONE);
        } else {
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.setImageResource(item.getIcon());
        }
        // Background, text colour and typeface are all reset in both cases for the same recycling
        // reason.
        convertView.setBackgroundColor(heading ? context.getResources().getColor(R.color.ColorPrimary) : Color.TRANSPARENT);
        txtTitle.setTextColor(heading ? Color.WHITE : Color.BLACK);
        txtTitle.setTypeface(null, heading ? Typeface.BOLD : Typeface.NORMAL);
        return convertView;
    }
}
