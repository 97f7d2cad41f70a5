/*
 * Builds the main screen in one long onCreate pass, then handles drawer picks, permission answers,
 * update results and downloaded updates. onCreate runs its steps in a fixed order: it sets up the
 * storage folder or asks for write permission, logs the signing certificate hashes, and may run an
 * installer and license check. It then wraps the content view in the sliding menu, picks the
 * drawer rows from AppConfig.onOffCategory, and requests update and review info. After an optional
 * redirect it sets consent and loads banner, interstitial and rewarded ads chosen by
 * AppConfig.selectMainAds. The menu positions and storageDirectory are static companion fields, so
 * onItemSelected and other code read whatever onCreate or onRequestPermissionsResult last wrote.
 * installStateListener links the update manager to showUpdateSnackbar until onDestroy removes it.
 */
package com.lanvalin.walljson.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial
import com.andilantech.superherowallpapershd4k.R
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.github.javiersantos.licensing.AESObfuscator
import com.github.javiersantos.licensing.LibraryChecker
import com.github.javiersantos.licensing.ServerManagedPolicy
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$2`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$3`
import com.github.javiersantos.piracychecker.`PiracyChecker$start$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$verify$1`
import com.github.javiersantos.piracychecker.enums.Display
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.utils.SaltUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.smaato.sdk.core.SmaatoSdk
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout
import com.yarolegovich.slidingrootnav.transform.CompositeTransformation
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation
import com.yarolegovich.slidingrootnav.transform.RootTransformation
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation
import com.yarolegovich.slidingrootnav.util.ActionBarToggleAdapter
import com.yarolegovich.slidingrootnav.util.DrawerListenerAdapter
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer

import callback.AppUpdateInfoListener
import callback.ReviewSuccessListener
import callback.UpdateRestartListener
import app.task.AppConfig
import config.ReviewFailureListener
import app.task.RewardCallback
import app.category.CategoryFragment
import app.favorite.FavoriteFragment
import app.home.HomeFragment
import app.more.MoreFragment
import app.rewards.RewardsFragment

import ads.AdManager
import ads.AdManagerLoadCallback
import ads.AdMobInterstitialCallback
import ads.AdMobRewardedLoadCallback
import ads.AlienInterstitialListener
import ads.AppLovinAdLoadListener
import ads.AppLovinPreloadListener
import ads.AppState
import ads.ConsentErrorListener
import ads.ConsentInfoListener
import ads.ConsentManager
import ads.MaxRewardListener
import ads.StartAppInterstitialListener
import ads.StartAppRewardedListener

import alien.AlienInterstitialAds
import helpers.ActivityHelper
import alien.AlienVideoAds
import menu.DrawerAdapter
import menu.DrawerItem
import menu.SimpleItem

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Main screen. It hosts the sliding drawer menu and the fragment container. It also runs the
 * installer and license check, registers the update and review prompts, sets ad consent, and loads
 * banner, interstitial and rewarded ads for AppConfig.selectMainAds. It receives drawer item
 * clicks through DrawerAdapter.OnItemSelectedListener.
 */
class MainActivity : AppCompatActivity(), DrawerAdapter.OnItemSelectedListener {

    /**
     * Row titles for the drawer, read from a string array chosen by AppConfig.onOffCategory;
     * buildScreenItem indexes it, so it must be set before any row is built.
     */
    lateinit var screenTitles: Array<String>
    /**
     * Row icons that match screenTitles by index; an entry stays null when the typed array has no
     * resource at that position.
     */
    lateinit var screenIcons: Array<Drawable?>
    /**
     * The sliding root built in onCreate; onItemSelected closes its menu after each pick.
     */
    lateinit var rootLayout: SlidingRootNavLayout
    /**
     * Holds the review client created in onCreate, whose review flow request starts right away.
     */
    lateinit var reviewManager: ReviewManager
    /**
     * Assigned and given installStateListener in onCreate; onDestroy unregisters that same
     * listener instance, so both calls must use this field.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Assigned in whichever category branch of onCreate runs, with this activity as its listener,
     * then attached to the drawer RecyclerView.
     */
    lateinit var adapter: DrawerAdapter

