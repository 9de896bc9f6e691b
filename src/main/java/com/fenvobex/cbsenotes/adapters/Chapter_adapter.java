/*
 * Lists chapters in a RecyclerView and downloads each one through Android's DownloadManager,
 * drawing every row from its ChapterItem's downloaded, downloading, progress and label state. A
 * download click enqueues a request, stores its id in downloadIds at the chapter's position,
 * registers downloadReceiver for ACTION_DOWNLOAD_COMPLETE and starts a DownloadPoller thread. The
 * poller reads byte counts and posts each progress value to the main thread, where ProgressUpdater
 * stores it and finishes the chapter at 100. The receiver also finishes matching chapters, or only
 * clears the canceled flag after a cancel; unregisterDownloadReceiver removes it.
 */
package com.fenvobex.cbsenotes.adapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvobex.cbsenotes.DownloadRegistry;
import com.fenvobex.cbsenotes.R;
import com.fenvobex.cbsenotes.models.ChapterItem;

import java.util.ArrayList;
import java.util.List;

public class Chapter_adapter extends RecyclerView.Adapter<Chapter_adapter.ViewHolder> {

    /**
     * Folder appended after /NEW_SOLUTIONS/ in each download's destination directory.
     */
    private String folderName = "";
    /**
     * Placed between the base URL and the chapter's url path, with no slash added.
     */
    private String subjectPath = "";
    /**
     * Shared by binding, the poller threads, ProgressUpdater and the receiver, which all read or
     * change items by position.
     */
    List<ChapterItem> chapters;
    String baseUrl;

    public interface ChapterActionListener {
        void onDownloadClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onOnlineClick(View view, int position);
    }

    public Chapter_adapter(List<ChapterItem> content, String folderName, String subjectPath, Context context, ChapterActionListener listener) {
        this.chapters = content;
        this.context = context;
        this.listener = listener;
        this.subjectPath = subjectPath;
        this.folderName = folderName;
    }

    private Context context;
    private ChapterActionListener listener;
    /**
     * Last id read by downloadReceiver from a completion broadcast.
     */
    long downloadId;
    /**
     * Download id per chapter position, with 0 meaning none was enqueued. Each ViewHolder
     * constructor appends one 0 per chapter, so every position has a slot once a holder exists.
     */
    ArrayList<Long> downloadIds = new ArrayList<Long>();

