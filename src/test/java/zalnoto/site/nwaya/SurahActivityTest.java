/*
 * Exercises SurahActivity under Robolectric, opened on the first series. Cards are served by a
 * local CardServer, and the connectivity helpers switch the shadow ConnectivityManager between
 * offline and Wi-Fi-only states. The tests cover paging and closing, each card's share, download
 * and text buttons online and offline, and saving the whole series to its DCIM folder. They also
 * cover downloading and opening the PDF, with the AsyncTask's work captured so the test can swap
 * the source before it runs, and the video link.
 */
package zalnoto.site.nwaya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.refactor.lib.colordialog.ColorDialog;

@RunWith(RobolectricTestRunner.class)
public class SurahActivityTest {

    /**
     * NAME is both the header the activity shows and the name of the DCIM folder the series saves
     * into.
     */
    private static final String NAME = "نوايا الوضوء";

    private CardServer server;
    private SurahActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new CardServer();
        Intent intent = new Intent().putExtra("surahName", NAME).putExtra("surahNumber", 0);
        activity = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * This is the folder where single-card and whole-series downloads are expected to land.
     */
    private File seriesDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), NAME);
    }

    /** Points the pager at cards served here and waits until the first one shows. */
    private View firstCard() throws Exception {
        // Two local cards replace the series urls, and fill_data rebuilds the pager from them.
        activity.urls = server.cards(2);
        activity.fill_data();
        final ViewPager pager = activity.viewPager;
        // The child count is checked first, so getChildAt(0) is never read before the pager has a
        // page; a BitmapDrawable means the image really loaded.
        CardServer.waitFor(() -> pager.getChildCount() > 0
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.ImageView_image)).getDrawable() instanceof BitmapDrawable);
        return pager.getChildAt(0);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        // With no active network and both mobile and Wi-Fi reported disconnected, the app sees no
        // connection whichever of these it checks.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, off);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, off);
    }

    /** A device with no mobile radio, such as a Wi-Fi-only tablet, online through Wi-Fi. */
    private void wifiOnly() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null mobile entry is what a device without a mobile radio reports; the card buttons
        // must still work over Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void seriesPagesThroughItsCards() {
        assertEquals(NAME, ((TextView) activity.findViewById(R.id.surah_head_text)).getText().toString());
        ViewPager pager = activity.viewPager;
        // Series 0 has 12 cards, so the last url ends with index 011.
        assertEquals(12, pager.getAdapter().getCount());
        assertTrue(activity.urls[11].endsWith("/c-nwaya011.jpg"));

        activity.findViewById(R.id.imageView_next).performClick();
        activity.findViewById(R.id.imageView_next).performClick();
        // Two taps on next move from page 0 to 2, and one tap on prev moves back to 1.
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.imageView_prev).performClick();
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.back_image).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareWritesTheCardAndClearsItLater() throws Exception {
        // the share button writes under /storage/emulated/0, the device's external storage
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("/storage/emulated/0"));
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        View card = firstCard();
        // The folder is created after firstCard so that the sample PDF can be written into it.
        download.mkdirs();
        File kept = new File(download, "nwaya.pdf");
        // This PDF is not named share_image_*.png, so the later cleanup must leave it alone.
        Files.write(kept.toPath(), CardServer.PDF);

        card.findViewById(R.id.LinearLayout_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's FileProvider; its last path segment is the file
        // name in Download.
        assertEquals("zalnoto.site.nwaya.provider", uri.getAuthority());
        File shared = new File(download, uri.getLastPathSegment());
        assertTrue(shared.getName().matches("share_image_\\d+\\.png"));
        assertTrue(shared.length() > 0);

        // After 79 s the file still exists; one more second removes it, so the cleanup runs 80 s
        // after sharing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(79));
        assertTrue(shared.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shared.exists());
        // The delete succeeding shows that the PDF survived the cleanup.
        assertTrue(kept.delete());
    }

    @Test
    public void downloadSavesTheCardUnderTheSeries() throws Exception {
        View card = firstCard();
        // The network is switched after the first card has loaded, so only the button's own
        // connectivity check sees the Wi-Fi-only state.
        wifiOnly();
        card.findViewById(R.id.LinearLayout_download).performClick();
        // One scanned path marks the single card as saved.
        CardServer.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 1);
        assertTrue(new File(seriesDir(), "c-nwaya000.jpg").length() > 0);
        assertEquals("تم تنزيل الصورة", CardServer.toastText());

        // a card that the server fails to send is reported as an error, and not saved or scanned
        activity.urls = new String[]{server.url("missing.jpg")};
        activity.fill_data();
        // Running the looper lets the pager build the page for the new url before its button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.viewPager.getChildAt(0).findViewById(R.id.LinearLayout_download).performClick();
        // A second toast marks the end of the failed download.
        CardServer.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("خطأ", CardServer.toastText());
        // The scan count is still 1, from the earlier card only.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        assertFalse(new File(seriesDir(), "missing.jpg").exists());
    }

    @Test
    public void textSharesTheCardsText() throws Exception {
        View card = firstCard();
        wifiOnly();
        card.findViewById(R.id.LinearLayout_textazekar).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        CardServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text for card c-nwaya000.jpg comes from c-nwaya000.txt; CardServer.text produces the
        // prefixed name, and the shared text has a newline appended.
        assertEquals(CardServer.text("/c-nwaya000.txt") + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cardButtonsOfflineSayNoConnection() throws Exception {
        View card = firstCard();
        goOffline();
        card.findViewById(R.id.LinearLayout_download).performClick();
        assertEquals("لا يوجد اتصال بالانترنت", CardServer.toastText());
        card.findViewById(R.id.LinearLayout_textazekar).performClick();
        // The count reaching 2 shows that the text button also answered with a toast instead of
        // fetching.
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(seriesDir().exists());
        // Nothing was shared, so no intent was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void folderSavesTheWholeSeries() throws Exception {
        activity.urls = server.cards(3);
        // without storage permission, confirming asks for it and saves nothing
        activity.findViewById(R.id.folder).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorDialog);
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        // This activity requests permission with code 2.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(seriesDir().exists());

        CardServer.grantStorage(activity);
        activity.findViewById(R.id.folder).performClick();
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        assertEquals("جاري تنزيل البطاقات إلى معرض الصور...", CardServer.toastText());
        CardServer.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 3);
        for (int i = 0; i < 3; i++) {
            // Each of the three cards is saved under the series folder.
            assertTrue(new File(seriesDir(), "c-nwaya00" + i + ".jpg").length() > 0);
        }
    }

    @Test
    public void folderOfflineSavesNothing() {
        CardServer.grantStorage(activity);
        activity.urls = server.cards(1);
        // The network is cut before confirming, so the download is refused.
        goOffline();
        activity.findViewById(R.id.folder).performClick();
        CardServer.click(ShadowDialog.getLatestDialog(), "موافق");
        assertEquals("لا يوجد اتصال بالانترنت", CardServer.toastText());
        assertFalse(seriesDir().exists());
    }

    @Test
    public void pdfIconDownloadsTheBookAndOpensIt() throws Exception {
        final List<Runnable> queued = new ArrayList<>();
        // Queued tasks are held in a list instead of run, so the test can inspect the progress
        // dialog and swap the source before any download starts.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        activity.findViewById(R.id.imageView_pdf).performClick();
        assertTrue(activity.mProgressDialog.isShowing());
        assertEquals(1, queued.size());

        // pdf_url is private, so it is read and replaced by reflection.
        Field pdfUrl = SurahActivity.class.getDeclaredField("pdf_url");
        pdfUrl.setAccessible(true);
        assertEquals("https://www.sample-portal.example/books/pdf/m/nwaya.pdf", pdfUrl.get(activity));
        // The swap happens while the task is still queued, so the download goes to the local
        // server.
        pdfUrl.set(activity, server.url("nwaya.pdf"));
        // Running the task here does the background work on the test thread; idling the looper
        // then delivers its result on the main thread.
        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        File book = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "nwaya.pdf");
        assertArrayEquals(CardServer.PDF, Files.readAllBytes(book.toPath()));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer intent must open the saved file through a file Uri with the PDF MIME type.
        assertEquals(Uri.fromFile(book), view.getData());
        // Once the result has been delivered, the progress dialog must be gone.
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void videoIconOpensTheVideoPage() {
        // The video icon opens the video page, as it does in MainActivity.
        activity.findViewById(R.id.video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.sample-portal.example/lang/arb/?p=3793", video.getDataString());
    }
}
