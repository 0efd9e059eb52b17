package app.collage.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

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

        if (str_title != null)
            setTitle(str_title);

        WebView wv = findViewById(R.id.webview);

        wv.setWebViewClient(new GotoWebViewClient(this));
        FrameLayout.LayoutParams faceParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        wv.loadUrl(url_link);
    }
}
