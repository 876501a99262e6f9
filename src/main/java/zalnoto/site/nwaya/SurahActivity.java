/*
 * Shows one series of card images in a swipeable ViewPager, picking the series from the integer
 * "surahNumber" intent extra and titling the screen with the "surahName" extra. onCreate binds the
 * views through init and inittwo, fills the shared urls array from a fixed table, hands it to
 * fill_data, then builds the drawer entries and wires them in NavInit, and that order must hold
 * because each step uses fields the one before it set. The folder button runs dialoog, which
 * starts one SaveTask per URL; each task decodes its card, stores it as a JPEG under DCIM in a
 * folder named by the header text, and has the media scanner index it. The PDF button runs
 * DownloadFile, which streams a fixed PDF into the Downloads folder under a wake lock while
 * mProgressDialog shows, and then opens the file in an external viewer. Drawer entries open either
 * WebActivity with a page address and a title, or an external viewer.
 */
package zalnoto.site.nwaya;

import Adaptor.ImageSlideAdapter;

import Nav.NavDrawerItem;
import Nav.NavDrawerListAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.lib.colordialog.ColorDialog;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

public class SurahActivity extends ActionBarActivity{
    /**
     * Progress dialog for the PDF download. onCreate creates it before init,
     * DownloadFile.onPreExecute shows it, and both DownloadFile.onPostExecute and onPause dismiss
     * it, so leaving the screen hides it while the task keeps running.
     */
    ProgressDialog mProgressDialog;
    /**
     * Comes from the "surahName" extra and becomes the header text, which in turn names the DCIM
     * folder that SaveTask writes into and the adapter's static dirCompletion.
     */
    private String surahName;



    /*--------------------slidingOption------------------------*/
    private DrawerLayout mDrawerLayout;
    /**
     * Drawer list view; NavInit gives it its adapter and click listener once navDrawerItems is
     * fully built.
     */
    private ListView mDrawerList;
    /**
     * Built in NavInit and only registered as the drawer listener; its open and close callbacks
     * are empty.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    // nav drawer title
    private CharSequence mDrawerTitle;
    // used to store app title
    private CharSequence mTitle;
    /**
     * Toolbar field that the shown methods never bind.
     */
    private Toolbar mToolbar;
    /*--------------------navigationDrawer------------------------*/
    private String[] navMenuTitles = new String[]{
            "Privacy policy" ,

            "عن التطبيق" ,

            "البحث داخل الموقع" ,

            "اعدادات خلفية الشاشة",

            "اتصل بنا"  ,

            "أقسام الموقع" ,

            "بطاقات",
            "ورقات",
            "لوحات و لافتات",
            "كتب",
            "ملفات فيديو",

            "تطبيقات أندرويد",
            "اسطوانات",

            "خدماتنا",
            "جديد الموقع",
            "تنزيل المحتوى النصي",
            "المجموعة البريدية",
            "السفير الدعوي",
            "شارك معنا",
            "سهم البطاقة",

            "تابعونا",

            "فيس بوك",
            "تويتر",
            "يوتيوب",
            "انستجرام",
            "بنترست",

    };

    /**
     * Tag string kept for log calls; the log calls in this class pass their own literal tags
     * instead.
     */
    static String  TAG2 = "TAG_Error";
    public static String REG_EMAIL = "user_email";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String IS_REG = "is_registered";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private String regId;
    SharedPreferences sp;
    ImageView ImageView_back ;

    private RequestParams params;

    /**
     * Drawer entries in display order. A row's position in this list is the pos that
     * SlideMenuClickListener passes to displayView, so inserting an entry shifts every later
     * position.
     */
    private	 ArrayList<NavDrawerItem> navDrawerItems;
    private	NavDrawerListAdapter adapter;
    //-----video of azkar---
    private String video_url;
    //-----two button------
    ImageView imageView_next;
    ImageView imageView_prev;
    /**
     * Bound in inittwo and given its adapter only in fill_data; prevOnClick and nextOnClick move
     * it relative to selected.
     */
    ViewPager viewPager;
    /**
     * Adapter built by fill_data from the current urls; it stays null when no series matched.
     */
    PagerAdapter azkaradapter;
    LayoutInflater inflater;

    // variables for pdf progress dialog//
    private ProgressDialog pDialog;
    private ProgressDialog dialog;

    Toast toast;
    /**
     * Read and write storage, requested together by verifyStoragePermissions under request code
     * REQUEST_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * One image URL per card of the chosen series, set by the switch in onCreate. fill_data and
     * dialoog both read its length, so it has to be non-null before either runs.
     */
    String[] urls = null ;
    /**
     * Series folder path field; none of the shown methods assign or read it.
     */
    private String azkarPathFoder;
    // number of the cards
    private String azkar_no;


