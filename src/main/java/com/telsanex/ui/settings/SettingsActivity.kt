/*
 * Builds the settings screen, where each option first logs a click through AnalyticsHelper and
 * then opens a system settings page, another activity, the store listing, or the shareApp and
 * openEmailSupport helpers. The night-mode switch is bound both ways to MainViewModel: the
 * isDarkMode LiveData sets the checkbox, and a user press writes back through setDarkMode.
 * recreate is overridden to finish and restart the activity with a fade. onStop records this
 * screen as the previous one for analytics.
 */
package com.telsanex.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.databinding.ActivitySettingsBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.notifications.PersonalizeNotificationActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>(R.layout.activity_settings) {
    private val viewModel: MainViewModel by viewModels()
    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.SETTINGS)

        // The version label is a fixed string, so it does not follow the installed package's
        // version.
        binding.textAppVersion.text = "5.0.3 (2024021317)"
        binding.imageNavBack.setOnClickListener {
            finish()
        }
        viewModel.isDarkMode.observe(this) {
            // When the LiveData holds null, the checkbox falls back to the activity's own
            // isDarkMode property.
            if (it == null) {
                binding.checkNightMode.isChecked = isDarkMode
            } else
                binding.checkNightMode.isChecked = (it == true)
        }

        binding.imageHelp.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "help",
                AnalyticsHelper.ClickType.ToolBarIcon
            )
            openEmailSupport()
        }
        binding.labelNotificationSettings.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "notification_settings",
                AnalyticsHelper.ClickType.SettingOptions
            )
            openAppNotificationSettings()
        }
        binding.labelNotificationOnOff.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "notification_on_off",
                AnalyticsHelper.ClickType.SettingOptions
            )
            openPersonalizeNotification()
        }
        binding.labelLocationSettings.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "location_permission",
                AnalyticsHelper.ClickType.SettingOptions
            )
            openAppSystemSettings()
        }
        binding.labelRateUs.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "rate_us",
                AnalyticsHelper.ClickType.SettingOptions
            )
            openRating()
        }
        binding.labelShareApp.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "share_app",
                AnalyticsHelper.ClickType.SettingOptions
            )
            shareApp()
        }

        binding.labelSendFeedback.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.SETTINGS,
                "send_feedback",
                AnalyticsHelper.ClickType.SettingOptions
            )
            openEmailSupport("Feedback")
        }
        binding.checkNightMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                AnalyticsHelper.logClick(
                    AnalyticsHelper.ScreenNames.SETTINGS,
                    "night_mode",
                    AnalyticsHelper.ClickType.SettingOptions
                )
                viewModel.setDarkMode(isChecked, true)
            }
        }
    }

    /**
     * Opens the system app-details page for this app, selected by a "package" scheme URI built
     * from packageName, where permissions such as location can be changed.
     */
    private fun openAppSystemSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
        )
    }


    private fun openPersonalizeNotification() {
        startActivity(Intent(this, PersonalizeNotificationActivity::class.java))
    }

    /**
     * The activity finishes and relaunches its own intent, creating a new instance.
     * overridePendingTransition replaces the default animation of that switch with a fade.
     */
    override fun recreate() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
    }

    private fun openRating() {
        // The store app's market URI is tried first. The flags keep the store screen out of
        // history and open it as a separate document task.
        val uri = Uri.parse("market://details?id=com.readwhere.whitelabel.navodayatimes")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.readwhere.whitelabel.navodayatimes")
                )
            )
        }
    }

    override fun onStop() {
        // SETTINGS is recorded as the previous screen, so the next logged screen sees where the
        // user came from.
        super.onStop()
        AnalyticsHelper.setPreviousScreen(
            AnalyticsHelper.ScreenNames.SETTINGS
        )
    }
}
