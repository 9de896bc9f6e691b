/*
 * Binds one chapter row of chapter_item. inflate creates the row, and the constructor looks up its
 * ten views once: number, name, four buttons, progress bar, downloaded label, and cancel and
 * delete icons. Whoever holds the binding can then reach them without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvobex.cbsenotes.R;

/**
 * View binding for chapter_item, as the build tool generates it: a field per view that is read.
 */
public final class ChapterItemBinding {
    private final View rootView;
    public final Button buttonText;
    public final Button buttonText2;
    public final Button buttonTextOnline;
    public final Button buttonTextOnline2;
    public final ImageView cancelbtn;
    public final TextView chapterName;
    public final TextView chapterNumber;
    public final ImageView deletebtn;
    public final ProgressBar googleNow;
    public final TextView textDownloaded;

    private ChapterItemBinding(View rootView) {
        this.rootView = rootView;
        this.buttonText = rootView.findViewById(R.id.button_text);
        this.buttonText2 = rootView.findViewById(R.id.button_text2);
        this.buttonTextOnline = rootView.findViewById(R.id.button_text_online);
        this.buttonTextOnline2 = rootView.findViewById(R.id.button_text_online2);
        this.cancelbtn = rootView.findViewById(R.id.cancelbtn);
        this.chapterName = rootView.findViewById(R.id.chapter_name);
        this.chapterNumber = rootView.findViewById(R.id.chapter_number);
        this.deletebtn = rootView.findViewById(R.id.deletebtn);
        this.googleNow = rootView.findViewById(R.id.google_now);
        this.textDownloaded = rootView.findViewById(R.id.text_downloaded);
    }

    public View getRoot() {
        return rootView;
    }

    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params come from the XML. Attach is false, so
        // the inflater never adds the row itself; attaching happens by hand below, and only when
        // asked.
        View root = inflater.inflate(R.layout.chapter_item, parent, false);
        // With true, parent must not be null or addView throws. A RecyclerView adapter's
        // onCreateViewHolder must pass false, because RecyclerView adds item views itself and a
        // row that already has a parent cannot be added again.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChapterItemBinding(root);
    }
}