    FragmentManager fragmentManager;
    TextView toastText;
    /**
     * App-init flag that the shown methods never set or read.
     */
    boolean is_app_init;
    RelativeLayout RelativeLayout_Slide;
    ImageView ImageView_menu;
    /**
     * Universal Image Loader singleton, fetched in inittwo and stored here.
     */
    ImageLoader im;


    /**
     * A fresh DownloadFile is created on every PDF tap, because an AsyncTask instance can be
     * executed only once.
     */
    DownloadFile downloadFile;
    //for folder sdcard //
    String folderPath;

    // for pdf
    ImageView pdf;
    /**
     * Set by the PDF click listener just before the task starts; DownloadFile reads both fields in
     * doInBackground and again in onPostExecute to find the saved file.
     */
    private String pdf_url;
    private String pdf_filename;

    // for video
    ImageView video;


    //for folder sdcard
    ImageView folder;


    /**
     * Request code used by verifyStoragePermissions; isWriteStoragePermissionGranted uses request
     * code 2 instead.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Email request code; nothing in the shown code reads it.
     */
    private static final int REQUEST_CODE_EMAIL = 11;

    /**
     * Selects the series in onCreate's switch. Values 0 to 14 have cards; any other value leaves
     * urls null and the pager empty.
     */
    private int surahNumber;

    /**
     * Back-press timestamp and a 2000 ms window; neither is read by the shown methods.
     */
    private static long back_pressed_time;
    private static long PERIOD = 2000;

    private MediaPlayer player;

    /**
     * Index of the page last reported by onPageSelected; it starts at 0, matching the pager's
     * first page before any swipe.
     */
    int selected = 0;
    /**
     * Header view whose text is the series name. SaveTask reads it for the folder name, and
     * onCreate copies it into ImageSlideAdapter.dirCompletion.
     */
    TextView headTV;

    /*----------------------------------
    init all ui sliding menu
    -----------------------------*/
    private void init() {
        //---------------------------------------------
        fragmentManager = getSupportFragmentManager();
        //----------------------------------------------

        //****************************** start sliding menu ***************//
        RelativeLayout_Slide = (RelativeLayout)findViewById(R.id.RelativeLayout_Slide);
        // The drawer layout and its sliding panel RelativeLayout_Slide work together: every open,
        // close and isDrawerOpen call in this class passes that panel.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.layout_drawer);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

        // Created empty here; onCreate appends all entries after the series switch, before NavInit
        // builds the adapter from it.
        navDrawerItems = new ArrayList<NavDrawerItem>();

        ImageView_menu = (ImageView)findViewById(R.id.ImageView_menu);
        // Binds the toolbar buttons and the pager; it has to run inside init so that viewPager
        // exists before onCreate calls fill_data.
        inittwo();
    }

