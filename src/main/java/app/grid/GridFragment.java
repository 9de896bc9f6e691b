/*
 * Shows a two-column grid of course items whose contents are chosen by two integers read from the
 * fragment's arguments. Android calls the methods in a fixed order. onAttach stores the context,
 * onCreateView inflates the binding and reads the two keys, and onViewCreated builds the adapter
 * and grid and then fills the shared items list. The binding, context, category and variant fields
 * are state shared across these callbacks. A click on a grid cell only reads the category.
 */
package app.grid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chapters.MainAdapter;

import databinding.FragmentChapterListBinding;

import app.models.CourseItem;

import java.util.ArrayList;

import app.util.NullChecks;

/**
 * Final, so the hard-coded lists below are the only content source and cannot be overridden.
 */
public final class GridFragment extends Fragment {
    /**
     * Set in onCreateView and reset to null in onDestroyView, so it holds a value only while a
     * view exists.
     */
    private FragmentChapterListBinding binding;

    /**
     * Read the binding only between onCreateView and onDestroyView; the field is null before and
     * after that window and goes through NullChecks.checkNotNull.
     */
    private final FragmentChapterListBinding getBinding() {
        FragmentChapterListBinding fragmentChapterListBinding = this.binding;
        NullChecks.checkNotNull(fragmentChapterListBinding);
        return fragmentChapterListBinding;
    }

    /**
     * Selects the group of lists; stays 0 when no argument is given, which routes setupViews to
     * the variant switch.
     */
    private int category;
    /**
     * Stored in onAttach; setupViews reads it for both the adapter and the layout manager, so the
     * fragment must be attached before its view is set up.
     */
    private Context context;


