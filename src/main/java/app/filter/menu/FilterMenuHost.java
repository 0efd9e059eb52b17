/*
 * ImageviewActivity implements this and passes itself to FilterMenu.
 */
package app.filter.menu;

public interface FilterMenuHost {
    void applyStyle(EffectStyle style);
}
