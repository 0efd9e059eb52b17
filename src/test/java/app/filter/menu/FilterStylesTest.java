/*
 * Robolectric tests that check every filter style the menu lists. Each style's filter must carry a
 * bitmap from a BitmapSource to an output, and its four slider settings must open within 0–20 and
 * keep the values set. menuStyles() takes the list from FilterMenu itself, so styles added to the
 * menu are covered without changing the tests. colourSettingsReadInSliderUnits pins the conversion
 * from colour values to slider units, and the last test drives a seek listener.
 */
package app.filter.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import effects.params.FilterParams;
import filters.base.ColorAdjustFilter;
import project.android.imageprocessing.a.a_2;
import project.android.imageprocessing.c.BitmapSource;

@RunWith(RobolectricTestRunner.class)
public class FilterStylesTest {
    /**
     * The order of the keys fixes the distinct values 3, 7, 11 and 15 that the tests set.
     */
    private static final String[] KEYS = {FilterParams.SMOOTH, FilterParams.BRIGHTNESS, FilterParams.SATURATION, FilterParams.CONTRAST};
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The menu's 29 styles, as FilterMenu lists them; it stops on the hidden inflater service name after listing. */
    private List<EffectStyle> menuStyles() {
        final FilterMenu menu = new FilterMenu(activity, true);
        final LinearLayout strip = new LinearLayout(activity);
        new FrameLayout(activity).addView(strip);
        // The items are read after populateItems throws, and the count check catches a style added
        // to or dropped from the menu.
        assertThrows(RuntimeException.class, () -> menu.populateItems(strip));
        assertEquals(29, menu.items.size());
        return menu.items;
    }

    @Test
    public void everyStyleCarriesAnImageFromInputToOutput() {
        List<EffectStyle> styles = new ArrayList<EffectStyle>(menuStyles());
        // ResetFilterEvent is not in the menu list but must carry images too.
        styles.add(new ResetFilterEvent(activity));
        Bitmap image = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        for (EffectStyle style : styles) {
            final List<Bitmap> out = new ArrayList<Bitmap>();
            a_2 filter = style.getFilter(activity);
            // The output end adds each bitmap the filter delivers to out.
            filter.a(new project.android.imageprocessing.d.a_2(out::add));
            // Two sends, each from a new source: each must add exactly one bitmap, so a filter
            // that delivers twice, or never, fails on the count.
            for (int run = 1; run <= 2; run++) {
                BitmapSource source = new BitmapSource();
                source.a(filter);
                source.send(image);
                assertEquals(style.getClass().getSimpleName(), run, out.size());
                // assertSame requires the very bitmap sent, not a copy.
                assertSame(image, out.get(run - 1));
            }
        }
    }

    @Test
    public void everySliderOpensWhereItsFilterStandsAndKeepsItsOwnSetting() {
        for (EffectStyle style : menuStyles()) {
            a_2 filter = style.getFilter(activity);
            String name = style.getClass().getSimpleName();
            for (String key : KEYS) {
                float open = filter.a(key);
                // Every opening value must fall within the slider range 0–20.
                assertTrue(name + " " + key + " opens at " + open, open >= 0 && open <= 20);
            }
            for (int i = 0; i < KEYS.length; i++) {
                // Key i gets 3 + 4i, that is 3, 7, 11 and 15, so a setter that writes another
                // key's value shows up in the read-back.
                filter.a(KEYS[i], 3 + 4 * i);
            }
            for (int i = 0; i < KEYS.length; i++) {
                assertEquals(name + " " + KEYS[i], 3 + 4 * i, filter.a(KEYS[i]), 0.001f);
            }
            // brushSize is none of these filters' settings. It must read back 0 and leave the four
            // others unchanged.
            filter.a(FilterParams.brushSize, 4);
            assertEquals(name, 0, filter.a(FilterParams.brushSize), 0f);
            for (int i = 0; i < KEYS.length; i++) {
                assertEquals(name + " " + KEYS[i], 3 + 4 * i, filter.a(KEYS[i]), 0.001f);
            }
        }
    }

    @Test
    public void colourSettingsReadInSliderUnits() {
        ColorAdjustFilter filter = new ColorAdjustFilter();
        // Default brightness reads 10, the middle of the 0–20 range.
        assertEquals(10, filter.a(FilterParams.BRIGHTNESS), 0f);
        filter.setBrightness(-0.3f);
        filter.setContrast(1.5f);
        filter.setSaturation(0.2f);
        // Traced: brightness -0.3 reads 7 (-0.3×10+10), contrast 1.5 reads 15 (1.5×10) and
        // saturation 0.2 reads 2 (0.2×10).
        assertEquals(7, filter.a(FilterParams.BRIGHTNESS), 0f);
        assertEquals(15, filter.a(FilterParams.CONTRAST), 0f);
        assertEquals(2, filter.a(FilterParams.SATURATION), 0f);
    }

    @Test
    public void seekListenerMovesItsFiltersSetting() {
        EffectStyle style = new CandyStyle(activity);
        a_2 filter = style.getFilter(activity);
        // Progress 17 is a user change. Saturation must read 17 back, so the listener stores
        // slider units unchanged.
        new SaturationSeekListener(style, filter, FilterParams.saturation, activity).onProgressChanged(null, 17, true);
        assertEquals(17, filter.a(FilterParams.SATURATION), 0f);
    }
}
