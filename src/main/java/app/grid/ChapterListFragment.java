/*
 * Shows a two-column grid of CourseItem cards and, on a click, starts InsideSolutionsActivity with
 * that item's color, title and position and the fragment's mode as extras. The lifecycle drives
 * it: onAttach stores the Context, onCreateView inflates the binding, onViewCreated builds the
 * MainAdapter and grid through initRecyclerView, and onDestroyView drops the binding. The items
 * list and mode belong to the fragment, so they outlast a destroyed view while the binding does
 * not. The list starts empty and gets one built-in entry only when the arguments carry position 7.
 */
package app.grid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvobex.cbsenotes.InsideSolutionsActivity;

import app.chapters.MainAdapter;
import app.models.CourseItem;
import databinding.FragmentChapterListBinding;
import app.util.NullChecks;

import java.util.ArrayList;

public final class ChapterListFragment extends Fragment
{
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; read it through getBinding.
     */
    private FragmentChapterListBinding binding;
    /**
     * Stored by onAttach; initRecyclerView and startDetailActivity read it and call
     * NullChecks.throwUninitialized when it is still null.
     */
    private Context context;
    /**
     * Handed to the adapter and indexed by the click position in startDetailActivity, so a
     * position must be below items.size() or ArrayList.get throws.
     */
    private ArrayList<CourseItem> items;
    public MainAdapter mainAdapter;
    /**
     * Starts at 0 and becomes 7 only in initRecyclerView; it is sent as the subject-id extra and
     * decides whether a click launches anything.
     */
    private int mode;
    
    public ChapterListFragment() {
        this.items = new ArrayList<CourseItem>();
    }
    
    private final void addDefaultItem() {
        final ArrayList<CourseItem> items = this.items;
        final CourseItem item = new CourseItem("TR Jain Class 11 ", DrawableResourceIds.drawable_7f0800a8, DrawableResourceIds.drawable_7f0800b3, null, null, 24, null);
        items.add(item);
    }
    
    private final FragmentChapterListBinding getBinding() {
        final FragmentChapterListBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        return binding;
    }
    
    private final void initRecyclerView(final View view) {
        final ArrayList<CourseItem> items = this.items;
        Context mContext;
        if ((mContext = this.context) == null) {
            NullChecks.throwUninitialized("mContext");
            mContext = null;
        }
        // Only modes 0 and 3 open the solutions screen on click
        final MainAdapter.MainClickListener listener = new MainAdapter.MainClickListener() {
            @Override
            public void onItemClick(final View itemView, final int position, final ImageView imageView, final ArrayList<Integer> list) {
                final int currentMode = ChapterListFragment.this.getMode();
                if (currentMode == 0 || currentMode == 3) {
                    ChapterListFragment.launchDetailActivity(ChapterListFragment.this, InsideSolutionsActivity.class, position);
                }
            }
        };
        this.setMainAdapter(new MainAdapter(items, mContext, listener));
        Context mContext4;
        if ((mContext4 = this.context) == null) {
            NullChecks.throwUninitialized("mContext");
            mContext4 = null;
        }
        // Two columns, so n items fill ceil(n/2) rows; the single default item takes one row with
        // one card.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext4, 2);
        this.getBinding().recyclerView.setHasFixedSize(true);
        this.getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        this.getBinding().recyclerView.setAdapter(this.getMainAdapter());
        // The empty check keeps a recreated view from adding the default item a second time, since
        // items survives onDestroyView.
        if (this.items.isEmpty()) {
            final Bundle arguments = this.getArguments();
            Integer position = null;
            if (arguments != null) {
                // getInt yields 0 when the key is missing; position stays null only when the
                // fragment has no arguments at all.
                position = arguments.getInt(IntentKeys.instance.getPositionKey(), 0);
            }
            // Worked case: arguments with position 7 add the one default item and set mode 7;
            // because 7 is neither 0 nor 3, the click listener starts nothing for it.
            if (position != null && position == 7) {
                this.addDefaultItem();
                this.mode = 7;
            }
        }
    }
    
    private final void startDetailActivity(final Class<? extends AppCompatActivity> clazz, final int position) {
        Context mContext;
        if ((mContext = this.context) == null) {
            NullChecks.throwUninitialized("mContext");
            mContext = null;
        }
        // Worked case: in mode 0 a click at position 0 sends subject id 0, position 0, and the
        // color and title of items[0].
        final Intent intent = new Intent(mContext, clazz);
        intent.putExtra("color", this.items.get(position).getColor());
        intent.putExtra(IntentKeys.instance.getSubjectIdKey(), this.mode);
        intent.putExtra(IntentKeys.instance.getPositionKey(), position);
        intent.putExtra(IntentKeys.instance.getTitleKey(), this.items.get(position).getTitle());
        this.startActivity(intent);
    }
    
    /**
     * Static bridge that the anonymous click listener calls to reach the private
     * startDetailActivity.
     */
    public static final void launchDetailActivity(final ChapterListFragment fragment, final Class clazz, final int position) {
        fragment.startDetailActivity(clazz, position);
    }
    
    public final MainAdapter getMainAdapter() {
        final MainAdapter mainAdapter = this.mainAdapter;
        if (mainAdapter != null) {
            return mainAdapter;
        }
        NullChecks.throwUninitialized("mainAdapter");
        return null;
    }
    
    public final int getMode() {
        return this.mode;
    }
    
    @Override
    public void onAttach(final Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        this.binding = FragmentChapterListBinding.inflate(layoutInflater, viewGroup, false);
        return this.getBinding().getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy; getBinding fails its check until
        // the next onCreateView.
        this.binding = null;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        // The grid is built before super.onViewCreated, using the binding made in onCreateView.
        this.initRecyclerView(view);
        super.onViewCreated(view, bundle);
    }
    
    public final void setMainAdapter(final MainAdapter mainAdapter) {
        NullChecks.checkNotNullParameter(mainAdapter, "<set-?>");
        this.mainAdapter = mainAdapter;
    }
}
