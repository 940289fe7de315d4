/*
 * Shows news briefs as a vertically transformed ViewPager2 and wires the top-bar buttons (theme,
 * bookmark, share) to whichever page is current. BriefViewModel supplies the news list, saved-ID
 * list, dark-mode flag and API state as LiveData, and the activity observes them to refill the
 * adapter and icons. Page selection drives several things at once: it logs analytics, refreshes
 * the bookmark icon, requests the next batch near the end of the list and counts toward an
 * interstitial ad. The shared counter PkApp.briefAdCount decides when that ad is shown.
 */
package com.telsanex.ui.brief

import com.telsanex.base.BaseActivityX
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.onClick
import com.telsanex.base.setApiState
import com.telsanex.base.showSnackBar
import com.telsanex.base.textShareIntent
import com.telsanex.base.whatsappShareIntent
import com.telsanex.databinding.ActivityBriefBinding
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The generated Hilt base receives the layout id, and the binding type is ActivityBriefBinding.
 */
@AndroidEntryPoint(BaseActivityX::class)
class BriefActivity : Hilt_BriefActivity<ActivityBriefBinding>(R.layout.activity_brief) {

    private val viewModel by viewModels<BriefViewModel>()
    /**
     * Filled by the loadInterstitialAd callback and read by showInterstitial when it shows an ad.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Holds the pending delayed ad display, so that a newer request can cancel an older one.
     */
    private var job: Job? = null

    companion object{
        /**
         * Reset to true in onStop.
         */
        var avoidDoubleClick = true
    }

    override fun initComponents(savedInstanceState: Bundle?) {

        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.BRIEFS)
        binding.imageNavBack.setOnClickListener {
            finish()
        }

        viewModel.isDarkMode.observe(this) {
            // A null value from the view model falls back to the activity's own isDarkMode, and
            // the result is stored in the tag so the click handler can read the current mode.
            val b = it ?: isDarkMode
            binding.imageThemeChanger.tag = b
            binding.imageThemeChanger.setImageResource(if (b) R.drawable.day else R.drawable.outline_mode_night_24)
        }

        binding.imageThemeChanger.onClick {

            // Every action button acts on the item at the pager's current index in the view
            // model's list.
            viewModel.newsList.value?.get(binding.viewPager.currentItem)?.let {
                AnalyticsHelper.logArticleClick(
                    AnalyticsHelper.ScreenNames.BRIEFS,
                    it,
                    AnalyticsHelper.ArticleClickType.NIGHT_MODE
                )
            }

            val b = binding.imageThemeChanger.tag as Boolean
            viewModel.setDarkMode(!b)
        }

        binding.imageBookmark.onClick {
            viewModel.newsList.value?.get(binding.viewPager.currentItem)?.let {
                // The tag is set by the savedNewsIdList observer registered in onPageSelected, so
                // it reflects whether the current page's newsId is saved.
                if (binding.imageBookmark.tag == true) {
                    viewModel.unSaveNews(it.newsId)
                    binding.root.showSnackBar("Successfully removed from Saved News.")
                } else {
                    viewModel.saveNews(it)
                    binding.root.showSnackBar(
                        "Successfully Downloaded. Go to Menu > Saved News to see your downloaded articles."
                    )
                }
                AnalyticsHelper.logArticleClick(
                    AnalyticsHelper.ScreenNames.BRIEFS,
                    it,
                    AnalyticsHelper.ArticleClickType.DOWNLOAD
                )
            }
        }

