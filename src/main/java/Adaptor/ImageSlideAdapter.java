/*
 * Backs a ViewPager of remote images: each page loads the URL at its list position with Picasso
 * and offers three actions. Share writes the bitmap currently shown to a PNG in the public
 * Downloads folder and sends it through a chooser using a FileProvider content URI. Download
 * checks for a connected mobile or Wi-Fi network, then runs SaveTask, which fetches the URL again
 * on a worker thread, saves a JPEG under DCIM and has the media scanner index it. The text action
 * makes the same check, swaps .jpg for .txt in the URL, and lets GetStringFromUrl fetch that text
 * and offer it to a plain-text chooser. Both tasks show a non-cancelable progress dialog from
 * onPreExecute until onPostExecute, and messages appear as toasts built from one custom layout
 * sized through PxUtil.
 */
package Adaptor;

import zalnoto.site.nwaya.DeleteImageFromPath;
import zalnoto.site.nwaya.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Items holds one image URL per page; getCount returns its size, so an empty list gives a pager
 * with no pages.
 */
public class ImageSlideAdapter extends PagerAdapter {

    /**
     * Used for inflation, Picasso, toasts, both tasks' progress dialogs and starting the share
     * choosers; a ProgressDialog needs an Activity context to show.
     */
    Context activity;
    List<String> Items;
    Toast toast;
    TextView toastText;
    /**
     * Static, so every adapter shares it; SaveTask appends it as a subfolder of DCIM, so it has to
     * be set before a download starts.
     */
    public static String dirCompletion;
    /**
     * Written by the download and text click handlers just before they read it; it holds only the
     * result of the latest check.
     */
    boolean connected;

