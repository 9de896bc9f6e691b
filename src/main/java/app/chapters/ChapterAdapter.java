/*
 * Binds a list of ChapterModel rows into a RecyclerView and turns row clicks and download-finished
 * broadcasts into changes of the models' flags. onBindViewHolder reads each model's downloaded,
 * downloading and progress fields and picks one of three layouts. The holder's click handler and
 * its DownloadReceiver change those fields, then call notifyItemChanged so the row is bound again.
 * The chapters and downloadIds lists are matched by position: entry i of downloadIds is treated as
 * the download of chapter i. Primary, secondary and delete clicks go to the ChapterClickListener,
 * while cancel is handled here against the system DownloadManager.
 */
package app.chapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ChapterItemBinding;
import app.grid.ColorResourceIds;
import app.grid.IntentKeys;
import app.grid.StringResourceIds;
import app.grid.ViewResourceIds;
import app.models.ChapterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    /**
     * Holds formatFileSize, which the downloading layout uses to show byte counts.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The caller's list itself, not a copy; the binding, the click handler and the receiver change
     * these models in place, so the caller sees the new flags.
     */
    private final List<ChapterModel> chapters;
    private final Context context;
    /**
     * Id read from the latest completion broadcast, or -1 when the intent carried no id.
     */
    private long downloadId;
    /**
     * Download ids by adapter position, read with get(position) on cancel and get(i) in the
     * receiver, so each entry must line up with the chapter at the same index; it starts empty.
     */
    private final ArrayList<Long> downloadIds;
    /**
     * Receives primary, secondary and delete clicks, each with the clicked view and the adapter
     * position.
     */
    private final ChapterClickListener listener;
    private String bookPath;
    private String bookTitle;

    /**
     * Keeps the row's views from the binding and sends every clickable child to the single onClick
     * below, which branches on the view id.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView chapterName;
        private TextView chapterNumber;
        private ImageView deleteButton;
        private TextView downloadedText;
        private DownloadManager downloadManager;
        private ImageView cancelButton;
        private Button onlineButton;
        private Button readButton;
        private ProgressBar progressBar;
        private Button secondaryButton;
        private Button onlineButton2;
        private final BroadcastReceiver receiver;
        private boolean downloadEnabled;

        /**
         * Handles a download-finished broadcast by finding the position whose download id equals
         * the broadcast id and updating that chapter's model.
         */
        public final class DownloadReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The id is stored on the adapter before the scan, so getDownloadId() in the loop
                // always returns this broadcast's id.
                ChapterAdapter.this.setDownloadId(intent.getLongExtra("extra_download_id", -1L));
                try {
                    int size = getChapters(ChapterAdapter.this).size();
                    // Every position is checked, so an id present at several positions updates
                    // each of those rows.
                    for (int i = 0; i < size; i++) {
                        long currentDownloadId = ChapterAdapter.this.getDownloadId();
                        Long itemDownloadId = (Long) getDownloadIds(ChapterAdapter.this).get(i);
                        if (itemDownloadId != null && currentDownloadId == itemDownloadId.longValue()) {
                            // For a cancelled download the broadcast only clears the cancelled
                            // flag, so the row stays in the not-downloaded layout and a later
                            // broadcast for it is treated as a completion.
                            if (((ChapterModel) getChapters(ChapterAdapter.this).get(i)).isCancelled()) {
                                ((ChapterModel) getChapters(ChapterAdapter.this).get(i)).setCancelled(false);
                            } else {
                                Log.d("Broadcast recieve", String.valueOf(((Number) getDownloadIds(ChapterAdapter.this).get(i)).longValue()));
                                ((ChapterModel) getChapters(ChapterAdapter.this).get(i)).setDownloaded(true);
                                IntentKeys intentKeys = IntentKeys.instance;
                                // Both shared lists are pruned only when idList holds the id; the
                                // id removed is the broadcast id, equal here to the matched entry,
                                // and Long.valueOf makes remove match by value, not by index.
                                if (intentKeys.getIdList().contains(getDownloadIds(ChapterAdapter.this).get(i))) {
                                    intentKeys.getIdList().remove(Long.valueOf(ChapterAdapter.this.getDownloadId()));
                                    ArrayList<String> nameList = intentKeys.getNameList();
                                    nameList.remove(((ChapterModel) getChapters(ChapterAdapter.this).get(i)).getFileName());
                                }
                                ((ChapterModel) getChapters(ChapterAdapter.this).get(i)).setDownloading(false);
                                // Binding again moves the row into the downloaded layout.
                                ChapterAdapter.this.notifyItemChanged(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as downloadIds holding fewer entries than chapters, is
                    // logged and ends the scan at that position.
                    Log.d("exception", e.toString());
                }
            }
        }

        /**
         * Checks each view from the binding for null, gets the DownloadManager through the
         * adapter's context field, and makes this holder the click listener of all eight clickable
         * views.
         */
        public ChapterViewHolder(ChapterItemBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            TextView textView = viewBinding.chapterName;
            Intrinsics.checkNotNullExpressionValue(textView, "chapterName");
            this.chapterName = textView;
            TextView textView2 = viewBinding.chapterNumber;
            Intrinsics.checkNotNullExpressionValue(textView2, "chapterNumber");
            this.chapterNumber = textView2;
            Button button = viewBinding.buttonText;
            Intrinsics.checkNotNullExpressionValue(button, "buttonText");
            this.readButton = button;
            ImageView imageView = viewBinding.deletebtn;
            Intrinsics.checkNotNullExpressionValue(imageView, "deletebtn");
            this.deleteButton = imageView;
            ImageView imageView2 = viewBinding.cancelbtn;
            Intrinsics.checkNotNullExpressionValue(imageView2, "cancelbtn");
            this.cancelButton = imageView2;
            ProgressBar progressBar = viewBinding.googleNow;
            Intrinsics.checkNotNullExpressionValue(progressBar, "googleNow");
            this.progressBar = progressBar;
            TextView textView3 = viewBinding.textDownloaded;
            Intrinsics.checkNotNullExpressionValue(textView3, "textDownloaded");
            this.downloadedText = textView3;
            this.downloadEnabled = true;
            Button button2 = viewBinding.buttonTextOnline;
            Intrinsics.checkNotNullExpressionValue(button2, "buttonTextOnline");
            this.onlineButton = button2;
            Button button3 = viewBinding.buttonText2;
            Intrinsics.checkNotNullExpressionValue(button3, "buttonText2");
            this.secondaryButton = button3;
            Button button4 = viewBinding.buttonTextOnline2;
            Intrinsics.checkNotNullExpressionValue(button4, "buttonTextOnline2");
            this.onlineButton2 = button4;
            this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // Stays indeterminate until a binding with non-zero progress makes it determinate.
            this.progressBar.setIndeterminate(true);
            this.readButton.setOnClickListener(this);
            this.deleteButton.setOnClickListener(this);
            this.chapterName.setOnClickListener(this);
            this.chapterNumber.setOnClickListener(this);
            this.cancelButton.setOnClickListener(this);
            this.onlineButton.setOnClickListener(this);
            this.secondaryButton.setOnClickListener(this);
            this.onlineButton2.setOnClickListener(this);
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            receiver = new DownloadReceiver();
        }

        public final Button getReadButton() {
            return this.readButton;
        }

        public final Button getOnlineButton() {
            return this.onlineButton;
        }

        public final ImageView getCancelButton() {
            return this.cancelButton;
        }

        public final TextView getChapterName() {
            return this.chapterName;
        }

        public final TextView getChapterNumber() {
            return this.chapterNumber;
        }

        public final ImageView getDeleteButton() {
            return this.deleteButton;
        }

        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }

        public final TextView getDownloadedText() {
            return this.downloadedText;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Position is read at click time; -1 is RecyclerView.NO_POSITION, and such clicks are
            // dropped.
            int position = getAdapterPosition();
            if (position != -1) {
                int id = view.getId();
                if (id == ViewResourceIds.deletebtn) {
                    getListener(ChapterAdapter.this).onDeleteClick(view, position);
                } else if (id == ViewResourceIds.button_text) {
                    getListener(ChapterAdapter.this).onPrimaryClick(view, position);
                } else if (id != ViewResourceIds.chapter_name && id != ViewResourceIds.chapter_number) {
                    if (id == ViewResourceIds.cancelbtn) {
                        try {
                            // The model flags change and the row refreshes before the
                            // DownloadManager call, so the row leaves the downloading layout even
                            // if the id lookup or removal throws; the cancelled flag makes the
                            // receiver skip marking this chapter downloaded.
                            this.downloadEnabled = false;
                            ((ChapterModel) getChapters(ChapterAdapter.this).get(position)).setDownloading(false);
                            ((ChapterModel) getChapters(ChapterAdapter.this).get(position)).setCancelled(true);
                            ChapterAdapter.this.notifyItemChanged(position);
                            DownloadManager manager = this.downloadManager;
                            // DownloadManager.remove cancels the download with this id and deletes
                            // its file.
                            manager.remove(((Number) getDownloadIds(ChapterAdapter.this).get(position)).longValue());
                        } catch (Exception e) {
                            // failures while cancelling are ignored
                        }
                    } else if (id == ViewResourceIds.button_text_online) {
                        // The online button is reported to the listener as a secondary click.
                        getListener(ChapterAdapter.this).onSecondaryClick(view, position);
                    }
                }
            }
        }

    }

    /**
     * Callbacks get the clicked view and the row's adapter position.
     */
    public interface ChapterClickListener {

        void onPrimaryClick(android.view.View v, int i);

        void onSecondaryClick(android.view.View v, int i);

        void onDeleteClick(android.view.View v, int i);
    }

    /**
     * Every argument must be non-null; the chapters list is kept by reference and the download id
     * list starts empty.
     */
    public ChapterAdapter(List<ChapterModel> chapters, String bookTitle, String bookPath, Context context, ChapterClickListener listener) {
        Intrinsics.checkNotNullParameter(chapters, "chapterModels");
        Intrinsics.checkNotNullParameter(bookTitle, "booktitle");
        Intrinsics.checkNotNullParameter(bookPath, "bookpath");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.chapters = chapters;
        this.context = context;
        this.listener = listener;
        this.downloadIds = new ArrayList<>();
        this.bookPath = bookPath;
        this.bookTitle = bookTitle;
    }

    /**
     * Static accessors through which the inner holder and receiver reach the adapter's fields.
     */
    public static final List getChapters(ChapterAdapter adapter) {
        return adapter.chapters;
    }

    public static final ChapterClickListener getListener(ChapterAdapter adapter) {
        return adapter.listener;
    }

    public static final ArrayList getDownloadIds(ChapterAdapter adapter) {
        return adapter.downloadIds;
    }

    public final long getDownloadId() {
        return this.downloadId;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getChapterNumber().setText(chapters.get(i).getNumber());
        if (chapters.get(i).isHighlighted()) {
            holder.getChapterName().setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.holo_red_dark));
        } else {
            // Copying the number's colors undoes the red of a recycled, highlighted row.
            holder.getChapterName().setTextColor(holder.getChapterNumber().getTextColors());
        }
        holder.getChapterName().setText(chapters.get(i).getName());
        // Downloaded layout: only the read button shows, and the delete button is made invisible
        // while still taking space.
        if (chapters.get(i).isDownloaded()) {
            holder.getDownloadedText().setText(" ");
            holder.getProgressBar().setVisibility(8);
            holder.getOnlineButton().setVisibility(8);
            holder.getReadButton().setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorResourceIds.readButtonColor));
            holder.getReadButton().setText("Read Notes ");
            holder.getDeleteButton().setVisibility(4);
            holder.getReadButton().setEnabled(true);
            holder.getCancelButton().setVisibility(8);
            holder.getReadButton().setVisibility(0);
            holder.getDownloadedText().setVisibility(8);
            // Progress counters are reset on the model, so a later download shows the
            // "Downloading..." text until progress becomes non-zero.
            chapters.get(i).setProgress(0);
            chapters.get(i).setDownloadedBytes(0);
        } else if (chapters.get(i).isDownloading()) {
            holder.getOnlineButton().setVisibility(8);
            holder.getProgressBar().setVisibility(0);
            // Non-zero progress shows byte counts; 1500000 of 3000000 bytes gives "1.5 MB/3.0 MB".
            if (chapters.get(i).getProgress() != 0) {
                TextView view = holder.getDownloadedText();
                Companion companion = ChapterAdapter.Companion;
                view.setText(companion.formatFileSize(chapters.get(i).getDownloadedBytes(), true) + "/" + companion.formatFileSize(chapters.get(i).getTotalBytes(), true));
                holder.getProgressBar().invalidate();
                // The bar is switched from indeterminate to determinate before the progress value
                // is set.
                holder.getProgressBar().setIndeterminate(false);
                holder.getProgressBar().setProgress(chapters.get(i).getProgress());
            } else {
                holder.getDownloadedText().setText("Downloading...");
                holder.getProgressBar().setIndeterminate(true);
            }
            holder.getReadButton().setVisibility(8);
            holder.getDeleteButton().setVisibility(8);
            holder.getReadButton().setEnabled(false);
            holder.getCancelButton().setVisibility(0);
            holder.getDownloadedText().setVisibility(0);
        } else {
            // Labels are replaced only for chapters whose file path is null.
            if (chapters.get(i).getFilePath() == null) {
                holder.getReadButton().setText(context.getResources().getString(StringResourceIds.downloadLabel));
                holder.getOnlineButton().setText(context.getResources().getString(StringResourceIds.readOnlineLabel));
            }
            holder.getOnlineButton().setVisibility(0);
            holder.getReadButton().setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorResourceIds.defaultButtonColor));
            holder.getDeleteButton().setVisibility(8);
            holder.getReadButton().setEnabled(true);
            holder.getCancelButton().setVisibility(8);
            holder.getDownloadedText().setText(" ");
            holder.getProgressBar().setVisibility(8);
            holder.getReadButton().setVisibility(0);
            holder.getDownloadedText().setVisibility(8);
        }
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView adds the row itself.
        ChapterItemBinding binding = ChapterItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ChapterViewHolder(binding);
    }

    /**
     * Set by the receiver with each broadcast's id.
     */
    public final void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * si selects decimal units (base 1000, "kB") over binary ones (base 1024, "KiB"). Values
         * below the base come back as whole bytes, and so do negative values, for example "-5 B".
         */
        public final String formatFileSize(long bytes, boolean si) {
            int unit;
            String prefixes;
            if (si) {
                unit = 1000;
            } else {
                unit = 1024;
            }
            if (bytes < unit) {
                return bytes + " B";
            }
            // The exponent is floor(log base unit of bytes). For 1536 bytes in base 1024 it is 1,
            // giving 1536 / 1024 = "1.5 KiB". The largest long gives 6, the last unit letter.
            int exponent = (int) (Math.log(bytes) / Math.log(unit));

            if (si) {
                prefixes = "kMGTPE";
            } else {
                prefixes = "KMGTPE";
            }
            // Exponent is at least 1 here because bytes is at least unit, so index 0 is the first
            // prefix, 'k' or 'K'.
            char prefix = prefixes.charAt(exponent - 1);
            String binaryMark = "";
            if (!si) {
                binaryMark = "i";
            }

            // Divides by unit to the exponent and keeps one decimal: 1500000 with si gives
            // exponent 2, 'M' and "1.5 MB". String.format uses the default locale, so the decimal
            // mark may be a comma.
            String s = String.format("%.1f %sB", bytes / Math.pow(unit, exponent), prefix + binaryMark);
            Intrinsics.checkNotNullExpressionValue(s, "format(...)");
            return s;
        }

        /**
         * Lets the static field call new Companion(null).
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
