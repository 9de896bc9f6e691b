/*
 * Lists chapters chosen by a subject index and opens a tapped chapter's PDF, first showing an
 * interstitial ad when one is loaded. onCreate picks dark mode or the saved color theme before
 * calling super, inflates the binding, and reads the title, type and subject from the launching
 * intent. Only then does it run setupToolbar, setupRecycler and loadAd, since the first two throw
 * if binding or title is unset. setupRecycler fills the chapters list through ChapterLoader and
 * wires clicks. The interstitialAd field, set by loadAd's callback and cleared once shown, decides
 * whether a tap opens the PDF at once or after the ad.
 */
package com.fenvobex.cbsenotes.class7;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chapters.ChapterAdapter;
import grid.ChapterLoader;
import app.grid.IntentKeys;

import com.fenvobex.cbsenotes.PdfActivity;

import databinding.ChapterBinding;
import app.models.ChapterModel;
import theme.ThemeManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class chap12Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Starts empty and is filled by ChapterLoader in setupRecycler. openPdf and the click handlers
     * index into it by adapter position.
     */
    private ArrayList<ChapterModel> chapters = new ArrayList<>();
    public String title;

    public final ArrayList<ChapterModel> getChapters() {
        return this.chapters;
    }

    /**
     * Returns the title set in onCreate and throws UninitializedPropertyAccessException if read
     * earlier. onCreate stores String.valueOf of the intent extra, so a missing extra yields the
     * text "null" rather than a throw.
     */
    public final String getChapterTitle() {
        String currentTitle = this.title;
        if (currentTitle != null) {
            return currentTitle;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            return null;
        }
    }

    public final void setChapterTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    private ArrayList<Integer> selectedPositions;
    /**
     * Null while no ad is loaded, after a failed load or failed show, and once an ad has been
     * shown. Taps check it to choose between showing the ad and opening the PDF directly.
     */
    private InterstitialAd interstitialAd;
    private ChapterBinding binding;
    private boolean isFirstLoad;
    /**
     * subject selects the ChapterLoader group from 0 to 7, and type gates loading altogether. Both
     * come from intent extras in onCreate: subject from the position key and type from the
     * subject-id key.
     */
    private int subject;
    private int type;
    private ChapterAdapter adapter;

    public chap12Activity() {
        this.selectedPositions = new ArrayList();
        this.isFirstLoad = true;
    }

    private final void setupToolbar() {
        ChapterBinding currentBinding = this.binding;
        ChapterBinding toolbarBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        } else {
            toolbarBinding = currentBinding;
        }

        // The bound toolbar becomes the action bar, its own title is hidden and the up arrow
        // shown, and then the intent's title extra is written straight onto the toolbar.
        this.setSupportActionBar(toolbarBinding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        ChapterBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }

        titleBinding.toolbar.setTitle(this.getIntent().getStringExtra(IntentKeys.instance.getTitleKey()));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The navigation button only finishes this activity, returning to the previous screen on
        // the back stack.
        currentBinding.toolbar.setNavigationOnClickListener((view) -> {
            onToolbarNavigationClick(this, view);
        });
    }

    private static void onToolbarNavigationClick(chap12Activity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private final void setupRecycler() {
        // The adapter receives the chapters list, the title and an empty string before the list is
        // filled, and notifyDataSetChanged at the end refreshes it.
        this.adapter = new ChapterAdapter(this.chapters, this.getChapterTitle(), "", this, new ChapterAdapter.ChapterClickListener() {
            @Override
            public void onPrimaryClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");

                try {
                    // A tap on an unavailable chapter does nothing. An out-of-range position or
                    // any other exception is caught below and shown as a toast.
                    if (chap12Activity.this.chapters.get(position).isAvailable()) {
                        // When an ad is held, opening the PDF is left to the dismissed callback
                        // registered below, which also requests the next ad, or to the failed-to-show
                        // callback. With no ad, the PDF opens immediately.
                        if (chap12Activity.this.interstitialAd != null) {
                            InterstitialAd ad = chap12Activity.this.interstitialAd;
                            if (ad != null) {
                                // The callback is replaced on every tap just before show, so it
                                // always carries the position of the latest tap.
                                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        chap12Activity.this.openPdf(position);
                                        // A new ad is requested only after dismissal, so a tap
                                        // before it loads opens the PDF with no ad.
                                        chap12Activity.this.loadAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Intrinsics.checkNotNullParameter(adError, "adError");
                                        // Clearing the field makes later taps skip the ad, and the
                                        // PDF still opens so the tap is not lost.
                                        chap12Activity.this.interstitialAd = null;
                                        chap12Activity.this.openPdf(position);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Cleared as soon as the ad appears, so a tap while it is
                                        // up finds no ad and does not show it again.
                                        chap12Activity.this.interstitialAd = null;
                                    }
                                });
                            }

                            ad = chap12Activity.this.interstitialAd;
                            if (ad != null) {
                                // show returns at once, and the PDF opens later from the dismissed
                                // or failed callback.
                                ad.show(chap12Activity.this);
                            }
                        } else {
                            chap12Activity.this.openPdf(position);
                        }
                    }
                } catch (Exception e) {
                    chap12Activity.this.showError(e);
                }

            }

            @Override
            public void onSecondaryClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Builds an address from a fixed base plus folder and file name. For example,
                // folder "f/" and file "n.pdf" append "f/n.pdf". The address, view, position and
                // list are passed to ThemeManager.openNotes.
                String selectedUrl = "https://files.studynotes.example/apps/ncert_notes/class_10_notes/" + chap12Activity.this.chapters.get(position).getFolder() + chap12Activity.this.chapters.get(position).getFileName();
                ThemeManager.instance.openNotes(view, position, selectedUrl, chap12Activity.this.chapters);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");

                try {
                    chap12Activity.this.noop();
                } catch (Exception e) {
                    chap12Activity.this.showError(e);
                }

            }
        });
        LinearLayoutManager recyclerViewLayoutManger = new LinearLayoutManager(this);
        ChapterBinding recyclerBinding = binding;
        ChapterAdapter chapterAdapter = null;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerBinding = null;
        }

        recyclerBinding.recyclerView.setHasFixedSize(true);
        recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerBinding = null;
        }

        recyclerBinding.recyclerView.setLayoutManager(recyclerViewLayoutManger);
        recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerBinding = null;
        }

        recyclerBinding.recyclerView.setNestedScrollingEnabled(true);
        recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerBinding = null;
        }

        recyclerBinding.recyclerView.setAdapter(adapter);
        // Loading runs only while the list is empty and type is 0. Any other type, or a subject
        // outside 0 to 7 that matches no case, leaves the list empty.
        if (chapters.isEmpty() && type == 0) {
            switch (subject) {
                case 0:
                    ChapterLoader.instance.loadGroup0(chapters);
                    break;
                case 1:
                    ChapterLoader.instance.loadGroup1(chapters);
                    break;
                case 2:
                    ChapterLoader.instance.loadGroup2(chapters);
                    break;
                case 3:
                    ChapterLoader.instance.loadGroup3(chapters);
                    break;
                case 4:
                    ChapterLoader.instance.loadGroup4(chapters);
                    break;
                case 5:
                    ChapterLoader.instance.loadGroup5(chapters);
                    break;
                case 6:
                    ChapterLoader.instance.loadGroup6(chapters);
                    break;
                case 7:
                    ChapterLoader.instance.loadGroup7(chapters);
            }
        }

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chapterAdapter");
        } else {
            chapterAdapter = adapter;
        }
        // The adapter was attached before loading, so this refresh is what makes the loaded
        // chapters appear.
        chapterAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one interstitial asynchronously, and only when IntentKeys reports ads enabled.
     * Until onAdLoaded stores the result, taps open PDFs directly, and a failed load leaves the
     * field null.
     */
    private final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        if (IntentKeys.instance.isEnabled()) {
            InterstitialAd.load(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "p0");
                    chap12Activity.this.interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    chap12Activity.this.interstitialAd = interstitialAd;
                }
            });
        }
    }

    private final void showError(Exception e) {
        // The toast shows the exception's toString, which is its class name followed by its
        // message.
        Toast.makeText(this.getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int mode;
        // The dark-mode flag takes precedence: when it is set, night mode is forced and the saved
        // color theme is not applied. Otherwise the index stored by the color chooser, 0 by
        // default, is applied and night mode is turned off.
        if (this.getSharedPreferences(IntentKeys.instance.getSettingsPrefsName(), 0).getBoolean(IntentKeys.instance.getDarkModeKey(), false)) {
            mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            SharedPreferences preferences = this.getSharedPreferences("Themes2", 0);
            int theme = preferences.getInt("theme", 0);
            ThemeManager.instance.applyTheme(this, theme);
            mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
        }

        // The mode and theme are set before super.onCreate so they are in place before any view is
        // inflated. The default night mode applies to the whole app process.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
        super.onCreate(savedInstanceState);
        ChapterBinding binding = ChapterBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        this.setContentView(binding.getRoot());
        // Must run before setupToolbar and setupRecycler, because getChapterTitle throws while the
        // title is unset.
        this.setChapterTitle(String.valueOf(this.getIntent().getStringExtra(IntentKeys.instance.getTitleKey())));
        this.type = this.getIntent().getIntExtra(IntentKeys.instance.getSubjectIdKey(), 0);
        this.subject = this.getIntent().getIntExtra(IntentKeys.instance.getPositionKey(), 0);
        this.setupToolbar();
        this.setupRecycler();
        this.loadAd();
    }

    /**
     * Starts PdfActivity with the folder plus file name as the path, the list title, and the
     * chapter's image. It also passes a label of "pass" for protected chapters or "nopass"
     * otherwise. The position must be valid in chapters.
     */
    private final void openPdf(int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(IntentKeys.instance.getPdfNameKey(), this.chapters.get(position).getFolder() + this.chapters.get(position).getFileName());
        intent.putExtra(IntentKeys.instance.getTitleKey(), this.getChapterTitle());
        intent.putExtra(IntentKeys.instance.getImageKey(), this.chapters.get(position).getImage());
        intent.putExtra(IntentKeys.instance.getLabelKey(), this.chapters.get(position).isProtected() ? "pass" : "nopass");
        this.startActivity(intent);
    }

    private final void noop() {
    }
}
