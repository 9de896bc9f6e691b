/*
 * Exercises four solution screens, each opened with an Intent whose extras pick a list, and
 * compares the titles their grids show. Solutions_Activity and InsideSolutions_Activity fill
 * recycler_view_main, which tiles reads, while SolutionsActivity and InsideSolutionsActivity fill
 * recycler_view, which gridTiles reads. Clicks are checked through the next started Intent. The
 * fragment-backed screens are sent to another fragment and back, to show that their tiles survive
 * the rebuilt view. Trailing spaces in the expected titles are part of the shown text.
 */
package com.fenvobex.cbsenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.grid.AppLauncher;
import app.grid.IntentKeys;

@RunWith(RobolectricTestRunner.class)
public class SolutionsTest extends Screens {
    /**
     * Copies the given extras onto an explicit Intent for the screen and starts it through
     * Screens.start, so it is destroyed after the test, then returns the set-up activity.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).get();
    }

    /**
     * An empty Intent used only to carry extras, so tests can chain putExtra calls and hand them
     * all to open.
     */
    private static Intent extras() {
        return new Intent();
    }

    private static List<String> tiles(Activity screen) {
        return Screens.tiles(screen, R.id.recycler_view_main);
    }

    private static List<String> gridTiles(Activity screen) {
        return Screens.tiles(screen, R.id.recycler_view);
    }

    /** Leaves the shown fragment for another and comes back: its view is made again, the fragment stays. */
    private static void backFromAnotherFragment(AppCompatActivity screen) {
        // Replaces the first listed fragment inside its own container with an empty Fragment and
        // records the change on the back stack. executePendingTransactions runs the asynchronous
        // commit now, and popBackStackImmediate undoes it before returning, so the caller can read
        // the tiles at once.
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment shown = fragments.getFragments().get(0);
        fragments.beginTransaction().replace(shown.getId(), new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
    }

    @Test
    public void solutionsListOpensDetailsFromListsZeroAndThree() {
        Context app = RuntimeEnvironment.getApplication();
        // Theme 13 is stored before start; the colorPrimary assert expects that value to give the
        // teal theme colour.
        app.getSharedPreferences("Themes2", Context.MODE_PRIVATE).edit().putInt("theme", 13).commit();
        Solutions_Activity screen = open(Solutions_Activity.class,
                extras().putExtra(Constants.EXTRA_POSITION, 3).putExtra(Constants.EXTRA_TITLE, "S chand"));
        assertEquals("S chand", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.theme_teal), AppLauncher.getThemeColor(screen, R.attr.colorPrimary));
        assertEquals(Arrays.asList("S chand Class 10 ", "S chand Class 9 "), tiles(screen));

        // Clicking row 1 of list 3 must open the detail grid with category 3, sub-category 1 taken
        // from the row position, the row's own title, and a gradient drawable passed as an int
        // extra.
        Screens.row(Screens.list(screen, R.id.recycler_view_main), 1).performClick();

        Intent detail = Screens.next(screen);
        assertEquals(InsideSolutions_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra(DownloadRegistry.KEY_CATEGORY, -1));
        assertEquals(1, detail.getIntExtra(DownloadRegistry.KEY_SUB_CATEGORY, -1));
        assertEquals("S chand Class 9 ", detail.getStringExtra(DownloadRegistry.KEY_TITLE));
        assertEquals(R.drawable.gradient_endless_river, detail.getIntExtra("color", 0));
    }

    @Test
    public void otherSolutionsListsDoNotLaunchAndNoPositionGivesTheClasses() {
        Solutions_Activity screen = open(Solutions_Activity.class, extras().putExtra(Constants.EXTRA_POSITION, 4));
        assertEquals(Arrays.asList("HC Verma Part 1", "HC Verma Part 2"), tiles(screen));
        Screens.row(Screens.list(screen, R.id.recycler_view_main), 0).performClick();
        // Rows of list 4 launch nothing, so no Intent is queued after the looper idles.
        assertNull(Screens.next(screen));

        // With no position extra the screen lists ten classes, starting at Class 12.
        List<String> classes = tiles(open(Solutions_Activity.class, extras()));
        assertEquals(10, classes.size());
        assertEquals("Class 12 ", classes.get(0));
    }