    /**
     * Wires the menu image to toggle the drawer panel, the same toggle that onOptionsItemSelected
     * does for the home item. onCreate calls it last, after NavInit.
     */
    void Onclick(){
        ImageView_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the panel when it is open, otherwise opens it, so each tap flips its
                // state.
                if (mDrawerLayout.isDrawerOpen(RelativeLayout_Slide)) {
                    mDrawerLayout.closeDrawer(RelativeLayout_Slide);
                } else {
                    mDrawerLayout.openDrawer(RelativeLayout_Slide);
                }
            }
        });
    }
    // This method will check for permissions.
    // If the permission is not available then we will be creating one popup
    // asking for the permission, if permissions are available moving forward.

    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission

        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write permission is checked, yet both read and write are requested; when write is
        // already granted the method does nothing and asks nothing.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

    }
    // folder url and path of azkar
    private void inittwo() {

        // button for next and previous


        imageView_next=(ImageView)findViewById(R.id.imageView_next);

        // Both arrow views are bound here, but the stepping itself happens in prevOnClick and
        // nextOnClick.
        imageView_prev = (ImageView)findViewById(R.id.imageView_prev);

        // button for pdf

        pdf = (ImageView) findViewById(R.id.imageView_pdf);

        //button for folder sdcard

        folder = (ImageView) findViewById(R.id.folder);

        //button for video

        video = (ImageView) findViewById(R.id.video);

        // Built with the application context; the instance is not stored anywhere.
        new DeleteImageFromPath(getApplicationContext());

        // The folder button only opens the confirmation dialog; the downloads start from its
        // dialog buttons.
        folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoog();
            }
        });

        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF address and local name are fixed, so every tap downloads the same file
                // into the same place and overwrites any earlier copy once the output stream
                // opens.
                pdf_url = "https://www.sample-portal.example/books/pdf/m/nwaya.pdf";
                pdf_filename = "nwaya.pdf";
                // Passes the activity as context; the task itself uses the outer activity for the
                // wake lock, the progress dialog and the viewer intent.
                downloadFile = new DownloadFile(SurahActivity.this);
                downloadFile.execute();
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_url = "https://www.sample-portal.example/lang/arb/?p=3793";
                // Opens the video page through the system's handler for that link instead of
                // inside the app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video_url)));
            }
        });

        //-------------------------------
        viewPager = (ViewPager)findViewById(R.id.ViewPager);
        //--------------------------------------------
        im = ImageLoader.getInstance();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflater for the activity, stored in the inflater field.
        inflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Must come before any findViewById call, since every lookup below resolves against this
        // layout.
        setContentView(R.layout.activity_surah);
        // getExtras() must return a bundle, or this line fails. getInt yields 0 for a missing
        // "surahNumber" key, so a caller without that extra gets series 0.
        surahName = getIntent().getExtras().getString("surahName");
        surahNumber = getIntent().getExtras().getInt("surahNumber");
        headTV = (TextView) findViewById(R.id.surah_head_text);
        // Header text set here is later read back by SaveTask as the folder name and copied into
        // the adapter's static field.
        headTV.setText(surahName);
        // sdk greater than 9

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Lifts every StrictMode thread check on the main thread, so disk or network work done
            // there is not flagged on API levels above Gingerbread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        ImageView_back = (ImageView) findViewById(R.id.back_image);
        ImageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image simply ends the activity; SaveTask downloads already queued keep
                // running on their own.
                finish();
            }
        });
        // Created before init and before any DownloadFile can run, since onPreExecute shows this
        // dialog without a null check.
        mProgressDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        // Must precede the switch: fill_data needs viewPager from inittwo, and the drawer
        // additions below need the list that init creates.
        init();
        // Stays false unless a case matched, and gates fill_data so that a null urls never reaches
        // it.
        boolean done = false;

        // Fifteen series with contiguous card numbers: each case continues where the one before
        // stopped. For example, case 0 has 12 cards numbered 000 to 011, and case 1 starts at 012.
        switch (surahNumber) {
            case 0:
                // Series 0: 12 cards, numbered 000 to 011.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya000.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya001.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya002.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya003.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya004.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya005.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya006.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya007.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya008.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya009.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya010.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya011.jpg",
                };
                // number of the cards
                azkar_no = "1";

                // turn on done to show images in slider  for card
                done = true;
                // Each case ends with break, so only one series is ever assigned per launch.
                break;
            case 1:
                // Series 1: 19 cards, numbered 012 to 030.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya012.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya013.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya014.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya015.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya016.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya017.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya018.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya019.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya020.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya021.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya022.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya023.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya024.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya025.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya026.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya027.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya028.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya029.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya030.jpg",
                };
                // number of the cards
                azkar_no = "2";

                // turn on done to show images in slider  for card
                done = true;

                break;

            case 2:
                // Series 2: 8 cards, numbered 031 to 038.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya031.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya032.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya033.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya034.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya035.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya036.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya037.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya038.jpg"
                };
                // number of the cards
                azkar_no = "3";

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 3:
                // Series 3: 18 cards, numbered 039 to 056. It is the last case that sets azkar_no
                // ("4").
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya039.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya040.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya041.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya042.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya043.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya044.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya045.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya046.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya047.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya048.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya049.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya050.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya051.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya052.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya053.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya054.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya055.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya056.jpg",
                };
                // number of the cards
                azkar_no = "4";

                // turn on done to show images in slider  for card
                done = true;
                break;

            case 4:
                // Series 4: 15 cards, numbered 057 to 071. From this case on azkar_no is not
                // assigned, so on a fresh activity it stays null.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya057.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya058.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya059.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya060.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya061.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya062.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya063.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya064.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya065.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya066.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya067.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya068.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya069.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya070.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya071.jpg",
                };

                // turn on done to show images in slider  for card
                done = true;
                break;

            case 5:
                // Series 5: 12 cards, numbered 072 to 083.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya072.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya073.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya074.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya075.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya076.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya077.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya078.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya079.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya080.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya081.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya082.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya083.jpg",
                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 6:
                // Series 6: 14 cards, numbered 084 to 097.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya084.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya085.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya086.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya087.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya088.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya089.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya090.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya091.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya092.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya093.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya094.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya095.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya096.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya097.jpg",
                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 7:
                // Series 7: 8 cards, numbered 098 to 105.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya098.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya099.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya100.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya101.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya102.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya103.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya104.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya105.jpg",
                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 8:
                // Series 8: 5 cards, numbered 106 to 110, the shortest series.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya106.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya107.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya108.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya109.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya110.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 9:
                // Series 9: 11 cards, numbered 111 to 121.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya111.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya112.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya113.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya114.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya115.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya116.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya117.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya118.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya119.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya120.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya121.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 10:
                // Series 10: 14 cards, numbered 122 to 135.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya122.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya123.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya124.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya125.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya126.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya127.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya128.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya129.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya130.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya131.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya132.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya133.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya134.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya135.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 11:
                // Series 11: 20 cards, numbered 136 to 155, the longest series; nextOnClick's
                // bound of 200 is far above it.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya136.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya137.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya138.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya139.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya140.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya141.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya142.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya143.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya144.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya145.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya146.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya147.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya148.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya149.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya150.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya151.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya152.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya153.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya154.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya155.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 12:
                // Series 12: 14 cards, numbered 156 to 169.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya156.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya157.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya158.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya159.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya160.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya161.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya162.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya163.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya164.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya165.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya166.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya167.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya168.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya169.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;

            case 13:
                // Series 13: 11 cards, numbered 170 to 180.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya170.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya171.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya172.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya173.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya174.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya175.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya176.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya177.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya178.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya179.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya180.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;
            case 14:
                // Series 14: 9 cards, numbered 181 to 189, the last in the table.
                urls = new String[]{
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya181.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya182.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya183.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya184.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya185.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya186.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya187.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya188.jpg",
                        "https://www.cards-portal.example/social/data/cards-portal/08ebadat/nwaya/c-nwaya189.jpg",

                };

                // turn on done to show images in slider  for card
                done = true;
                break;


        }
        // For a surahNumber outside 0 to 14 this block is skipped: the pager gets no adapter and
        // urls stays null.
        if (done) {

            // for make name of folder = name of card or category
            ImageSlideAdapter.dirCompletion = headTV.getText().toString();
            // The static field is written first and the adapter built afterwards. Being static,
            // dirCompletion is shared by every adapter instance, so the most recently opened
            // series sets it for all of them.
            fill_data();
        }

        // Small nav bar list items
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_0, R.drawable.ic_menu_privacy));
        // The list order set here is the drawer's row order. The first row takes position 0, and
        // positions are what the click listener hands to displayView.
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_1, R.drawable.ic_menu_019));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_2, R.drawable.ic_menu_search_site));

        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_6, R.drawable.ic_menu_call));

        // Categories
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_7, 0));

        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_8, R.drawable.ic_menu_001));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_9, R.drawable.ic_menu_002));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_10, R.drawable.ic_menu_003));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_11, R.drawable.ic_menu_004));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_12, R.drawable.ic_menu_005));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_29, R.drawable.android));

        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_13, R.drawable.ic_menu_006));

        // services
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_14, 0));

        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_15, R.drawable.ic_menu_013));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_17, R.drawable.ic_menu_015));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_18, R.drawable.ic_menu_016));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_19, R.drawable.ic_menu_017));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_28, R.drawable.afkar));

        // Like the two other entries with icon 0, this one has no case in displayView, so tapping
        // it only closes the drawer.
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_21, 0));

        // share
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_22, R.drawable.ic_menu_008));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_23, R.drawable.ic_menu_009));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_24, R.drawable.ic_menu_010));

        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_26, R.drawable.ic_menu_012));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_27, R.drawable.ic_menu_telegram));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_30, R.drawable.ic_menu_pinterest));

        // init navBar
        NavInit();
        // Runs only on a first creation, not on recreation from saved state; the called method
        // only writes a log line.
        if (savedInstanceState == null) {
            onNavigationDrawerItemSelected(0);
        }
        // Wired last, after the drawer list and toggle exist.
        Onclick();
    }



    @SuppressLint("NewApi")
    public void fill_data() {
        // Copies the array into a fresh ArrayList, so the adapter's list is separate from urls
        // itself.
        ArrayList<String> imagesList = new ArrayList<String>(Arrays.asList(urls));
        azkaradapter = new ImageSlideAdapter(this, imagesList);
        // The pager builds its pages from this adapter; the page count is urls.length, e.g. 12 for
        // series 0.
        viewPager.setAdapter(azkaradapter);

        // keep track of the page that is shown
         viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int position) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps selected equal to the visible page so that the arrow buttons step from
                // where the user swiped to, not from where they last tapped.
                selected = pos;

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /* for button prev*/
    public void prevOnClick(View v) {
        // Public with a single View parameter, the signature an android:onClick layout attribute
        // needs. At selected 0 it requests page -1, which ViewPager clamps to 0, so the first page
        // stays put.
        if (selected>=0) {
            viewPager.setCurrentItem(selected - 1);
        }

    }

    /* for button next*/

    public void nextOnClick(View v) {
        // Same onClick signature as prevOnClick. On the last page, e.g. index 11 of 12, it
        // requests 12, and ViewPager clamps that to the last page.
        if (selected<=200) {
            viewPager.setCurrentItem(selected + 1);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main_cats menu; returning true makes the menu shown.
        getMenuInflater().inflate(R.menu.main_cats, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh and home are handled here and return true; any other id goes on to the
        // superclass.
        switch (item.getItemId()){

            case R.id.action_refresh:
                // Refresh only calls onNavigationDrawerItemSelected(0), which writes a log line
                // and changes nothing on screen.
                onNavigationDrawerItemSelected(0);
                return true;

            case android.R.id.home:
                // Same toggle as the menu image's listener, so the home button and the menu image
                // behave alike.
                if (mDrawerLayout.isDrawerOpen(RelativeLayout_Slide)) {
                    mDrawerLayout.closeDrawer(RelativeLayout_Slide);
                } else {
                    mDrawerLayout.openDrawer(RelativeLayout_Slide);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches drawer row taps to displayView using the tapped entry's string resource id.
     */
    private class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Scans all entries and compares item ids with the tapped one. The tapped entry always
            // matches itself, so displayView runs once per entry that shares its id, which is
            // exactly once when the ids are all different.
            for (int z = 0; z < navDrawerItems.size(); z++) {

                if (navDrawerItems.get(position).getNav_item()==navDrawerItems.get(z).getNav_item()){
                    // display view for selected nav drawer item
                    displayView(position,navDrawerItems.get(position).getNav_item());
                }
            }



        }
    }


    /**
     * Opens the page or link for the selected nav drawer list item
     * */
    /* Small left Menu */
    // **********************************************************
    private void displayView(int pos, int item)  {

        // Switches on the entry's string resource id rather than on its position, so reordering
        // the list in onCreate leaves each entry's target unchanged.
        switch (item){
            case   R.string.Nav_item_0:
                // In-app pages go to WebActivity with a "URL" extra and a "title" taken from the
                // tapped entry.
                Intent Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "https://www.cards-portal.example/lang/arb/?page_id=84660");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_1:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "https://www.cards-portal.example/lang/arb/?p=68291");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;

            case   R.string.Nav_item_2:
                // The site search screen gets no extras.
                Intent searchWeb = new Intent(SurahActivity.this, Search_Web_Activity.class);
                startActivity(searchWeb);
                break;
            case   R.string.Nav_item_6:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=17");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_8:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=11569");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_9:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=20080");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_10:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=40589");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_11:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=40588");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_12:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=40590");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_13:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=40591");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;

            case   R.string.Nav_item_15:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=36741");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;

            case   R.string.Nav_item_16:
                // Opens the address in an external viewer instead of WebActivity, like the Android
                // apps entry and the social links below.
                Intent intent16 = new Intent(Intent.ACTION_VIEW);
                intent16.setData(Uri.parse("http://www.cards-portal.example/lang/arb/?p=4766"));
                startActivity(intent16);

                break;

            case   R.string.Nav_item_17:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=13");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_18:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?page_id=15");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_19:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?cat=8");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;
            case   R.string.Nav_item_28:
                Web = new Intent(SurahActivity.this, WebActivity.class);
                Web.putExtra("URL", "http://www.cards-portal.example/lang/arb/?p=3210");
                Web.putExtra("title", navDrawerItems.get(pos).getTitle());
                startActivity(Web);
                break;

            case R.string.Nav_item_29:
                // The remaining cases hand their addresses to whatever app handles ACTION_VIEW for
                // them, and none gets a title extra.
                Intent link = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://www.cards-portal.example/lang/arb/?page_id=46580"));

                startActivity(link);
                break;

            case R.string.Nav_item_22:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("http://www.facebook.com/cardsportalsite"));
                startActivity(link);

                break;
            case R.string.Nav_item_23:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("http://twitter.com/cardsportalsite"));
                startActivity(link);

                break;
            case R.string.Nav_item_24:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("http://www.youtube.com/cardsportalsite"));
                startActivity(link);

                break;
            case R.string.Nav_item_27:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("http://www.telegram.me/cardsportalsite"));
                startActivity(link);

                break;

            case R.string.Nav_item_30:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("https://www.pinterest.com/cardsportalsite/"));
                startActivity(link);

                break;
            case R.string.Nav_item_26:
                link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("http://instagram.com/cardsportalsite"));
                startActivity(link);

                // After any case, or none for ids without a case, control reaches the drawer close
                // below, so every tap closes the panel.
                break;
        }
        // close the nav drawer
        mDrawerLayout.closeDrawer(RelativeLayout_Slide);



    }
    /**
     * Must run after every entry has been added in onCreate, since the adapter is built once from
     * navDrawerItems.
     */
    private void NavInit(){
        // Navigation init
        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        // setting the nav drawer list adapter
        adapter = new NavDrawerListAdapter(getApplicationContext(),
                navDrawerItems);
        mDrawerList.setAdapter(adapter);

        // Toggle built with the drawer icon and the app name for both descriptions; its two
        // callbacks do nothing extra.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.drawable.menu, R.string.app_name, R.string.app_name){
            @Override
            public void onDrawerClosed(View view) {

            }
            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };

        // Registers the toggle as the drawer's only listener.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    public void onNavigationDrawerItemSelected(int i) {
        // The only effect of this method is this error-level log line; no fragment is created.
        Log.e("SurahActivity", "Error in creating fragment");
    }


    /**
     * Confirmation dialog for the bulk card download. Its positive listener only dismisses; the
     * negative listener checks permission and network, then queues one SaveTask per card.
     */
    public void dialoog(){

        final ColorDialog dialog = new ColorDialog(this);
        dialog.setTitle("تنبيه");
        dialog.setContentText("سيتم تنزيل جميع بطاقات هذه السلسلة إلى معرض الصور في جهازك . ننصح بالاتصال بالانترنت عبر شبكة \"واي فاي\".\n"
                + " \nملحوظة : في حالة إغلاق التطبيق .. ستتوقف عملية التنزيل.");

        dialog.setPositiveListener(" إلغاء", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {

                // Dismissing is all this button does, so nothing is downloaded.
                dialog.dismiss();
            }
        }).setNegativeListener("موافق", new ColorDialog.OnNegativeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(ColorDialog dialog) {
                // The dialog is closed before any check, so it is gone on every path below.
                dialog.dismiss();
                // Without storage permission every write under DCIM fails; this asks for it.
                if (!isWriteStoragePermissionGranted()) return;

                // Without a connection no task is started and the user gets a short custom toast
                // instead.
                if (checkInternetConnection()) {
                    LayoutInflater inflater = LayoutInflater.from(SurahActivity.this);
                    View layout = inflater.inflate(R.layout.toast_layout,null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // Toast container width 200 dp and height 50 dp, both converted to pixels
                    // through the adapter's dpToPx helper.
                    toast_linear.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 200) , (int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 50)));

                    TextView toastText = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    toastText.setText("جاري تنزيل البطاقات إلى معرض الصور...");

                    Toast toast = new Toast(SurahActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                    // One task per URL, in urls order. On API 11 and later, execute() queues
                    // AsyncTasks on one shared serial executor, so cards download one after
                    // another, e.g. 19 tasks for series 1.
                    for (int position = 0; position < urls.length; position++) {
                        // Passes the application context, which outlives this activity; that is
                        // what the tasks use for media scanning after they finish.
                        SaveTask saveTask = new SaveTask(getApplicationContext());
                        saveTask.execute(urls[position]);


                    }

                } else {
                    LayoutInflater inflater = LayoutInflater.from(SurahActivity.this);
                    View layout = inflater.inflate(R.layout.toast_layout,null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // Same 200 by 50 dp toast layout as the success path, with the no-connection
                    // text.
                    toast_linear.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 200) , (int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 50)));

                    TextView toastText = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    toastText.setText("لا يوجد اتصال بالانترنت");

                    Toast toast = new Toast(SurahActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                    dialog.dismiss();
                }
            }

        }).show();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the PDF progress dialog when the activity pauses; the download task itself is
        // not cancelled here.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        // Adds nothing to the superclass's onStop.
        super.onStop();
    }

    /**
     * True only when there is an active network that reports both available and connected.
     * getActiveNetworkInfo returns null when no network is active, and the first test stops the
     * chain then.
     */
    private boolean checkInternetConnection() {
        ConnectivityManager con_manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (con_manager.getActiveNetworkInfo() != null
                && con_manager.getActiveNetworkInfo().isAvailable()
                && con_manager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            // The only side effect of the false path is this log line; the caller shows the toast.
            Log.v("SHAN", "Internet Connection Not Present");
            return false;
        }
    }


    /**
     * From API 23 on, write permission is granted at run time and must be checked here; below that
     * it is granted at install, so the method returns true.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {


                // Returns false right after asking, while the request is still showing, so dialoog
                // stops; the user has to start the download again once permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }


    // downloads a card image and saves it to the DCIM folder named after the series

    public class SaveTask extends AsyncTask<String, String, String> {
        /**
         * Per-task state: each SaveTask handles one URL, so these fields never mix data between
         * cards.
         */
        Bitmap bmImg = null;
        File file;
        String image_url;
        URL myFileUrl;
        String myFileUrl1;
        /**
         * Context used only by onPostExecute for the media scanner.
         */
        private Context context;
        private ProgressDialog pDialog;

        public SaveTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {



            // A failed connection or read is logged and leaves bmImg null; then nothing is
            // written and the null result tells onPostExecute to scan nothing. A bad card ends only
            // its own task and leaves the other queued tasks running.
            try {
                // Throws MalformedURLException, an IOException, for a bad address; the catch below
                // takes it and bmImg stays null.
                myFileUrl = new URL(args[0]);

                // The finally block below disconnects even when connect or decode throws.
                HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                try {
                    conn.setDoInput(true);
                    conn.connect();

                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, so a response that is
                    // not an image also ends the task at the null check below.
                    bmImg = BitmapFactory.decodeStream(is);
                    is.close();
                } finally {
                    conn.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();

            }
            // Without a bitmap nothing is written and the null result tells onPostExecute to skip
            // the scan.
            if (bmImg == null) return null;

            try {
                String path = myFileUrl.getPath();
                // Keeps only the part of the URL path after the last slash: "/a/b/card7.jpg"
                // becomes "card7.jpg", so cards from one series never share a file name.
                String fileName = path.substring(path.lastIndexOf('/') + 1);

                File filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);


                // Folder is DCIM/<header text>/; a header containing slashes produces nested
                // folders, which mkdirs creates.
                File dir = new File(filepath.getAbsolutePath()
                        + "/" + headTV.getText().toString() + "/");
                // mkdirs creates any missing parent folders and returns false when the folder
                // already exists, which is why its result is not needed.
                dir.mkdirs();

                file = new File(dir, fileName);
                // Opening the stream creates the file, or truncates an existing file of the same
                // name, so downloading a series again overwrites earlier copies.
                FileOutputStream fos = new FileOutputStream(file);
                // The decoded bitmap is re-encoded, not copied byte for byte: as JPEG, as the .jpg
                // name says, at its best quality.
                bmImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                fos.close();
                // Returning the path, not null, is what tells onPostExecute to scan the file.
                return file.toString();
            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // A null result means nothing was saved, so there is nothing to scan.
            if (file_url == null) return;


            // Scans the stored file so gallery apps list it; the completion callback only logs the
            // path and the content URI.
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        }
    }
    /**
     * Downloads the fixed PDF into the public Downloads folder and opens it. onPreExecute takes a
     * partial wake lock and shows the dialog, doInBackground streams the bytes, and onPostExecute
     * releases both and launches the viewer when the file exists.
     */
    public class DownloadFile extends AsyncTask<Void,Integer,Void>{
        private Context context;
        //Create a wakelock
        private PowerManager.WakeLock mWakeLock;


        public DownloadFile(Context context) {
            this.context = context;
        }

        /**
         * Every failure is logged and returns null; the file is opened afterwards only if it
         * exists, so an early failure leaves any earlier copy to be opened instead.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            String fileName;
            HttpURLConnection connection =null;

            try{
                URL url = null;
                try {
                    // pdf_url is read from the outer activity; the click listener sets it just
                    // before execute.
                    url = new URL(pdf_url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Without a connection there is nothing to download, and an earlier copy stays.
                try {
                    connection = (HttpURLConnection)url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // A plain GET that only reads input; no request body is sent.
                connection.setRequestMethod("GET");
                connection.setDoInput(true);

                //connect
                try {
                    connection.connect();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }



                //set the path where we want to save the file

                File downloadsDirectory = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                // mkdir creates only the last folder level; it returns false when Downloads
                // already exists, and that case needs no handling.
                downloadsDirectory.mkdir();
                fileName = pdf_filename;

                Log.i("Local filename:",""+fileName);
                File pdfFile = new File(downloadsDirectory, fileName);


                try {
                    // Creates the file when it is missing; an existing file is left as is until
                    // the stream below truncates it.
                    pdfFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                FileOutputStream fileOutput = null;
                try {
                    // Either branch opens the same stream; opening a FileOutputStream truncates
                    // the file, so an earlier copy is emptied before any byte arrives.
                    if (pdfFile.exists()) {
                        fileOutput = new FileOutputStream(pdfFile);
                    }
                    else
                    {
                        pdfFile.createNewFile();
                        fileOutput = new FileOutputStream(pdfFile);
                    }

                } catch (FileNotFoundException e) {
                    // The file cannot be written, e.g. without storage permission: stop here.
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                InputStream inputStream = null;
                //Stream used for reading the data from the internet
                try {
                    // Throws for an error response or a broken connection; the emptied file is
                    // then removed, as the comment inside says.
                    inputStream = connection.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing arrived: drop the emptied file, so that no viewer opens it.
                    fileOutput.close();
                    pdfFile.delete();
                    return null;
                }
                // the Content-Length, for the progress percentage
                int totalSize = connection.getContentLength();
                ///creating buffer for storing the content from stream
                byte[] buffer = new byte[1024];
                int bufferlength = 0;
                long downloadedSize=0;

                try
                {
                    // read returns -1 at end of stream, which ends the loop; a read of 0 would
                    // also end it.
                    while ((bufferlength = inputStream.read(buffer)) > 0)
                    {
                        // Cancellation is checked after each read, so at most one more 1024-byte
                        // chunk is read and discarded.
                        if (isCancelled()) {
                            break;
                        }
                        else{
                            // Kept as a long so that downloadedSize*100 stays in range; e.g.
                            // 102400 of 204800 bytes gives 102400*100/204800 = 50 percent.
                            downloadedSize += bufferlength;
                            //write buffer
                            try{
                                // A failed write is logged and the loop goes on reading, so the
                                // progress count can run ahead of what is actually in the file.
                                fileOutput.write(buffer, 0, bufferlength);
                                //calculate the progress and update the progressbar
                                publishProgress((int)(downloadedSize*100/totalSize));
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                            // Logs the running byte count against the Content-Length for each
                            // chunk.
                            Log.i("Progress:","downloadedSize:"+downloadedSize+"totalSize:"+ totalSize);
                        }

                    }

                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                //closing the stream and keeping a check that both streams are closed
                // so that no memory leakage happens
                try
                {
                    // Flushes and closes the file before the network stream; an exception on any
                    // of the three calls skips the ones after it.
                    fileOutput.flush();
                    fileOutput.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }catch (IOException e){
                e.printStackTrace();

            } finally {
                // Disconnects on every path once a connection object exists, including the early
                // returns above.
                if (connection != null) connection.disconnect();
            }
            return null;
        }



        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Only passes the values to the superclass, so nothing on screen shows the percentage.
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //Get a reference to the power manager from the system service

            PowerManager pm=(PowerManager)getSystemService(Context.POWER_SERVICE);

            //create a wake lock

            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());


            //Acquire the wake lock
            mWakeLock.acquire();
            // Shown on the main thread just before doInBackground starts; onPause can dismiss it
            // while the download goes on.
            mProgressDialog.show();
        }

        @Override
        protected void onPostExecute(Void unused){
            //Release the wake lock
            mWakeLock.release();
            //close the progress dialog
            mProgressDialog.dismiss();
            // after download finish, check if the pdf file exists in DOWNLOADS and open it
            File file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdf_filename);
            // Checks the file rather than the task's result, so an earlier complete copy is opened
            // when this run stopped before truncating it.
            if (file.exists())
            {
                try {
                    // Hands the file to any installed app that declares it can view
                    // "application/pdf".
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // FLAG_ACTIVITY_CLEAR_TOP applies when the viewer activity already sits in the
                    // current task: the activities above it are finished.
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e)
                {
                    // No PDF viewer installed: shows a 130 by 50 dp custom toast instead of
                    // failing.
                    LayoutInflater inflater = LayoutInflater.from(SurahActivity.this);
                    View layout = inflater.inflate(R.layout.toast_layout,null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    toast_linear.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 130) , (int) ImageSlideAdapter.PxUtil.dpToPx(SurahActivity.this, 50)));
                    TextView toastText = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    toastText.setText("لا يوجد على جهازك تطبيق لاستعراض الملفات بصيغة ـ بي دي اف");
                    Toast toast = new Toast(SurahActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                }
            }


        }
    }

}
