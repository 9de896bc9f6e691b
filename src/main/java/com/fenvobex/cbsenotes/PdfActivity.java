/*
 * Shows a PDF from the app's assets in a PDFView and remembers the last page viewed for each PDF.
 * onCreate picks dark or light mode, reads the saved page for the PDF name taken from the intent,
 * and loads the document; once loading finishes, the view jumps to that page. onPageChanged keeps
 * currentPage current, and onPause writes it back to SharedPreferences under the same name. The
 * share menu item screenshots the window and saves it as a JPEG in the app's external files
 * directory. It then offers that file through a FileProvider content URI in a chooser.
 */
package com.fenvobex.cbsenotes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;

import app.grid.MiscResourceIds;
import app.grid.DrawableResourceIds;
import app.grid.ViewResourceIds;
import app.grid.MenuResourceIds;
import app.grid.StringResourceIds;
import app.grid.IntentKeys;
import app.grid.AppLauncher;
import common.ArrayResourceIds;

import app.strings.StringTable;

import databinding.ActivityPdfBinding;
import theme.ThemeManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PdfActivity extends AppCompatActivity implements OnPageChangeListener {

    /**
     * Holds the screenshot helper; its only instance is created in the static initializer.
     */
    public static final class Companion {
        private Companion() { }

        /**
         * Captures the whole window from the root view. It enables the drawing cache, copies the
         * cached bitmap into a new Bitmap, then turns the cache off again and returns the copy.
         */
        public Bitmap getScreenshot(View view) {
            View rootView = view.getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            return bitmap;
        }

        /**
         * The marker is ignored; the static initializer calls this with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PdfActivity.Companion Companion;
    private ActivityPdfBinding binding;
    /**
     * A page index shared by three steps: loaded from prefs in onCreate, updated by onPageChanged
     * and saved in onPause.
     */
    private int currentPage;
    /**
     * Set by saveBitmapToFile and read by the share handler right afterwards; every share writes
     * to the same path.
     */
    private File screenshotFile;
    /**
     * Fixed at construction and passed to the PDF configurator on load.
     */
    private final String password;
    public String pdfName;
    /**
     * Starts as a looked-up value, but onCreate replaces it with the PDF name, so saved pages are
     * kept per document.
     */
    private String prefKey;
    // Bound by PdfActivity_ViewBinding.
    Toolbar mToolbar;
    TextView toolbar_tilte;
    PDFView pdfView;

    static {
        Companion = new PdfActivity.Companion(null);
    }

    public PdfActivity() {
        super();
        this.prefKey = StringTable.lookup(-2498092237182608879L);
        this.password = StringTable.lookup(-2498092241477576175L);
    }
    public final String getPdfName() {
        return this.pdfName;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Called by PDFView through the onPageChange(this) registration; only the page is kept,
        // not pageCount.
        this.currentPage = page;
    }

    private static final void navigateBack(PdfActivity activity) {
        activity.finish();
    }

    private static final void onPageLoadedDark(PdfActivity activity, int pageCount) {
        // Runs when loading finishes. currentPage was read from prefs before load() was called, so
        // the reader resumes at the saved page with animation.
        activity.binding.pdfView.jumpTo(activity.currentPage, true);
    }

    private static final void onPageLoadedLight(PdfActivity activity, int pageCount) {
        // Makes the same jump as the dark variant; the two differ only in which branch of onCreate
        // registers them.
        activity.binding.pdfView.jumpTo(activity.currentPage, true);
    }

    private final void saveBitmapToFile(Bitmap bitmap) {
        // The file goes into the app-specific external files directory, at a path made by
        // appending a looked-up string to that directory's absolute path.
        File externalFilesDir = this.getExternalFilesDir(null);
        String absolutePath = externalFilesDir.getAbsolutePath();
        this.screenshotFile = new File(absolutePath + StringTable.lookup(-2498094479155537391L));
        try (FileOutputStream stream = new FileOutputStream(this.screenshotFile)) {
            // Writes JPEG at quality 100. try-with-resources closes the stream even when compress
            // or flush throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        }
        catch(FileNotFoundException e) {
            // Errors are only logged, so the share handler carries on to build its intent either
            // way.
            Log.e(StringTable.lookup(-2498094552169981423L), e.getMessage(), e);
        }
        catch(IOException e) {
            Log.e(StringTable.lookup(-2498094573644817903L), e.getMessage(), e);
        }
        catch(Exception e) {
            // any other failure is ignored silently
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean isDarkMode;
        long optionId;
        PDFView.Configurator configurator;

        // Set first, before any inflation, so compat vector support is in effect when views load
        // their drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        IntentKeys k = IntentKeys.instance;

        // Dark mode sets night mode 2 (MODE_NIGHT_YES). Otherwise the stored theme id, 0 by
        // default, is applied and night mode 1 (MODE_NIGHT_NO) is set. Either way this happens
        // before super.onCreate.
        if(this.getSharedPreferences(k.getSettingsPrefsName(), 0).getBoolean(k.getDarkModeKey(), false)) {
            AppCompatDelegate.setDefaultNightMode(2);
        }
        else {
            SharedPreferences prefsTheme = this.getSharedPreferences(StringTable.lookup(-2498092439046071791L), 0);
            int theme = prefsTheme.getInt(StringTable.lookup(-2498092473405810159L), 0);
            ThemeManager.instance.applyTheme(this, theme);
            AppCompatDelegate.setDefaultNightMode(1);
        }

        super.onCreate(savedInstanceState);

        ActivityPdfBinding actPdfBinding = ActivityPdfBinding.inflate(this.getLayoutInflater());
        this.binding = actPdfBinding;

        this.setContentView(actPdfBinding.getRoot());
        this.setupToolbar(savedInstanceState);

        // String.valueOf turns a missing extra into the text "null", so pdfName, prefKey and the
        // asset path all become "null" rather than a null reference.
        String name = String.valueOf(this.getIntent().getStringExtra(k.getPdfNameKey()));
        this.setPdfName(name);
        this.prefKey = this.getPdfName();
        SharedPreferences pref = this.getSharedPreferences(StringTable.lookup(-2498092589369927151L), 0);
        // The saved page for this PDF, or 0 when none was stored.
        this.currentPage = pref.getInt(this.prefKey, 0);

        // The snackbar appears only when a nonzero saved page exists, that is, when the reader is
        // resuming.
        if(this.currentPage != 0) {
            Snackbar.make(this.binding.container, StringTable.lookup(-2498092662384371183L), Snackbar.LENGTH_SHORT).show();
        }

        DefaultScrollHandle scrollHandle = new DefaultScrollHandle(this);
        // An alpha of 51 out of 255 makes the theme color about 20% opaque for the scroll handle
        // background.
        AppLauncher.setTintedBackground(scrollHandle, ColorUtils.setAlphaComponent(AppLauncher.getThemeColor(this, MiscResourceIds.themeColor), 51), DrawableResourceIds.scrollHandleBackground);

        isDarkMode = this.getSharedPreferences(k.getSettingsPrefsName(), 0).getBoolean(k.getDarkModeKey(), false);
        // The scroll handle text is light gray in dark mode and black otherwise.
        if(isDarkMode) {
            scrollHandle.setTextColor(Color.LTGRAY);

        }
        else if(!isDarkMode) {
            scrollHandle.setTextColor(Color.BLACK);
        }

        isDarkMode = this.getSharedPreferences(k.getSettingsPrefsName(), 0).getBoolean(k.getDarkModeKey(), false);
        // The dark and light configurators are the same except for the onLoad callback and the
        // option string looked up through optionId.
        if(isDarkMode) {
            configurator = this.binding.pdfView.fromAsset(this.getPdfName()).password(this.password).onLoad(pageCount -> onPageLoadedDark(this, pageCount));
            optionId = -2498092752578684399L;
        }
        else {
            configurator = this.binding.pdfView.fromAsset(this.getPdfName()).password(this.password).onLoad(pageCount -> onPageLoadedLight(this, pageCount));
            optionId = -2498092808413259247L;
        }

        // onPageChange(this) keeps currentPage in step with the viewer, and load() starts reading
        // the asset.
        configurator.f(StringTable.lookup(optionId)).a(true)
            .onPageChange(this).scrollHandle(scrollHandle).load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        // Adds the pdfMenu items, including the share action, to the options menu.
        inflater.inflate(MenuResourceIds.pdfMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if(item.getItemId() == ViewResourceIds.actionShare) {
            // The screenshot is taken and written to disk before the intent is built, because the
            // content URI below points at screenshotFile.
            Window window = this.getWindow();
            View contentView = window.getDecorView().findViewById(android.R.id.content);
            PdfActivity.Companion companion = PdfActivity.Companion;
            Bitmap bitmap = companion.getScreenshot(contentView);
            this.saveBitmapToFile(bitmap);

            Intent shareIntent = new Intent();
            shareIntent.setAction(StringTable.lookup(-2498093414003647983L));
            shareIntent.setType(StringTable.lookup(-2498093529967764975L));
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read the content URI.
            shareIntent.setFlags(1);

            try {
                // The authority is the package name plus a looked-up suffix.
                // FileProvider.getUriForFile throws IllegalArgumentException when no provider with
                // that authority covers the file, and the generic catch below takes that case.
                String authority = this.getPackageName()+StringTable.lookup(-2498093564327503343L);
                File file = this.screenshotFile;
                Uri contentUri = FileProvider.getUriForFile(this, authority, file);
                shareIntent.putExtra(StringTable.lookup(-2498093607277176303L), this.getString(StringResourceIds.shareMessage));

                // The extras are a share message from resources, a text built from two looked-up
                // pieces plus the package name, and the screenshot URI.
                String shareText = StringTable.lookup(-2498093731831227887L) + StringTable.lookup(-2498093822025541103L) + this.getPackageName();
                shareIntent.putExtra(StringTable.lookup(-2498094023889004015L), shareText);
                shareIntent.putExtra(StringTable.lookup(-2498094135558153711L), contentUri);
                startActivity(Intent.createChooser(shareIntent, StringTable.lookup(-2498094255817237999L)));
            }
            catch(ActivityNotFoundException e) {
                Toast.makeText(this.getApplicationContext(), StringTable.lookup(-2498094363191420399L), Toast.LENGTH_SHORT)
                    .show();
            }
            catch(Exception e) {
                Log.d(StringTable.lookup(-2498094436205864431L), e.toString());
            }

            // The share item always counts as handled, even when sharing failed.
            handled = true;
        }
        else {
            // Any other item falls through to the default handling.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // Runs on every pause, so the page survives leaving the screen; apply() writes
        // asynchronously without blocking.
        super.onPause();
        SharedPreferences preferences = this.getSharedPreferences(StringTable.lookup(-2498094595119654383L), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(this.prefKey, this.currentPage);
        editor.apply();
    }

    public final void setPdfName(String pdfName) {

        this.pdfName = pdfName;
    }

    private final void setupToolbar(Bundle savedInstanceState) {
        View view = this.findViewById(ViewResourceIds.toolbar);
        Toolbar toolbar = (Toolbar)view;
        setSupportActionBar(toolbar);
        // Tapping navigation finishes the activity.
        toolbar.setNavigationOnClickListener(clickedView -> navigateBack(this));

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The action bar title is set, title display is then switched off, and the title is set
        // again. The toolbar's own title is then taken from the intent's title extra, which is
        // null when absent.
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(StringTable.lookup(-2498093139125741039L));
        }

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(StringTable.lookup(-2498093143420708335L));
        }

        this.binding.toolbar.setTitle(this.getIntent().getStringExtra(IntentKeys.instance.getTitleKey()));

        int[] colors = this.getResources().getIntArray(ArrayResourceIds.colors);

        // Inflates pdfMenu directly into the toolbar's menu.
        toolbar.inflateMenu(MenuResourceIds.pdfMenu);
    }
}
