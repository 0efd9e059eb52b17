/*
 * Callback that receives device orientation readings from OrientationWatcher.
 */
package app.collage.editor;

public interface OrientationListener {
    void onOrientation(int orientation);
}
