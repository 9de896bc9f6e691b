/*
 * Shows a two-column grid of subject or book tiles chosen by a category and sub-category taken
 * from the fragment arguments. onAttach keeps the Context, onCreateView inflates the layout and
 * reads both numbers, and onViewCreated binds the RecyclerView and calls setupRecyclerView. That
 * method builds the adapter over the items list and attaches it with a grid layout. It then clears
 * the list and refills it through the add method that a nested switch picks. A category or
 * sub-category with no matching case leaves the grid empty.
 */
package com.fenvobex.cbsenotes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvobex.cbsenotes.adapters.Main_Adapter;
import com.fenvobex.cbsenotes.utils.MainItem;

import java.util.ArrayList;

public class InsideSolutions_Fragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onViewCreated, so it is null until then and must not be used from
     * onCreateView.
     */
    @BindView(R.id.recycler_view_main)
    RecyclerView recyclerView;

    /**
     * Items are appended after the list is cleared on each view creation, and the order of
     * appending is the order of tiles in the grid.
     */
    ArrayList<MainItem> items = new ArrayList<MainItem>();
    /**
     * Rebuilt on every call to setupRecyclerView, so each new view gets its own adapter over the
     * same items list.
     */
    Main_Adapter adapter;

    /**
     * Both selectors stay 0 until onCreateView reads them; a missing argument key also yields 0,
     * and category 0 with sub-category 0 selects the science stream set.
     */
    int category = 0;
    int subCategory = 0;

    /**
     * Kept from onAttach and handed to the adapter and the grid layout manager; onAttach runs
     * before any view callback, so it is set by then.
     */
    private Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context is stored here because setupRecyclerView needs it later, during view
        // creation.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        // requireArguments throws if the fragment was created without an arguments bundle, so the
        // host must call setArguments, as InsideSolutions_Activity does.
        subCategory = requireArguments().getInt(DownloadRegistry.KEY_SUB_CATEGORY, 0);
        category = requireArguments().getInt(DownloadRegistry.KEY_CATEGORY, 0);
        // Only the layout is inflated here; views are bound and filled in onViewCreated, once the
        // root exists.
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to happen before setupRecyclerView, which uses the recyclerView field right
        // away.
        ButterKnife.bind(this, view);
        setupRecyclerView(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupRecyclerView(View view) {

        adapter = new Main_Adapter(items, context, new Main_Adapter.MainItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> categoryId) {
                int category = InsideSolutions_Fragment.this.category;
            }
        });

        // Two tiles per row: the 13-tile science stream set fills six full rows and puts its last
        // tile alone on a seventh, while a single-tile book set takes half of one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // letting it skip relayouts of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        //setting data according to category
        items.clear();
        // The list is cleared just above because it is a field that survives view recreation;
        // without that, a second pass would double every tile. Category 0 reads sub-categories 0
        // to 9, category 1 reads 0 to 4, category 2 reads 0 to 5 and category 3 reads 0 to 1,
        // while categories 4 and 5 ignore the sub-category. For example, category 2 with
        // sub-category 3 reaches addRdMath9Item and yields one tile.
        switch (category) {
            case 0:
                switch (subCategory) {
                    case 0:
                        addScienceStreamSubjects();
                        break;
                    case 1:
                        addCommerceStreamSubjects();
                        break;
                    case 2:
                        addCoreSubjects();
                        break;
                    // From here the letter suffixes run backwards: sub-categories 3 to 6 map to
                    // general sets D, C, B and A, and 7 to 9 map to environmental sets C, B and A.
                    case 3:
                        addGeneralSubjectsD();
                        break;
                    case 4:
                        addGeneralSubjectsC();
                        break;
                    case 5:
                        addGeneralSubjectsB();
                        break;
                    case 6:
                        addGeneralSubjectsA();
                        break;
                    case 7:

                        addEnvironmentalSubjectsC();
                        break;
                    case 8:
                        addEnvironmentalSubjectsB();
                        break;
                    case 9:
                        addEnvironmentalSubjectsA();
                        break;
                }
                break;
            case 1:
                switch (subCategory) {
                    case 0:
                        // A rising sub-category walks the RS methods downward from 10 to 6, and
                        // category 2 below does the same for the RD methods from 12 to 7.
                        addRsMath10Item();
                        break;
                    case 1:
                        addRsMath9Item();
                        break;
                    case 2:
                        addRsMath8Item();
                        break;
                    case 3:
                        addRsMath7Item();
                        break;
                    case 4:
                        addRsMath6Item();
                        break;
                }
                break;
            case 2:
                switch (subCategory) {
                    case 0:
                        addRdMath12Item();
                        break;
                    case 1:
                        addRdMath11Item();
                        break;
                    case 2:
                        addRdMath10Item();
                        break;
                    case 3:
                        addRdMath9Item();
                        break;
                    case 4:
                        addRdMath8Item();
                        break;
                    case 5:
                        addRdMath7Item();
                        break;
                }
                break;
            case 3:
                switch (subCategory) {
                    case 0:
                        addScienceTenItems();
                        break;
                    case 1:
                        addScienceNineItems();
                        break;
                }
                break;
            case 4:
                addPartItems();
                break;
            case 5:
                addExemplarTwelveItems();
                break;
        }

    }

    /**
     * Five tiles with the same titles as each general set, but science uses the ic_s_chnd icon
     * instead of ic_hcverma.
     */
    private void addCoreSubjects() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.science), R.drawable.ic_s_chnd));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.social_studies), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
    }

    /**
     * Thirteen tiles in this order. The commerce set shares the first ten titles, uses a different
     * maths icon, omits history and adds two tiles at the end.
     */
    private void addScienceStreamSubjects() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths_2));
        items.add(new MainItem(getString(R.string.physics), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.accountancy), R.drawable.ic_accountancy));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.biology), R.drawable.ic_biology2));
        items.add(new MainItem(getString(R.string.physcilogy), R.drawable.ic_physicology));
        items.add(new MainItem(getString(R.string.chemistry), R.drawable.ic_s_chnd));
        items.add(new MainItem(getString(R.string.economics), R.drawable.ic_economics));
        items.add(new MainItem(getString(R.string.business_studies), R.drawable.ic_business));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
        items.add(new MainItem(getString(R.string.history), R.drawable.ic_history));
        items.add(new MainItem(getString(R.string.political_science), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.socialogy), R.drawable.ic_socialogy));
    }

    /**
     * Fourteen tiles; the last two both use the statistics icon.
     */
    private void addCommerceStreamSubjects() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.physics), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.accountancy), R.drawable.ic_accountancy));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.biology), R.drawable.ic_biology2));
        items.add(new MainItem(getString(R.string.physcilogy), R.drawable.ic_physicology));
        items.add(new MainItem(getString(R.string.chemistry), R.drawable.ic_s_chnd));
        items.add(new MainItem(getString(R.string.economics), R.drawable.ic_economics));
        items.add(new MainItem(getString(R.string.business_studies), R.drawable.ic_business));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
        items.add(new MainItem(getString(R.string.political_science), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.socialogy), R.drawable.ic_socialogy));
        items.add(new MainItem(getString(R.string.physcial_education), R.drawable.ic_statistics));
        items.add(new MainItem(getString(R.string.enterprenuship), R.drawable.ic_statistics));
    }

    /**
     * Environmental sets A, B and C add the same four tiles in the same order; each is a separate
     * copy, so a change to one does not reach the other two.
     */
    private void addEnvironmentalSubjectsA() {
        items.add(new MainItem(getString(R.string.envionmental_studies), R.drawable.ic_biology));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
    }

    private void addEnvironmentalSubjectsB() {
        items.add(new MainItem(getString(R.string.envionmental_studies), R.drawable.ic_biology));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
    }

    private void addEnvironmentalSubjectsC() {
        items.add(new MainItem(getString(R.string.envionmental_studies), R.drawable.ic_biology));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
    }

    /**
     * General sets A to D are identical five-tile copies; editing one leaves the other
     * sub-categories unchanged.
     */
    private void addGeneralSubjectsA() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.science), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.social_studies), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
    }

    private void addGeneralSubjectsB() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.science), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.social_studies), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
    }

    private void addGeneralSubjectsC() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.science), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.social_studies), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
    }

    private void addGeneralSubjectsD() {
        items.add(new MainItem(getString(R.string.mathematics), R.drawable.ic_maths));
        items.add(new MainItem(getString(R.string.science), R.drawable.ic_hcverma));
        items.add(new MainItem(getString(R.string.english), R.drawable.ic_english));
        items.add(new MainItem(getString(R.string.social_studies), R.drawable.ic_socialstudies));
        items.add(new MainItem(getString(R.string.hindi), R.drawable.ic_hindi));
    }

    /**
     * Each of the eleven book methods adds a single tile through the constructor taking a title
     * and a string, and all pass the same string, so only the title tells these tiles apart.
     */
    private void addRsMath10Item() {
        items.add(new MainItem(getString(R.string.rs_math_10), "rs_math_10"));
    }

    private void addRsMath9Item() {
        items.add(new MainItem(getString(R.string.rs_math_9), "rs_math_10"));
    }

    private void addRsMath8Item() {
        items.add(new MainItem(getString(R.string.rs_math_8), "rs_math_10"));
    }

    private void addRsMath7Item() {
        items.add(new MainItem(getString(R.string.rs_math_7), "rs_math_10"));
    }

    private void addRsMath6Item() {
        items.add(new MainItem(getString(R.string.rs_math_6), "rs_math_10"));
    }

    private void addRdMath12Item() {
        items.add(new MainItem(getString(R.string.rd_math_12), "rs_math_10"));
    }

    private void addRdMath11Item() {
        items.add(new MainItem(getString(R.string.rd_math_11), "rs_math_10"));
    }

    private void addRdMath10Item() {
        items.add(new MainItem(getString(R.string.rd_math_10), "rs_math_10"));
    }

    private void addRdMath9Item() {
        items.add(new MainItem(getString(R.string.rd_math_9), "rs_math_10"));
    }

    private void addRdMath8Item() {
        items.add(new MainItem(getString(R.string.rd_math_8), "rs_math_10"));
    }

    private void addRdMath7Item() {
        items.add(new MainItem(getString(R.string.rd_math_7), "rs_math_10"));
    }

    /**
     * Three tiles for sub-category 0 of category 3; the set below for sub-category 1 has two, with
     * no biology tile.
     */
    private void addScienceTenItems() {
        items.add(new MainItem(getString(R.string.chemistry_10_s_chand), R.drawable.ic_periodic));
        items.add(new MainItem(getString(R.string.biology_10_s_chand), R.drawable.ic_biology2));
        items.add(new MainItem(getString(R.string.phy_10_s_chand), R.drawable.ic_hcverma));
    }

    private void addScienceNineItems() {
        items.add(new MainItem(getString(R.string.chemistry_9_s_chand), R.drawable.ic_periodic));
        items.add(new MainItem(getString(R.string.phy_9_s_chand), R.drawable.ic_hcverma));
    }

    private void addPartItems() {
        // These tiles use the three-argument constructor with an icon and a background drawable,
        // and their titles are literal text rather than string resources, so they are not
        // translated.
        items.add(new MainItem("PART 1", R.drawable.ic_rocket, R.drawable.gradient_blue));
        items.add(new MainItem("PART 2", R.drawable.ic_einsteing, R.drawable.gradient_yellow));
    }

    private void addExemplarTwelveItems() {
        // Category 5 always yields these four tiles, whatever the sub-category.
        items.add(new MainItem(getString(R.string.math_exampler_e12), R.drawable.math_exemplarproblemsenglishc12));
        items.add(new MainItem(getString(R.string.physics_exe_en_12), R.drawable.physics_examplar_prolemsenglishc12));
        items.add(new MainItem(getString(R.string.biology_exa_e_12), R.drawable.bio_exemplarproblemsc12));
        items.add(new MainItem(getString(R.string.chemistry_exe_en_12), R.drawable.chem_exemplarproblemsenglishc11));
    }

}
