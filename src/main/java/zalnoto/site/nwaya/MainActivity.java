/*
 * Main screen of an Android app. It shows a fixed list of category labels; tapping one opens
 * SurahActivity with the tapped label and its index. A side drawer, built in onCreate from
 * navDrawerItems and routed by SlideMenuClickListener, opens WebActivity, Search_Web_Activity or
 * an outside viewer. Header icons offer rating, sharing, a web page and a PDF link. The folder
 * icon goes through dialoog to a batch download, where one SaveTask per entry of urls (filled by
 * fill_data) saves an image as JPEG under DCIM and has the media scanner index it. DownloadFile
 * fetches a PDF into Downloads, shows its progress in the shared mProgressDialog while holding a
 * wake lock, and then opens the PDF in a viewer app.
 */
package zalnoto.site.nwaya;

import Adaptor.ImageSlideAdapter;

import Nav.NavDrawerItem;
import Nav.NavDrawerListAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

/**
 * Most view fields are filled by findViewById in init and inittwo, so they stay null until
 * onCreate has called setContentView and then init.
 */
public class MainActivity extends ActionBarActivity {

	
	
    static String TAG2 = "TAG_Error";


    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    /**
     * The drawer entries added in onCreate take their titles from string resources, not from this
     * array, so editing these labels does not change those entries.
     */
    private String[] navMenuTitles = {"Privacy policy", "عن التطبيق",
            "البحث داخل الموقع", "اعدادات خلفية الشاشة",
           "اتصل بنا", "أقسام الموقع", "بطاقات",
            "ورقات", "لوحات و لافتات", "كتب",
            "ملفات فيديو", "تطبيقات أندرويد", "اسطوانات",
            "خدماتنا",
            "جديد الموقع", "تنزيل المحتوى النصي",
            "المجموعة البريدية", "السفير الدعوي",
            "شارك معنا",
            "تابعونا", "فيس بوك",
            "تويتر", "يوتيوب",
            "انستجرام", "بنترست"};
    /**
     * Created empty in init and filled in onCreate in drawer order, so an item's index is its row
     * position; SlideMenuClickListener reads each item's title and string id from here.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    /**
     * Public string keys and private request codes; the public ones are readable by other classes
     * through MainActivity.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static String REG_EMAIL = "user_email";
    public static final String IS_REG = "is_registered";
    private final static int REQUEST_CODE_EMAIL = 11;
    private static final String PROPERTY_APP_VERSION = "appVersion";
    //Progress Dialog Object
    ProgressDialog mProgressDialog;
    /**
     * Created in onCreate with the dialog theme; DownloadFile shows it in onPreExecute, updates it
     * in onProgressUpdate and dismisses it in onPostExecute, and onPause also dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Null until fill_data runs; dialoog loops over it, so fill_data must have run before the
     * download dialog can be confirmed.
     */
    String[] urls;
    ListView listview;
    ImageLoader imageLoader;
    boolean is_app_init;
    SharedPreferences sp;
    private ProgressDialog pDialog;
    private RequestParams params;
    private MediaPlayer player;
    LayoutInflater inflater;
    TextView toastText;
    Toast toast;

    private String pdf_url;
    private String pdf_filename;
    private String video_url;


    /**
     * Type of the PDF download task declared below; each AsyncTask instance can be executed only
     * once, so a new one is needed per download.
     */
    DownloadFile downloadFile;

    /*  Pdf Files   */
    ImageView pdf;

    /*   Videos    */
    ImageView video;

    /*   Images    */
    ImageView folder;

    /**
     * Pager and drawer-related views and state; the drawer itself is the RelativeLayout_Slide view
     * inside mDrawerLayout.
     */
    PagerAdapter azkaradapter;
    private static long back_pressed_time;
    private static long PERIOD = 2000;

    FragmentManager fragmentManager;
    RelativeLayout RelativeLayout_Slide;
    ViewPager viewPager;
    ImageView imageView_player_play;
    ImageView imageView_back;
    ImageView ImageView_menu;
    ImageView dot;


    int selected = 0;



    /**
     * Must run after setContentView, because findViewById finds nothing before the layout is set.
     * It also creates navDrawerItems, so onCreate can only add drawer items after this call, and
     * it finishes by wiring the content icons through inittwo.
     */
    private void init() {
        fragmentManager = getSupportFragmentManager();
        RelativeLayout_Slide = (RelativeLayout) findViewById(R.id.RelativeLayout_Slide);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        navDrawerItems = new ArrayList<NavDrawerItem>();

        dot =(ImageView) findViewById(R.id.dots);
        ImageView_menu = (ImageView) findViewById(R.id.ImageView_menu);
        // Looks up the pdf, folder and video icons and attaches their click handlers.
        inittwo();
    }

