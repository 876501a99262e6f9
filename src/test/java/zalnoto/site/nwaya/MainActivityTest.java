/*
 * Exercises MainActivity under Robolectric, with a local CardServer standing in for the card
 * hosts. Covered are the category list, which opens SurahActivity with name and number extras, and
 * the folder button. That button needs a confirmation dialog, storage permission and a network
 * before it saves every card to a DCIM folder and hands each file to the media scanner. Also
 * covered are the video and PDF icons, the dots menu and the storage-permission explanation shown
 * at start. Every test gets a new server on a free port and a freshly set-up activity.
 */
package zalnoto.site.nwaya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.refactor.lib.colordialog.ColorDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private CardServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server starts before the activity so its port is known before any test points the
        // activity's urls at it.
        server = new CardServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping the server releases its port for the next test.
        server.stop();
    }

    @Test
    public void categoryOpensItsSeries() {
        ListView list = (ListView) activity.findViewById(R.id.list);
        // The list holds 15 categories; tapping index 3 must pass 3 as surahNumber along with that
        // category's name.
        assertEquals(15, list.getCount());
        shadowOf(list).performItemClick(3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("نوايا الصيام", started.getStringExtra("surahName"));
        assertEquals(3, started.getIntExtra("surahNumber", -1));
    }

    @Test
    public void saveAllCardsWritesEachToTheGallery() throws Exception {
        // The urls now point at the local server, named c-nwaya000.jpg through c-nwaya002.jpg.
        activity.urls = server.cards(3);
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "نوايا العبادة");
        // without storage permission, confirming asks for it and saves nothing
        activity.findViewById(R.id.folder).performClick();
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        // MainActivity asks for permission with request code 12, while SurahActivity uses 2.
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);
        // No toast at all shows that the download never began.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(dir.exists());

        CardServer.grantStorage(activity);
        activity.findViewById(R.id.folder).performClick();
        // Confirming a second time, now with permission, starts the download and its progress
        // toast.
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        assertEquals("جاري تنزيل البطاقات إلى معرض الصور...", CardServer.toastText());

        // Each saved card is passed to the media scanner, so three scanned paths mean all three
        // downloads have finished.
        CardServer.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 3);
        for (int i = 0; i < 3; i++) {
            // "c-nwaya00" + i matches the three-digit names from CardServer.cards only while i
            // stays below 10.
            File card = new File(dir, "c-nwaya00" + i + ".jpg");
            assertTrue(card.length() > 0);
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(card.toString()));
        }
    }

    @Test
    public void saveAllCardsOfflineOrCancelledSavesNothing() {
        CardServer.grantStorage(activity);
        activity.urls = server.cards(1);
        activity.findViewById(R.id.folder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation is a ColorDialog and not an AlertDialog, so its buttons are found by
        // their text.
        assertTrue(dialog instanceof ColorDialog);
        // The cancel label begins with a space, and the text match is exact.
        CardServer.click(dialog, " إلغاء");
        assertFalse(dialog.isShowing());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.folder).performClick();
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        assertEquals("لا يوجد اتصال بالانترنت", CardServer.toastText());
        // Running the looper lets any queued work finish before the folder is checked for absence.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "نوايا العبادة").exists());
    }

    @Test
    public void videoAndPdfIconsOpenTheirPages() {
        activity.findViewById(R.id.video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.sample-portal.example/lang/arb/?p=3793", video.getDataString());

        // On this screen the PDF icon opens the book's web page; SurahActivity downloads the file
        // instead.
        activity.findViewById(R.id.imageView_pdf).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://www.sample-portal.example/books/pdf/m/nwaya.pdf", pdf.getDataString());
    }

    @Test
    public void dotsMenuRatesAndShares() {
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.dots).performClick();
        // Item 0 of the dots menu rates the app on its store page; item 1 shares a text that ends
        // with that page's link.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=zalnoto.site.nwaya", rate.getDataString());

        activity.findViewById(R.id.dots).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=zalnoto.site.nwaya"));

        activity.findViewById(R.id.dots).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The menu's cancel button must close the dialog without starting anything.
        CardServer.click(dialog, "إلغاء");
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void storagePermissionIsExplainedThenRequested() {
        // Right after setup, the latest alert dialog is the explanation MainActivity shows when it
        // lacks storage permission.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("الرجاء السماح للتطبيق"));
        CardServer.click(dialog, "موافق");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(12, request.requestCode);
        // Both permissions are requested together, in the order read then write.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