    /**
     * Registered with appUpdateManager in onCreate and dropped in onDestroy. When the reported
     * state value is 11, it shows the restart snackbar built in the companion object.
     */
    val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses")
            // Passing this activity lets the snackbar's restart action reach it through
            // UpdateRestartListener.
            showUpdateSnackbar(this@MainActivity)
        }
    }

    /**
     * Every step below runs on each creation, including after a configuration change;
     * savedInstanceState only reaches the sliding menu builder, which uses it to decide whether to
     * open the menu on start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must leave android.R.id.content with exactly one child, or the menu setup
        // below throws.
        setContentView(R.layout.activity_main)

        // If the permission is already held, the folder is set up here; otherwise that setup and
        // the ALIEN-V initialisation wait for onRequestPermissionsResult, which matches the
        // request code passed here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
        } else {
            // Sits inside the granted branch so the ALIEN-V SDK is initialised once per creation,
            // either here or in the permission callback.
            if (AppConfig.selectMainAds == "ALIEN-V") {
                AlienInterstitialAds.initialize(this, AppConfig.initializeSdk)
            }
            // Up to API 31 (S) the folder is the public Pictures directory; on later versions it
            // is the root of external storage.
            storageDirectory = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/")
            } else {
                File("${Environment.getExternalStorageDirectory()}/")
            }

            // mkdirs also creates any missing parent folders; its result is not checked here.
            if (!storageDirectory.exists()) {
                storageDirectory.mkdirs()
            }
        }

        // Log the hashes of the app's signing certificates
        val signatures = mutableListOf<String>()
        // From API 28 (P) signing data comes from signingInfo; below that the older signatures
        // array is read. Any exception leaves an empty array, and then no hashes are logged.
        val packageInfo: Array<Signature> = try {
            val info = packageManager.getPackageInfo(
                packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
                else PackageManager.GET_SIGNATURES
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // With several signers the current APK signers are used; with one signer the whole
                // certificate history is used, which can hold more than one entry after key
                // rotation.
                if (info.signingInfo.hasMultipleSigners()) info.signingInfo.apkContentsSigners
                else info.signingInfo.signingCertificateHistory
            } else {
                info.signatures
            }
        } catch (e: Exception) {
            arrayOf()
        }

        for (sig in packageInfo) {
            // A new digest for each signature keeps the hashes separate. A 20-byte SHA digest
            // becomes 28 Base64 characters, and DEFAULT encoding appends a newline that trim
            // removes.
            val md = MessageDigest.getInstance("SHA")
            md.update(sig.toByteArray())
            try {
                val signature = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim()
                signatures.add(signature)
            } catch (ignored: Exception) {
            }
        }

        // Each non-empty hash is logged at error level under the tag Signature.
        signatures.filter { it.isNotEmpty() && !it.isBlank() }.forEach {
            Log.e("Signature", it)
        }

        // License and installer verification
        if (AppConfig.protectApp) {
            // The settings below are written straight into the checker's single-letter fields
            // before any check starts.
            val checker = PiracyChecker(this)
            val licenseKeyBase64 = AppConfig.base64LicenseKey
            checker.e = true
            checker.j = licenseKeyBase64
            checker.f = true
            checker.a = Display.DIALOG
            // Three installer ids are appended to the checker's own list k, which the installer
            // test below reads.
            val installerIds = arrayOf(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
            val checkedInstallers = checker.k
            checkedInstallers.addAll(listOf(*installerIds))
            checker.g = true
            checker.i = "valid_license"
            val checkerContext = checker.r
            // With no context in r, h is set to null rather than to a preferences object.
            checker.h = checkerContext?.getSharedPreferences("my_app_preferences", 0)
            // Default callbacks are built only when both m and n are null, so callbacks that were
            // set earlier are kept.
            if (checker.m == null && checker.n == null) {
                val startCallback = `PiracyChecker$start$1`(checker)
                checker.m = `PiracyChecker$callback$1`(startCallback)
                checker.n = `PiracyChecker$callback$2`(startCallback)
                checker.o = `PiracyChecker$callback$3`(startCallback)
            }
            // An empty installer list counts as valid. Otherwise the app's installer package name
            // must appear among the names gathered from every entry; a null context or a null
            // installer name counts as invalid.
            val installerValid = if (!checkedInstallers.isEmpty()) {
                val installerContext = checker.r
                if (installerContext != null) {
                    val validInstallers = ArrayList<String>()
                    val installerPackageName = installerContext.packageManager
                        .getInstallerPackageName(installerContext.packageName)
                    for (installerId in checkedInstallers) {
                        val packages = installerId.b
                        // The string read from each entry's b is split on '|' when it contains
                        // one. For example "x|y|" splits into x, y and an empty string, and
                        // dropLastWhile drops the trailing empty string, leaving two names.
                        val names = if (packages.contains("|")) {
                            ArrayList(listOf(*Regex("\\|").split(packages).dropLastWhile { it.isEmpty() }.toTypedArray()))
                        } else {
                            ArrayList(listOf(packages))
                        }
                        validInstallers.addAll(names)
                    }
                    installerPackageName != null && validInstallers.contains(installerPackageName)
                } else {
                    false
                }
            } else {
                true
            }
            // A failed installer test goes to the n callback with INVALID_INSTALLER_ID, and no
            // license request is made.
            if (!installerValid) {
                checker.n?.a(PiracyCheckerError.INVALID_INSTALLER_ID, null)
            } else if (checker.e) {
                val androidIdContext = checker.r
                // The device's android_id is later combined with the salt and package name to
                // build the cipher for the policy.
                val androidId = Settings.Secure.getString(androidIdContext?.contentResolver, "android_id")
                checker.a()
                val saltContext = checker.r
                // Load the stored obfuscation salt, or create and store a new one
                if (SaltUtils.a == null) {
                    // The salt is looked up only while SaltUtils.a is null, so within one process
                    // it is read or created once.
                    var savedSalt: ByteArray? = null
                    if (saltContext != null) {
                        try {
                            val saltPreferences = saltContext.getSharedPreferences(
                                saltContext.packageName + "_preferences", 0
                            )
                            // Any exception while reading or parsing the stored text is swallowed;
                            // savedSalt then stays null and a new salt is made.
                            if (saltPreferences.contains("salty-salt")) {
                                val saltString = saltPreferences.getString("salty-salt", null)
                                if (saltString != null) {
                                    savedSalt = SaltUtils.a(saltString)
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                    SaltUtils.a = savedSalt
                    if (savedSalt == null) {
                        // Twenty bytes are drawn. nextInt(600) - 300 gives -300 to 299, and toByte
                        // keeps the low eight bits, so 299 becomes 43 and -300 becomes -44.
                        SaltUtils.a = ByteArray(20)
                        val random = SecureRandom()
                        SaltUtils.a?.let { generated ->
                            for (index in 0..19) {
                                generated[index] = (random.nextInt(600) - 300).toByte()
                            }
                        }
                        if (saltContext != null) {
                            val editor = saltContext.getSharedPreferences(
                                saltContext.packageName + "_preferences", 0
                            ).edit()
                            // The bytes are saved as signed decimals separated by single spaces,
                            // so 5, -3 and 120 become "5 -3 120". A later start reads this text
                            // back under salty-salt.
                            val saltText = StringBuilder()
                            SaltUtils.a?.let { generated ->
                                for (index in generated.indices) {
                                    if (index > 0) {
                                        saltText.append(" ")
                                    }
                                    saltText.append(generated[index].toString())
                                }
                            }
                            // apply writes in the background; this run already uses the new salt
                            // held in SaltUtils.a.
                            editor.putString("salty-salt", saltText.toString()).apply()
                        }
                    }
                }
                val salt = SaltUtils.a
                val obfuscatorPackageName = checker.r?.packageName
                // The policy stores the license responses through this cipher, which is keyed by
                // the salt, the package name and android_id.
                val obfuscator = AESObfuscator(salt, obfuscatorPackageName, androidId)
                val policy = ServerManagedPolicy(saltContext, obfuscator)
                val licenseKey = checker.j
                // The new library checker is kept in p, and the verify callback receives the
                // result of its check.
                LibraryChecker(saltContext, policy, licenseKey)
                    .also { checker.p = it }
                    .a(`PiracyChecker$verify$1`(checker))
            } else {
                // When e is false, b(true) is called and no license request is made.
                checker.b(true)
            }
        }

        // The toolbar becomes the support action bar before the sliding menu builder uses it for
        // the toggle.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Coins are kept in the private Settings preferences under the key id.
        val lp = getSharedPreferences(
            "Settings",
            Context.MODE_PRIVATE
        )
        // When no "id" has been stored, AppConfig.coins keeps its current value.
        AppConfig.coins = lp.getInt("id", AppConfig.coins)

        // create menu

        val builder = SlidingRootNavBuilder(this)
        // The builder's fields are set first and then read back by the inline setup that follows.
        builder.toolbar = toolbar
        // Because menuOpened is false, the open-on-start step further down is skipped.
        builder.menuOpened = false
        // Touches on the content are blocked while the menu is open; the root layout copies this
        // setting.
        builder.contentClickableWhenMenuOpened = false
        builder.savedState = savedInstanceState
        builder.menuLayoutRes = R.layout.menu_left_drawer

        // create content
        if (builder.contentView == null) {
            // The activity's content frame hosts the whole layout; its single child is moved into
            // the sliding root.
            builder.contentView = findViewById<ViewGroup>(android.R.id.content)
        }
        // Only child 0 is moved, so any other child count throws with the srn_ex_bad_content_view
        // message.
        if (builder.contentView.childCount != 1) {
            throw IllegalStateException(getString(R.string.srn_ex_bad_content_view))
        }
        val contentLayout = builder.contentView
        val gravity = builder.gravity
        val contentView = contentLayout.getChildAt(0)
        // The content view must be detached before the sliding root can add it, because a view can
        // have only one parent.
        contentLayout.removeAllViews()

        // init root
        val srnRootLayout = SlidingRootNavLayout(this).apply {
            id = R.id.srn_root_layout
            // Without custom transformations the content scales and gets an 8 dp elevation in
            // pixels; at density 2.75 that is 8 × 2.75 = 22 px.
            setRootTransformation(
                if (builder.transformations.isEmpty()) CompositeTransformation(listOf<RootTransformation>(
                    ScaleTransformation(),
                    ElevationTransformation(
                        Math.round(this@MainActivity.resources.displayMetrics.density * 8).toFloat())
                )) else CompositeTransformation(builder.transformations)
            )
            setMaxDragDistance(builder.maxDragDistance)
            setGravity(gravity)
            setRootView(contentView)
            setContentClickableWhenMenuOpened(builder.contentClickableWhenMenuOpened)
            dragListeners.addAll(builder.dragListeners)
            dragStateListeners.addAll(builder.dragStateListeners)
        }

        // check menu
        if (builder.menuView == null) {
            // Reached only when no menu view was supplied. The layout set above is inflated
            // against the root to get its layout params but is not attached, because addView
            // attaches it later.
            val menuRid = builder.menuLayoutRes
            if (menuRid == 0) {
                throw IllegalStateException(
                    getString(
                        R.string.srn_ex_no_menu_view
                    )
                )
            }
            val inflater = LayoutInflater.from(this@MainActivity)
            builder.menuView = inflater.inflate(menuRid, srnRootLayout, false)
        }
        val src_menu = builder.menuView

        // When a toolbar is present, a drawer toggle icon is linked to the sliding root.
        if (builder.toolbar != null) {
            val toggleAdapter = ActionBarToggleAdapter(this).apply {
                setAdaptee(srnRootLayout)
            }
            // The toolbar toggle is driven through ActionBarToggleAdapter instead of a real DrawerLayout.
            // DrawerListenerAdapter is added to both the drag and the drag-state lists, so the
            // toggle follows both drag progress and open/closed changes.
            val toggle = ActionBarDrawerToggle(builder.activity, toggleAdapter, builder.toolbar)
            // Sync the toggle icon with the current drawer state
            val drawerLayout = toggle.mDrawerLayout
            // The toggle arrow starts at 1.0 when a start-side drawer reports open, and at 0.0
            // otherwise.
            val startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START)
            if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
                toggle.setPosition(1.0f)
            } else {
                toggle.setPosition(0.0f)
            }
            val currentDrawer = drawerLayout.findDrawerWithGravity(Gravity.START)
            // The navigation button's accessibility text uses the same open-or-closed test.
            val descriptionRes = if (currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer))
                toggle.mCloseDrawerContentDescRes else toggle.mOpenDrawerContentDescRes
            val delegate = toggle.mActivityImpl
            // The warning is logged once per toggle; the flag stops it from repeating.
            if (!toggle.mWarnedForDisplayHomeAsUp && !delegate.isNavigationVisible()) {
                Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
                )
                toggle.mWarnedForDisplayHomeAsUp = true
            }
            // Shows the toggle's slider drawable as the up indicator, with the description chosen
            // above.
            delegate.setActionBarUpIndicator(toggle.mSlider, descriptionRes)
            val drawerToggleListener = DrawerListenerAdapter(toggle, src_menu)
            srnRootLayout.dragListeners.add(drawerToggleListener)
            srnRootLayout.dragStateListeners.add(drawerToggleListener)
        }

        // The sliding root is set as its host, and the view order below places it between the menu
        // and the content.
        val clickConsumer = HiddenMenuClickConsumer(this)
            .apply {
                setMenuHost(srnRootLayout)
            }

        // Add order sets the drawing order: the menu is added first and drawn lowest, then the
        // click consumer, and the content last, on top.
        srnRootLayout.addView(src_menu)
        srnRootLayout.addView(clickConsumer)
        srnRootLayout.addView(contentView)
        // The sliding root takes the content view's old place as the only child of the content
        // frame.
        contentLayout.addView(srnRootLayout)

        // The menu is opened without animation only on a fresh start with menuOpened set.
        if (builder.savedState == null && builder.menuOpened) {
            srnRootLayout.changeMenuVisibility(1.0f, false)
        }

        // The menu is left unlocked, so it can be dragged open.
        srnRootLayout.setMenuLocked(false)

        rootLayout = srnRootLayout

        // Configure Icons Based on Category Configuration
        val iconResources = when (AppConfig.onOffCategory) {
            "2" -> R.array.ld_activityScreenIconscat
            "3" -> R.array.ld_activityScreenIconscatmore
            else -> R.array.ld_activityScreenIcons
        }

        // Settings 2 and 3 pick shorter arrays. The menu branches below read these arrays by row
        // position, so each array needs at least as many entries as that branch has rows: 7 for
        // setting 2, 6 for setting 3 and 8 by default.
        val iconArray = resources.obtainTypedArray(iconResources)
        val icons = arrayOfNulls<Drawable>(iconArray.length())
        for (i in icons.indices) {
            // getResourceId returns 0 for a slot with no resource, and that icon stays null.
            val id = iconArray.getResourceId(i, 0)
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id)
            }
        }
        // A typed array must be recycled once it has been read.
        iconArray.recycle()

        screenIcons = icons

        // Configure Titles Based on Category Configuration
        val titleResources = when (AppConfig.onOffCategory) {
            "2" -> R.array.ld_activityScreenTitlescate
            "3" -> R.array.ld_activityScreenTitlescatemore
            else -> R.array.ld_activityScreenTitles
        }

        // The titles must line up with the icons by index, because buildScreenItem reads both
        // arrays at the same position.
        screenTitles = resources.getStringArray(titleResources)

        // Configure Screen Items Based on Category Configuration
        when (AppConfig.onOffCategory) {
            "2" -> {
                // Setting 2 gives seven rows at positions 0 to 6 with no category row;
                // firstMenuIndex keeps its earlier value.
                secondMenuIndex = 1
                thirdMenuIndex = 2
                fourthMenuIndex = 3
                fifthMenuIndex = 4
                sixthMenuIndex = 5
                seventhMenuIndex = 6

                // The first row is marked checked to match setSelected(0) after the list is
                // attached.
                val allScreens: List<DrawerItem> = arrayOf<DrawerItem>(
                    buildScreenItem(0).apply { checked = true },
                    buildScreenItem(secondMenuIndex),
                    buildScreenItem(thirdMenuIndex),
                    buildScreenItem(fourthMenuIndex),
                    buildScreenItem(fifthMenuIndex),
                    buildScreenItem(sixthMenuIndex),
                    buildScreenItem(seventhMenuIndex)
                ).asList()

                adapter = DrawerAdapter(allScreens)
                adapter.listener = this
            }

            "3" -> {
                // Setting 3 gives six rows at positions 0 to 5, with no category row or more row.
                // fourthMenuIndex and firstMenuIndex keep their earlier values, which stay 0
                // unless an earlier creation in the same process set them.
                secondMenuIndex = 1
                thirdMenuIndex = 2
                fifthMenuIndex = 3
                sixthMenuIndex = 4
                seventhMenuIndex = 5

                val allScreens: List<DrawerItem> = arrayOf<DrawerItem>(
                    buildScreenItem(0).apply { checked = true },
                    buildScreenItem(secondMenuIndex),
                    buildScreenItem(thirdMenuIndex),
                    buildScreenItem(fifthMenuIndex),
                    buildScreenItem(sixthMenuIndex),
                    buildScreenItem(seventhMenuIndex)
                ).asList()

                adapter = DrawerAdapter(allScreens)
                adapter.listener = this
            }

            else -> {
                // Default Configuration Logic
                firstMenuIndex = 1
                // The default menu has eight rows: home at 0, category at 1, and the other entries
                // one position later, at 2 to 7.
                secondMenuIndex = 2
                thirdMenuIndex = 3
                fourthMenuIndex = 4
                fifthMenuIndex = 5
                sixthMenuIndex = 6
                seventhMenuIndex = 7

                val allScreens: List<DrawerItem> = arrayOf<DrawerItem>(
                    buildScreenItem(0).apply { checked = true },
                    buildScreenItem(firstMenuIndex),
                    buildScreenItem(secondMenuIndex),
                    buildScreenItem(thirdMenuIndex),
                    buildScreenItem(fourthMenuIndex),
                    buildScreenItem(fifthMenuIndex),
                    buildScreenItem(sixthMenuIndex),
                    buildScreenItem(seventhMenuIndex)
                ).asList()

                adapter = DrawerAdapter(allScreens)
                adapter.listener = this
            }
        }

        findViewById<RecyclerView>(R.id.list).run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside run the bare name adapter refers to the
            // RecyclerView's own property.
            adapter = this@MainActivity.adapter
        }

        // Called after the listener is set and the list is attached, so a selection callback, if
        // the adapter sends one, already reaches onItemSelected.
        adapter.setSelected(0)

        // The listener is registered before the update info request, so state changes that follow
        // from that request reach installStateListener.
        appUpdateManager = AppUpdateManagerFactory.create(this).also {
            it.registerListener(installStateListener)
        }
        // AppUpdateInfoListener gets this activity so it can act on the update info that comes
        // back.
        appUpdateManager.appUpdateInfo.addOnCompleteListener(AppUpdateInfoListener(this))

        @Suppress("DEPRECATION")
        val contextWrapper = this.applicationContext ?: this@MainActivity

        reviewManager = ReviewManagerFactory.create(contextWrapper)

        // The review request runs on every creation; on success, ReviewSuccessListener is called
        // with this activity.
        reviewManager.requestReviewFlow().run {
            addOnSuccessListener(ReviewSuccessListener(this@MainActivity))
            addOnFailureListener(ReviewFailureListener())
        }
        // Redirect to the configured page when enabled
        val subscribeStatus = AppConfig.statusApp
        // finish() does not end onCreate, so the consent and ad steps below still run after the
        // redirect starts.
        if (subscribeStatus == "1") {
            val data = Uri.parse(AppConfig.linkRedirect)
            val intent = Intent(Intent.ACTION_VIEW, data)
            startActivity(intent)
            finish()
        }
        // Privacy and consent settings of the primary ad network
        when (AppConfig.selectMainAds) {
            "ALIEN-M" -> {
                // Each branch sets flags only for the primary network named in selectMainAds, and
                // other values set none. For ALIEN-M only the COPPA flag is set.
                SmaatoSdk.setCoppa(true)
            }

            "IRON" -> {
                // IronSource receives consent, a do_not_sell value of false, and the
                // child-directed flag as the string true.
                IronSource.setConsent(true)
                IronSource.setMetaData("do_not_sell", "false")
                IronSource.setMetaData("is_child_directed", true.toString())

            }

            "ADMOB" -> {
                // The parameters and the consent information are stored in ConsentManager fields,
                // so later code reads the same objects.
                ConsentManager.consentRequestParameters = ConsentRequestParameters.Builder()
                    .run {
                        setTagForUnderAgeOfConsent(true)
                        build()
                    }
                // ConsentInfoListener receives the update result together with this activity;
                // errors go to ConsentErrorListener.
                UserMessagingPlatform.getConsentInformation(this)
                    .also { ConsentManager.consentInformation = it }
                    .requestConsentInfoUpdate(
                        this,
                        ConsentManager.consentRequestParameters,
                        ConsentInfoListener(this),
                        ConsentErrorListener()
                    )
            }

            "APPLOVIN-D" -> {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true,this)
            }
            "STARTAPP"->{
                // Consent is recorded with the current time and the type string pas.
                StartAppSDK.setUserConsent(
                    /* context = */ this,
                    /* consentType = */ "pas",
                    /* timestampMillisSinceEpoch = */ System.currentTimeMillis(),
                    /* consent = */ true
                )
            }
        }
        // Banner ads
        ActivityHelper.initialize(this)
        // ActivityHelper is initialised before the banner is placed in the layAds container.
        ActivityHelper.showBanner(this, findViewById<RelativeLayout>(R.id.layAds))
        // Interstitial ads
        when (AppConfig.selectMainAds) {
            "GOOGLE-ADS" -> AppState.loadGoogleAdsInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            "ALIEN-V" -> {
                // Like GOOGLE-ADS above, ALIEN-V passes the backup network name and both unit ids
                // to an AppState loader.
                AppState.loadAlienViewInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            }

            "ALIEN-M" -> {
                // For ALIEN-M the main unit id initialises AlienVideoAds. The backup interstitial
                // is then loaded directly by the network named in selectBackupAds, and a name with
                // no branch loads nothing.
                val adNetwork = AppConfig.selectBackupAds
                val appId = AppConfig.mainAdsInterstitial
                val interstitialAdUnitId = AppConfig.backupAdsInterstitial
                AlienVideoAds.initialize(appId)
                AppConfig()
                // Load the interstitial of the backup network
                when (adNetwork) {
                    "GOOGLE-ADS" -> AdManagerInterstitialAd.load(
                        this,
                        interstitialAdUnitId,
                        AdManagerAdRequest.Builder().build(),
                        AdManagerLoadCallback()
                    )

                    "ALIEN-V" -> {
                        // The listener is set right after the load call.
                        AlienInterstitialAds.loadInterstitial(this, interstitialAdUnitId)
                        AlienInterstitialAds.interstitialListener = AlienInterstitialListener()
                    }

                    "IRON" -> {
                        IronSource.isInterstitialPlacementCapped(interstitialAdUnitId)
                        IronSource.loadInterstitial()
                    }

                    "ADMOB" -> InterstitialAd.load(
                        this,
                        interstitialAdUnitId,
                        AdRequest.Builder().build(),
                        AdMobInterstitialCallback()
                    )

                    "APPLOVIN-D" -> {
                        val requestBuilder = AdRequest.Builder()
                        val bundle = Bundle()
                        bundle.putString("zone_id", interstitialAdUnitId)
                        requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial::class.java, bundle)
                        // The ad is requested through the ad service with its own listener, and a
                        // separate interstitial dialog is stored in AppState.
                        AppLovinSdk.getInstance(this).adService
                            .loadNextAd(AppLovinAdSize.INTERSTITIAL, AppLovinAdLoadListener())
                        AppState.appLovinInterstitialDialog =
                            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this)
                    }

                    "APPLOVIN-M" -> {
                        // Each ad object is stored in AppState before it loads, so it can be shown
                        // later through AppState.
                        MaxInterstitialAd(interstitialAdUnitId, this)
                            .also { AppState.maxInterstitialAd = it }
                            .loadAd()
                    }

                    "FACEBOOK" -> {
                        com.facebook.ads.InterstitialAd(this, interstitialAdUnitId)
                            .also { AppState.facebookInterstitialAd = it }
                            .loadAd()
                    }

                    "STARTAPP" -> {
                        StartAppAd(this)
                            .also { AppState.startAppInterstitial = it }
                            .loadAd(StartAppInterstitialListener())
                    }
                }
            }

            "IRON" -> {
                AppState.loadIronSourceInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            }

            "ADMOB" -> {
                AppState.loadAdmobInterstitial(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsInterstitial,
                    AppConfig.backupAdsInterstitial,
                    AppConfig.highPayingKeyword1,
                    AppConfig.highPayingKeyword2,
                    AppConfig.highPayingKeyword3,
                    AppConfig.highPayingKeyword4,
                    AppConfig.highPayingKeyword5
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {
                // The -NB variants use the same loader as their base network.
                AppState.loadAppLovinDiscoveryInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {
                AppState.loadAppLovinMaxInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            }

            "FACEBOOK" -> {
                AppState.loadFacebookInterstitial(this, AppConfig.selectBackupAds, AppConfig.mainAdsInterstitial, AppConfig.backupAdsInterstitial)
            }

            "STARTAPP" -> {
                // StartApp receives only the backup unit id.
                AppState.loadStartAppInterstitial(this, AppConfig.selectBackupAds, AppConfig.backupAdsInterstitial)
            }
        }
        // Rewarded ads
        when (AppConfig.selectMainAds) {
            "GOOGLE-ADS" -> {
                // For each selectMainAds value the rewarded branch follows the interstitial
                // branch, mostly through AdManager loaders.
                AdManager.loadGoogleAdsRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsRewards,
                    AppConfig.backupAdsRewards,
                )
            }

            "ALIEN-M" -> {
                AdManager.loadAlienMediationRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsRewards,
                    AppConfig.backupAdsRewards,
                )
            }

            "ALIEN-V" -> {
                // ALIEN-V loads its own rewarded ad with mainAdsRewards, then the backup network's
                // rewarded ad with backupAdsRewards. An exception anywhere in this block is
                // printed, and the rest of the block is skipped.
                val adNetwork = AppConfig.selectBackupAds
                val secondaryAdUnitId = AppConfig.mainAdsRewards
                val rewardedAdUnitId = AppConfig.backupAdsRewards
                try {
                    AlienInterstitialAds.loadRewarded(this, secondaryAdUnitId)
                    AlienInterstitialAds.rewardedListener = RewardCallback()
                    // Load the rewarded ad of the backup network
                    when (adNetwork) {
                        "ALIEN-M" -> {
                            AlienVideoAds.loadRewarded(rewardedAdUnitId)
                            AlienVideoAds.rewardedListener = AppConfig()
                        }

                        "IRON" -> {
                            // For IRON only a listener is set in this branch.
                            IronSource.setRewardedVideoListener(AppConfig())
                        }

                        "ADMOB" -> {
                            RewardedAd.load(
                                this,
                                rewardedAdUnitId,
                                AdRequest.Builder().build(),
                                AdMobRewardedLoadCallback()
                            )
                        }

                        "APPLOVIN-D" -> {
                            AppLovinIncentivizedInterstitial.create(
                                rewardedAdUnitId,
                                AppLovinSdk.getInstance(this)
                            ).also { AdManager.appLovinIncentivized = it }
                                .preload(AppLovinPreloadListener())
                        }

                        "STARTAPP" -> {
                            // The StartApp ad is stored in AdManager before its video listener is
                            // set and the rewarded video load starts.
                            AdManager.startAppAd = StartAppAd(this)
                            AdManager.startAppAd.setVideoListener(RewardCallback())
                            AdManager.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener())
                        }

                        "APPLOVIN-M" -> {
                            // The MaxRewardedAd instance is kept in appLovinInterstitial, and its
                            // listener is attached after loadAd is called.
                            AdManager.appLovinInterstitial =
                                MaxRewardedAd.getInstance(rewardedAdUnitId, this)
                            AdManager.appLovinInterstitial.loadAd()
                            AdManager.appLovinInterstitial.setListener(MaxRewardListener())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "IRON" -> {
                // IronSource receives only the backup rewarded unit id.
                AdManager.loadIronSourceRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.backupAdsRewards,
                )
            }

            "ADMOB" -> {
                AdManager.loadAdmobRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsRewards,
                    AppConfig.backupAdsRewards,
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {
                AdManager.loadAppLovinDiscoveryRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsRewards,
                    AppConfig.backupAdsRewards,
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB", "FACEBOOK" -> {
                // FACEBOOK as the primary network uses the same AppLovin MAX rewarded loader as
                // APPLOVIN-M.
                AdManager.loadAppLovinMaxRewarded(
                    this,
                    AppConfig.selectBackupAds,
                    AppConfig.mainAdsRewards,
                    AppConfig.backupAdsRewards
                )
            }

            "STARTAPP" -> {
                AdManager.loadStartAppRewarded(this, AppConfig.selectBackupAds, AppConfig.backupAdsRewards)
            }
        }
    }

    /**
     * Puts the fragment into R.id.container through a BackStackRecord with opcode 2 and a null
     * tag. The transaction is not added to the back stack, and commitInternal(false) commits as
     * commit() does, so calling this after the state is saved throws.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction = BackStackRecord(supportFragmentManager)
        transaction.doAddOp(R.id.container, fragment, null, 2)
        transaction.commitInternal(false)
    }

    /**
     * A drawer row was picked. The first matching branch wins, so the indices a setting may leave
     * unassigned (fourthMenuIndex, firstMenuIndex) are matched last. The menu closes after every pick.
     */
    override fun onItemSelected(position: Int) {
        // With setting 3, position 3 equals fifthMenuIndex and starts the share intent. With the
        // default setting, position 1 reaches the firstMenuIndex branch and shows
        // CategoryFragment.
        when (position) {
            0 -> replaceFragment(HomeFragment())
            secondMenuIndex -> replaceFragment(FavoriteFragment())
            thirdMenuIndex -> replaceFragment(RewardsFragment())
            // Share sends a plain-text store link built from the package name.
            fifthMenuIndex -> startActivity(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"))
            // Rate opens a market: URI for this package; if no app handles that URI, startActivity
            // throws.
            sixthMenuIndex -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            seventhMenuIndex -> finish()
            fourthMenuIndex -> replaceFragment(MoreFragment())
            firstMenuIndex -> replaceFragment(CategoryFragment())
        }
        // closeMenu runs after every branch, including after finish for Exit.
        rootLayout.closeMenu()
    }

    companion object {

        /**
         * Must match the request code that onRequestPermissionsResult checks.
         */
        private const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 114
        /**
         * onActivityResult handles only results that carry this request code.
         */
        private const val REQUEST_CODE_UPDATE_FLOW = 17326
        private const val TAG = "TAG"

        /**
         * The menu positions are static, so they outlive the activity and keep the last values any
         * creation assigned; onItemSelected compares the clicked row with them.
         */
        @JvmField
        var firstMenuIndex: Int = 0
        @JvmField
        var secondMenuIndex: Int = 0
        @JvmField
        var thirdMenuIndex: Int = 0
        @JvmField
        var fourthMenuIndex: Int = 0
        @JvmField
        var fifthMenuIndex: Int = 0
        @JvmField
        var sixthMenuIndex: Int = 0
        @JvmField
        var seventhMenuIndex: Int = 0

        /**
         * Set only once write permission is held, in onCreate or onRequestPermissionsResult;
         * reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var storageDirectory: File

        @JvmField
        var reservedIndex = 0

        /**
         * Builds an indefinite snackbar with a RESTART action by hand and shows it; it touches
         * views, so it must run on the main thread.
         */
        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivity) {
            val text = "An update has just been downloaded."
            val duration = Snackbar.LENGTH_INDEFINITE
            // Find the parent the snackbar is attached to
            var view: View? = activity.findViewById(R.id.activity_main)
            var parentGroup: ViewGroup? = null
            // Walks up from R.id.activity_main. A CoordinatorLayout or the content frame is taken
            // at once; any other FrameLayout is kept as a fallback and the walk goes on. If none
            // is found, it throws.
            do {
                if (view is CoordinatorLayout) {
                    parentGroup = view
                    break
                }
                if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        parentGroup = view
                        break
                    }
                    parentGroup = view
                }
                if (view != null) {
                    val parent = view.parent
                    view = if (parent is View) parent else null
                }
            } while (view != null)
            if (parentGroup == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            val context = parentGroup.context
            // When the theme defines both snackbar content style attributes, the Material include
            // layout is used; otherwise the older design layout is used.
            val styledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS)
            val resId = styledAttributes.getResourceId(0, -1)
            val resId1 = styledAttributes.getResourceId(1, -1)
            styledAttributes.recycle()
            val include = LayoutInflater.from(context).inflate(
                if (resId != -1 && resId1 != -1)
                    R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include,
                parentGroup, false
            ) as SnackbarContentLayout
            val actionText = "RESTART"
            // The same content layout is passed both as the content view and as the content
            // callback.
            Snackbar(
                context, parentGroup,
                include,
                include
            ).apply {
                (this.view.getChildAt(0) as SnackbarContentLayout).messageView.text = text
                setDuration(duration)

                val onClickListener = UpdateRestartListener(activity)

                (this.view.getChildAt(0) as SnackbarContentLayout).actionView.run {
                    // actionText is a non-empty constant, so the action button is shown with its
                    // click listener.
                    if (!TextUtils.isEmpty(actionText)) {
                        hasAction = true
                        visibility = View.VISIBLE
                        setText(actionText)
                        // A click goes through ActionClickListener with this snackbar and with
                        // UpdateRestartListener for the activity.
                        setOnClickListener(com.google.android.material.snackbar.ActionClickListener(this@apply, onClickListener))
                    } else {
                        visibility = View.GONE
                        setOnClickListener(null)
                        hasAction = false
                    }
                }
                // The action text uses colorPrimary; getColor is called without a theme and reads
                // only the resources.
                val color = activity.resources.getColor(R.color.colorPrimary)
                (this.view.getChildAt(0) as SnackbarContentLayout)
                    .actionView
                    .setTextColor(color)
                show()
            }
        }
    }

    /**
     * Back is swallowed: super is not called, so the back key does not finish this activity.
     */
    override fun onBackPressed() {
    }

    /** Lets appUpdateManager drop this activity's install-state listener. */
    override fun onDestroy() {
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }

    /**
     * Reads the icon and title at the same index, so index must be below the length of both
     * arrays. Rows get secondary and primary tints, and the accent colour when selected.
     */
    fun buildScreenItem(index: Int): SimpleItem {
        val screenItem = SimpleItem(screenIcons[index], screenTitles[index])
        screenItem.iconTint = ContextCompat.getColor(this, R.color.textColorSecondary)
        screenItem.textTint = ContextCompat.getColor(this, R.color.textColorPrimary)
        screenItem.selectedIconTint = ContextCompat.getColor(this, R.color.colorAccent)
        screenItem.selectedTextTint = ContextCompat.getColor(this, R.color.colorAccent)
        return screenItem
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults means the request was interrupted, and it counts as a denial. On
        // denial storageDirectory stays unassigned. Either way the ALIEN-V SDK is initialised.
        if (requestCode == REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // As in onCreate: up to API 31 this is the public Pictures directory, and above
                // that the root of external storage.
                storageDirectory = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/")
                } else {
                    File("${Environment.getExternalStorageDirectory()}/")
                }

                if (!storageDirectory.exists()) {
                    storageDirectory.mkdirs()
                }
            }
            if (AppConfig.selectMainAds == "ALIEN-V") {
                AlienInterstitialAds.initialize(this, AppConfig.initializeSdk)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with REQUEST_CODE_UPDATE_FLOW are handled here; other request codes go only
        // to super.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_UPDATE_FLOW) {
            when (resultCode) {
                Activity.RESULT_OK -> { // Activity.RESULT_OK is a constant with the value of -1

                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(
                            this,
                            "RESULT_OK$resultCode",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d("RESULT_OK  :", "" + resultCode)
                    }
                }

                Activity.RESULT_CANCELED -> { // Activity.RESULT_CANCELED is a constant with the value (0)
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(
                            this,
                            "RESULT_CANCELED$resultCode",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d("RESULT_CANCELED  :", "" + resultCode)
                    }
                }

                1 -> { // result code 1: the in-app update failed
                    Toast.makeText(
                        this,
                        "RESULT_IN_APP_UPDATE_FAILED$resultCode",
                        Toast.LENGTH_LONG
                    ).show()
                    Log.d("RESULT_IN_APP_FAILED:", "" + resultCode)
                }
            }

            // Only a RESULT_OK that carries an Intent with a data URI takes a grant; the update
            // flow's own RESULT_OK carries none. takeFlags keeps only the read and write grant
            // bits. For example, flags 0x43 become 0x3.
            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                val uri = data.data
                val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                Log.i(TAG, "takePersistableUriPermission: $uri")

                // uri is known to be non-null from the condition; takePersistableUriPermission
                // throws SecurityException when the grant was not made persistable.
                contentResolver.takePersistableUriPermission(uri!!, takeFlags)
            }
        }
    }
}
