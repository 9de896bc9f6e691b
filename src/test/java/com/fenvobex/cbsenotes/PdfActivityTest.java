/*
 * Checks the PDF screen from start to pause under Robolectric. Each test opens the same one-page
 * asset with a title through open(), then reads one of these: the viewer, the toolbar, the shown
 * texts, the log, or the two preference files that hold the last page. The page stored before
 * start and the page saved on pause live in different files, so the tests seed one file and read
 * the other.
 */
package com.fenvobex.cbsenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.grid.IntentKeys;
import app.grid.ViewResourceIds;
import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest extends Screens {
    private static final String PDF = "maths/chapter2.pdf";

    /** The preferences that onCreate reads the page from, and those that onPause writes it to. */
    private SharedPreferences pagesRead() {
        return prefs(-2498092589369927151L);
    }

    private SharedPreferences pagesWritten() {
        return prefs(-2498094595119654383L);
    }

    /**
     * Looks the file name up in the string table and opens that file on the Robolectric
     * application in private mode.
     */
    private SharedPreferences prefs(long id) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringTable.lookup(id), Context.MODE_PRIVATE);
    }

    private ActivityController<PdfActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra(IntentKeys.instance.getPdfNameKey(), PDF)
                .putExtra(IntentKeys.instance.getTitleKey(), "Mathematics");
        return start(PdfActivity.class, intent);
    }

    @Test
    public void opensTheNamedAssetAndJumpsToTheStoredPage() {
        // commit writes synchronously, so the stored page 3 is in place before the activity is
        // created. The document has only one page, so the jump is clamped to page 0, as the next
        // asserts show.
        pagesRead().edit().putInt(PDF, 3).commit();

        PdfActivity activity = open().get();

        PDFView pdf = activity.findViewById(R.id.pdfView);
        assertEquals(1, pdf.getPageCount());
        assertEquals(0, pdf.getCurrentPage());
        // The looked-up text appears only when a stored page was found; the next test stores no
        // page and expects the text to be absent.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains(StringTable.lookup(-2498092662384371183L)));
        assertEquals("Mathematics", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void pageReachedIsSavedOnPauseWhereOnPauseWritesIt() {
        ActivityController<PdfActivity> controller = open();
        PdfActivity activity = controller.get();
        assertFalse(Screens.texts(activity.getWindow().getDecorView()).contains(StringTable.lookup(-2498092662384371183L)));

        // Reports page 4 of 9 as the viewer's listener would. Pause must save that page to the
        // written file and leave the read file unset, so -1 comes back as the default.
        activity.onPageChanged(4, 9);
        controller.pause();

        assertEquals(4, pagesWritten().getInt(PDF, -1));
        assertEquals(-1, pagesRead().getInt(PDF, -1));
    }

    @Test
    public void navigationFinishes() {
        PdfActivity activity = open().get();
        Screens.clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareEndsInItsLoggedErrorPath() {
        PdfActivity activity = open().get();

        assertTrue(shadowOf(activity).clickMenuItem(ViewResourceIds.actionShare));

        // Share starts no activity; its failure shows only as one log entry under the looked-up
        // tag.
        assertNull(Screens.next(activity));
        assertEquals(1, ShadowLog.getLogsForTag(StringTable.lookup(-2498094436205864431L)).size());
    }
}
