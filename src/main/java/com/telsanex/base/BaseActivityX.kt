/*
 * Provides a generic base activity that binds a data-binding layout and gives subclasses shared
 * screen behaviour: notification permission, in-app updates, support email, settings shortcuts,
 * sharing, error snackbars and navigation to e-paper or news detail. In onCreate the layout is
 * bound, initComponents runs, and a lifecycle-scoped collector reads FCM.fcmObserver while the
 * activity is at least STARTED. Each pushed item becomes an indefinite snackbar, and taps on it go
 * through onNotificationSnackClick to openEpaper or openNewsDetail. Subclasses pass the layout id
 * to the constructor and may override getCoOrdinateLayout to anchor snackbars; binding may only be
 * read after onCreate has set it.
 */
package com.telsanex.base

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.telsanex.ApiState
import com.telsanex.FCM
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.support.ActivityComponents
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.epaper.EPaperListActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.PkConstants

import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The layout id passed in decides whether the class inflates a data-binding layout; 0 means the
 * subclass sets its own content and binding stays unusable.
 */
@Suppress("PrivatePropertyName")
abstract class BaseActivityX<T : ViewDataBinding>(private val layout:Int):BaseActivity(),ActivityComponents {
    /**
     * Null until onCreate and stays null when layout is 0, in which case reading binding throws
     * IllegalStateException from checkNotNull.
     */
    private var _binding: T? = null
    val binding get() = checkNotNull(_binding)

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; the callback gets false on denial and then shows a snackbar on
     * binding.root.
     */
    private val requestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        if(!it){
            binding.root.showSnackBar("Permission denied for Notifications. To turn it ON, please visit Notifications > settings")
        }
    }
    /**
     * Receives the outcome of the Play update flow started by checkForUpdate; the callback only
     * reads resultCode.
     */
    internal val updateFlowResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> result.resultCode }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout, attaches it to the activity and returns the
        // generated binding in one step.
        if (layout != 0) _binding = DataBindingUtil.setContentView(this, layout)
        // Lets LiveData used in binding expressions follow this activity's lifecycle.
        _binding?.lifecycleOwner = this
        // Runs after the binding is set, so implementations can already use binding.
        initComponents(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on
            // return, so notification snackbars are only shown while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                FCM.fcmObserver.collectLatest {
                    notificationSnack(it)
                }
            }
        }
    }

    /**
     * Acts only on API 33 and above, where posting notifications needs a runtime grant; the
     * request is launched only when not granted and no rationale is due, otherwise nothing
     * happens.
     */
    fun checkNotificationPermission(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)!= PackageManager.PERMISSION_GRANTED){
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

        }
    }
    /**
     * Asks Play Core for update info asynchronously; only the success path is handled, and only an
     * UPDATE_AVAILABLE result starts an IMMEDIATE update flow.
     */
    fun checkForUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                try {
                    // Adapter that turns Play Core's startIntentSenderForResult callback into a
                    // launch on updateFlowResultLauncher, so the result arrives through the
                    // Activity Result API instead of onActivityResult.
                    val appUpdateIntentResultLauncher = object :IntentSenderForResultStarter{
                        override fun startIntentSenderForResult(
                            intent: IntentSender,
                            requestCode: Int,
                            fillInIntent: Intent?,
                            flagsMask: Int,
                            flagsValues: Int,
                            extraFlags: Int,
                            options: Bundle?
                        ) {
                            // The builder's setFlags takes values first and mask second, which is
                            // the reverse of the callback's parameter order.
                            val intentSenderRequest = IntentSenderRequest.Builder(intent!!)
                                .setFillInIntent(fillInIntent)
                                .setFlags(flagsValues, flagsMask)
                                .build()
                            updateFlowResultLauncher.launch(intentSenderRequest)
                        }
                    }
                    // Request code 101 is passed to satisfy Play Core; the adapter ignores it
                    // because the launcher tracks its own request.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        appUpdateIntentResultLauncher,
                        101
                    )
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * Builds a mailto URI with subject and a body holding device details, then opens an email
     * chooser; ACTION_SENDTO with mailto limits the choice to email apps.
     */
    fun openEmailSupport(subject:String = ""){
        val deviceDisplayMetrics = DisplayMetrics()
        // If DisplayManager or the default display is unavailable, getMetrics is skipped and width
        // and height stay 0.
        val displayManager: DisplayManager? = ContextCompat.getSystemService(this, DisplayManager::class.java)
        val display: Display? = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        display?.getMetrics(deviceDisplayMetrics)
        val deviceScreenHeight = deviceDisplayMetrics.heightPixels
        val deviceScreenWidth = deviceDisplayMetrics.widthPixels
        // Density comes from resources rather than the display, so it reflects the density this
        // activity's resources use.
        val dm: DisplayMetrics = resources.displayMetrics
        val deviceInfo = """
            Android SDK: ${Build.VERSION.SDK_INT}
            DEVICE: ${Build.DEVICE}
            MODEL: ${Build.MODEL}
            PRODUCT: ${Build.PRODUCT}
            DISPLAY WIDTH(in px): $deviceScreenWidth
            DISPLAY HEIGHT(in px): $deviceScreenHeight
            SCREEN DENSITY: ${dm.density}
            VERSION CODE: 2024021317
            VERSION NAME : 5.0.3
            """.trimIndent()
        var uri = Uri.parse("mailto:support@newsapp.example")
            .buildUpon()
            .appendQueryParameter("to", "support@newsapp.example")
            .appendQueryParameter("subject", subject)
            .appendQueryParameter("body", "$deviceInfo\nSent from my Android")
            .build()
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        startActivity(Intent.createChooser(intent, "Choose Email app"))
    }

    /**
     * On API 26+ a non-null channelId opens that channel's settings page and null opens the app
     * page; before API 26 the undocumented action string with app_package and app_uid extras is
     * used.
     */
    fun openAppNotificationSettings(channelId: String? = null) {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent()
            intent.action = if (channelId != null) Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS else Settings.ACTION_APP_NOTIFICATION_SETTINGS
            if (channelId != null) intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            // NEW_TASK is added only from API 28 upward.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }
    /**
     * Positive button runs onYes; Cancel only dismisses, so the caller does the actual logout.
     */
    fun openLogoutDialog(onYes:() -> Unit){
        MaterialAlertDialogBuilder(this,R.style.MaterialAlertTheme)
            .setTitle("Are you sure want to logout?")
            .setPositiveButton("Yes") { _, _ ->
                onYes()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
    /**
     * Message is the app name, a fixed line and PkConstants.commonText() appended with no
     * separator, shared as plain text via a chooser.
     */
    fun shareApp(){
        val text = PkConstants.commonText()
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Dear!")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name).plus("\nShare the app with friends and family.$text"))
        startActivity(Intent.createChooser(sharingIntent, "Share Using"))
    }
    /**
     * NETWORK_ERROR gets the dedicated no-internet snackbar; every other error shows its
     * errorString.
     */
    fun handleError(error: ApiState.Error) {
        if(error.pkErrors== PkErrors.NETWORK_ERROR) {
            binding.root.showNoInternetSnackBar()
        } else {
            binding.root.showSnackBar(error.errorString)
        }
    }
    /**
     * Type matching is a case-insensitive substring test, so "EPAPER_DAILY" or "epaper" opens the
     * e-paper and any other type opens news detail by id.
     */
    internal fun onNotificationSnackClick(fcmData: FCM.FCMData){
        if (fcmData.type.contains("Epaper",true)){
            openEpaper()
        } else {
            openNewsDetail(fcmData.id)
        }
    }
    /**
     * In the NT flavor a logged-out user goes to LoginActivity; a logged-in user gets the e-paper
     * library initialized with LoginActivity as its login screen and then started. Other flavors
     * open EPaperListActivity with a scene transition.
     */
    fun openEpaper() {
        if(PkApp.flavor==PkApp.Flavors.NT) {
            if(PkApp.USER==null){
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                ReadwhereLibrary.getInstance().initialize(
                    this,
                    "com.readwhere.whitelabel.example",
                    LoginActivity::class.java
                )
                val userIdentity = UserIdentity("", "")
                ReadwhereLibrary.getInstance().start(userIdentity)
            }
        } else {
            startActivity(Intent(this,EPaperListActivity::class.java), ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
    }

    /**
     * The id must be a non-empty string that parses as a Long: "12345" opens the pager, while
     * null, "abc" or a value beyond Long range is silently ignored.
     */
    fun openNewsDetail(newsId: String?) {
        newsId?.takeIf { it.isNotEmpty() && it.toLongOrNull()!=null }?.let {
            startActivity(
                Intent(
                    this, NewsDetailPagerActivity::class.java
                ).apply {
                    putExtra("newsId", it)
                    // showAd is always true for detail screens opened from here.
                    putExtra("showAd",true)
                },
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                ).toBundle()
            )
        }
    }
    /**
     * Anchors on the subclass's CoordinatorLayout when one is returned, else on binding.root, so
     * it needs a bound layout. The snack stays until the user acts because it is indefinite.
     */
    internal fun notificationSnack(fcmData: FCM.FCMData) {
        val snack = Snackbar.make(getCoOrdinateLayout()?:binding.root,"",Snackbar.LENGTH_INDEFINITE)
        val icon = layoutInflater.inflate(R.layout.notification_snack,null)
        icon.findViewById<TextView>(R.id.text_title).text = fcmData.message
        // Title, image and the read label all dismiss and navigate; only the cancel label
        // dismisses without navigating.
        icon.findViewById<TextView>(R.id.text_title).onClick {
            snack.dismiss()
            onNotificationSnackClick(fcmData)
        }
        icon.findViewById<TextView>(R.id.text_time).text = fcmData.time
        icon.findViewById<TextView>(R.id.text_cat_name).text = fcmData.type
        icon.findViewById<ShapeableImageView>(R.id.image_news).setUrl(fcmData.imageUrl)
        icon.findViewById<ShapeableImageView>(R.id.image_news).onClick {
            snack.dismiss()
            onNotificationSnackClick(fcmData)
        }
        icon.findViewById<TextView>(R.id.label_cancel).setOnClickListener {
            snack.dismiss()
        }
        icon.findViewById<View>(R.id.label_read).onClick {
            snack.dismiss()
            onNotificationSnackClick(fcmData)
        }
        // The snack's own text area is hidden behind the inflated view: background made
        // transparent, padding cleared and the custom view added at index 0 of the FrameLayout.
        snack.view.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0,0,0,0)
            (this as FrameLayout).addView(icon, 0)
        }
        snack.show()
    }
    /**
     * A cached PkApp.currentCountryCode wins and is compared exactly with "IN". Otherwise the
     * telephony result is used, and a null result falls through to the time-zone check; nothing is
     * cached here.
     */
    fun isOutsideIndia(): Boolean {
        if(PkApp.currentCountryCode==null){
            // Falls back to the SIM country, then the network country, then the time zone
            val res = try {
                val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                val simCountryIso = tm.simCountryIso
                // Only a two-letter code counts; for example a SIM reporting "IN" lowercases to
                // "in" and yields false.
                if (simCountryIso != null && simCountryIso.length == 2) { 
                    simCountryIso.lowercase(Locale.ROOT) != "in"
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { 
                    val networkCountryIso = tm.networkCountryIso
                    if (networkCountryIso != null && networkCountryIso.length == 2) { 
                        networkCountryIso.lowercase(Locale.ROOT) != "in"
                    } else null
                } else null
            } catch (e: Exception) { null }
            return res ?: !isIndianTimeZone()
        } else {
            return PkApp.currentCountryCode != "IN"
        }
    }
    /**
     * The default of null makes notification snackbars attach to binding.root; subclasses return
     * their CoordinatorLayout to anchor them there.
     */
    override fun getCoOrdinateLayout(): CoordinatorLayout? {
        return null
    }
}
