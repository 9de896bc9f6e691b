/*
 * Shows a fixed list of eight subjects as a two-column grid and opens chap12Activity for the
 * tapped one. onAttach stores the Context, and onViewCreated binds the RecyclerView and builds the
 * adapter around the shared subjects list. The list is then filled once, and the adapter is told
 * to redraw. The click listener reads that same list by position, so the order of entries in
 * addSubjects decides which title and color each tile sends.
 */
package com.fenvobex.cbsenotes;

import android.content.Context;
import android.content.Intent;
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
import com.fenvobex.cbsenotes.class7.chap12Activity;

import java.util.ArrayList;

public class MainFragment extends Fragment {

    @BindView(R.id.recycler_view_main)
    RecyclerView recyclerView;

    Main_Adapter adapter;
    private Context context;

    /**
     * Outlives the view, and setupRecyclerView fills it only while empty, so a recreated view
     * reuses the eight entries instead of adding duplicates.
     */
    ArrayList<MainItem> subjects = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Must run before setupRecyclerView, which dereferences recyclerView.
        ButterKnife.bind(this, view);
        setupRecyclerView(view);

        super.onViewCreated(view, savedInstanceState);
    }

    private void setupRecyclerView(View view) {

        // context was set in onAttach, which the fragment lifecycle runs before onViewCreated.
        adapter = new Main_Adapter(subjects, context, new Main_Adapter.MainItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, ImageView radio, ArrayList<Integer> colors) {

                Intent intent = new Intent(context, chap12Activity.class);

                // Only title, position and color vary with the tap; category and sub-position are
                // fixed at 0. For example, tapping the third tile sends position 2 with the social
                // and political life title.
                intent.putExtra(Constants.EXTRA_TITLE, subjects.get(pos).getTitle());
                intent.putExtra(Constants.EXTRA_POSITION, pos);
                intent.putExtra(Constants.EXTRA_CATEGORY, 0);
                intent.putExtra(Constants.EXTRA_SUB_POSITION, 0);
                intent.putExtra("color", subjects.get(pos).getColor());

                startActivity(intent);
            }
        });

        GridLayoutManager manager = new GridLayoutManager(context, 2);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        if (subjects.isEmpty()) {
            addSubjects();
        }
    }

    private void addSubjects() {
        subjects.add(new MainItem(getString(R.string.mathematics_7), R.drawable.maths_class7));
        subjects.add(new MainItem(getString(R.string.science_7), R.drawable.science_class7));
        subjects.add(new MainItem(getString(R.string.social_and_political_life_7), R.drawable.socialanpolitical_class7));
        subjects.add(new MainItem(getString(R.string.history_our_past_7), R.drawable.ourpast_class7));
        subjects.add(new MainItem(getString(R.string.our_environment_7), R.drawable.ourenvironment_class7));
        subjects.add(new MainItem(getString(R.string.vasant_7), R.drawable.vasant_class7));
        subjects.add(new MainItem(getString(R.string.honeycomb_7), R.drawable.honeycomb_class7));
        subjects.add(new MainItem(getString(R.string.an_alien_hand), R.drawable.alienhand));

        // Needed because the adapter was attached to the list before any entries were added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        // Kept for building the adapter, layout manager and intents, all of which happen after
        // attach.
        this.context = context;
        super.onAttach(context);
    }
}
