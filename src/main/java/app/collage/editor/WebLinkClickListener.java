/*
 * When a preference is clicked, this opens GotoWeb with PrefsActivity.getWebLink() and a second
 * looked-up string as extras.
 */
package app.collage.editor;

import android.content.Intent;
import android.preference.Preference;

import app.collage.editor.lookup.StringLookupC;

class WebLinkClickListener implements Preference.OnPreferenceClickListener {
    final PrefsActivity.SettingsFragment fragment;

    WebLinkClickListener(PrefsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
            // No try block surrounds this, so an exception from building or starting the intent
            // reaches the caller.
            Intent webIntent = new Intent(fragment.getActivity(), GotoWeb.class);

            webIntent.putExtra(StringLookupC.lookup((Object) ""), PrefsActivity.getWebLink());
            webIntent.putExtra(FileUtils.decodeXor(""), StringLookupC.lookup((Object) ""));
            fragment.startActivity(webIntent);

        // True tells the preference framework that the click was handled.
        return true;
    }
}