        binding.cardViewWhatsapp.onClick {
            viewModel.newsList.value?.get(binding.viewPager.currentItem)?.let { news ->
                viewModel.getDynamicLink(news.newsUrl) {
                    AnalyticsHelper.logArticleClick(
                        AnalyticsHelper.ScreenNames.BRIEFS,
                        news,
                        AnalyticsHelper.ArticleClickType.WHATSAPP
                    )
                    whatsappShareIntent(it, news.headLine)
                }
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.cardViewWhatsapp.radius = 30f
        }

        binding.imageShare.onClick {
            viewModel.newsList.value?.get(binding.viewPager.currentItem)?.let { news ->
                viewModel.getDynamicLink(news.newsUrl) {
                    AnalyticsHelper.logArticleClick(
                        AnalyticsHelper.ScreenNames.BRIEFS,
                        news,
                        AnalyticsHelper.ArticleClickType.SHARE
                    )
                    textShareIntent("Share News", news.headLine + "\n" + it)
                }
            }
        }

        val adapter = BriefAdapter {
            // The full list is stored in NavigationDataPasser, and only the tapped index travels
            // in the intent as "position".
            NavigationDataPasser.newsList = viewModel.newsList.value!!
            AnalyticsHelper.logArticleClick(
                AnalyticsHelper.ScreenNames.BRIEFS,
                viewModel.newsList.value!![it]
            )
            startActivity(
                Intent(this, NewsDetailPagerActivity::class.java).putExtra("position", it),
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                ).toBundle()
            )
        }
        binding.viewPager.adapter = adapter
        // Keeps three pages on each side of the current page laid out.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.setPageTransformer(DepthPageTransformer())
        binding.viewPager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Hides the top bar while the user drags and restores it when scrolling
                        // settles.
                        binding.groupTopBar.visibility = View.GONE
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        binding.groupTopBar.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.newsList.value?.let { list ->
                    if (binding.viewPager.tag == true) {
                        AnalyticsHelper.logArticleClick(
                            AnalyticsHelper.ScreenNames.BRIEFS,
                            list[position],
                            AnalyticsHelper.ArticleClickType.BRIEF,
                            list.getOrNull(position + 1)?.engHeadline,
                            position
                        )
                    }
                    binding.viewPager.tag = true

                    // The observer captures this page's list and position and updates the bookmark
                    // icon and tag whenever the saved IDs change.
                    viewModel.savedNewsIdList.observe(this@BriefActivity) { ids ->
                        if (ids.contains(list[position].newsId)) {
                            binding.imageBookmark.tag = true
                            binding.imageBookmark.setImageResource(R.drawable.ic_download_done)
                        } else {
                            binding.imageBookmark.tag = false
                            binding.imageBookmark.setImageResource(R.drawable.ic_download)
                        }
                    }

                    // Load the next page when nearing the end of the list
                    if (position == list.size - 4) {
                        loadData(true)
                    }
                }

                // Runs on every selection, including the first one.
                showInterstitial()
            }
        })

        viewModel.apiState.observe(this) {
            // loadData() is passed as the action setApiState may use to retry.
            it.setApiState(
                binding.progressBar,
                null,
                null,
                binding.lottieFrame
            ) { loadData() }
        }

        viewModel.newsList.observe(this) {
            // Each new list replaces the adapter's contents, and the page background turns black
            // once data arrives.
            adapter.submitList(it)
            binding.layoutParent.setBackgroundColor(Color.BLACK)
        }

        // Startup requests saved IDs, the first page of briefs and an ad, in that order.
        viewModel.fetchSavedNewsIdList()
        loadData()
        loadInterstitialAd()

    }

    /**
     * With increment = false the view model is asked for the initial batch, and with true for the
     * next one.
     */
    private fun loadData(increment: Boolean = false) {
        viewModel.fetchBriefNewsList(increment)
    }

    fun loadInterstitialAd() {
        AdUtils.loadInterstitialAd(this, PkApp.configModel.brief_interstitial_ad) {
            interstitialAd = it
        }
    }

    fun showInterstitial() {
        // Example with interval 5 and a count of 1: four selections raise the count to 5, and the
        // fifth shows the ad and resets the count to 1. The result is one ad per five selections.
        if (PkApp.briefAdCount >= PkApp.configModel.brief_interstitial_ad.interval) {
            PkApp.briefAdCount = 1
            // Cancelling first leaves at most one delayed display pending.
            job?.cancel()
            job = lifecycleScope.launch {
                delay(PkApp.configModel.brief_interstitial_ad.delay.toLong())
                // The block waits until the lifecycle is RESUMED. The coroutine is
                // cancelled along with lifecycleScope when the activity is destroyed.
                lifecycle.withResumed {
                    // show uses whatever ad interstitialAd holds at that moment, while
                    // loadInterstitialAd stores its result in the same field through its callback.
                    loadInterstitialAd()
                    interstitialAd?.show(this@BriefActivity)
                }
            }
        } else PkApp.briefAdCount++
    }

    /**
     * Positions follow ViewPager2's convention: 0 is the centred page, -1 is one page to the left
     * and 1 is one page to the right. Pages outside [-1, 1] are hidden.
     */
    inner class DepthPageTransformer : ViewPager2.PageTransformer {

        private val minScale = 0.85f

        override fun transformPage(view: View, position: Float) {
            when {
                position <= -1f -> {
                    view.alpha = 0f
                }
                position < 0 -> {
                    // A page leaving to the left is drawn unchanged, with its transforms reset.
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                position <= 1f -> {
                    view.alpha = 1 - position
                    // The page coming in from the right is pushed back in Z and fades. At position
                    // 0.5 it has alpha 0.5, translationZ of minus half its height, and a scale of
                    // 0.85 + 0.15 × 0.5 = 0.925.
                    view.translationZ = -view.height * position
                    // Pins the page's top edge to the parent's top while it scales.
                    view.y = 0f
                    val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> view.alpha = 0f
            }
        }
    }

    override fun onStop() {
        super.onStop()
        avoidDoubleClick = true
        // Records this screen as the previous one for analytics when the activity stops.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.BRIEFS)
    }

}
