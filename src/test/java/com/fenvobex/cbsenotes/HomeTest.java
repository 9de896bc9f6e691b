/*
 * Drives MainActivity under Robolectric through start-up theming, the first-start colour chooser,
 * the subject grid, drawer items, the dark mode dialog and the screenshot share. Results are read
 * from shared preferences, started intents and the latest dialog. Each test seeds preferences
 * before starting the activity, since their effects are asserted right after start. Drawer taps
 * idle the main looper before the started intent is read.
 */
package com.fenvobex.cbsenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.grid.AppLauncher;
import app.grid.IntentKeys;
import app.grid.ViewResourceIds;
import theme.ThemeManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {
    /**
     * The Robolectric application; the tests seed its preferences and package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private MainActivity start(boolean firstStart) {
        // commit writes synchronously before the activity starts. The flag decides whether the
        // colour chooser opens on this start.
        prefs("MyPrefsFile").edit().putBoolean("my_first_color", firstStart).commit();
        return start(MainActivity.class, null).get();
    }

    private int primaryColour(MainActivity activity) {
        // Resolves colorPrimary through the activity's current theme, so it reflects whichever
        // theme was set on it last.
        return AppLauncher.getThemeColor(activity, R.attr.colorPrimary);
    }

    /** Taps a drawer item and returns the Activity it started. */
    private Intent drawer(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigationView);
        // Runs the item's handler as a tap would, with no flags.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        // Advances 500 ms of virtual time so posted and delayed work runs. Work delayed longer
        // than that would not have run when the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Takes the oldest not-yet-consumed started intent off the queue, or null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private MaterialButton colourButton(Dialog chooser, int index) {
        // Maps chooser index 0..13 to its button id. Any other index throws
        // ArrayIndexOutOfBoundsException.
        return chooser.findViewById(new int[] {ViewResourceIds.colorButton0, ViewResourceIds.colorButton1,
                ViewResourceIds.colorButton2, ViewResourceIds.colorButton3, ViewResourceIds.colorButton4,
                ViewResourceIds.colorButton5, ViewResourceIds.colorButton6, ViewResourceIds.colorButton7,
                ViewResourceIds.colorButton8, ViewResourceIds.colorButton9, ViewResourceIds.colorButton10,
                ViewResourceIds.colorButton11, ViewResourceIds.colorButton12, ViewResourceIds.colorButton13}[index]);
    }

    @Test
    public void startAppliesTheSavedColourThemeInDayMode() {
        prefs("Themes2").edit().putInt("theme", 2).commit();

        MainActivity activity = start(false);

        // Comparing the resolved colorPrimary with theme_blue proves saved index 2 was applied to
        // the theme, not only stored.
        assertEquals(ContextCompat.getColor(app, R.color.theme_blue), primaryColour(activity));
        // Without the dark flag, the default night mode ends up as NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void darkModeSkipsTheColourTheme() {
        prefs("Themes2").edit().putInt("theme", 2).commit();
        // The dark flag in the settings file must take precedence over the saved colour index.
        prefs(IntentKeys.SETTINGS_PREFS_NAME).edit().putBoolean(IntentKeys.DARK_MODE_KEY, true).commit();

        MainActivity activity = start(false);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Only checks that blue is absent, not which colour the night theme gives instead.
        assertNotEquals(ContextCompat.getColor(app, R.color.theme_blue), primaryColour(activity));
    }

    @Test
    public void colourChooserOpensOnTheFirstStartOnly() {
        // Read before starting, so a dialog opened by this start can be told apart from one
        // already there.
        Dialog chooser = ShadowDialog.getLatestDialog();
        start(true);
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotEquals(chooser, first);
        assertTrue(first.isShowing());
        assertNotNull(first.findViewById(ViewResourceIds.colorButton0));
        // Reading with default true means the assert passes only if false was actually written.
        assertFalse(prefs("MyPrefsFile").getBoolean("my_first_color", true));

        // A second start without resetting the flag must open no new dialog.
        start(MainActivity.class, null);
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void subjectTileStartsItsChapterList() {
        MainActivity activity = start(false);

        // Clicks the tile at position 3 of the main grid.
        Screens.row(Screens.list(activity, R.id.recycler_view_main), 3).performClick();

        Intent next = Screens.next(activity);
        assertEquals(com.fenvobex.cbsenotes.class7.chap12Activity.class.getName(), next.getComponent().getClassName());
        // The extras use IntentKeys' keys, which Constants and DownloadRegistry share, so older
        // screens read the same title, position and subject id.
        assertEquals("Our Pasts II", next.getStringExtra(IntentKeys.instance.getTitleKey()));
        assertEquals(3, next.getIntExtra(IntentKeys.instance.getPositionKey(), -1));
        assertEquals(0, next.getIntExtra(IntentKeys.instance.getSubjectIdKey(), -1));
    }

    @Test
    public void drawerItemsOpenWhatTheyName() {
        MainActivity activity = start(false);

        Intent email = drawer(activity, R.id.email);
        // Feedback mail goes through a chooser that wraps a SENDTO intent with a mailto URI.
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        Intent send = email.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto", send.getData().getScheme());
        assertEquals("Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Each store or web item starts a VIEW intent; only its data URI is compared.
        assertEquals(Uri.parse("market://search?q=pub:STUDYAPPS"), drawer(activity, R.id.rateapp).getData());
        assertEquals(Uri.parse("market://details?id=com.fenvobex.cbsenotes"), drawer(activity, R.id.Admobs).getData());
        assertEquals(Uri.parse("https://studyapps.example/home"), drawer(activity, R.id.Web).getData());

        // The theme item opens the chooser dialog rather than an Activity. Its last button, index
        // 13, shows the full set is there.
        drawer(activity, R.id.theme);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(ViewResourceIds.colorButton13));
    }

    @Test
    public void otherAppsOpenWhenInstalledElseTheirStorePage() {
        MainActivity activity = start(false);
        // The package is not installed, so getLaunchIntentForPackage returns null and AppLauncher
        // opens the market page.
        assertEquals(Uri.parse("market://details?id=hindi.ncert.books.solutions"), drawer(activity, R.id.hindi).getData());

        ComponentName books = new ComponentName("com.fenvobex.ncertbooks", "com.fenvobex.ncertbooks.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(books);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // An activity with a MAIN/LAUNCHER filter makes getLaunchIntentForPackage return an
        // intent, so AppLauncher starts the app directly.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(books, launcher);

        assertEquals(books, drawer(activity, R.id.english).getComponent());
    }

    @Test
    public void storePagesOpenOnTheWebWithoutAMarketApp() {
        MainActivity activity = start(false);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Only an http browser is registered, and checkActivities(true) makes startActivity throw
        // ActivityNotFoundException for any intent nothing resolves. The market link therefore
        // fails and the http store page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.class7solutions.ncert"),
                drawer(activity, R.id.ncertsolution).getData());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.fenvobex.cbsenotes"),
                drawer(activity, R.id.Admobs).getData());
    }

    @Test
    public void darkModeDialogSavesTheFlagAndSwitchesNightMode() {
        MainActivity activity = start(false);
        drawer(activity, R.id.DarkMode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckedTextView option = dialog.findViewById(R.id.darkmode);
        // Starts unchecked, because no dark flag was saved.
        assertFalse(option.isChecked());

        // One click must save the flag, switch night mode and dismiss the dialog.
        option.performClick();

        assertTrue(prefs(IntentKeys.SETTINGS_PREFS_NAME).getBoolean(IntentKeys.DARK_MODE_KEY, false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screenshotIsSavedAndSharedThroughTheFileProvider() {
        MainActivity activity = start(false);

        // clickMenuItem returns whether the options menu handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_screenshot));

        // File.length() is 0 for a missing file, so this proves a non-empty PNG was written in
        // app-specific external storage.
        assertTrue(new File(activity.getExternalFilesDir(null), "class7notes.png").length() > 0);
        Intent chooser = Screens.next(activity);
        assertEquals("Share this App :-", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream carries the FileProvider authority, so the share target receives a content
        // URI rather than a file path.
        assertEquals("com.fenvobex.cbsenotes.provider", stream.getAuthority());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.theme));
        // The theme menu item is handled but starts no Activity.
        assertNull(Screens.next(activity));
    }

    @Test
    public void colourChooserMarksTheSavedThemeAndSavesATap() {
        prefs("Themes2").edit().putInt("theme", 4).commit();
        start(true);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The saved theme's button carries an icon as its mark; the other buttons have none.
        assertNotNull(colourButton(chooser, 4).getIcon());
        assertNull(colourButton(chooser, 0).getIcon());

        // Tapping index 7 must save that index and close the chooser.
        colourButton(chooser, 7).performClick();

        assertEquals(7, prefs("Themes2").getInt("theme", -1));
        assertFalse(chooser.isShowing());
    }

    @Test
    public void savedThemeOutsideTheChooserMarksNoButton() {
        // 14 is one past the last button index, so no button matches it.
        prefs("Themes2").edit().putInt("theme", 14).commit();
        start(true);
        Dialog chooser = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 14; i++) {
            assertNull(colourButton(chooser, i).getIcon());
        }
    }

    @Test
    public void eachChooserIndexAppliesTheThemeOfItsButtonsColour() {
        // Started with the chooser open only to read each button's tint.
        MainActivity activity = start(true);
        Dialog chooser = ShadowDialog.getLatestDialog();
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 14; i++) {
            ThemeManager.applyTheme(activity, i);
            // Each button's tint must equal the colorPrimary of the theme applyTheme sets for the
            // same index.
            assertEquals(colourButton(chooser, i).getBackgroundTintList().getDefaultColor(), primaryColour(activity));
            colours.add(primaryColour(activity));
        }
        // Fourteen distinct colours: no two indices share a theme colour.
        assertEquals(14, colours.size());
    }
}
