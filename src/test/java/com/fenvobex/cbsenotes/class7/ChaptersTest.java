/*
 * Drives the chapter list screen, opened with a title, subject position and category, and checks
 * what its rows show and start. The tests edit the activity's chapter list directly before
 * clicking or laying the list out again. They also fill the adapter's download id list in row
 * order, which ties each system download to a row. Primary clicks lead to PdfActivity, the online
 * button to an ACTION_VIEW Intent, and cancel to the DownloadManager. A download receiver bound to
 * a row updates the chapter flags, and the adapter's size formatter is checked on its own.
 */
package com.fenvobex.cbsenotes.class7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvobex.cbsenotes.Constants;
import com.fenvobex.cbsenotes.PdfActivity;
import com.fenvobex.cbsenotes.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenvobex.cbsenotes.Screens;

import app.chapters.ChapterAdapter;
import app.grid.IntentKeys;
import app.models.ChapterModel;

import java.lang.reflect.Field;

import static com.fenvobex.cbsenotes.Screens.list;
import static com.fenvobex.cbsenotes.Screens.next;
import static com.fenvobex.cbsenotes.Screens.row;
import static com.fenvobex.cbsenotes.Screens.text;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest extends Screens {
    /** Starts the chapter list as a home tile does. */
    private chap12Activity open(String title, int position, int category) {
        // Sub-position is 0 in every test; only title, position and category vary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), chap12Activity.class)
                .putExtra(Constants.EXTRA_TITLE, title)
                .putExtra(Constants.EXTRA_POSITION, position)
                .putExtra(Constants.EXTRA_CATEGORY, category)
                .putExtra(Constants.EXTRA_SUB_POSITION, 0);
        return start(chap12Activity.class, intent).get();
    }

    @Test
    public void listsTheSubjectsChaptersNotYetDownloaded() {
        chap12Activity activity = open("Mathematics", 0, 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Mathematics", toolbar.getTitle());

        RecyclerView chapters = list(activity, R.id.recycler_view);
        // Mathematics, subject 0 of category 0, has 15 chapters. A fresh row offers both download
        // and online reading, with cancel hidden.
        assertEquals(15, chapters.getAdapter().getItemCount());
        View first = row(chapters, 0);
        assertEquals("1", text(first, R.id.chapter_number));
        assertEquals("Integers", text(first, R.id.chapter_name));
        assertEquals("Download", text(first, R.id.button_text));
        assertEquals("Read Online", text(first, R.id.button_text_online));
        assertEquals(View.GONE, first.findViewById(R.id.cancelbtn).getVisibility());

        Screens.clickNavigation(toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTypeZeroAndSubjectsZeroToSevenHaveChapters() {
        // Subject 7 has ten chapters; subject 8, or any subject under category 1, gives an empty
        // list.
        assertEquals(10, list(open("An Alien Hand", 7, 0), R.id.recycler_view).getAdapter().getItemCount());
        assertEquals(0, list(open("Other", 8, 0), R.id.recycler_view).getAdapter().getItemCount());
        assertEquals(0, list(open("Other", 0, 1), R.id.recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void primaryButtonOpensThePdfAfterTheHeldInterstitial() {
        chap12Activity activity = open("Science", 1, 0);

        // Row 2 maps to the third chapter file: the PDF name is the subject folder plus the
        // chapter file, and the title and a label are passed through as extras.
        row(list(activity, R.id.recycler_view), 2).findViewById(R.id.button_text).performClick();

        Intent pdf = next(activity);
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("science/chapter3.pdf", pdf.getStringExtra(IntentKeys.instance.getPdfNameKey()));
        assertEquals("Science", pdf.getStringExtra(IntentKeys.instance.getTitleKey()));
        assertEquals("nopass", pdf.getStringExtra(IntentKeys.instance.getLabelKey()));

        // A second click, on row 0, must open again and give chapter1.
        row(list(activity, R.id.recycler_view), 0).findViewById(R.id.button_text).performClick();
        assertEquals("science/chapter1.pdf", next(activity).getStringExtra(IntentKeys.instance.getPdfNameKey()));
    }

    /** An interstitial that reports it could not be shown. */
    private static final class AdThatFailsToShow extends InterstitialAd {
        /**
         * Holds the callback the screen registers; show relies on it having been set first.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Fails at once, on the calling thread, so the screen's failure path runs inside the
            // click.
            callback.onAdFailedToShowFullScreenContent(new AdError());
        }
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensThePdf() throws Exception {
        chap12Activity activity = open("Science", 1, 0);
        // The held ad is private, so reflection puts the failing ad in its place and later reads
        // the field back.
        Field held = chap12Activity.class.getDeclaredField("interstitialAd");
        held.setAccessible(true);
        held.set(activity, new AdThatFailsToShow());

        row(list(activity, R.id.recycler_view), 0).findViewById(R.id.button_text).performClick();

        assertEquals("science/chapter1.pdf", next(activity).getStringExtra(IntentKeys.instance.getPdfNameKey()));
        // Besides opening chapter 1, the screen must drop the ad that failed.
        assertNull(held.get(activity));
    }

    @Test
    public void unavailableChapterIgnoresThePrimaryButton() {
        chap12Activity activity = open("Science", 1, 0);
        // A chapter built with false as its last argument is unavailable, so its primary button
        // must start nothing.
        activity.getChapters().set(0, new ChapterModel("1", "Soon", "science/", "chapter1.pdf", false));

        row(list(activity, R.id.recycler_view), 0).findViewById(R.id.button_text).performClick();

        assertNull(next(activity));
    }

    @Test
    public void secondaryButtonOpensTheNotesOnline() {
        chap12Activity activity = open("Honeycomb", 6, 0);

        // Row 1 of Honeycomb opens its chapter2.pdf notes online, as a view Intent with the remote
        // file as its data.
        row(list(activity, R.id.recycler_view), 1).findViewById(R.id.button_text_online).performClick();

        Intent online = next(activity);
        assertEquals(Intent.ACTION_VIEW, online.getAction());
        assertEquals(Uri.parse("https://files.studynotes.example/apps/ncert_notes/class_10_notes/honeycomb/chapter2.pdf"),
                online.getData());
    }

    @Test
    public void rowsShowTheDownloadStates() {
        chap12Activity activity = open("Mathematics", 0, 0);
        ChapterModel done = activity.getChapters().get(0);
        done.setDownloaded(true);
        ChapterModel going = activity.getChapters().get(1);
        going.setDownloading(true);
        going.setProgress(40);
        going.setDownloadedBytes(1536000);
        activity.getChapters().get(2).setDownloading(true);
        // A request enqueued on Robolectric's DownloadManager yields a real id, which cancel can
        // later remove.
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long goingId = downloads.enqueue(new DownloadManager.Request(Uri.parse("https://files.studynotes.example/maths/chapter2.pdf")));
        ChapterAdapter adapter = (ChapterAdapter) list(activity, R.id.recycler_view).getAdapter();
        // Ids go in row order: 0 for row 0 and the enqueued id for row 1, so cancel on row 1
        // targets goingId.
        ChapterAdapter.getDownloadIds(adapter).add(0L);
        ChapterAdapter.getDownloadIds(adapter).add(goingId);
        // After the data change the list is measured and laid out again, so the rows rebind with
        // their new states.
        adapter.notifyDataSetChanged();
        RecyclerView chapters = list(activity, R.id.recycler_view);

        View downloaded = row(chapters, 0);
        assertEquals("Read Notes ", text(downloaded, R.id.button_text));
        assertEquals(View.GONE, downloaded.findViewById(R.id.button_text_online).getVisibility());
        assertEquals(View.INVISIBLE, downloaded.findViewById(R.id.deletebtn).getVisibility());

        View downloading = row(chapters, 1);
        // 1,536,000 downloaded bytes show as 1.5 MB in decimal units, followed by 0 B after the
        // slash.
        assertEquals("1.5 MB/0 B", text(downloading, R.id.text_downloaded));
        ProgressBar bar = downloading.findViewById(R.id.google_now);
        assertFalse(bar.isIndeterminate());
        assertEquals(40, bar.getProgress());
        assertEquals(View.GONE, downloading.findViewById(R.id.button_text).getVisibility());
        assertEquals(View.VISIBLE, downloading.findViewById(R.id.cancelbtn).getVisibility());

        // A download with no progress set shows a generic text and an indeterminate bar.
        assertEquals("Downloading...", text(row(chapters, 2), R.id.text_downloaded));
        assertTrue(((ProgressBar) row(chapters, 2).findViewById(R.id.google_now)).isIndeterminate());

        // Cancel must flag the chapter as cancelled, clear downloading, and remove the request
        // from the DownloadManager.
        downloading.findViewById(R.id.cancelbtn).performClick();
        assertTrue(going.isCancelled());
        assertFalse(going.isDownloading());
        assertNull(shadowOf(downloads).getRequest(goingId));
    }

    @Test
    public void downloadReceiverMarksTheMatchingChapterOrClearsACancelledOne() {
        chap12Activity activity = open("Mathematics", 0, 0);
        RecyclerView chapters = list(activity, R.id.recycler_view);
        ChapterAdapter adapter = (ChapterAdapter) chapters.getAdapter();
        // Id 11 belongs to row 0 and id 12 to row 1; only 12 is put in the shared id list.
        ChapterAdapter.getDownloadIds(adapter).add(11L);
        ChapterAdapter.getDownloadIds(adapter).add(12L);
        activity.getChapters().get(0).setCancelled(true);
        activity.getChapters().get(1).setDownloading(true);
        IntentKeys.instance.getIdList().add(12L);
        ChapterAdapter.ChapterViewHolder holder = (ChapterAdapter.ChapterViewHolder) chapters.findViewHolderForAdapterPosition(0);
        // The receiver is an inner class, so it is bound to row 0's holder. The asserts show that
        // it still matches ids against other chapters.
        ChapterAdapter.ChapterViewHolder.DownloadReceiver receiver = holder.new DownloadReceiver();

        // A completion for a cancelled chapter only clears the cancelled flag and does not mark
        // the chapter downloaded.
        receiver.onReceive(activity, new Intent().putExtra("extra_download_id", 11L));
        assertFalse(activity.getChapters().get(0).isCancelled());
        assertFalse(activity.getChapters().get(0).isDownloaded());

        // A completion for a downloading chapter marks it downloaded, clears downloading and drops
        // its id from the shared list, leaving row 2 untouched.
        receiver.onReceive(activity, new Intent().putExtra("extra_download_id", 12L));
        assertTrue(activity.getChapters().get(1).isDownloaded());
        assertFalse(activity.getChapters().get(1).isDownloading());
        assertFalse(IntentKeys.instance.getIdList().contains(12L));
        assertFalse(activity.getChapters().get(2).isDownloaded());
    }

    @Test
    public void fileSizesUseDecimalOrBinaryUnits() {
        ChapterAdapter.Companion sizes = ChapterAdapter.Companion;
        // true selects decimal units (steps of 1000: kB, MB, EB) and false selects binary units
        // (steps of 1024: KiB). So 1536000 / 1000 / 1000 = 1.536 gives 1.5 MB, and in binary 1000
        // stays 1000 B because it is below 1024. Long.MAX_VALUE, about 9.22 × 10^18, gives 9.2 EB,
        // and negative sizes stay in bytes.
        assertEquals("999 B", sizes.formatFileSize(999, true));
        assertEquals("1.0 kB", sizes.formatFileSize(1000, true));
        assertEquals("1.5 MB", sizes.formatFileSize(1536000, true));
        assertEquals("1000 B", sizes.formatFileSize(1000, false));
        assertEquals("1.5 KiB", sizes.formatFileSize(1536, false));
        assertEquals("-5 B", sizes.formatFileSize(-5, true));
        assertEquals("9.2 EB", sizes.formatFileSize(Long.MAX_VALUE, true));
    }
}