    /**
     * Runs on every view creation. It refills the items list that was created with the fragment,
     * clearing it first, so a recreated view shows each row once.
     */
    private final void setupViews(View view) {
        ArrayList<CourseItem> items = this.items;
        // The context is checked before the adapter is built; if attach has not run,
        // throwUninitializedProperty is called with the field name.
        Context adapterContext = this.context;
        if (adapterContext == null) {
            NullChecks.throwUninitializedProperty("mContext");
            adapterContext = null;
        }
        // The adapter is built from the items field before that list is cleared and refilled
        // below, so it receives the list object whose rows are then set by the populate methods.
        MainAdapter mainAdapter = new MainAdapter(items, adapterContext, new MainAdapter.MainClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView mImageView, ArrayList<Integer> mItem) {
                GridFragment.this.getCategory();
            }


        });
        // Stored in the adapter field so that getAdapter can hand the same instance to the
        // RecyclerView a few lines down.
        setAdapter(mainAdapter);
        Context context = this.context;
        if (context == null) {
            NullChecks.throwUninitializedProperty("mContext");
            context = null;
        }
        // Two spans per row, so a list is laid out in ceil(n/2) rows; for example, the 13 items of
        // variant 0 give 7 rows with one cell in the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself on item updates.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(getAdapter());
        // Without this clear, a view recreated after onDestroyView would append a second copy,
        // because the list outlives the view.
        items.clear();
        // The category picks the group of lists, the variant picks the list inside it.
        int category = this.category;
        // Only categories 0, 3 and 4 add rows; any other category leaves the grid empty. Example:
        // category 3 with variant 1 reaches addSingleItems and shows 2 cells in one row.
        if (category != 0) {
            if (category != 3) {
                if (category == 4) {
                    addPartItems();
                }
            } else {
                int variant = this.variant;
                if (variant != 0) {
                    if (variant == 1) {
                        addSingleItems();
                    }
                } else {
                    addSmallItems();
                }
            }
        } else {
            // Variants 0 through 9 each have their own method; a variant outside that range adds
            // nothing, and the grid stays empty.
            switch (this.variant) {

                case 0:
                    populateVariantZero();
                    break;

                case 1:
                    populateVariantOne();
                    break;

                case 2:
                    populateVariantTwo();
                    break;

                case 3:
                    populateVariantThree();
                    break;

                case 4:
                    populateVariantFour();
                    break;

                case 5:
                    populateVariantFive();
                    break;

                case 6:
                    populateVariantSix();
                    break;

                case 7:
                    populateVariantSeven();
                    break;

                case 8:
                    populateVariantEight();
                    break;

                case 9:
                    populateVariantNine();
                    break;
            }
        }
    }

    /**
     * Adds five rows.
     */
    private final void populateVariantTwo() {
        items.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.E), DrawableResourceIds.z, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.H), DrawableResourceIds.B, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
    }

    /**
     * Default list: a null arguments bundle or missing keys leave category and variant at 0, which
     * lands here and adds thirteen rows.
     */
    private final void populateVariantZero() {
        items.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.u, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.C), DrawableResourceIds.q, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.a), DrawableResourceIds.h, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.d), DrawableResourceIds.k, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.B), DrawableResourceIds.x, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.g), DrawableResourceIds.z, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.l), DrawableResourceIds.n, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.f), DrawableResourceIds.l, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.q), DrawableResourceIds.s, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.D), DrawableResourceIds.B, 0, null, null, 28, null));
        items.add(new CourseItem(getString(StringResourceIds.I), DrawableResourceIds.A, 0, null, null, 28, null));
    }

    /**
     * Adds fourteen rows; the last two share one drawable.
     */
    private final void populateVariantOne() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.C), DrawableResourceIds.q, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.a), DrawableResourceIds.h, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.d), DrawableResourceIds.k, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.B), DrawableResourceIds.x, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.g), DrawableResourceIds.z, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.l), DrawableResourceIds.n, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.f), DrawableResourceIds.l, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.D), DrawableResourceIds.B, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.I), DrawableResourceIds.A, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.A), DrawableResourceIds.C, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.n), DrawableResourceIds.C, 0, null, null, 28, null));
    }

    /**
     * Adds four rows, the same four that variants seven and eight add in the same order.
     */
    private final void populateVariantNine() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.o), DrawableResourceIds.j, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
    }

    private final void populateVariantEight() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.o), DrawableResourceIds.j, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
    }

    private final void populateVariantSeven() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.o), DrawableResourceIds.j, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
    }

    /**
     * Adds five rows, the same five that variants three, four and five add in the same order.
     */
    private final void populateVariantSix() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.E), DrawableResourceIds.q, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.H), DrawableResourceIds.B, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
    }

    private final void populateVariantFive() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.E), DrawableResourceIds.q, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.H), DrawableResourceIds.B, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
    }

    private final void populateVariantFour() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.E), DrawableResourceIds.q, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.H), DrawableResourceIds.B, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
    }

    private final void populateVariantThree() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.t), DrawableResourceIds.t, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.E), DrawableResourceIds.q, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.m), DrawableResourceIds.p, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.H), DrawableResourceIds.B, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.p), DrawableResourceIds.r, 0, null, null, 28, null));
    }

    /**
     * Unlike the other lists, these titles are literal text rather than string resources, they
     * pass a second drawable in the third argument where the others pass 0, and they pass 24 where
     * the others pass 28.
     */
    private final void addPartItems() {
        items.add(new CourseItem("PART 1", DrawableResourceIds.y, DrawableResourceIds.d, null, null, 24, null));
        items.add(new CourseItem("PART 2", DrawableResourceIds.o, DrawableResourceIds.f, null, null, 24, null));
    }

    /**
     * Used for category 3, variant 0, and adds three rows.
     */
    private final void addSmallItems() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.h), DrawableResourceIds.w, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.e), DrawableResourceIds.k, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.y), DrawableResourceIds.q, 0, null, null, 28, null));
    }

    /**
     * Used for category 3, variant 1, and adds two rows.
     */
    private final void addSingleItems() {
        ArrayList<CourseItem> arrayList = this.items;
        arrayList.add(new CourseItem(getString(StringResourceIds.i), DrawableResourceIds.w, 0, null, null, 28, null));
        arrayList.add(new CourseItem(getString(StringResourceIds.z), DrawableResourceIds.q, 0, null, null, 28, null));
    }

    /**
     * Public, but within this class it is written only through setAdapter during setupViews.
     */
    public MainAdapter adapter;


    /**
     * Before setupViews has run, the field is null, and this calls throwUninitializedProperty with
     * the field name rather than returning a value.
     */
    public final MainAdapter getAdapter() {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            return mainAdapter;
        }
        NullChecks.throwUninitializedProperty("mainAdapter");
        return null;
    }

    /**
     * The null check on the parameter runs before the field is overwritten, so the stored adapter
     * is replaced only by an argument that passes that check.
     */
    public final void setAdapter(MainAdapter mainAdapter) {
        NullChecks.checkNotNullParameter(mainAdapter, "<set-?>");
        this.adapter = mainAdapter;
    }

    /**
     * Chooses the list within a category; read from the position key and left at 0 when absent.
     */
    private int variant;
    /**
     * Created once with the fragment, not per view, so it persists across view destruction and
     * recreation; setupViews clears it before refilling.
     */
    private ArrayList<CourseItem> items = new ArrayList<>();

    /**
     * Stores the context after the superclass call, before any view callback runs, so setupViews
     * can rely on it.
     */
    @Override
    public void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, as the return value is handed back to the
        // framework to attach.
        this.binding = FragmentChapterListBinding.inflate(inflater, container, false);
        // Both values come from the arguments bundle with a default of 0; when the bundle is null,
        // the fields keep their previous values, which start at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            IntentKeys intentKeys = IntentKeys.instance;
            this.variant = bundle.getInt(intentKeys.getPositionKey(), 0);
            this.category = bundle.getInt(intentKeys.getSubjectIdKey(), 0);
        }
        return getBinding().getRoot();
    }

    /**
     * Clears the binding after the superclass call, so getBinding stops working once the view is
     * gone, while items and adapter remain.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * setupViews runs before the superclass call, using the binding inflated in onCreateView and
     * the category and variant read there.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        setupViews(view);
        super.onViewCreated(view, bundle);
    }

    /**
     * The one value the item click listener reads; the click handler discards the result and does
     * nothing else.
     */
    public final int getCategory() {
        return this.category;
    }
}
