/*
 * An empty Activity with no behaviour beyond the platform defaults.
 */
package app.collage.editor;

import android.app.Activity;

public class BenchmarkActivity extends Activity {
}
