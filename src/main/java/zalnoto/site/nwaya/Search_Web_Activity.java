/*
 * Loads the site's search results into an embedded WebView for the words typed in the field. Each
 * tap on the search button trims the input, shows a toast and loads nothing when it is blank, and
 * otherwise loads the query URL with the words form-encoded as UTF-8.
 */
package zalnoto.site.nwaya;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Searches the site for the typed words and shows the results page.
 */
public class Search_Web_Activity extends ActionBarActivity {

    EditText searchWords;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_web);

        searchWords = (EditText) findViewById(R.id.search_words);
        webView = (WebView) findViewById(R.id.webView);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());

        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String words = searchWords.getText().toString().trim();
                // Because of the trim, input of only spaces also counts as empty.
                if (words.isEmpty()) {
                    Toast.makeText(Search_Web_Activity.this, "اكتب كلمات البحث", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Form encoding turns "a b" into "a+b" and writes each non-ASCII letter as
                    // percent-escaped UTF-8 bytes.
                    webView.loadUrl("https://www.sample-portal.example/lang/arb/?s=" + URLEncoder.encode(words, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
