/*
 * Sets up a screen that holds one solutions fragment under a custom toolbar. onCreate applies the
 * saved theme, inflates the shared main layout, binds the view fields and reads the category from
 * the launching intent. It then configures the toolbar and swaps in a new InsideSolutions_Fragment
 * whose arguments carry that category and the intent's sub-category, each defaulting to 0 when the
 * extra is absent.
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

public class InsideSolutions_Activity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    int category = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // pick it up; with no saved value the theme id falls back to 0.
        ThemeManager.applyTheme(this, getSharedPreferences("Themes2", 0).getInt("theme", 0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding only works after setContentView, since the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        category = getIntent().getIntExtra(DownloadRegistry.KEY_CATEGORY, 0);
        setupToolbar();
        showSolutionsFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the title text is shown in toolbar_title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar_title.setText(getIntent().getStringExtra(DownloadRegistry.KEY_TITLE));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void showSolutionsFragment() {
        Fragment fragment = new InsideSolutions_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DownloadRegistry.KEY_CATEGORY, category);
        bundle.putInt(DownloadRegistry.KEY_SUB_CATEGORY, getIntent().getIntExtra(DownloadRegistry.KEY_SUB_CATEGORY, 0));
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment main_Frame already holds before adding the new one.
        transaction.replace(R.id.main_Frame, fragment);
        transaction.commit();
    }

}
