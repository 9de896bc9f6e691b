/*
 * Shows a ChapterListFragment under a toolbar, after choosing dark or light mode from saved
 * settings, and passes the launching intent's position extra to it. The mode choice and toolbar
 * setup follow the same order as InsideSolutionsActivity.
 */
package com.fenvobex.cbsenotes;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentTransaction;

import app.grid.ViewResourceIds;
import app.grid.ChapterListFragment;
import app.grid.IntentKeys;

import databinding.ActivityMainBinding;
import theme.ThemeManager;

public final class SolutionsActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        IntentKeys k = IntentKeys.instance;

        boolean isDarkTheme = this.getSharedPreferences(k.getSettingsPrefsName(), 0).getBoolean(k.getDarkModeKey(), false);
        // Starts as dark. Only the light branch reads the Themes2 theme id, 0 by default, and
        // passes it to ThemeManager.
        int mode = AppCompatDelegate.MODE_NIGHT_YES;
        if(!isDarkTheme) {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
            SharedPreferences t = this.getSharedPreferences("Themes2", 0);
            int theme = t.getInt("theme", 0);
            ThemeManager.instance.applyTheme(this, theme);
        }
        // Comes before super.onCreate so the chosen mode applies when this activity first creates
        // its views.
        AppCompatDelegate.setDefaultNightMode(mode);
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.setupToolbar();
        this.showFragment();
    }

    /**
     * Static so the navigation lambda can call it with this activity; all it does is finish the
     * activity.
     */
    private static final void closeOnNavigate(SolutionsActivity activity) {
        activity.finish();
    }

    private final void setupToolbar() {
        this.setSupportActionBar(this.binding.toolbar);

        // getSupportActionBar() is null-checked before each call. Each setting is skipped when it returns null.
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The title comes from the intent's title extra and is null when that extra is missing.
        this.binding.toolbar.setTitle(this.getIntent().getStringExtra(IntentKeys.instance.getTitleKey()));
        this.binding.toolbar.setNavigationOnClickListener(view -> closeOnNavigate(this));
    }

    private final void showFragment() {
        ChapterListFragment fragment = new ChapterListFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        Bundle args = new Bundle();
        IntentKeys k = IntentKeys.instance;
        // Only the position extra is forwarded, 0 when absent. Unlike InsideSolutionsActivity, no
        // subject id is passed.
        args.putInt(k.getPositionKey(), this.getIntent().getIntExtra(k.getPositionKey(), 0));
        fragment.setArguments(args);
        // Replaces the container's content on every onCreate, recreation included.
        transaction.replace(ViewResourceIds.fragmentContainer, fragment).commit();
    }
}
