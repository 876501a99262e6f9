/*
 * Checks the navigation drawer of MainActivity and SurahActivity through one shared routine, since
 * both build the same menu. The routine opens the drawer from the menu image and checks all rows,
 * titles and headings. It taps entries and checks the intents they start, then toggles the drawer
 * through the home option and the menu image. The drawer's slide animation is stepped by hand
 * between actions, because its open state only changes as frames run.
 */
package zalnoto.site.nwaya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The array order is the adapter order; entries at indices 4, 12 and 18 are the section
     * headings.
     */
    private static final String[] TITLES = {"Privacy policy", "عن التطبيق", "البحث داخل الموقع", "اتصل بنا",
            "أقسام الموقع", "بطاقات", "ورقات", "لوحات و لافتات", "كتب", "ملفات فيديو", "تطبيقات أندرويد",
            "اسطوانات", "خدماتنا", "جديد الموقع", "تنزيل المحتوى النصي", "المجموعة البريدية", "السفير الدعوي",
            "شارك معنا", "تابعونا", "فيس بوك", "تويتر", "يوتيوب", "انستجرام", "تليجرام", "بنترست"};

    @Test
    public void mainActivityDrawer() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each activity passes its own about-page and Telegram addresses, because the two
        // activities link to different targets.
        checkDrawer(activity, R.id.drawer_layout, "https://www.sample-portal.example/lang/arb/?p=68291",
                "http://www.telegram.me/sampleportal");
    }

    @Test
    public void surahActivityDrawer() {
        // surahNumber 0 selects the first series.
        Intent intent = new Intent().putExtra("surahName", "نوايا الوضوء").putExtra("surahNumber", 0);
        Activity activity = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        checkDrawer(activity, R.id.layout_drawer, "https://www.cards-portal.example/lang/arb/?p=68291",
                "http://www.telegram.me/cardsportalsite");
    }

    private void checkDrawer(Activity activity, int drawerId, String aboutUrl, String telegramUrl) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(drawerId);
        View slide = activity.findViewById(R.id.RelativeLayout_Slide);
        ListView list = (ListView) activity.findViewById(R.id.list_slidermenu);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.ImageView_menu).performClick();
        // Without settling, isDrawerOpen would still report the state from before the tap.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(slide));
        assertEquals(TITLES.length, list.getCount());
        for (int i = 0; i < TITLES.length; i++) {
            // Passing a null convertView makes the adapter inflate a fresh row, so no earlier
            // row's settings leak into the check.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Headings are the rows whose icon is hidden, which the adapter does when the item's
            // icon is 0.
            int expected = i == 4 || i == 12 || i == 18 ? View.GONE : View.VISIBLE;
            assertEquals(TITLES[i], expected, row.findViewById(R.id.icon).getVisibility());
        }

        // Row 1 is the about entry; it must start WebActivity with the URL and title extras and
        // close the drawer.
        shadowOf(list).performItemClick(1);
        settle(drawer);
        Intent about = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(aboutUrl, about.getStringExtra("URL"));
        assertEquals("عن التطبيق", about.getStringExtra("title"));
        assertFalse(drawer.isDrawerOpen(slide));

        shadowOf(list).performItemClick(2);
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // latest tap started.
        assertEquals(Search_Web_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Row 23 is the Telegram entry, which opens its link with ACTION_VIEW.
        shadowOf(list).performItemClick(23);
        Intent telegram = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals(telegramUrl, telegram.getDataString());
        // Row 4 is a heading, so tapping it must start nothing.
        shadowOf(list).performItemClick(4);
        assertNull(shadow.getNextStartedActivity());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh)));
        // The home option opens the closed drawer, and the menu image then closes it again.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(slide));
        activity.findViewById(R.id.ImageView_menu).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(slide));
    }

    /** Runs a second of frames: the drawer slides as it is drawn, and Robolectric draws nothing. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms come to about 0.96 s, enough for the drawer to finish sliding.
        for (int frame = 0; frame < 60; frame++) {
            // computeScroll advances the drawer's slide one step, the work a real draw pass would
            // trigger.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
