/*
 * Robolectric tests that start two activities and read, through the WebView shadow, the last URL
 * each one loaded. One test passes a page address and a title as extras, and the other clicks
 * search first with no words and then with padded words.
 */
package zalnoto.site.nwaya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageUnderItsTitle() {
        // The extra keys are exactly "URL" and "title", so the activity must read these keys for
        // the asserts to pass.
        Intent intent = new Intent().putExtra("URL", "https://www.sample-portal.example/lang/arb/?p=68291")
                .putExtra("title", "عن التطبيق");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals("https://www.sample-portal.example/lang/arb/?p=68291", shadowOf(webView).getLastLoadedUrl());
        assertEquals("عن التطبيق", activity.getSupportActionBar().getTitle().toString());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void searchLoadsTheSitesResultsForTheWords() {
        Search_Web_Activity activity = Robolectric.buildActivity(Search_Web_Activity.class).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        EditText words = (EditText) activity.findViewById(R.id.search_words);

        activity.findViewById(R.id.search_button).performClick();
        // An empty field must load nothing, so the shadow still reports null.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals("اكتب كلمات البحث", ShadowToast.getTextOfLatestToast());

        words.setText(" نية الصلاة ");
        activity.findViewById(R.id.search_button).performClick();
        // The address has no leading or trailing +, so the words are trimmed before encoding. The
        // inner space becomes + and the rest is UTF-8 percent-encoded after ?s=.
        assertEquals("https://www.sample-portal.example/lang/arb/?s=%D9%86%D9%8A%D8%A9+%D8%A7%D9%84%D8%B5%D9%84%D8%A7%D8%A9",
                shadowOf(webView).getLastLoadedUrl());
    }
}
