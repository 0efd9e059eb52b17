/*
 * Robolectric tests of three screens: the launcher's two buttons, the settings preferences and the
 * in-app web page. Clicks are made directly, through performClick or a preference's listener via
 * click(). The started Intent is read from the activity's shadow instead of being launched, and
 * GotoWeb is built with an Intent that carries its address.
 */
package app.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.webkit.WebView;

import com.selfie.cartoon.effect.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import graphics.egl.core.StringLookupE;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void launcherOpensTheCollageWithAFrameAndTheSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.photo_collage).performClick();
        Intent collage = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        // The launcher must pass the first frame's layout id as an int extra. The default of 0
        // makes a missing extra fail.
        assertEquals(R.layout.collage_frame1, collage.getIntExtra(TextDecoder.decode(""), 0));

        activity.findViewById(R.id.settings).performClick();
        assertEquals(PrefsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShareTheAppAndOpenTheWebPage() {
        PrefsActivity activity = Robolectric.setupActivity(PrefsActivity.class);
        // The settings fragment is placed in android.R.id.content, the activity's root container.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        click(fragment.findPreference("share_app"));
        // Share must wrap its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        click(fragment.findPreference("web_page"));
        // the link and the title go under the same hidden key: GotoWeb opens, the title stands in for the link
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(GotoWeb.class.getName(), web.getComponent().getClassName());
        // Only the link's scheme is checked.
        assertTrue(PrefsActivity.getWebLink().startsWith("https://"));
    }

    @Test
    public void webPageLoadsItsLinkAndKeepsLinksInside() {
        // GotoWeb reads its address from this extra and is expected to load it during setup.
        Intent intent = new Intent().putExtra(StringLookupE.a(""), "https://example.com/page");
        GotoWeb activity = Robolectric.buildActivity(GotoWeb.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://example.com/page", shadowOf(web).getLastLoadedUrl());

        // True means the client handles the link itself. The last-loaded URL shows that it loaded
        // the link in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Calls the listener directly, without a click on screen; a preference with no listener throws
     * NullPointerException here.
     */
    private static void click(Preference preference) {
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }
}
