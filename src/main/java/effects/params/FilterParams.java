/*
 * The keyed setters and getters compare only against the four base strings, using equals.
 */
package effects.params;

/** Keys of the filter settings, and the menu's names for them. */
public class FilterParams {

    public static final String SMOOTH = "smooth";
    public static final String BRIGHTNESS = "brightness";
    public static final String SATURATION = "saturation";
    public static final String CONTRAST = "contrast";

    /**
     * These eight names reuse the base constants, so passing an alias routes exactly like the base
     * key.
     */
    public static final String intensity = SMOOTH;
    public static final String primaryKey = SMOOTH;
    public static final String exposure = BRIGHTNESS;
    public static final String secondaryKey = BRIGHTNESS;
    public static final String saturation = SATURATION;
    public static final String tertiaryKey = SATURATION;
    public static final String shadowDistance = CONTRAST;
    public static final String extraKey = CONTRAST;

    /**
     * These four have their own text and match no branch in the filters shown, so setting them
     * changes nothing and reading them returns 0.
     */
    public static final String brushSize = "brushSize";
    public static final String lineWidth = "lineWidth";
    public static final String strokeWidth = "strokeWidth";
    public static final String shadowOffset = "shadowOffset";
}
