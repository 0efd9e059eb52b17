/*
 * Shows one photo under a chosen effect style and lets the user keep or save the result. onCreate
 * reads the path, rotation, style class and size limits from the intent, decodes a reduced and
 * rotated copy, builds the menu and applies the starting style. applyStyle rebuilds the filter and
 * its controls, then calls refreshImage, which pushes the unchanged source bitmap through the
 * filter into output. a(Bitmap) then keeps and shows what comes back. Rotation updates arrive only
 * while the activity is resumed.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selfie.cartoon.effect.maker.R;

import app.filter.menu.EffectStyle;
import app.filter.menu.FilterMenu;
import app.filter.menu.FilterMenuHost;
import app.filter.menu.ResetFilterEvent;
import app.util.strings.StringDecoder;

import java.io.FileOutputStream;
import java.io.IOException;

import project.android.imageprocessing.a.a_2;
import project.android.imageprocessing.c.BitmapSource;

public class ImageviewActivity extends Activity implements FilterMenuHost, OrientationListener, project.android.imageprocessing.d.a_2.a_3 {
    /**
     * Source bitmap that is never changed; every refresh filters it afresh, so switching styles
     * never stacks effects.
     */
    Bitmap image;
    /**
     * Latest result from the filter chain; Done and Save both read this, not the source.
     */
    Bitmap filtered;
    ImageViewTarget imageView;
    LinearLayout controls;
    EffectStyle currentStyle;
    a_2 filter;
    project.android.imageprocessing.d.a_2 output;
    /**
     * Last quarter-turn sent to imageView, so setDegree runs only when the rounded value changes.
     */
    int degree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String path = intent.getStringExtra(TextDecoder.decode(""));
        int orientation = intent.getIntExtra(StringDecoder.decode(""), 0);
        Class styleClass = (Class) intent.getSerializableExtra(StringDecoder.decode(""));
        int width = intent.getIntExtra(TextDecoder.decode(""), 0);
        int height = intent.getIntExtra(StringDecoder.decode(""), 0);

        image = decodeImage(path, orientation, width, height);

        setContentView(R.layout.activity_imageview);
        imageView = findViewById(R.id.imageview_target);
        controls = findViewById(R.id.imageview_controls);
        // Built with this activity as its a_3 callback, and a(Bitmap) is that callback.
        output = new project.android.imageprocessing.d.a_2(this);
        new FilterMenu(this, true).populateItems(findViewById(R.id.imageview_menu));

        // With no style in the intent it falls back to ResetFilterEvent, whose filter is a bare
        // a_2 with no controls.
        if (styleClass == null) {
            styleClass = ResetFilterEvent.class;
        }
        try {
            // The style class needs a public constructor taking Context; any reflection failure is
            // printed and leaves no style applied and nothing rendered.
            applyStyle((EffectStyle) styleClass.getConstructor(Context.class).newInstance(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the bounds first, swaps width and height for 90 or 270 degrees so the limits apply to
     * the upright picture, then doubles the sample until both fit; a limit of 0 ignores that axis.
     * Example: a 4000x3000 file at orientation 90 gives w=3000 and h=4000; with limits 1080x1920,
     * sample 2 leaves 1500 over 1080, and sample 4 gives 750 and 1000, which fit.
     */
    private Bitmap decodeImage(String path, int orientation, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = orientation % 180 == 0 ? options.outWidth : options.outHeight;
        int h = orientation % 180 == 0 ? options.outHeight : options.outWidth;
        int sample = 1;
        while ((width > 0 && w / sample > width) || (height > 0 && h / sample > height)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Rotation runs after sampling, so the Matrix copy works on the smaller bitmap; passing
        // true smooths the resampling.
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * The new filter must be attached to output before refreshImage sends anything, and the old
     * style's controls are cleared so only the new ones remain.
     */
    @Override
    public void applyStyle(EffectStyle style) {
        currentStyle = style;
        filter = style.getFilter(this);
        filter.a(output);
        controls.removeAllViews();
        style.addControls(controls, this);
        refreshImage();
    }

    /**
     * Builds a new BitmapSource on each call and links it to the current filter, so every slider
     * change re-runs the whole chain from the source image.
     */
    public void refreshImage() {
        BitmapSource source = new BitmapSource();
        source.a(filter);
        source.send(image);
    }

    @Override
    public void a(Bitmap bitmap) {
        filtered = bitmap;
        imageView.a(bitmap);
    }

    @Override
    public void onOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        // Rounds to the nearest quarter turn: 44 gives 89/90*90 = 0, 46 gives 90, and 350 gives
        // 395/90*90 = 360, which % 360 brings to 0. UNKNOWN is rejected first because it would
        // round to 0.
        int rounded = ((orientation + 45) / 90 * 90) % 360;
        if (rounded != degree) {
            degree = rounded;
            imageView.setDegree(rounded);
        }
    }

    /**
     * The activity listens only between onResume and onPause, so the application's list never
     * holds it after it leaves the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ComikaApplication) getApplication()).orientationListeners.add(this);
    }

    @Override
    protected void onPause() {
        ((ComikaApplication) getApplication()).orientationListeners.remove(this);
        super.onPause();
    }

    public void buttonClicked(View view) {
        if (view.getId() == R.id.imageview_done) {
            // Stores the filtered bitmap and the style class in the shared g_2 instance, then
            // reports RESULT_OK and closes.
            com.xinlan.imageeditlibrary.editimage.f.g_2.a().set(filtered, currentStyle.getClass());
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.imageview_save) {
            try {
                String path = FileUtils.getPicturesImagePath();
                FileOutputStream stream = new FileOutputStream(path);
                // PNG is lossless, so the quality value 100 does not change the file; the scan
                // that follows makes the new file visible to the media store.
                filtered.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
                Toast.makeText(this, path, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
