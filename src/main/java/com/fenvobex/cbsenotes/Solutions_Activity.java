/*
 * Hosts SolutionsFragment under a toolbar whose title comes from the launching intent. onCreate
 * applies the saved theme, sets the layout and binds the views. It then sets up the toolbar and
 * places the fragment, forwarding the intent's position as the fragment argument that chooses
 * which list is shown.
 */
package com.fenvobex.cbsenotes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeManager;
import com.google.android.material.appbar.AppBarLayout;

public class Solutions_Activity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is read and applied before super.onCreate and setContentView so that the views
        // are inflated with it. 0 is used when nothing was stored.
        int theme = getSharedPreferences("Themes2", MODE_PRIVATE).getInt("theme",0);
        ThemeManager.applyTheme(this, theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        setupToolbar();
        setupFragment();

    }

    private void setupToolbar() {

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String title = getIntent().getStringExtra(Constants.EXTRA_TITLE);
        toolbar_title.setText(title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the navigation arrow act like the back button.
                onBackPressed();
            }
        });
    }

    private void setupFragment() {
        Fragment rootFragment = new SolutionsFragment();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Pass the chosen position on to the fragment
        Bundle args = new Bundle();
        // Defaults to 0 when the intent carries no position, which makes the fragment show the
        // class list.
        int n = getIntent().getIntExtra(Constants.EXTRA_POSITION, 0);
        args.putInt(Constants.EXTRA_POSITION, n);
        rootFragment.setArguments(args);

        mFragmentTransaction.replace(R.id.main_Frame, rootFragment);

        mFragmentTransaction.commit();
    }


}
