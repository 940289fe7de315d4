/*
 * Shows news articles in a swipeable pager with a bottom bar for share, font size, comments and
 * previous/next arrows. A "newsId" extra opens one article by id; otherwise a list from
 * NavigationDataPasser opens at the "position" extra. Toolbar actions find the resumed
 * NewsDetailFragment and act on its article. Interstitial ads load asynchronously and are shown
 * after a configured delay once the activity is started, and a counter in PkApp limits how often
 * they appear.
 */
package com.telsanex.ui.detail

import com.telsanex.base.BaseActivityX
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.WebViewHelper
import com.telsanex.data.model.ConfigModel
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.ActivityDetailPagerBinding
import com.telsanex.ui.comments.CommentsActivity
import com.telsanex.ui.comments.CommentsViewModel
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivityX::class)
class NewsDetailPagerActivity : Hilt_NewsDetailPagerActivity<ActivityDetailPagerBinding>(R.layout.activity_detail_pager) {
    private val viewModel by viewModels<NewsDetailActivityViewModel>()
    private val commentsViewModel by viewModels<CommentsViewModel>()
    /**
     * Read once, on first use, so later changes to NavigationDataPasser do not reach this pager.
     */
    private val newsList by lazy { NavigationDataPasser.newsList }
    private val prePosition by lazy { intent.getIntExtra("position", 0) }
    private val newsId by lazy { intent.getStringExtra("newsId") ?: "" }
    private val showAd by lazy { intent.getBooleanExtra("showAd", false) }
    /**
     * Each page created afterwards gets this value's ordinal, so setFont also changes the font of
     * pages built later.
     */
    private var fontConfig: WebViewHelper.WebViewFontConfig = WebViewHelper.WebViewFontConfig.MEDIUM

    private var interstitialAd: InterstitialAd? = null
    /**
     * Holds the pending delayed interstitial so that scheduling another one first cancels it.
     */
    private var job: Job? = null
    override fun getCoOrdinateLayout(): CoordinatorLayout = binding.layoutCoOrdinate

