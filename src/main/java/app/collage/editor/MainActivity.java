/*
 * Start screen. On create it shows the main layout and gives RateReminder a chance to prompt for a
 * rating. Its button handler opens settings or starts a new collage.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selfie.cartoon.effect.maker.R;

import app.util.strings.StringDecoder;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RateReminder.remindRate(this);
    }

    public void buttonClicked(View view) {
        if (view.getId() == R.id.settings) {
            startActivity(new Intent(this, PrefsActivity.class));
            return;
        }
        // Every other button starts CollageActivity on the first frame layout; only the
        // pdf_collage button also adds a true boolean extra.
        Intent intent = new Intent(this, CollageActivity.class);
        intent.putExtra(TextDecoder.decode(""), R.layout.collage_frame1);
        if (view.getId() == R.id.pdf_collage) {
            intent.putExtra(StringDecoder.decode(""), true);
        }
        startActivity(intent);
    }
}
