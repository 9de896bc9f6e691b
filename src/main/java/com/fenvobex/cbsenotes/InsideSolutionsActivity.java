/*
 * Shows a GridFragment under a toolbar, after choosing dark or light mode from saved settings.
 * onCreate applies the mode, inflates the layout and reads the position extra, then sets up the
 * toolbar and adds the fragment. The fragment receives that position and the subject id from the
 * launching intent.
 */
package com.fenvobex.cbsenotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.grid.ViewResourceIds;
import app.grid.IntentKeys;
import app.grid.GridFragment;

import databinding.ActivityMainBinding;
import theme.ThemeManager;

public final class InsideSolutionsActivity extends AppCompatActivity {

    /**
     * Set in onCreate before setupToolbar reads its toolbar.
     */
    private ActivityMainBinding binding;
    /**
     * The position extra from the launching intent, 0 when it is absent; it is read before
     * showFragment forwards it.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        IntentKeys k = IntentKeys.instance;
        boolean isDarkTheme = getSharedPreferences(k.getSettingsPrefsName(), Context.MODE_PRIVATE)
            .getBoolean(k.getDarkModeKey(), false);

        // Dark is the default. Only the light branch reads the stored theme id from the Themes2
        // prefs, 0 when none is saved, and passes it to ThemeManager.
        int mode = AppCompatDelegate.MODE_NIGHT_YES;
        if (!isDarkTheme) {
            SharedPreferences prefsTheme = getSharedPreferences("Themes2", Context.MODE_PRIVATE);
            int THEME_ID = prefsTheme.getInt("theme", 0);
            ThemeManager.instance.applyTheme(this, THEME_ID);
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        }

        // The mode and theme are set before super.onCreate, so they are already in place when the
        // activity first creates its views.
        AppCompatDelegate.setDefaultNightMode(mode);
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        position = getIntent().getIntExtra(k.getPositionKey(), 0);

        setupToolbar();
        showFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        // getSupportActionBar() is null-checked on each call, so each setting is skipped when it returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The title comes from the intent's title extra and is null when that extra is missing.
        binding.toolbar.setTitle(getIntent().getStringExtra(IntentKeys.instance.getTitleKey()));
        // Tapping navigation only finishes this activity, which returns to whatever started it.
        binding.toolbar.setNavigationOnClickListener(view -> closeOnNavigate());
    }

    private void closeOnNavigate() {
        finish();
    }

    private void showFragment() {
        Fragment fragment = new GridFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Bundle args = new Bundle();
        IntentKeys k = IntentKeys.instance;
        // Both values go into the fragment's arguments. The subject id is copied straight from the
        // intent, 0 when it is absent.
        args.putInt(k.getPositionKey(), position);
        args.putInt(k.getSubjectIdKey(), getIntent().getIntExtra(k.getSubjectIdKey(), 0));
        fragment.setArguments(args);

        // Runs on every onCreate, including recreation after a configuration change, so a new
        // GridFragment replaces whatever the container holds.
        transaction.replace(ViewResourceIds.fragmentContainer, fragment).commit();
    }

}
