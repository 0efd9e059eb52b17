/*
 * Shows a web page in a WebView: the URL and an optional title come from intent extras, and
 * GotoWebViewClient handles page loads inside the view.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.selfie.cartoon.effect.maker.R;

import graphics.egl.core.StringLookupE;

public class GotoWeb extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goto_web);
        Intent intent = getIntent();
        String url_link = intent.getStringExtra(StringLookupE.a(""));
        String str_title = intent.getStringExtra(FileUtils.decodeXor((Object) ""));

        // The title is set only when the extra is present; otherwise the activity keeps its
        // default title.
        if (str_title != null)
            setTitle(str_title);

        WebView wv = findViewById(R.id.webview);

        wv.setWebViewClient(new GotoWebViewClient(this));
        wv.loadUrl(url_link);
    }
}
