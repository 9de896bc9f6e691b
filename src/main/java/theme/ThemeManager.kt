package theme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import app.grid.StyleResourceIds
import app.models.ChapterModel

import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Applies the saved colour theme, turns the ads on by the remote settings, and opens notes online.
 * Kotlin calls it as an object; Java calls it through [instance], or statically.
 */
object ThemeManager {
    @JvmField
    val instance: ThemeManager = this

    private const val ADS_ENABLED_KEY = "ads_enabled"

    /**
     * Sets the theme of colour chooser index 0..13, in its buttons' order. Like the chooser, it
     * leaves any other index alone.
     */
    @JvmStatic
    fun applyTheme(activity: Activity, index: Int) {
        val themes = intArrayOf(
            StyleResourceIds.style_7f140003, StyleResourceIds.style_7f140122, StyleResourceIds.style_7f140123,
            StyleResourceIds.style_7f140128, StyleResourceIds.style_7f140129, StyleResourceIds.style_7f14012a,
            StyleResourceIds.style_7f14012b, StyleResourceIds.style_7f14012c, StyleResourceIds.style_7f14012d,
            StyleResourceIds.style_7f140143, StyleResourceIds.style_7f140144, StyleResourceIds.style_7f140153,
            StyleResourceIds.style_7f140154, StyleResourceIds.style_7f1401a4
        )
        themes.getOrNull(index)?.let { activity.setTheme(it) }
    }

    /** Ads are on unless the remote settings turn them off. */
    fun initState(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(ADS_ENABLED_KEY to true))
    }

    fun bindAds(remoteConfig: FirebaseRemoteConfig, activity: Activity, adsEnabled: Boolean) {
        if (adsEnabled && remoteConfig.getBoolean(ADS_ENABLED_KEY)) {
            MobileAds.initialize(activity)
        }
    }

    /** Opens the chapter's notes at their online address. */
    fun openNotes(view: View, position: Int, url: String, chapters: List<ChapterModel>) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
