/*
 * When a preference is clicked, this builds a send intent from looked-up and decoded strings and
 * shows it in a chooser. The second text extra ends with the app's package name. Any exception
 * during setup shows a short toast instead.
 */
package app.collage.editor;

import android.content.Intent;
import android.preference.Preference;
import android.widget.Toast;

import common.text.lookup.ShareTextLookup;

class ShareAppListener implements Preference.OnPreferenceClickListener {
    final PrefsActivity.SettingsFragment fragment;
    ShareAppListener(PrefsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            Intent sendIntent = new Intent(ShareTextLookup.lookup(""));
            sendIntent.setType(FileUtils.decodeXor(""));
            sendIntent.putExtra(ShareTextLookup.lookup(""),
                    FileUtils.decodeXor(""));
            sendIntent.putExtra(ShareTextLookup.lookup(""),
                    FileUtils.decodeXor("")
                            + fragment.getActivity().getPackageName());
            fragment.startActivity(Intent.createChooser(sendIntent, ShareTextLookup.lookup("")));
        } catch (Exception e) {
            Toast.makeText(fragment.getActivity(), FileUtils.decodeXor(""), Toast.LENGTH_SHORT).show();
        }
        // Returning true marks the click as handled, whether sharing started or the toast was
        // shown.
        return true;
    }
}