    /**
     * Attaches handlers to the dots icon and the menu icon. Both views come from init, so this
     * must run after init; onCreate calls it last.
     */
    void Onclick(){

        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Index 0 rates and index 1 shares; the which value in the item listener below
                // matches these positions.
                final String[] items = new String[]{"تقييم التطبيق", "شارك مع اصدقائك"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.MyDialogTheme);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Building the store link from the running package name keeps the link
                            // correct for whatever application id the app is built with.
                            String packname = MainActivity.this.getPackageName();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packname));
                            startActivity(intent);
                        } else if (which == 1) {

                            String packname = MainActivity.this.getPackageName();
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            // The share text ends with the same store link, sent as plain text to
                            // any app the user picks.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, "أدعوك لتنصيب هذا التطبيق المتميز من الرابط التالي  https://play.google.com/store/apps/details?id=" + packname);
                            sharingIntent.setType("text/plain");
                            startActivity(sharingIntent);
                        }
                    }
                });
                // Not cancelable, so the back key does not close it; only picking an item or the
                // cancel button does.
                builder.setCancelable(false)
                        .setNegativeButton("إلغاء", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });

        ImageView_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The drawer pane is RelativeLayout_Slide, so open and close take that view; the
                // same toggle is repeated for the home button in onOptionsItemSelected.
                if (mDrawerLayout.isDrawerOpen(RelativeLayout_Slide)) {
                    mDrawerLayout.closeDrawer(RelativeLayout_Slide);
                } else {
                    mDrawerLayout.openDrawer(RelativeLayout_Slide);
                }

            }
        });
    }

    private void inittwo() {

        pdf = (ImageView) findViewById(R.id.imageView_pdf);
        folder =(ImageView) findViewById(R.id.folder);
        video =(ImageView) findViewById(R.id.video);


        // The new object is not kept, so only the work done by its constructor has any effect
        // here.
        new DeleteImageFromPath(getApplicationContext());

        folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the batch image download flow, which first asks for confirmation.
                dialoog();
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands the page link to whatever app handles ACTION_VIEW for it, normally a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-portal.example/lang/arb/?p=3793"));
                startActivity(intent);



            }
        });

        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This icon opens the PDF link in an outside app with ACTION_VIEW instead of
                // saving it through DownloadFile.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-portal.example/books/pdf/m/nwaya.pdf"));
                startActivity(intent);
            }
        });


        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        // Universal Image Loader shares one instance across the process; this only fetches the
        // reference.
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Request code passed with both storage permission requests in this class.
     */
    private static final int REQUEST_WRITE_STORAGE_REQUEST_CODE = 12;
    private static final int PERMISSION_REQUEST_CODE = 1;


    /**
     * Below API 21 it returns without asking. Otherwise it returns if read and write access are
     * both already granted, and if not it asks for both at once. dialoog calls it and then
     * returns, so after granting, the user must start the download again.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //Backward compatibility
            return;
        }
        if (hasReadPermissions() && hasWritePermissions()) {
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE_REQUEST_CODE);

    }

    /**
     * Uses the base context; the result is true only when the permission is currently granted.
     */
    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows an explanation before the system prompt, but only when write and read access are both
     * missing; if either one is already granted, no dialog appears. Tapping OK asks for both with
     * the same request code as requestAppPermissions.
     */
    private void checkForPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // A plain TextView serves as the dialog title, so its color, padding, centering and
            // size can be set directly.
            TextView custom_title =new TextView(this);
            custom_title.setText("تنبيه");
            custom_title.setBackgroundColor(getResources().getColor(R.color.ColorPrimary));
            custom_title.setPadding(10,10,10,10);
            custom_title.setGravity(Gravity.CENTER);
            custom_title.setTextColor(Color.WHITE);
            custom_title.setTextSize(20);

            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
            // Cancelable, so back or an outside tap closes the explanation without any permission
            // request.
            builder.setCancelable(true);
            builder.setCustomTitle(custom_title);
            builder.setMessage(" الرجاء السماح للتطبيق بالوصول لمعرض الصور والملفات لكي تتمكن من تنزيل البطاقات ومشاركتها");
            builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE_REQUEST_CODE);
                }
            });
            AlertDialog alert = builder.create();
            // show must come before getButton, because the dialog's buttons do not exist until it
            // has been shown.
            alert.show();

            // center the single positive button
            Button btn = alert.getButton( DialogInterface.BUTTON_POSITIVE);
            // Depends on the platform button bar being a LinearLayout with a spacer as its child
            // at index 1; with a different bar layout, the cast fails or the wrong child is
            // hidden.
            LinearLayout parent = (LinearLayout) btn.getParent();
            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            View leftSpacer = parent.getChildAt(1);
            leftSpacer.setVisibility(View.GONE);


        }

    }



    /**
     * Order matters here: layout first, then the list, then init, fill_data, the drawer items,
     * NavInit and finally Onclick, because each step uses views or lists set up by the one before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setContentView(R.layout.activity_main);
        // Created once here and reused by every DownloadFile run.
        mProgressDialog = new ProgressDialog(this, R.style.MyDialogTheme);


        // Asks early so that saving cards under DCIM later does not fail for lack of storage
        // access.
        checkForPermission();


        // An empty VmPolicy turns off all VM checks, including the one on newer Android that
        // rejects the file Uri DownloadFile.onPostExecute hands to a PDF viewer.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // StrictMode exists from API 9; permitAll lets this thread do network and disk work
        // without StrictMode penalties.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        listview = (ListView) findViewById(R.id.list);

        // Fifteen labels; a label's index, 0 to 14, is sent as surahNumber when it is tapped.
        String categories[] = {"نوايا الوضوء",
                "نوايا الصلاة",
                "نوايا الزكاة",
                "نوايا الصيام",
                "نوايا الحج والعمرة",
                "نوايا قيام الليل",
                "نوايا الإنفاق والصدقة",
                "نوايا الدعاء",
                "نوايا إطعام الطعام",
                "نوايا الجهاد",
                "نوايا صلة الرحم",
                "نوايا قراءة القرآن",
                "نوايا طلب العلم والدعوة",
                "نوايا ذكر الله تعالى",
                "نوايا بعض العبادات المتنوعة",
        };

        // Each row inflates list_black_text and puts the label into its list_content text view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_black_text, R.id.list_content, categories);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // Reads the label back from the adapter, so it is exactly the string shown in the
                // row.
                String item = (String) listview.getItemAtPosition(position);



                // The extras carry the label and its zero-based position; tapping the third row,
                // for example, sends position 2.
                Intent surahIntent = new Intent(MainActivity.this,SurahActivity.class);
                surahIntent.putExtra("surahName",item);
                surahIntent.putExtra("surahNumber",position);

                startActivity(surahIntent);
            }
        });

        // Must come before the drawer items are added, because navDrawerItems is created inside
        // init.
        init();



        // Fills urls now so that the folder icon's download loop has its list.
        fill_data();


        // Twenty-five entries whose order is their drawer position. The three with icon 0 have no
        // case in displayView, so tapping one of them only closes the drawer.
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_0, R.drawable.ic_menu_privacy));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_1, R.drawable.ic_menu_019));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_2, R.drawable.ic_menu_search_site));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_6, R.drawable.ic_menu_call));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_7, 0));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_8, R.drawable.ic_menu_001));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_9, R.drawable.ic_menu_002));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_10, R.drawable.ic_menu_003));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_11, R.drawable.ic_menu_004));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_12, R.drawable.ic_menu_005));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_29, R.drawable.android));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_13, R.drawable.ic_menu_006));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_14, 0));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_15, R.drawable.ic_menu_013));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_17, R.drawable.ic_menu_015));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_18, R.drawable.ic_menu_016));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_19, R.drawable.ic_menu_017));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_28, R.drawable.afkar));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_21, 0));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_22, R.drawable.ic_menu_008));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_23, R.drawable.ic_menu_009));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_24, R.drawable.ic_menu_010));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_26, R.drawable.ic_menu_012));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_27, R.drawable.ic_menu_telegram));
        navDrawerItems.add(new NavDrawerItem(this, R.string.Nav_item_30, R.drawable.ic_menu_pinterest));
        // Runs after all items are added, so the adapter it creates sees the full list.
        NavInit();

        // Only on a first start, not when the activity is recreated from saved state; the called
        // method only writes a log line.
        if (savedInstanceState == null) {
            // on first time display view for first nav item
            onNavigationDrawerItemSelected(0);
        }

        // Last, because it needs dot and ImageView_menu from init.
        Onclick();
    }

    /**
     * Sets urls to 191 card images, numbered 000 to 190. dialoog starts one SaveTask per entry, so
     * each entry added here adds one download. SaveTask names the saved file after the last path
     * segment, so entries with the same file name would overwrite each other in the folder.
     */
    @SuppressLint("NewApi")
    public void fill_data() {

        urls = new String[]{
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya000.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya001.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya002.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya003.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya004.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya005.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya006.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya007.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya008.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya009.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya010.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya011.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya012.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya013.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya014.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya015.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya016.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya017.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya018.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya019.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya020.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya021.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya022.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya023.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya024.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya025.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya026.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya027.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya028.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya029.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya030.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya031.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya032.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya033.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya034.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya035.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya036.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya037.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya038.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya039.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya040.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya041.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya042.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya043.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya044.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya045.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya046.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya047.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya048.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya049.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya050.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya051.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya052.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya053.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya054.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya055.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya056.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya057.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya058.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya059.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya060.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya061.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya062.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya063.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya064.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya065.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya066.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya067.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya068.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya069.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya070.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya071.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya072.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya073.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya074.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya075.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya076.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya077.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya078.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya079.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya080.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya081.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya082.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya083.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya084.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya085.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya086.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya087.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya088.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya089.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya090.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya091.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya092.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya093.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya094.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya095.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya096.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya097.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya098.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya099.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya100.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya101.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya102.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya103.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya104.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya105.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya106.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya107.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya108.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya109.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya110.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya111.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya112.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya113.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya114.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya115.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya116.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya117.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya118.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya119.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya120.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya121.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya122.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya123.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya124.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya125.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya126.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya127.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya128.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya129.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya130.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya131.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya132.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya133.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya134.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya135.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya136.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya137.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya138.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya139.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya140.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya141.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya142.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya143.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya144.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya145.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya146.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya147.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya148.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya149.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya150.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya151.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya152.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya153.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya154.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya155.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya156.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya157.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya158.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya159.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya160.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya161.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya162.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya163.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya164.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya165.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya166.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya167.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya168.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya169.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya170.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya171.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya172.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya173.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya174.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya175.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya176.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya177.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya178.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya179.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya180.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya181.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya182.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya183.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya184.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya185.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya186.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya187.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya188.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya189.jpg",
                "https://www.sample-portal.example/social/data/portal/08ebadat/nwaya/c-nwaya190.jpg",


        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main_cats menu; returning true makes it visible.
        getMenuInflater().inflate(R.menu.main_cats, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The refresh action calls onNavigationDrawerItemSelected(0), which only logs.
        if (id == R.id.action_refresh) {

            onNavigationDrawerItemSelected(0);
            return true;
        }
        // The home button toggles the same drawer pane as the menu icon does.
        if (id == android.R.id.home) {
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
     * The listener roles are the reverse of the labels: the positive listener carries the cancel
     * label and only dismisses, while the negative listener carries the OK label and starts the
     * checks and downloads.
     */
    public void dialoog() {
        final ColorDialog dialog = new ColorDialog(this);
        dialog.setTitle("تنبيه");
        dialog.setContentText("سيتم تنزيل جميع بطاقات هذه السلسلة إلى معرض الصور في جهازك . ننصح بالاتصال بالانترنت عبر شبكة \"واي فاي\".\n " +
                "\n" +
                "ملحوظة : في حالة إغلاق التطبيق .. ستتوقف عملية التنزيل.");

        dialog.setPositiveListener(" إلغاء", new ColorDialog.OnPositiveListener() {

            @Override
            public void onClick(final ColorDialog dialog) {

                dialog.dismiss();

            }
        }).setNegativeListener("موافق", new ColorDialog.OnNegativeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(final ColorDialog dialog) {

                // Closes the confirmation first, so the permission prompt or toast that follows is
                // not drawn behind it.
                dialog.dismiss();
                // Without storage permission every write under DCIM fails, so ask for it first.
                if (!hasWritePermissions()) {
                    // The request is asynchronous, so this path downloads nothing; the user has to
                    // confirm again once access is granted.
                    requestAppPermissions();
                    return;
                }
                // Only checks that a network is connected; it does not check that the image host
                // can be reached.
                if (checkInternetConnection()) {

                    final View layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.toast_layout, null);
                    final LinearLayout mLayoutToast = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // Set layout to ViewGroup
                    mLayoutToast.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 200), (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50)));
                    ((TextView) layout.findViewById(R.id.tv_toast_clear)).setText("جاري تنزيل البطاقات إلى معرض الصور...");
                    // Show toast
                    Toast toast = new Toast(MainActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                    // Starts 191 tasks, one per URL. On API 11 and later, AsyncTask.execute runs
                    // tasks one at a time on a shared serial executor, so the images arrive in
                    // urls order. Each task gets the application context, so none of them holds
                    // this activity.
                    for (int j = 0; j < urls.length; j++) {

                        SaveTask saveTask = new SaveTask(getApplicationContext());
                        saveTask.execute(urls[j]);
                    }


                } else {

                    final View layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.toast_layout, null);
                    final LinearLayout mLayoutToast = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // Set layout to ViewGroup
                    mLayoutToast.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 200), (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50)));
                    ((TextView) layout.findViewById(R.id.tv_toast_clear)).setText("لا يوجد اتصال بالانترنت");
                    // Show toast
                    Toast toast = new Toast(MainActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                    // This second dismiss has no visible effect, because the dialog was already
                    // closed at the top of this listener.
                    dialog.dismiss();
                }
            }
        }).show();

    }

    /**
     * Routes drawer taps to screens by the tapped item's string resource id, not by its row
     * position.
     */
    private class SlideMenuClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Compares the tapped item's id with every item's id. The loop matches at least at
            // posi equal to position, so with unique ids displayView runs exactly once; tapping
            // row 3 (Nav_item_6), for example, matches only at posi 3.
            for (int posi = 0; posi < navDrawerItems.size(); posi++) {

                if (navDrawerItems.get(position).getNav_item() == navDrawerItems.get(posi).getNav_item()) {

                    displayView(position, navDrawerItems.get(position).getNav_item());
                }
            }

        }

        /**
         * Cases fall into four groups: WebActivity with URL and title extras, the search activity,
         * outside apps opened through ACTION_VIEW, and ids with no case. Every path ends by
         * closing the drawer.
         */
        private void displayView(int position, int nav_item) {
            switch (nav_item) {
                case R.string.Nav_item_0:
                    // WebActivity receives the page address under the key URL and the item's title
                    // under title, so its header matches the drawer row.
                    Intent intent0 = new Intent(MainActivity.this, WebActivity.class);
                    intent0.putExtra("URL", "https://www.sample-portal.example/lang/arb/?page_id=84660");
                    intent0.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent0);
                    break;
                case R.string.Nav_item_1:
                    Intent intent1 = new Intent(MainActivity.this, WebActivity.class);
                    intent1.putExtra("URL", "https://www.sample-portal.example/lang/arb/?p=68291");
                    intent1.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent1);
                    break;
                // Search opens its own activity without extras.
                case R.string.Nav_item_2:
                    Intent intent2 = new Intent(MainActivity.this, Search_Web_Activity.class);
                    startActivity(intent2);
                    break;
                case R.string.Nav_item_8:
                    Intent intent8 = new Intent(MainActivity.this, WebActivity.class);
                    intent8.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=11569");
                    intent8.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent8);
                    break;
                case R.string.Nav_item_9:
                    Intent intent9 = new Intent(MainActivity.this, WebActivity.class);
                    intent9.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=20080");
                    intent9.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent9);
                    break;
                case R.string.Nav_item_10:
                    Intent intent10 = new Intent(MainActivity.this, WebActivity.class);
                    intent10.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=40589");
                    intent10.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent10);
                    break;
                case R.string.Nav_item_11:
                    Intent intent11 = new Intent(MainActivity.this, WebActivity.class);
                    intent11.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=40588");
                    intent11.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent11);
                    break;
                case R.string.Nav_item_12:
                    Intent intent12 = new Intent(MainActivity.this, WebActivity.class);
                    intent12.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=40590");
                    intent12.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent12);
                    break;
                // Unlike the neighbouring site pages, this one leaves the app through ACTION_VIEW
                // instead of opening in WebActivity.
                case R.string.Nav_item_29:
                    Intent intent29 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-portal.example/lang/arb/?page_id=46580"));
                    startActivity(intent29);
                    break;
                case R.string.Nav_item_13:
                    Intent intent13 = new Intent(MainActivity.this, WebActivity.class);
                    intent13.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=40591");
                    intent13.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent13);
                    break;
                case R.string.Nav_item_6:
                    Intent intent6 = new Intent(MainActivity.this, WebActivity.class);
                    intent6.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=17");
                    intent6.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent6);
                    break;
                case R.string.Nav_item_15:
                    Intent intent15 = new Intent(MainActivity.this, WebActivity.class);
                    intent15.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=36741");
                    intent15.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent15);
                    break;
                // Handles Nav_item_16 by handing a site link to an outside app.
                case R.string.Nav_item_16:
                    Intent intent16 = new Intent(Intent.ACTION_VIEW);
                    intent16.setData(Uri.parse("http://www.sample-portal.example/lang/arb/?p=4766"));
                    startActivity(intent16);
                    break;
                case R.string.Nav_item_17:
                    Intent intent17 = new Intent(MainActivity.this, WebActivity.class);
                    intent17.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=13");
                    intent17.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent17);
                    break;
                case R.string.Nav_item_18:
                    Intent intent18 = new Intent(MainActivity.this, WebActivity.class);
                    intent18.putExtra("URL", "http://www.sample-portal.example/lang/arb/?page_id=15");
                    intent18.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent18);
                    break;
                case R.string.Nav_item_19:
                    Intent intent19 = new Intent(MainActivity.this, WebActivity.class);
                    intent19.putExtra("URL", "http://www.sample-portal.example/lang/arb/?cat=8");
                    intent19.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent19);
                    break;
                case R.string.Nav_item_28:
                    Intent intent28 = new Intent(MainActivity.this, WebActivity.class);
                    intent28.putExtra("URL", "http://www.sample-portal.example/lang/arb/?p=3210");
                    intent28.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent28);
                    break;
                // Social profile links go to whatever installed app claims them, otherwise to a
                // browser.
                case R.string.Nav_item_22:
                    Intent intent22 = new Intent(Intent.ACTION_VIEW);
                    intent22.setData(Uri.parse("http://www.facebook.com/sampleportal"));
                    startActivity(intent22);
                    break;
                case R.string.Nav_item_23:
                    Intent intent23 = new Intent(Intent.ACTION_VIEW);
                    intent23.setData(Uri.parse("http://twitter.com/sampleportal"));
                    startActivity(intent23);
                    break;
                case R.string.Nav_item_24:
                    Intent intent24 = new Intent(Intent.ACTION_VIEW);
                    intent24.setData(Uri.parse("http://www.youtube.com/sampleportal"));
                    startActivity(intent24);
                    break;
                case R.string.Nav_item_26:
                    Intent intent26 = new Intent(Intent.ACTION_VIEW);
                    intent26.setData(Uri.parse("http://instagram.com/sampleportal"));
                    startActivity(intent26);
                    break;
                case R.string.Nav_item_27:
                    Intent intent27 = new Intent(Intent.ACTION_VIEW);
                    intent27.setData(Uri.parse("http://www.telegram.me/sampleportal"));
                    startActivity(intent27);
                    break;
                case R.string.Nav_item_30:
                    Intent intent30 = new Intent(Intent.ACTION_VIEW);
                    intent30.setData(Uri.parse("https://www.pinterest.com/sampleportal/"));
                    startActivity(intent30);
                    break;
                // Header rows such as the ones added with icon 0 end up here and do nothing except
                // close the drawer below.
                default:
                    break;
            }

            // Runs after every case, including the default one, so the drawer always closes on a
            // tap.
            mDrawerLayout.closeDrawer(RelativeLayout_Slide);
        }
    }

    /**
     * Takes one image URL, saves the decoded image as a JPEG file and returns that file's path, or
     * null when nothing was saved.
     */
    public class SaveTask extends AsyncTask<String, String, String> {
        private Context context;
        String image_url;
        URL myFileUrl;
        Bitmap bmImg = null;
        private ProgressDialog pDialog;
        File file;
        String myFileUrlString;

        /**
         * dialoog passes the application context, which the media scanner call in onPostExecute
         * uses.
         */
        public SaveTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {
            InputStream is = null;
            try {
                // Only the first argument is used, so each task handles one URL.
                myFileUrl = new URL(args[0]);
                HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                // The finally block disconnects even when connecting or reading throws.
                try {
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, and an
                    // IOException here is only printed. In both cases bmImg stays null.
                    bmImg = BitmapFactory.decodeStream(is);
                    is.close();
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed download writes no file; the null result tells onPostExecute to scan nothing.
            if (bmImg == null) return null;
            try {
                FileOutputStream fOutputStream = null;
                String path = myFileUrl.getPath();
                // Keeps everything after the last slash: a path ending in /c-nwaya007.jpg gives
                // the file name c-nwaya007.jpg.
                String fileName = path.substring(path.lastIndexOf('/') + 1);
                // Public DCIM directory on shared storage, with a fixed sub-folder under it;
                // writing there needs the storage permission checked in dialoog.
                File filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File dir = new File(filepath.getAbsolutePath()
                        + "/نوايا العبادة/");
                // mkdirs returns false when the folder already exists; the result is ignored, so
                // an existing folder is simply reused.
                dir.mkdirs();
                // A file with the same name is truncated and replaced, so running the download
                // again overwrites earlier copies.
                file = new File(dir, fileName);
                fOutputStream = new FileOutputStream(file);
                // JPEG, as the .jpg name says, at its best quality.
                bmImg.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                // Flushed and closed before the path is returned, so the media scanner sees the
                // complete file.
                fOutputStream.flush();
                fOutputStream.close();
                // The returned path equals file.toString(); onPostExecute reads the field rather
                // than this value.
                return file.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result2) {
            // Null means nothing was written, so there is nothing to scan.
            if (result2 == null) return;
            // Asks the media scanner to index the new file so it shows up in gallery apps; the
            // callback only logs, and its uri is null when the scan fails.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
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
     * Connects the drawer list to its click router and to an adapter over navDrawerItems, then
     * creates the toggle that listens to the drawer. navDrawerItems must already be filled, since
     * the adapter is built from it here.
     */
    private void NavInit() {
        // For clicking screen slidermenu item click
        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        // setting the nav drawer list adapter
        adapter = new NavDrawerListAdapter(getApplicationContext(),
                navDrawerItems);
        // The adapter receives the application context, not this activity.
        mDrawerList.setAdapter(adapter);

        // enabling action bar app icon and behaving it as toggle button

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.drawable.menu, //nav menu toggle icon
                R.string.app_name2, // nav drawer open - description for accessibility
                R.string.app_name2 // nav drawer close - description for accessibility
        ) {
            // Empty open and close callbacks; the toggle adds no behavior beyond its own state
            // handling.
            public void onDrawerClosed(View view) {
            }

            public void onDrawerOpened(View drawerView) {
            }
        };

        // Registers the toggle so it receives the drawer's slide, open and close events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Called on first creation and by the refresh action; it has no other effect besides this
     * error-level log line.
     */
    public void onNavigationDrawerItemSelected(int position) {
        // no fragment is created for any item
        Log.e("MainActivity", "Error in creating fragment");
    }

    /**
     * Returns true only when there is an active network that is both available and connected.
     * getActiveNetworkInfo returns null when there is none, which the first test catches before
     * the other two calls.
     */
    private boolean checkInternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected()) {

            return true;
        } else {
            // Logs under the SHAN tag when the check fails.
            Log.v("SHAN", "Internet Connection Not Present");

            return false;
        }
    }

    /**
     * Downloads the fixed PDF into the public Downloads folder and reports percent progress.
     * onPreExecute takes a wake lock and shows mProgressDialog, doInBackground streams the bytes,
     * onProgressUpdate moves the bar, and onPostExecute releases the lock, closes the dialog and
     * opens the file.
     */
    public class DownloadFile extends AsyncTask<Void, Integer, Void> {

        private Context context;
        /**
         * Partial wake lock, taken in onPreExecute and released in onPostExecute, that keeps the
         * CPU running while the screen is off.
         */
        private PowerManager.WakeLock mWakeLock;

        public DownloadFile(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            InputStream input = null;
            HttpURLConnection connection = null;
            try {
                URL url = null;
                try {
                    // The address is a constant; a MalformedURLException would only be printed.
                    url = new URL("https://www.sample-portal.example/books/pdf/m/nwaya.pdf");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Without a connection there is nothing to download, and an earlier copy stays.
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // GET is the default for HttpURLConnection; it is set here explicitly.
                connection.setRequestMethod("GET");
                connection.setDoInput(true);


                try {
                    connection.connect();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }


                // Public Downloads folder; the file is named nwaya.pdf every time, so a new run
                // replaces the previous copy.
                File downloadDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);

                String filename = "nwaya.pdf";
                Log.i("Local filename:", "" + filename);

                File file = new File(downloadDir, filename);
                try {
                    // Returns false if the file already exists; the result is ignored, because the
                    // stream opened next truncates it anyway.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                FileOutputStream fileOutput = null;

                try {
                    // From here on, any earlier copy's contents are gone, which is why the failure
                    // path below deletes the file rather than leaving it empty.
                    fileOutput = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // The file cannot be written, e.g. without storage permission: stop here.
                    e.printStackTrace();
                    return null;
                }

//Get InputStream for connection
                try {
                    // HttpURLConnection throws here for error status codes as well as for network
                    // failures, so both lead to the cleanup below.
                    input = connection.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing arrived: drop the emptied file, so that no viewer opens it.
                    fileOutput.close();
                    file.delete();
                    return null;
                }
                // getContentLength returns -1 when the server sends no length, and then no
                // progress is published. With a length, progress is total * 100 / fileLength; for
                // example, 512000 of 1024000 bytes gives 50.
                final int fileLength = connection.getContentLength();

                // Reads in 1 KB chunks, and progress can be published after each chunk.
                byte[] buffer = new byte[1024];
                int bufferLength = 0;

                // Long, so the total * 100 step cannot overflow: a 30 MB file gives about 3.1
                // billion at the end, more than the int limit.
                long total = 0;

//Read bytes to the Buffer until there is nothing more to read.
                try {
                    // read returns -1 at the end of the stream, which ends the loop. A cancel
                    // request stops it between chunks and keeps whatever has been written so far.
                    while ((bufferLength = input.read(buffer)) > 0) {
                        if (isCancelled())
                            break;

                        total += bufferLength;

                        try {
                            fileOutput.write(buffer, 0, bufferLength);
                            if (fileLength > 0) publishProgress((int) (total * 100 / fileLength));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Logs running and total sizes for every chunk; the total is -1 when the
                        // server sent no length.
                        Log.i("Progress:", "downloadedSize:" + total
                                + "totalSize:" + fileLength);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Flushes and closes the file, then closes the network stream.
                    fileOutput.flush();
                    fileOutput.close();
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Also runs for the early returns inside the try, so every path that connected
                // also disconnects.
                if (connection != null) connection.disconnect();
            }


            // Always null; onPostExecute checks the file on disk instead of any result.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread. The first update makes the shared dialog determinate with a
            // range of 0 to 100; without a content length no update arrives, and the dialog keeps
            // its original setup.
            super.onProgressUpdate(values);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The wake lock tag is the task's class name; it is acquired without a timeout and
            // held until onPostExecute.
            PowerManager powerManager = (PowerManager) MainActivity.this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            // Shown on the UI thread before the background work starts.
            mProgressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Releases the lock acquired in onPreExecute before anything else, so the lock is
            // freed even if opening the file throws something other than
            // ActivityNotFoundException.
            mWakeLock.release();
            mProgressDialog.dismiss();

            // Rebuilds the same Downloads path used in doInBackground. Any file present is opened,
            // including an earlier copy left in place when the connection failed before the file
            // was opened.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "nwaya.pdf");
            if (file.exists()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);          // new intent for action_view

                    // A file Uri; the empty VM policy set in onCreate keeps newer Android from
                    // rejecting it when it is handed to another app.
                    Uri path = Uri.fromFile(file);

                    intent.setDataAndType(path, "application/pdf");

                    // CLEAR_TOP removes activities above the target, if it is already in this
                    // task, before it is shown.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);

                } catch (ActivityNotFoundException e) {

                    final View layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.toast_layout, null);
                    final LinearLayout mLayoutToast = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // Set layout to ViewGroup
                    mLayoutToast.setLayoutParams(new RelativeLayout.LayoutParams((int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 200), (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50)));
                    ((TextView) layout.findViewById(R.id.tv_toast_clear)).setText("لا يوجد على جهازك تطبيق لاستعراض الملفات بصيغة ـ بي دي اف");
                    // Show toast
                    Toast toast = new Toast(MainActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                }
            }


        }


    }

    /**
     * Dismisses the shared dialog whenever the activity leaves the foreground; a running
     * DownloadFile keeps working and updates the hidden dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss(); //to avoid the leaking
        }

    }

    /**
     * Only calls the superclass; nothing is released here.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }
}
