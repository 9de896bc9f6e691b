package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvobex.cbsenotes.R;

/**
 * View binding for chapter, as the build tool generates it: a field per view that is read.
 */
public final class ChapterBinding {
    private final View rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    private ChapterBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public View getRoot() {
        return rootView;
    }

    public static ChapterBinding inflate(LayoutInflater inflater) {
        return new ChapterBinding(inflater.inflate(R.layout.chapter, null, false));
    }
}
