/*
 * On create, stores the web_link string in a static field so WebLinkClickListener can read it
 * through getWebLink. It then shows SettingsFragment, which loads the preferences and wires the
 * share and web-page entries.
 */
package app.collage.editor;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.selfie.cartoon.effect.maker.R;

public class PrefsActivity extends Activity {
    private static String webLink;

    /**
     * Returns null until PrefsActivity.onCreate has run at least once in this process, since only
     * that sets webLink.
     */
    static String getWebLink() {
        return webLink;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webLink = getString(R.string.web_link);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            // findPreference returns null when a key is absent, so preferences.xml must define
            // both share_app and web_page.
            findPreference("share_app").setOnPreferenceClickListener(new ShareAppListener(this));
            findPreference("web_page").setOnPreferenceClickListener(new WebLinkClickListener(this));
        }
    }
}
