/*
 * Hosts the main screen: a toolbar, a navigation drawer, a single home fragment, and a menu that
 * leads to theme, dark mode, feedback, store and web actions. onCreate applies the stored night
 * mode or colour theme before super.onCreate, then inflates the layout, adds the fragment, and
 * hands the Remote Config instance to ThemeManager. The drawer is built later in onPostCreate, so
 * drawerToggle stays null until then. The screenshot action runs captureView, then saveBitmap,
 * then shares the written file through a FileProvider URI, with shareImageFile carrying the path
 * between those steps.
 */
package com.fenvobex.cbsenotes

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.GravityCompat

import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

import app.grid.AppLauncher
import com.fenvobex.cbsenotes.MainFragment as HomeFragment
import com.fenvobex.cbsenotes.ColorChooserKt.showColorChooser
import app.grid.IntentKeys

import databinding.ActivityMainBinding
import theme.ThemeManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Firebase Remote Config instance, passed to ThemeManager.initState and bindAds at the end of
     * onCreate.
     */
    private val stateFlow: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Stays true in this class and is passed to ThemeManager.bindAds unchanged.
     */
    private var adsEnabled = true
    private var ids = intArrayOf()
    private val prefsName = "MyPrefsFile"
    /**
     * Written by saveBitmap and read by the screenshot share in onOptionsItemSelected, so the save
     * must run before the share.
     */
    private var shareImageFile: File? = null
    /**
     * Null until setupDrawer runs from onPostCreate.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Opens this app's store listing, trying the market: scheme first and falling back to a web
     * URL when no activity handles it.
     */
    private fun openMarketPage() {
        val uri = "market://details?id=$packageName".toUri()
        val goToMarket = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store page as its own task, and NO_HISTORY
        // keeps it off the back stack once the user leaves it.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // This fallback intent carries none of the flags above.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

    /**
     * Dispatches drawer item ids, which setupNavigation passes in after its delay. An id that
     * matches no branch does nothing.
     */
    private fun handleMenuAction(menuId: Int) {
        if (menuId == R.id.theme) {
            showColorChooser(this)
        } else if (menuId == R.id.email) {
            val intent = Intent(Intent.ACTION_SENDTO)
            val data = Uri.fromParts("mailto", "support@studyapps.example", null)
            intent.data = data
            intent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.Feedback))
            // The chooser lists only apps that handle the mailto: data set above.
            startActivity(Intent.createChooser(intent, "Send email..."))
        } else if (menuId == R.id.rateapp) {
            // Any failure to start the store search is swallowed, so the tap simply has no effect.
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW
                ).setData("market://search?q=pub:STUDYAPPS".toUri())
                startActivity(intent)
            } catch (_: Exception) {
            }
        } else if (menuId == R.id.Admobs) {
            openMarketPage()
        } else if (menuId == R.id.hindi) {
            AppLauncher.launchApp(this, "hindi.ncert.books.solutions")
        } else if (menuId == R.id.english) {
            AppLauncher.launchApp(this, "com.fenvobex.ncertbooks")
        } else if (menuId == R.id.ncertsolution) {
            AppLauncher.launchApp(this, "com.class7solutions.ncert")
        } else if (menuId == R.id.Web) {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            // Launch errors are swallowed, as with the store search above.
            try {
                customTabsIntent.launchUrl(
                    this,
                    "https://studyapps.example/home".toUri()
                )
            } catch (_: Exception) {
            }
        } else if (menuId == R.id.DarkMode) {
            showDarkModeDialog()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden and the text is set on the toolbar view directly.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.title = "Class 7 Notes Offline"
    }

    /**
     * Writes the bitmap as a PNG under the app's external files directory. The file name is fixed,
     * so each screenshot replaces the last one.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        val filePath =
            getExternalFilesDir(null)!!.absolutePath + "/" + "class7notes.png"
        // The field is set before the stream is opened, so it already points at the path if a
        // later step fails.
        shareImageFile = File(filePath)
        try {
            val fileOutputStream: FileOutputStream = try {
                FileOutputStream(shareImageFile)
            } catch (e: FileNotFoundException) {
                Log.e("GREC", e.message, e)
                return
            } catch (e: IOException) {
                Log.e("GREC", e.message, e)
                return
            }
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            try {
                fileOutputStream.flush()
            } catch (e: IOException) {
                Log.e("GREC", e.message, e)
                return
            }
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                Log.e("GREC", e.message, e)
            }
        } catch (_: Exception) { // Ignore failures silently
        }
    }


    companion object {
        /**
         * Turns on the root view's drawing cache, builds a bitmap from it, and turns the cache off
         * again. The root is used so the capture covers the whole window and not only the passed
         * view.
         */
        fun captureView(view: View): Bitmap {
            val rootView = view.rootView
            rootView.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(rootView.drawingCache)
            rootView.isDrawingCacheEnabled = false
            return bitmap
        }
    }

    /**
     * Shows a dialog with one checkable option whose initial state mirrors the stored dark-mode
     * flag. A tap on the option hands off to toggleDarkMode.
     */
    private fun showDarkModeDialog() {
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.menu_layout, null, false)

        val darkModeOption = contentView.findViewById<CheckedTextView>(R.id.darkmode)
        val sharedPreferences =
            this.getSharedPreferences(IntentKeys.SETTINGS_PREFS_NAME, MODE_PRIVATE)

        val darkModeEnabled = sharedPreferences.getBoolean(IntentKeys.DARK_MODE_KEY, false)
        if (darkModeEnabled) {
            darkModeOption.isChecked = true
        }

        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Apply Dark Mode")
            .setIcon(R.drawable.darkmode)
            .setView(contentView)
            .show()

        darkModeOption.setOnClickListener {
            toggleDarkMode(darkModeOption, this@MainActivity, dialog, it)
        }
    }

    /**
     * Flips the option, stores the new state under DARK_MODE_KEY, applies the matching AppCompat
     * night mode, and closes the dialog. onCreate reads the same key on the next start. The it
     * parameter is not used.
     */
    private fun toggleDarkMode(
        darkModeOption: CheckedTextView,
        activity: MainActivity,
        dialog: AlertDialog,
        it: View?
    ) {
        darkModeOption.isChecked = !darkModeOption.isChecked

        if (darkModeOption.isChecked) {
            val prefs = activity.getSharedPreferences(
                IntentKeys.SETTINGS_PREFS_NAME,
                MODE_PRIVATE
            ).edit()
            prefs.putBoolean(IntentKeys.DARK_MODE_KEY, true)
            prefs.apply()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            val prefs = activity.getSharedPreferences(
                IntentKeys.SETTINGS_PREFS_NAME,
                MODE_PRIVATE
            ).edit()
            prefs.putBoolean(IntentKeys.DARK_MODE_KEY, false)
            prefs.apply()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        dialog.dismiss()
    }

    private fun setupDrawer() {
        // An anonymous subclass with no overrides, so it behaves like a plain
        // ActionBarDrawerToggle bound to the toolbar.
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.open,
            R.string.close
        ) {}

        binding.drawerLayout.addDrawerListener(drawerToggle as ActionBarDrawerToggle)
        drawerToggle?.isDrawerIndicatorEnabled = true
        // Sets the hamburger or arrow indicator to match whether the drawer is currently open.
        drawerToggle?.syncState()
    }

    private fun setupNavigation() {
        // A null tint list shows the menu icons in their own colours.
        binding.navigationView.itemIconTintList = null
        binding.navigationView.setNavigationItemSelectedListener {
            // Handle the selection after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips the action if the activity began finishing during the delay.
                if (!isFinishing) {
                    handleMenuAction(it.itemId)
                }
            }, 500)

            binding.drawerLayout.closeDrawer(GravityCompat.START)
            false // do not mark the item as selected
        }
    }

    /**
     * Uses replace, not add, so the container never holds more than one home fragment.
     */
    private fun addHomeFragment() {
        val homeFragment = HomeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction
            .replace(R.id.fragment_container, homeFragment)
            .commit()
    }

    @Suppress("DEPRECATION")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the toggle's indicator in step with the new configuration. It relies on
        // onPostCreate having created the toggle first.
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and the colour theme are chosen before super.onCreate, so they are in effect
        // when the layout is inflated below.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val sharedPreferences =
            this.getSharedPreferences(IntentKeys.SETTINGS_PREFS_NAME, MODE_PRIVATE)
        val darkModeEnabled = sharedPreferences.getBoolean(IntentKeys.DARK_MODE_KEY, false)
        if (darkModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            // The colour theme comes from the separate Themes2 prefs and is only applied when dark
            // mode is off. 0 is the fallback id when none is stored.
            val themePref = this.getSharedPreferences("Themes2", MODE_PRIVATE)
            val savedThemeId = themePref.getInt("theme", 0)
            ThemeManager.applyTheme(this, savedThemeId)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        super.onCreate(savedInstanceState)

        // Reset the StrictMode VM policy
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder().build()
        )

        // View Binding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MobileAds.initialize(this)

        // Setup toolbar
        setupToolbar()

        addHomeFragment()

        // Theme preference
        val prefs = this.getSharedPreferences(prefsName, MODE_PRIVATE)
        val firstTime = prefs.getBoolean("my_first_color", true)
        // The flag defaults to true and is cleared right after the chooser opens, so the chooser
        // appears automatically only on the first run.
        if (firstTime) {
            showColorChooser(this)
            prefs.edit { putBoolean("my_first_color", false) }
        }
        ThemeManager.initState(stateFlow)
        ThemeManager.bindAds(stateFlow, this, adsEnabled)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The theme id is consumed here without any action.
        if (id == R.id.theme) {
            return true
        }
        if (id == R.id.action_screenshot) {
            val view = window.decorView.findViewById<View>(android.R.id.content)
            val bitmap = captureView(view)
            saveBitmap(bitmap)

            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "image/*"
            // The read grant lets the receiving app open the content URI from FileProvider.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                val uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider", shareImageFile!!
                )
                share.putExtra(
                    Intent.EXTRA_SUBJECT,
                    this.getString(R.string.Feedback)
                )
                share.putExtra(
                    Intent.EXTRA_TEXT, "\nDownload This App\n\n" +
                            ("https://play.google.com/store/apps/details?id=$packageName")
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(share, "Share this App :-"))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(applicationContext, "No App Available", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.d("Exception", e.toString())
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Built after onCreate so that syncState sees the drawer state restored during creation.
        setupDrawer()
        setupNavigation()
        if (drawerToggle != null) drawerToggle?.syncState()
    }
}
