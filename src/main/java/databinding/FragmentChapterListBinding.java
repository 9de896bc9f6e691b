/*
 * Inflates fragment_chapter_list using the given parent's layout params and keeps its single
 * RecyclerView, so the list can be set up through one field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvobex.cbsenotes.R;

/**
 * View binding for fragment_chapter_list, as the build tool generates it: a field per view that is
 * read.
 */
public final class FragmentChapterListBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentChapterListBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentChapterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take its layout params from the XML, while attachToParent
        // false leaves adding to the caller. A fragment's onCreateView passes false because the
        // fragment manager adds the view itself.
        View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentChapterListBinding(root);
    }
}
