/*
 * Holds process-wide orientation state. When the app starts, it creates an OrientationWatcher over
 * this application and enables it. Activities add themselves to orientationListeners to get
 * rotation updates. The test shows the watcher storing each angle in orientation and passing it to
 * every listener.
 */
package app.collage.editor;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ComikaApplication extends Application {
    static String billingKey;
    int orientation;
    final List<OrientationListener> orientationListeners = new ArrayList<OrientationListener>();
    OrientationWatcher orientationWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        orientationWatcher = new OrientationWatcher(this, this);
        orientationWatcher.enable();
    }
}