    /**
     * Formats a byte count with one decimal place. With si it uses powers of 1000 and the prefixes
     * kB, MB; otherwise it uses powers of 1024 and KiB, MiB. Counts below the unit stay in bytes,
     * so 999 gives "999 B". The exponent is the whole part of log(size)/log(unit): 1500 with si
     * gives exp 1 and "1.5 kB", and 2048 without si gives "2.0 KiB". The default locale sets the
     * decimal separator.
     */
    public static String formatFileSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        if (size < unit) return size + " B";
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }

    /**
     * Draws a downloaded, downloading or idle row. Each branch sets the visibility of the controls
     * it uses, because a recycled holder still shows the previous row's state.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.chapter_number.setText(chapters.get(position).getNumber());
        // Reset to black first for the same recycling reason; highlighted chapters are then turned
        // red.
        holder.chapter_name.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        if (chapters.get(position).isHighlighted()) {
            holder.chapter_name.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
        }
        holder.chapter_name.setText(chapters.get(position).getName());
        if (chapters.get(position).isDownloaded()) {
            holder.text_downloaded.setText(" ");
            holder.smoothProgressBar.setVisibility(View.GONE);
            holder.buttontextonline.setVisibility(View.GONE);
            holder.button_text.getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.lightgreen500), PorterDuff.Mode.MULTIPLY);
            holder.button_text.setText("Read Notes ");
            holder.deletebtn.setVisibility(View.INVISIBLE);
            holder.button_text.setEnabled(true);
            holder.cancel_btn.setVisibility(View.GONE);
            holder.button_text.setVisibility(View.VISIBLE);
            holder.text_downloaded.setVisibility(View.GONE);

            // Zeroed so that if the chapter is later set to downloading again, it starts in the
            // indeterminate "Downloading..." state.
            chapters.get(position).setProgress(0);
            chapters.get(position).setDownloadedBytes(0);
        } else {
            if (chapters.get(position).isDownloading()) {
                holder.buttontextonline.setVisibility(View.GONE);
                holder.smoothProgressBar.setVisibility(View.VISIBLE);
                // Progress 0 means no poll result has arrived yet, so the bar stays indeterminate.
                // Otherwise the text shows downloaded over total in SI units; for example, 1500000
                // of 3000000 bytes gives "1.5 MB/3.0 MB".
                if (chapters.get(position).getProgress() != 0) {
                    holder.text_downloaded.setText(formatFileSize(chapters.get(position).getDownloadedBytes(), true) + "/" + formatFileSize(chapters.get(position).getTotalBytes(), true));
                    holder.smoothProgressBar.invalidate();
                    holder.smoothProgressBar.setIndeterminate(false);
                    holder.smoothProgressBar.setProgress(chapters.get(position).getProgress());
                } else {
                    holder.text_downloaded.setText("Downloading...");
                    holder.smoothProgressBar.setIndeterminate(true);
                }
                holder.button_text.setVisibility(View.GONE);
                holder.deletebtn.setVisibility(View.GONE);
                holder.button_text.setEnabled(false);
                holder.cancel_btn.setVisibility(View.VISIBLE);
                holder.text_downloaded.setVisibility(View.VISIBLE);
            } else {
                // A non-null label leaves both button texts as this holder last had them.
                if (chapters.get(position).getLabel() == null) {
                    holder.button_text.setText(context.getResources().getString(R.string.download));
                    holder.buttontextonline.setText(context.getResources().getString(R.string.online));
                }
                holder.buttontextonline.setVisibility(View.VISIBLE);
                holder.button_text.getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.deletebtn.setVisibility(View.GONE);
                holder.button_text.setEnabled(true);
                holder.cancel_btn.setVisibility(View.GONE);
                holder.text_downloaded.setText(" ");
                holder.smoothProgressBar.setVisibility(View.GONE);
                holder.button_text.setVisibility(View.VISIBLE);
                holder.text_downloaded.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_card, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return chapters.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.button_text)
        Button button_text;
        @BindView(R.id.button_text_online)
        Button buttontextonline;
        @BindView(R.id.button_text2)
        Button button_text2;
        @BindView(R.id.button_text_online2)
        Button buttontextonline2;
        @BindView(R.id.chapter_name)
        TextView chapter_name;
        @BindView(R.id.chapter_number)
        TextView chapter_number;
        @BindView(R.id.text_downloaded)
        TextView text_downloaded;
        @BindView(R.id.deletebtn)
        ImageView deletebtn;
        @BindView(R.id.cancelbtn)
        ImageView cancel_btn;
        @BindView(R.id.google_now)
        ProgressBar smoothProgressBar;
        DownloadManager downloadManager;
        /**
         * The poller thread loops while this is true. A cancel click or a successful status clears
         * it, and startDownload sets it again.
         */
        boolean keepPolling = true;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            smoothProgressBar.setIndeterminate(true);
            button_text.setOnClickListener(this);
            deletebtn.setOnClickListener(this);
            // chapter_name, chapter_number, button_text2 and buttontextonline2 have no case in
            // onClick, so clicks on them do nothing.
            chapter_name.setOnClickListener(this);
            chapter_number.setOnClickListener(this);
            cancel_btn.setOnClickListener(this);
            buttontextonline.setOnClickListener(this);
            button_text2.setOnClickListener(this);
            buttontextonline2.setOnClickListener(this);
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            for (int i = 0; i < chapters.size(); i++) {
                downloadIds.add(0L);

            }
            // Replaces the calling thread's StrictMode policy with one that permits everything,
            // for the whole thread and not just this holder.
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Polls the DownloadManager for one download and posts progress to the main thread.
        class DownloadPoller implements Runnable {
            final ViewHolder holder;
            final long downloadId;
            final int position;

            DownloadPoller(ViewHolder holder, long downloadId, int position) {
                this.holder = holder;
                this.downloadId = downloadId;
                this.position = position;
            }

            /**
             * Each pass queries this download id, stores downloaded and total bytes in the chapter
             * at the captured position, and posts a percentage to the main looper. Any exception
             * ends the thread.
             */
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    while (holder.keepPolling) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        cursor = holder.downloadManager.query(query);
                        // After cancel removes the download, the cursor is empty. Reading it then
                        // throws, and the catch below closes it and ends the thread.
                        cursor.moveToFirst();
                        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        chapters.get(position).setDownloadedBytes(bytes_downloaded);
                        int dl_progress = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // The manager reports -1 while the total is unknown, and the stored total
                        // is then left as it was.
                        if (dl_progress != -1) {
                            chapters.get(position).setTotalBytes(dl_progress);
                        }

                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // This pass still posts its progress, normally 100, before the loop exits.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            holder.keepPolling = false;
                        }
                        // Multiplying by 100L does the math in long, so 30000000 bytes does not
                        // overflow int at 3000000000; 1500000 of 3000000 gives 50. A total of 0
                        // throws ArithmeticException, which the catch logs, ending the thread.
                        int progress = (int) ((bytes_downloaded * 100L) / dl_progress);
                        new Handler(Looper.getMainLooper()).post(new ProgressUpdater(this, progress));
                        cursor.close();
                    }
                } catch (Exception e) {
                    if (cursor != null) cursor.close();
                    Log.d("Canceled", e.toString());
                }
            }

            // Applies a progress value on the main thread and marks the chapter done at 100%.
            class ProgressUpdater implements Runnable {
                final DownloadPoller poller;
                final int progress;

                ProgressUpdater(DownloadPoller poller, int progress) {
                    this.poller = poller;
                    this.progress = progress;
                }

                /**
                 * At 100 it removes this download's id and file name from DownloadRegistry if the
                 * id is listed, marks the chapter downloaded and calls k. Any nonzero value also
                 * reaches the last k call, so 100 gives two k calls.
                 */
                @Override
                public void run() {
                    chapters.get(poller.position).setProgress(progress);
                    if (chapters.get(poller.position).getProgress() != 0) {
                        if (chapters.get(poller.position).getProgress() == 100) {
                            if (DownloadRegistry.activeDownloadIds.contains(downloadIds.get(poller.position))) {
                                DownloadRegistry.activeDownloadIds.remove(downloadIds.get(poller.position));
                                DownloadRegistry.activeFileNames.remove(chapters.get(poller.position).getFileName());
                            }
                            chapters.get(poller.position).setDownloading(false);
                            chapters.get(poller.position).setDownloaded(true);
                            Chapter_adapter.this.k(poller.position);
                        }
                        Chapter_adapter.this.k(poller.position);
                    }
                }
            }
        }
        /**
         * The listener hears every click; only a chapter not yet downloaded is marked downloading,
         * enqueued and polled. The URL joins the base URL, subjectPath, the chapter's url path and
         * its file name directly, so those parts need their own slashes.
         */
        private void startDownload(View view, int position) {
            listener.onDownloadClick(view, position);
            if (!chapters.get(position).isDownloaded()) {
                long downloadId = 0;
                chapters.get(position).setDownloading(true);
                Chapter_adapter.this.k(position);
                baseUrl = "https://files.notes-cdn.example/apps/ncert_notes/class_10_notes/";
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(baseUrl + subjectPath + chapters.get(position).getUrlPath() + chapters.get(position).getFileName()));
                    request.setDestinationInExternalPublicDir("/NEW_SOLUTIONS/" + folderName, chapters.get(position).getFileName());
                    request.setVisibleInDownloadsUi(false);
                    downloadId = downloadManager.enqueue(request);
                    Log.d("downloading", baseUrl + subjectPath + chapters.get(position).getUrlPath() +chapters.get(position).getFileName());
                    downloadIds.set(position, downloadId);
                } catch (IllegalStateException e) {
                    Toast.makeText(context, "External Storage directory cannot be found or created", Toast.LENGTH_SHORT).show();
                } catch (IllegalArgumentException e) {
                    Toast.makeText(context, "Download Manager disabled , please enable it ", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                // The same receiver object is registered on every started download;
                // unregisterDownloadReceiver removes it.
                IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                context.registerReceiver(downloadReceiver, intentFilter);

                // Reset because an earlier cancel on this holder left it false, which would stop
                // the new poller before its first query.
                keepPolling = true;
                new Thread(new DownloadPoller(this, downloadId, position)).start();
            }
        }

        /**
         * A -1 from r() is ignored; other positions are dispatched on the clicked view's id.
         */
        @Override
        public void onClick(View view) {
            int position = r();
            if (position != -1) {
                switch (view.getId()) {
                    case R.id.button_text:
                        startDownload(view, position);
                        break;
                    case R.id.button_text_online:
                        listener.onOnlineClick(view, position);
                        break;
                    // The canceled flag makes downloadReceiver only reset it when the completion
                    // broadcast for this id arrives. Any exception here is swallowed.
                    case R.id.cancelbtn:
                        try {
                            keepPolling = false;
                            chapters.get(position).setDownloading(false);
                            chapters.get(position).setCanceled(true);
                            Chapter_adapter.this.k(position);
                            // Removing the download also ends its poller, whichever holder started it.
                            downloadManager.remove(downloadIds.get(position));
                        } catch (Exception ignored) {
                        }
                        break;
                    case R.id.deletebtn:
                        listener.onDeleteClick(view, position);
                        break;

                }

            }
        }
    }

    /**
     * Works even if no download registered the receiver: the IllegalArgumentException Android then
     * throws is caught and printed.
     */
    public void unregisterDownloadReceiver() {
        try {
            if (downloadReceiver != null)
                context.unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which matches no stored id.
            downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            try {
                for (int i = 0; i < chapters.size(); i++) {
                    if (downloadId == downloadIds.get(i)) {
                        // A canceled chapter only has its flag cleared, so a removed download is
                        // not reported as finished.
                        if (chapters.get(i).isCanceled()) {
                            chapters.get(i).setCanceled(false);

                        } else {
                            Log.d("Broadcast recieve", String.valueOf(downloadIds.get(i)));
                            // Mirrors ProgressUpdater's 100 case, so the chapter finishes
                            // whichever of the two runs first.
                            chapters.get(i).setDownloaded(true);
                            if (DownloadRegistry.activeDownloadIds.contains(downloadIds.get(i))) {
                                DownloadRegistry.activeDownloadIds.remove(downloadId);
                                DownloadRegistry.activeFileNames.remove(chapters.get(i).getFileName());
                            }
                            chapters.get(i).setDownloading(false);
                            k(i);
                            // The listener gets a null view here, so onDownloadClick must accept
                            // null.
                            listener.onDownloadClick(null, i);
                        }
                    }
                }
            } catch (Exception e) {

                Log.d("exception", e.toString());

            }
        }
    };
}