    override fun initComponents(savedInstanceState: Bundle?) {
        // An id takes precedence over the list; if neither is present, the pager gets no adapter,
        // but the buttons below are still wired.
        if (newsId.isNotEmpty()) {
            binding.viewPager.adapter = SingleNewsPagerAdapter(newsId)
        } else if (newsList.isNotEmpty()) {
            binding.viewPager.adapter = NewsPagerAdapter(newsList)
            binding.viewPager.setCurrentItem(prePosition, false)
            // Called directly because the page callback is registered only afterwards and does not
            // fire for the initial page.
            setUpLeftRightArrows(prePosition)

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setUpLeftRightArrows(position)
                }
            })
        }

        binding.imageShare.setOnClickListener {
            shareCurrentNews()
        }

        binding.imageFontSize.setOnClickListener {
            openFontConfigSelector()
        }

        binding.imageComment.setOnClickListener {
            // The visible page is expected to be the resumed fragment, so find picks its article;
            // if no fragment is resumed, nothing opens.
            supportFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().find { it.isResumed }?.currentNews?.let { openCommentActivity(it) }
        }

        binding.imageBack.setOnClickListener {
            if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        binding.imageForward.setOnClickListener {
            // The upper bound comes from newsList, so stepping forward stops at its last index.
            if (binding.viewPager.currentItem < newsList.lastIndex) binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }

        commentsViewModel.apply {
            getCommentCount().observe(this@NewsDetailPagerActivity) {
                binding.textNotificationCount.isVisible = it > 0
                binding.textNotificationCount.text = it.toString()
            }
        }

        viewModel.fetchSavedNewsIdList()

        loadBannerAd()

        // A launch flagged with showAd uses the notification ad config instead of the regular
        // detail ad.
        if (showAd) showNotificationInterstitial()
        else loadInterstitialAd()
    }

    /**
     * Dims the back arrow on the first page and the forward arrow on the last; with three items at
     * position 2, back stays normal and forward is dimmed.
     */
    private fun setUpLeftRightArrows(position: Int) {
        if (newsList.isNotEmpty()) {
            binding.imageBack.imageTintList = ColorStateList.valueOf(
                if (position != 0) getColor(R.color.normal_text)
                else getColor(R.color.normal_text_light)
            )
            binding.imageForward.imageTintList = ColorStateList.valueOf(
                if (position != newsList.lastIndex) getColor(R.color.normal_text)
                else getColor(R.color.normal_text_light)
            )
        }
    }

    private fun shareCurrentNews() {
        supportFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().find { it.isResumed }?.shareNewsLink()
    }

    private fun openFontConfigSelector() {
        FontSelectorFragment(fontConfig).show(supportFragmentManager, "fontSelector")
    }

    fun openCommentActivity(currentNews: NewsList) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, currentNews, AnalyticsHelper.ArticleClickType.COMMENT)
        val intent = Intent(this, CommentsActivity::class.java)
        intent.putExtra("postId", currentNews.newsId)
        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately does not call super, so no instance state is saved
    }

    fun showHideBottomBar(show: Boolean) {
        binding.layoutBottom.isVisible = show
        binding.divider1.isVisible = show
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun setFont(fontConfig: WebViewHelper.WebViewFontConfig) {
        this.fontConfig = fontConfig
        viewModel.changeFontConfig(fontConfig)
    }

    val containerView: FrameLayout get() = binding.containerView
    val fullScreenBackButton: AppCompatImageView get() = binding.imageBackFullScreen

    /**
     * The ad arrives later through the callback, so interstitialAd stays null until loading
     * finishes.
     */
    private fun loadInterstitialAd(adConfig: ConfigModel.AdConfig = PkApp.configModel.detail_interstitial_ad) {
        AdUtils.loadInterstitialAd(this, adConfig) {
            interstitialAd = it
        }
    }

    /**
     * Restarts by finishing and relaunching the same intent with the current page, so the new
     * instance reopens there; for example, page 4 of the list comes back as position 4.
     */
    override fun recreate() {
        val position = binding.viewPager.currentItem
        val newsId = newsId
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        intent.apply {
            putExtra("position", position)
            putExtra("newsId", newsId)
            startActivity(this)
        }
    }

    fun showInterstitial() {
        // With an interval of 3, a count of 1 rises to 2, then 3, and the next call shows an ad
        // and resets the count to 1, so an ad is scheduled on every third call.
        if (PkApp.detailAdCount >= PkApp.configModel.detail_interstitial_ad.interval) {
            PkApp.detailAdCount = 1
            job?.cancel()
            job = lifecycleScope.launch {
                delay(PkApp.configModel.detail_interstitial_ad.delay.toLong())
                // withStarted waits until the activity is at least started, so the ad is not shown
                // while it is in the background; loading runs first, but the show uses whichever
                // ad was already loaded, because loading completes asynchronously.
                lifecycle.withStarted {
                    loadInterstitialAd()
                    interstitialAd?.show(this@NewsDetailPagerActivity)
                }
            }
        } else {
            PkApp.detailAdCount++
        }

    }

    private fun showNotificationInterstitial() {
        // Loading starts before the delay so the notification ad has time to arrive; the reload
        // inside the block uses the detail config.
        loadInterstitialAd(PkApp.configModel.notification_interstitial_ad)
        job?.cancel()
        job = lifecycleScope.launch {
            delay(PkApp.configModel.notification_interstitial_ad.delay.toLong())
            lifecycle.withStarted {
                loadInterstitialAd()
                interstitialAd?.show(this@NewsDetailPagerActivity)
            }
        }
    }

    fun loadBannerAd() {
        AdUtils.loadBottomBannerAd(binding.adContainer, this@NewsDetailPagerActivity)
    }

    override fun onStop() {
        super.onStop()
        // Marks this screen as the previous one for analytics events logged by the next screen.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.ARTICLE_VIEW)
    }

    /**
     * Each page receives its item, its index, the list size and the current font ordinal as
     * arguments.
     */
    inner class NewsPagerAdapter(private val list: List<NewsList>) : FragmentStateAdapter(this@NewsDetailPagerActivity) {
        override fun createFragment(position: Int): Fragment {
            val fragment = NewsDetailFragment()
            fragment.arguments = bundleOf(
                "data" to list[position],
                "position" to position,
                "size" to list.size,
                "fontConfig" to fontConfig.ordinal
            )
            return fragment
        }

        override fun getItemCount() = list.size
    }

    /**
     * Always exactly one page, which loads its article from the given id.
     */
    inner class SingleNewsPagerAdapter(private val newsId: String) : FragmentStateAdapter(this@NewsDetailPagerActivity) {
        override fun createFragment(position: Int): Fragment {
            val fragment = NewsDetailFragment()
            fragment.arguments = bundleOf("newsId" to newsId, "fontConfig" to fontConfig.ordinal)
            return fragment
        }

        override fun getItemCount() = 1
    }
}
