/*
 * Base class for the effect presets. A subclass sets name and barId in its constructor and
 * overrides createFilter so that it builds a filter and stores it in filter, and getFilter returns
 * the stored instance or builds one. addControls then calls buildSeekRow once per parameter key,
 * which inflates a slider row, reads the filter's current value for that key and attaches a
 * listener that writes later slider changes back into the same filter. Because buildSeekRow reads
 * from the filter it is given, a filter has to exist before controls are built.
 */
package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.collage.editor.StringLookupD;

import com.selfie.cartoon.effect.maker.R;

import project.android.imageprocessing.a.a_2;

public abstract class EffectStyle {
    protected int barId;
    /**
     * Set by a subclass's createFilter and shared by getFilter and by every row and listener that
     * style builds.
     */
    protected a_2 filter;
    protected String name;


    /**
     * The default returns null and stores nothing, so getFilter on a style without an override
     * yields null.
     */
    public a_2 createFilter(Context context) {
        return null;
    }

    public String getName() {
        return name;
    }

    public abstract void addControls(LinearLayout layout, Activity activity);


    /**
     * Builds one slider row for key. Each recognised key picks its two icons, a max of 10 or 20
     * and a listener class. A key that matches no branch gets back the inflated row with its
     * layout defaults and no listener.
     */
    public View buildSeekRow(String key, Activity activity, a_2 filter) {
        LayoutInflater inflater;
        LinearLayout layout;

        inflater = (LayoutInflater) activity.getSystemService(StringLookupD.decode(""));
        // Inflated with no parent and not attached; the caller adds the returned row to its own
        // layout.
        layout = (LinearLayout) inflater.inflate(
                R.layout.seekbar, null, false);
        SeekBar seek = layout.findViewById(R.id.seekLine);
        ImageView left = layout.findViewById(R.id.seekleft);
        ImageView right = layout.findViewById(R.id.seekright);

        if (key.equals(effects.params.FilterParams.saturation)) {

            left.setImageResource(R.drawable.saturation);
            right.setImageResource(R.drawable.saturation);
            // Progress is set while max is still the SeekBar default of 100, then setMax(20)
            // clamps it, so a stored value of 35 shows as 20. The listener is attached last, so
            // these two calls do not write back into the filter or trigger a refresh.
            seek.setProgress((int) filter.a(key));
            seek.setMax(20);
            // SaturationSeekListener, ExposureSeekListener and DetailSeekListener each write the
            // progress into the filter under key and refresh an ImageviewActivity host.
            seek.setOnSeekBarChangeListener(new SaturationSeekListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.shadowDistance)) {

            left.setImageResource(R.drawable.shadow);
            right.setImageResource(R.drawable.shadow);
            seek.setProgress((int) filter.a(key));
            seek.setMax(20);
            seek.setOnSeekBarChangeListener(new ActivitySeekListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.brushSize)) {

            left.setImageResource(R.drawable.br);
            right.setImageResource(R.drawable.br);
            seek.setProgress((int) filter.a(key));
            // Brush size, line width and shadow offset rows stop at 10; the other recognised keys
            // stop at 20.
            seek.setMax(10);
            seek.setOnSeekBarChangeListener(new FilterSeekBarListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.exposure)) {

            left.setImageResource(R.drawable.br);
            right.setImageResource(R.drawable.br);
            seek.setProgress((int) filter.a(key));
            seek.setMax(20);
            seek.setOnSeekBarChangeListener(new ExposureSeekListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.intensity)) {

            left.setImageResource(R.drawable.intensity);
            right.setImageResource(R.drawable.intensity);
            seek.setProgress((int) filter.a(key));
            seek.setMax(20);
            seek.setOnSeekBarChangeListener(new ImageSeekBarListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.lineWidth)) {
            left.setImageResource(R.drawable.br);
            right.setImageResource(R.drawable.br);
            seek.setProgress((int) filter.a(key));
            seek.setMax(10);
            seek.setOnSeekBarChangeListener(new SeekBarFilterListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.strokeWidth)) {
            left.setImageResource(R.drawable.br);
            right.setImageResource(R.drawable.br);
            seek.setProgress((int) filter.a(key));
            seek.setMax(20);
            seek.setOnSeekBarChangeListener(new DetailSeekListener(this, filter, key, activity));
        } else if (key.equals(effects.params.FilterParams.shadowOffset)) {
            left.setImageResource(R.drawable.shadow);
            right.setImageResource(R.drawable.shadow);
            seek.setProgress((int) filter.a(key));
            seek.setMax(10);
            seek.setOnSeekBarChangeListener(new ImageSeekListener(this, filter, key, activity));
        }
        return layout;
    }


    /**
     * Builds the filter on first use: once a subclass's createFilter has stored it, later calls
     * return that same instance. If createFilter returns null, filter stays null and the next call
     * tries again.
     */
    public a_2 getFilter(Context context) {
        if (filter != null)
            return filter;
        return createFilter(context);
    }

    /**
     * The argument must be a String, or the cast throws ClassCastException. Output length equals
     * input length.
     */
    public static String decodeString(Object encodedString) {
        char[] encodedChars = ((String) encodedString).toCharArray();
        int length = encodedChars.length;
        char[] decodedChars = new char[length];
        // Works backward in pairs, so positions counted from the end alternate between 0x58 and
        // 0x26. For length 3, index 2 uses 0x58, index 1 uses 0x26 and index 0 uses 0x58, after
        // which the inner decrement takes i to -1 and the break ends the loop.
        for (int i = length - 1; i >= 0; i--) {
            char c = encodedChars[i];
            // reverse xor 0x58, 0x26
            decodedChars[i--] = (char) (c ^ 0x58);
            if (i < 0)
                break;
            decodedChars[i] = (char) (encodedChars[i] ^ 0x26);
        }
        return new String(decodedChars);
    }

}
