/*
 * Launch screen that waits for the dark-mode value from MainViewModel, applies it as the app-wide
 * night mode, then opens MainActivity and closes itself. The forwarding runs inside the LiveData
 * observer, so it happens only once isDarkMode emits. The intent carries the incoming "id" extra
 * and an epaper flag taken from the "type" extra.
 */
package com.telsanex.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.telsanex.base.BaseActivityX
import com.telsanex.ui.home.MainActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class Splash : Hilt_Splash<Nothing>(0) {

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.SPLASH)
        // A null value leaves the night mode unchanged but still forwards to MainActivity.
        viewModel.isDarkMode.observe(this) {
            when (it) {
                true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                false -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                else -> {}
            }
            val intent = Intent(this, MainActivity::class.java)
            val id = getIntent().getStringExtra("id")
            val type = getIntent().getStringExtra("type")
            // The match ignores case, so a type of "EPaper_daily" gives true; a missing type gives
            // null, which the == true check below treats as false.
            val epaper = type?.contains("epaper",true)
            if (!id.isNullOrEmpty()){
                intent.putExtra("id",id)
            }
            if (epaper==true){
                intent.putExtra("openEpaperScreen",true)
            }
            startActivity(intent)
            // A plain launch with no data and no extras only finishes this activity; a launch with
            // data or extras uses finishAffinity to also close the activities below it in the
            // task.
            if (getIntent().getData() == null && getIntent().extras == null) {
                finish()
            } else {
                finishAffinity();
            }
        }

    }

    override fun initComponents(savedInstanceState: Bundle?) {}

    /**
     * Records this screen as the previous one for analytics before closing, and replaces the
     * default exit animation with a fade.
     */
    override fun finish() {
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.SPLASH)
        super.finish()
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
    }



}
