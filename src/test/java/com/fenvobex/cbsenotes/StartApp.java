package com.fenvobex.cbsenotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as the launcher does and prints what its screen shows, top to bottom (README:
 * mvn -q test -Dtest=StartApp). Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends Screens {
    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity activity = start(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println(String.join("\n", Screens.texts(activity.getWindow().getDecorView())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --\n" + String.join("\n", Screens.texts(dialog.getWindow().getDecorView())));
        }
    }
}
