/*
 * Checks that the package's launcher Intent resolves to MainActivity. Once started, the home
 * screen's toolbar must carry the app title and its main grid must list eight subjects in a fixed
 * order.
 */
package com.fenvobex.cbsenotes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {
    @Test
    public void launcherIntentStartsTheHomeScreenWithItsEightSubjects() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Starts with the resolved launcher Intent itself rather than a hand-built one.
        MainActivity activity = start(MainActivity.class, launch).get();

        assertEquals("Class 7 Notes Offline", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Arrays.asList("Mathematics", "Science", "Social and Political Life", "Our Pasts II",
                "Our Environment", "Vasant", "Honeycomb", "An Alien Hand"),
                Screens.tiles(activity, R.id.recycler_view_main));
    }
}
