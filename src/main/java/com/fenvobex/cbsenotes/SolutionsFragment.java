/*
 * Shows a two-column grid of solution entries whose contents depend on the position passed in
 * through the fragment arguments. setupRecyclerView attaches the adapter to the shared items list.
 * Only when the list is empty does it read that position, fill the list with one of eight fixed
 * sets and record the choice in selectedCategory. On a tap, the listener checks selectedCategory,
 * and for categories 0 and 3 launchDetail builds an intent from the tapped entry and that
 * category.
 */
package com.fenvobex.cbsenotes;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvobex.cbsenotes.adapters.Main_Adapter;
import com.fenvobex.cbsenotes.utils.MainItem;

import java.util.ArrayList;

public class SolutionsFragment extends Fragment {

    @BindView(R.id.recycler_view_main)
    RecyclerView recyclerView;

    Main_Adapter adapter;

    /**
     * Filled at most once per fragment instance, because setupRecyclerView adds entries only while
     * the list is empty.
     */
    ArrayList<MainItem> items = new ArrayList<>();

    private Context context;

    /**
     * Records which set was loaded. The click listener uses it to decide whether a tap opens
     * anything, and launchDetail forwards it. Its initial 0 matches the argument default.
     */
    int selectedCategory = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Must precede setupRecyclerView, which uses recyclerView.
        ButterKnife.bind(this, view);
        setupRecyclerView(view);