    @Test
    public void insideSolutionsGridFollowsCategoryAndSubCategory() {
        InsideSolutions_Activity science = open(InsideSolutions_Activity.class,
                extras().putExtra(DownloadRegistry.KEY_TITLE, "Class 12 "));
        assertEquals("Class 12 ", ((TextView) science.findViewById(R.id.toolbar_title)).getText().toString());
        List<String> stream = tiles(science);
        assertEquals(13, stream.size());
        assertEquals("Mathematics", stream.get(0));
        assertEquals("Sociology", stream.get(12));
        // The rebuilt fragment view must give the same 13 titles in the same order, with none
        // doubled or lost.
        backFromAnotherFragment(science);
        assertEquals(stream, tiles(science));

        // Category 3 with sub-category 1 gives the two tiles that the first test reached by
        // clicking; sub-category 2 of the same category, below, gives none.
        assertEquals(2, tiles(open(InsideSolutions_Activity.class, extras()
                .putExtra(DownloadRegistry.KEY_CATEGORY, 3).putExtra(DownloadRegistry.KEY_SUB_CATEGORY, 1))).size());
        assertEquals(Arrays.asList("PART 1", "PART 2"), tiles(open(InsideSolutions_Activity.class, extras()
                .putExtra(DownloadRegistry.KEY_CATEGORY, 4).putExtra(DownloadRegistry.KEY_SUB_CATEGORY, 7))));
        // A category with no sub-category extra still yields four tiles.
        assertEquals(4, tiles(open(InsideSolutions_Activity.class, extras().putExtra(DownloadRegistry.KEY_CATEGORY, 5))).size());
        assertEquals(Collections.emptyList(), tiles(open(InsideSolutions_Activity.class, extras()
                .putExtra(DownloadRegistry.KEY_CATEGORY, 3).putExtra(DownloadRegistry.KEY_SUB_CATEGORY, 2))));
    }

    @Test
    public void chapterListShowsTheTrJainItemAtPositionSevenOnly() {
        SolutionsActivity screen = open(SolutionsActivity.class, extras()
                .putExtra(IntentKeys.instance.getPositionKey(), 7).putExtra(IntentKeys.instance.getTitleKey(), "TR Jain"));
        assertEquals("TR Jain", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Collections.singletonList("TR Jain Class 11 "), gridTiles(screen));
        // The single TR Jain tile launches nothing; position 2, below, fills no tiles at all.
        Screens.row(Screens.list(screen, R.id.recycler_view), 0).performClick();
        assertNull(Screens.next(screen));

        assertTrue(gridTiles(open(SolutionsActivity.class, extras().putExtra(IntentKeys.instance.getPositionKey(), 2))).isEmpty());
    }

    @Test
    public void gridFollowsCategoryAndVariant() {
        InsideSolutionsActivity science = open(InsideSolutionsActivity.class, extras());
        List<String> stream = gridTiles(science);
        assertEquals(13, stream.size());
        assertEquals("Physics", stream.get(1));
        // After this screen's view is rebuilt, its grid must still list the same 13 stream
        // subjects.
        backFromAnotherFragment(science);
        assertEquals(stream, gridTiles(science));

        // Subject id 3 with position 1 picks the class 9 pair; subject id 2 with no position picks
        // nothing.
        assertEquals(Arrays.asList("S Chand Chemistry Class 9", "S Chand Physics Class 9"),
                gridTiles(open(InsideSolutionsActivity.class, extras()
                        .putExtra(IntentKeys.instance.getSubjectIdKey(), 3).putExtra(IntentKeys.instance.getPositionKey(), 1))));
        assertEquals(2, gridTiles(open(InsideSolutionsActivity.class, extras()
                .putExtra(IntentKeys.instance.getSubjectIdKey(), 4).putExtra(IntentKeys.instance.getPositionKey(), 5))).size());
        assertTrue(gridTiles(open(InsideSolutionsActivity.class, extras()
                .putExtra(IntentKeys.instance.getSubjectIdKey(), 2))).isEmpty());
    }
}
