/*
 * Shows a list of statuses as swipeable pages, one StoryFragment per status, in a ViewPager2. The
 * list comes from NavigationDataPasser, and the first page shown is the "position" intent extra.
 * moveToNextPage either scrolls forward or closes the screen after the last status.
 * showInterstitial uses the app-wide PkApp.storyAdCount to decide when to load an ad and show it,
 * after the configured delay. While scrolling, each page tilts around its bottom edge.
 */
package com.telsanex.ui.story

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.data.model.TopStatus
import com.telsanex.databinding.FragmentStoriesPagerBinding
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivityX::class)
class StoriesPagerActivity : Hilt_StoriesPagerActivity<FragmentStoriesPagerBinding>(R.layout.fragment_stories_pager) {

    var interstitialAd: InterstitialAd? = null
    private var job: Job? = null

    /**
     * An empty list becomes null, so initComponents attaches no adapter instead of one with zero
     * pages.
     */
    private val statusList: List<TopStatus.Status>? by lazy { NavigationDataPasser.statusList.ifEmpty { null } }
    private val position: Int by lazy { intent.getIntExtra("position", 0) }

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.STORIES)
        statusList?.let {
            binding.viewPager.adapter = StoriesPagerAdapter(it.toTypedArray(), this)
            binding.viewPager.setCurrentItem(position, false)
            binding.viewPager.setPageTransformer(RotateUpPageTransformer())
        }
    }

    fun moveToNextPage() {
        val next = binding.viewPager.currentItem + 1
        // With 5 statuses on index 4, next is 5, which equals the size, so the screen closes. A
        // null list never matches, so it only scrolls.
        if (statusList?.size == next) {
            finish()
        } else {
            binding.viewPager.setCurrentItem(next, true)
        }
    }

    internal fun loadInterstitialAd() {
        AdUtils.loadInterstitialAd(
            this@StoriesPagerActivity, PkApp.configModel.story_interstitial_ad,
            {
                interstitialAd = it
            }
        )
    }

    fun showInterstitial() {
        // Because storyAdCount is reset to 1, not 0, an interval of 3 shows one ad per three
        // calls: the count goes 1 to 2, 2 to 3, and then shows.
        if (PkApp.storyAdCount >= PkApp.configModel.story_interstitial_ad.interval) {
            PkApp.storyAdCount = 1
            // Cancelling the pending job stops two quick triggers from queuing two ads.
            job?.cancel()
            job = lifecycleScope.launch {

                delay(PkApp.configModel.story_interstitial_ad.delay.toLong())
                // The load waits until the activity is resumed, so an ad is never requested or
                // shown while the screen is paused or stopped.
                lifecycle.withResumed {
                    // Shows the ad once its load callback delivers it.
                    AdUtils.loadInterstitialAd(
                        this@StoriesPagerActivity, PkApp.configModel.story_interstitial_ad,
                        {
                            interstitialAd = it
                            it?.show(this@StoriesPagerActivity)
                        }
                    )
                }
            }
        } else {
            PkApp.storyAdCount++
        }
    }

    inner class RotateUpPageTransformer : ViewPager2.PageTransformer {
        private val rotation = -10.0f

        override fun transformPage(page: View, position: Float) {
            page.apply {
                val w = width
                val h = height
                // With the -10 base this is 12.5 degrees per page of offset: 12.5 at position 1,
                // -12.5 at -1, and 0 for the centred page.
                val rotate = this@RotateUpPageTransformer.rotation * position * -1.25f

                pivotX = w * 0.5f
                pivotY = h * 1.0f

                this.rotation = rotate
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.STORIES)
    }

    inner class StoriesPagerAdapter(
        private val list: Array<TopStatus.Status>,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return StoryFragment().apply {
                // The status travels only in the arguments bundle, so FragmentStateAdapter can
                // rebuild the fragment after a state restore.
                arguments = bundleOf("status" to list[position])
            }
        }

    }

}