        super.onViewCreated(view, savedInstanceState);
    }

    private void setupRecyclerView(View view) {

        // selectedCategory is read when a tap happens, not when the listener is created, so the
        // listener sees the value assigned in the switch below.
        adapter = new Main_Adapter(items, context, new Main_Adapter.MainItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, ImageView radio, ArrayList<Integer> colors) {

                // Only these categories open a detail screen
                if (selectedCategory == 0 || selectedCategory == 3)
                    launchDetail(InsideSolutions_Activity.class, pos);
            }
        });

        GridLayoutManager manager = new GridLayoutManager(context, 2);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        if (items.isEmpty()) {

            // The position chosen on the previous screen selects which list to show
            int n = requireArguments().getInt(Constants.EXTRA_POSITION, 0);
            // A position outside 0 to 7 matches no case, which leaves the list empty and
            // selectedCategory unchanged. requireArguments throws if no Bundle was set, and the
            // default 0 applies only when the key is absent.
            switch (n) {

                case 0:
                    addClassItems();
                    selectedCategory = 0;
                    break;

                case 1:
                    addRsAggarwalItems();
                    selectedCategory = 1;

                    break;

                case 2:
                    addRdSharmaItems();
                    selectedCategory = 2;

                    break;

                case 3:
                    addSChandItems();
                    selectedCategory = 3;

                    break;

                case 4:
                    addHcVermaItems();
                    selectedCategory = 4;

                    break;

                case 5:
                    addDkGoelItems();
                    selectedCategory = 5;
                    break;

                case 6:
                    addTsGrewalItems();
                    selectedCategory = 6;

                    break;

                case 7:
                    addTrJainItems();
                    selectedCategory = 7;
                    break;
            }
        }
    }

    private void addDkGoelItems() {

        items.add(new MainItem("DK Goel Class 11 ", R.drawable.eleven, R.drawable.gradient_voiletish));
    }

    private void addHcVermaItems() {

        items.add(new MainItem("HC Verma Part 1", R.drawable.ic_rocket, R.drawable.gradient_blue));
        items.add(new MainItem("HC Verma Part 2", R.drawable.ic_einsteing, R.drawable.gradient_yellow));


    }

    /**
     * Ten entries from class 12 down to class 3. Grid positions 0 to 9 map to these in order, and
     * that position is what launchDetail forwards.
     */
    private void addClassItems() {

        items.add(new MainItem("Class 12 ", R.drawable.twelve, R.drawable.gradient_yellow));
        items.add(new MainItem("Class 11 ", R.drawable.eleven, R.drawable.gradient_voiletish));
        items.add(new MainItem("Class 10 ", R.drawable.ten, R.drawable.gradient_alive_red));
        items.add(new MainItem("Class 9 ", R.drawable.nine, R.drawable.gradient_endless_river));
        items.add(new MainItem("Class 8 ", R.drawable.eight, R.drawable.gradient_blue));
        items.add(new MainItem("Class 7 ", R.drawable.ic_seven, R.drawable.gradient_greenish));
        items.add(new MainItem("Class 6 ", R.drawable.six, R.drawable.gradient_redish));
        items.add(new MainItem("Class 5", R.drawable.five, R.drawable.gradient_pinkish));
        items.add(new MainItem("Class 4", R.drawable.four, R.drawable.gradient_blue));
        items.add(new MainItem("Class 3", R.drawable.three, R.drawable.gradient_voiletish));

        adapter.notifyDataSetChanged();
    }

    private void addRdSharmaItems() {

        items.add(new MainItem("RD Sharma Class 12 ", R.drawable.twelve, R.drawable.gradient_yellow));
        items.add(new MainItem("RD Sharma Class 11 ", R.drawable.eleven, R.drawable.gradient_voiletish));
        items.add(new MainItem("RD Sharma Class 10 ", R.drawable.ten, R.drawable.gradient_alive_red));
        items.add(new MainItem("RD Sharma Class 9 ", R.drawable.nine, R.drawable.gradient_endless_river));
        items.add(new MainItem("RD Sharma Class 8 ", R.drawable.eight, R.drawable.gradient_blue));
        items.add(new MainItem("RD Sharma Class 7 ", R.drawable.ic_seven, R.drawable.gradient_greenish));
    }

    private void addRsAggarwalItems() {

        items.add(new MainItem("RS Aggarwal Class 10 ", R.drawable.ten, R.drawable.gradient_alive_red));
        items.add(new MainItem("RS Aggarwal Class 9 ", R.drawable.nine, R.drawable.gradient_endless_river));
        items.add(new MainItem("RS Aggarwal Class 8 ", R.drawable.eight, R.drawable.gradient_blue));
        items.add(new MainItem("RS Aggarwal Class 7 ", R.drawable.ic_seven, R.drawable.gradient_greenish));
        items.add(new MainItem("RS Aggarwal Class 6 ", R.drawable.six, R.drawable.gradient_redish));
    }

    private void addSChandItems() {

        items.add(new MainItem("S chand Class 10 ", R.drawable.ten, R.drawable.gradient_alive_red));
        items.add(new MainItem("S chand Class 9 ", R.drawable.nine, R.drawable.gradient_endless_river));

    }

    private void addTrJainItems() {
        items.add(new MainItem("TR Jain Class 11 ", R.drawable.eleven, R.drawable.gradient_voiletish));
    }

    private void addTsGrewalItems() {
        items.add(new MainItem("TS Grewal Class 11 ", R.drawable.eleven, R.drawable.gradient_voiletish));
        items.add(new MainItem("TS Grewal Class 12 ", R.drawable.twelve, R.drawable.gradient_yellow));

    }

    /**
     * pos must index into items, since get throws otherwise. For example, in category 3 a tap on
     * the second tile sends position 1, category 3 and the S chand Class 9 title.
     */
    private void launchDetail(Class<? extends AppCompatActivity> classType, int pos) {

        Intent intent = new Intent(context, classType);

        intent.putExtra("color", items.get(pos).getColor());
        intent.putExtra(Constants.EXTRA_CATEGORY, selectedCategory);
        intent.putExtra(Constants.EXTRA_POSITION, pos);
        intent.putExtra(Constants.EXTRA_TITLE, items.get(pos).getTitle());

        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // Stored for the adapter and the intents, which are created later in onViewCreated and on
        // taps.
        this.context = context;
        super.onAttach(context);
    }
}