    public ImageSlideAdapter(Context context, List<String> Items){
        this.activity = context;
        this.Items = Items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container,final int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false; the view is added to the container explicitly at the
        // end of this method.
        View itemView = inflater.inflate(R.layout.azkar_open_item, container, false);
        final ImageView ImageView_image = (ImageView) itemView.findViewById(R.id.ImageView_image);
        final LinearLayout LinearLayout_share = (LinearLayout) itemView.findViewById(R.id.LinearLayout_share);
        LinearLayout LinearLayout_download = (LinearLayout) itemView.findViewById(R.id.LinearLayout_download);
        LinearLayout LinearLayout_textazekar = (LinearLayout) itemView.findViewById(R.id.LinearLayout_textazekar);
        final LinearLayout LinearLayout_loading = (LinearLayout) itemView.findViewById(R.id.LinearLayout_loading);
        // The loading overlay stays visible until Picasso's onSuccess hides it.
        LinearLayout_loading.setVisibility(View.VISIBLE);
        final Picasso picasso = Picasso.with(activity);
        // Picasso loads asynchronously, so the share handler works with whatever drawable the
        // ImageView holds at the moment of the click.
        picasso.load(Items.get(position)).into(ImageView_image, new Callback() {
            @Override
            public void onSuccess() {
                LinearLayout_loading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError() {

            }
        });
        LinearLayout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolved before the delayed task so that the runnable captures it.
                final File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                final DeleteImageFromPath deleteImageFromPath = new DeleteImageFromPath(activity);
                // The Handler is created on the UI thread during the click, so the runnable runs
                // on that thread after the delay and hands the Downloads directory to
                // DeleteImageFromPath.getFilesFromDir.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        deleteImageFromPath.getFilesFromDir(path);
                    }
                }, 80000); // 80 seconds
                Bitmap bitmap = null;

                final Drawable drawable = ImageView_image.getDrawable();
                // Only a BitmapDrawable yields a Bitmap. If Picasso has not finished, bitmap stays
                // null, nothing is written, and the error toast below shows instead of a chooser.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }

                try {
                    // The millisecond timestamp in the name makes each share write a new file
                    // instead of overwriting an earlier one.
                    File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DOWNLOADS, "share_image_" + System.currentTimeMillis() + ".png");
                    // Creates the Downloads folder when it is missing; a failure shows up as an
                    // exception from the stream below, which the catch handles.
                    file.getParentFile().mkdirs();
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Short-circuits when no bitmap was obtained, so compress is never called on
                    // null. PNG is lossless, so the quality value 90 has no effect. The stream is
                    // closed before the URI is built, so the file is complete before any other app
                    // can read it.
                    boolean written = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    fOut.close();
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // provider's configured paths; the catch below then only prints the trace, and
                    // no toast appears.
                    Uri USER_URI = FileProvider.getUriForFile(
                            activity,
                            "zalnoto.site.nwaya.provider",
                            file);
                    if (written && USER_URI != null){
                        Intent i = new Intent();

                        i.setAction(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_STREAM, USER_URI);
                        // Grants the receiving app read access to the content URI; setFlags on the
                        // next line leaves this same single flag set.
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        i.setType("image/*");
                        activity.startActivity(Intent.createChooser(i, "مشاركة الصورة"));

                    }else {
                        LayoutInflater myinflater = LayoutInflater.from(activity);
                        View myView = myinflater.inflate(R.layout.toast_layout, null);

                        LinearLayout LinearLayout_toast = (LinearLayout) myView.findViewById(R.id.toast_linear);
                        // 130 by 50 dp converted to pixels, e.g. 260 by 100 px at density 2.0; the
                        // offline toasts use 200 dp width for their longer message.
                        RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams((int)PxUtil.dpToPx(activity, 130), (int)PxUtil.dpToPx(activity, 50));
                        LinearLayout_toast.setLayoutParams(relparams);
                        TextView textView = (TextView) myView.findViewById(R.id.tv_toast_clear);
                        textView.setText("خطأ");

                        Toast toast = new Toast(activity);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(myView);
                        toast.show();
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });


        LinearLayout_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list at click time using the position captured when the page was
                // built.
                String image_url = Items.get(position);
                connected = false;
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // Either network being CONNECTED counts as online. A device without that radio,
                // such as a Wi-Fi-only tablet, has no NetworkInfo for its type.
                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // && binds tighter than ||, so this reads (mobile connected) or (Wi-Fi connected);
                // only these two network types are consulted.
                if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                } else {
                    connected = false;
                }


                if (connected) {
                    // A new task for each click, since an AsyncTask instance can execute only
                    // once.
                    new SaveTask(activity).execute(image_url);

                }else{
                    LayoutInflater myinflater = LayoutInflater.from(activity);
                    View myView = myinflater.inflate(R.layout.toast_layout, null);

                    LinearLayout LinearLayout_toast = (LinearLayout)  myView.findViewById(R.id.toast_linear);
                    RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams((int)PxUtil.dpToPx(activity, 200), (int)PxUtil.dpToPx(activity, 50));
                    LinearLayout_toast.setLayoutParams(relparams);
                    TextView textView = (TextView) myView.findViewById(R.id.tv_toast_clear);
                    textView.setText("لا يوجد اتصال بالانترنت");

                    Toast toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(myView);
                    toast.show();
                }
            }
        });

        LinearLayout_textazekar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lookup and connectivity test as the download handler.
                String image_url = Items.get(position);
                connected = false;
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
                    connected = true; else connected = false;
                if (connected) {
                    // replace changes every occurrence of .jpg, e.g. .../p/12.jpg becomes
                    // .../p/12.txt; a URL without .jpg is requested unchanged.
                    image_url = image_url.replace(".jpg", ".txt");
                    new GetStringFromUrl().execute(image_url);
                }else{
                    LayoutInflater myinflater = LayoutInflater.from(activity);
                    View myView = myinflater.inflate(R.layout.toast_layout, null);

                    LinearLayout LinearLayout_toast = (LinearLayout)  myView.findViewById(R.id.toast_linear);
                    RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams((int)PxUtil.dpToPx(activity, 200), (int)PxUtil.dpToPx(activity, 50));
                    LinearLayout_toast.setLayoutParams(relparams);
                    TextView textView = (TextView) myView.findViewById(R.id.tv_toast_clear);
                    textView.setText("لا يوجد اتصال بالانترنت");

                    Toast toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(myView);
                    toast.show();
                }
            }
        });

        // PagerAdapter expects the page to be added to the container here; destroyItem later
        // removes this same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }


    /**
     * Downloads the image from the given URL, writes it as JPEG under DCIM/dirCompletion, then asks
     * the media scanner to index it.
     */
    public class SaveTask extends AsyncTask<String, String, String> {
        /**
         * Shows the progress dialog and drives the media scan; the toasts use the outer activity
         * instead.
         */
        private Context context;
        Bitmap bmImg = null;
        URL myFileUrl;
        /**
         * Assigned in doInBackground and read in onPostExecute only when a path was returned,
         * which happens only after it was set.
         */
        File file;
        private ProgressDialog pDialog;
        String myFileUrl1, image_url;

        public SaveTask(Context context) {
            this.context = context;
        }



        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground; because the dialog cannot be cancelled,
            // it stays up until onPostExecute dismisses it.
            pDialog = new ProgressDialog(context, R.style.MyDialogTheme);

            pDialog.setMessage("جاري تحميل الصورة ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // args[0] is the image URL passed to execute.
                myFileUrl = new URL(args[0]);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) myFileUrl
                        .openConnection();
                try {
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();

                    // decodeStream returns null when the bytes are not a decodable image, which
                    // then takes the same null path as a network failure.
                    bmImg = BitmapFactory.decodeStream(is);
                    is.close();
                } finally {
                    // In a finally block so the connection is released even when connecting or
                    // reading throws.
                    conn.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed download leaves bmImg null: no file is written, and null tells onPostExecute.
            if (bmImg == null) return null;

            //save the bitmap to sdcard
            try {
                String url =   myFileUrl.getPath();
                // Takes the last path segment, e.g. path /a/b/img7.jpg gives img7.jpg; getPath
                // excludes any query string, so it never reaches the name. A file with the same
                // name is overwritten.
                String fileName = url.substring(url.lastIndexOf('/') + 1);

                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                // Produces DCIM/<dirCompletion>/ under the public external storage root.
                File seriesDirectory = new File(dir.getAbsolutePath()+"/"+dirCompletion+"/");
                seriesDirectory.mkdirs();

                file = new File(seriesDirectory, fileName);
                FileOutputStream fOut = new FileOutputStream(file);

                // JPEG, as the .jpg name says, at its best quality.
                bmImg.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
                // This absolute path string reaches onPostExecute as args.
                return file.toString();



            }catch(Exception e){
                e.printStackTrace();
            }

            return null;
        }

        /**
         * This runs on the UI thread after doInBackground. A task whose download or save failed
         * (args null) shows the error toast and scans nothing.
         */
        protected void onPostExecute(String args) {

            LayoutInflater myinflater = LayoutInflater.from(activity);
            View myView = myinflater.inflate(R.layout.toast_layout, null);

            LinearLayout LinearLayout_toast = (LinearLayout) myView.findViewById(R.id.toast_linear);
            // 130 by 35 dp; e.g. at density 1.5 the height 52.5 truncates to 52 px through the int
            // cast.
            RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams((int) PxUtil.dpToPx(activity, 130), (int) PxUtil.dpToPx(activity, 35));
            LinearLayout_toast.setLayoutParams(relparams);
            TextView textView = (TextView) myView.findViewById(R.id.tv_toast_clear);
            textView.setText(args != null ? "تم تنزيل الصورة" : "خطأ");

            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(myView);
            toast.show();
            // Dismissed after the toast is shown, on both the success and failure paths.
            pDialog.dismiss();
            if (args == null) return;
            //  update gallery
            MediaScannerConnection.scanFile(context
                    , new String[]{file.toString()} /*files*/
                    , null /* mimeTypes[]*/
                    , new MediaScannerConnection.OnScanCompletedListener() {
                        // uri is null when the scan failed; the result is only logged.
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        }
    }


    public static class PxUtil {

        /**
         * Multiplies by the display density, e.g. 130 dp at density 2.0 gives 260.0 px; callers
         * cast to int, which truncates any fraction.
         */
        public static float dpToPx(Context context, int valueInDp) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return valueInDp * displayMetrics.density;
        }


        /**
         * The inverse conversion, e.g. 300 px at density 2.0 gives 150.0 dp.
         */
        public static float pxTodp(Context context, int valueInpx) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return valueInpx / displayMetrics.density;
        }


    }

    /**
     * Fetches text with the Apache HTTP client and offers it to a plain-text chooser; its result
     * is null only when the request or the reading throws.
     */
    private class GetStringFromUrl extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the outer activity, since this task has no context field of its own.
            dialog = new ProgressDialog(activity, R.style.MyDialogTheme);

            dialog.setMessage("جاري استيراد النص");
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
        }
        // Doing the networking in the background.
        @Override
        protected String doInBackground(String... params) {
            try {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                // Passing the params is the URL.
                HttpGet httpGet = new HttpGet(params[0]);
                // The status code is not checked, so any response with a body is read and shared;
                // only an exception leads to null.
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                // BufferedHttpEntity reads the whole body into memory, so the reader below works
                // on an in-memory copy.
                httpEntity = new BufferedHttpEntity(httpEntity);
                InputStream inputStream = httpEntity.getContent();
                // Constructing a String line by line
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops each line ending and one newline is appended per line, so \r\n
                // endings become \n and a non-empty result always ends with \n; an empty body
                // gives an empty string, not null, and still opens the chooser.
                while((line = reader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                String htmlString = stringBuilder.toString();
                Log.i("Get URL", "Downloaded string: " + htmlString);
                return htmlString;
            } catch (Exception e) {
                Log.e("Get Url", "Error in downloading: " + e.toString());
            }
            return null;
        }
        // Receives whatever is returned from the above function.
        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Null means doInBackground already logged an exception; no toast is shown in this
            // case.
            if (result == null) {
                // Something wrong
                Log.e("Get Url", "\"Error in downloading. Please try again.");
            } else {
                // Share the downloaded text
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // An empty subject is set, so the chooser targets receive only the body text.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_TEXT, result);
                activity.startActivity(Intent.createChooser(sendIntent, "مشاركة عبر"));

            }
            // Reached after both branches, so the dialog is dismissed whether or not the text
            // arrived.
            dialog.dismiss();
        }
    }
}
