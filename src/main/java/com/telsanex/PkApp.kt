package com.telsanex

import android.app.Application
import android.location.Location
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telsanex.data.model.ConfigModel
import com.telsanex.data.model.User
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PkApp : Hilt_PkApp() {

    enum class Flavors(val rawValue : String) {
        PK("telsanex"),
        JB("jagbani"),
        NT("navodaya");
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase reads its options from the string resources; its start-up provider does this on a phone.
        FirebaseApp.initializeApp(this)
        MobileAds.initialize(this)

        val publisherConfiguration: PublisherConfiguration = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(this)

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous handler is read before it is replaced so MyHandler can forward to it; read
        // afterwards, it would be MyHandler itself.
        Thread.setDefaultUncaughtExceptionHandler(MyHandler(defaultHandler))

    }

    inner class MyHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            // A crash message containing either substring turns Crashlytics collection off before
            // the crash reaches the previous handler.
            if (e.message?.contains("getOrCreateChannel") == true) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            } else if (e.message?.contains("Limit exceed") == true) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            }
            // When no handler was installed before, the exception goes no further.
            defaultHandler?.uncaughtException(t, e)
        }
    }

    companion object {

        var debugTestOutsideIndia = false

        /**
         * Always resolves to NT; first throws if no entry has a matching rawValue.
         */
        val flavor : Flavors
            get() = Flavors.entries.first { it.rawValue == "navodaya" }

        const val OFFLINE = false
        const val MENU_HOME = -1
        const val MENU_PK_TV = -2
        const val MENU_PHOTOS = -3
        const val MY_CITY = -101

        const val MENU_NOTIFICATION = -201
        const val MENU_SAVED_NEWS = -202
        const val TOP_NEWS = 29

        var USER: User? = null
        var currentCountryCode : String? = null
        var SHOW_ADS = true
        var configModel = ConfigModel()
        var detailAdCount = 1
        var storyAdCount = 1
        var photosAdCount = 1
        var reelAdCount = 1
        var briefAdCount = 1
        var currentLocation: Location? = null
        var askLocationOnce = true

    }

}
