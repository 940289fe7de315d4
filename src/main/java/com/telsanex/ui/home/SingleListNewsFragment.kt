/*
 * Shows the news list for the category in the navigation arguments, or the saved list when its id
 * is -202. The view model supplies the list and an API state as LiveData. The fragment observes
 * both, hands the list to the adapter, and calls loadData on first show, swipe refresh, reaching
 * the list end, retry taps and resume. Tapping an item puts the whole list in NavigationDataPasser
 * and opens the detail pager at that item.
 */
package com.telsanex.ui.home

import com.telsanex.base.BaseFragmentX
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telsanex.R
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.FragmentListOnlyBinding
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.LottieHelper
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class SingleListNewsFragment :
    Hilt_SingleListNewsFragment<FragmentListOnlyBinding>(R.layout.fragment_list_only) {

    private val args: SingleListNewsFragmentArgs by navArgs()
    private val viewModel: SingleNewsListViewModel by viewModels()

    override fun initComponents() {

        viewModel.apiState.observe(viewLifecycleOwner) {
            it.setApiState(
                binding.progressBar,
                binding.swipeRefresh,
                binding.bottomProgressBar,
                binding.lottieFrame
            ) {
                loadData()
            }
        }

        // The adapter's flag is true only for category id 29.
        val adapter = NewsListAdapter(args.newsCatNavigation.id == 29) { news: NewsList, position: Int ->
            // Log news article open
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_LIST, news)

            // The detail screen is started without the list in the Intent, so the list goes into
            // this holder first. The !! throws if the list has not loaded yet.
            NavigationDataPasser.newsList = viewModel.newsList.value!!
            requireContext().run {
                this@SingleListNewsFragment.startActivity(
                    Intent(this, NewsDetailPagerActivity::class.java).apply {

                        // Saved news: find the article's position in the full list
                        val updatedPosition = if (args.newsCatNavigation.id == -202) {
                            // indexOfFirst gives -1 if no item has the same newsId.
                            viewModel.newsList.value!!.indexOfFirst { it.newsId == news.newsId }
                        } else {
                            position
                        }

                        putExtra("position", updatedPosition)

                    },
                    ActivityOptions.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    ).toBundle()
                )
            }
        }
        binding.listNews.adapter = adapter
        // Reaching the end loads the next page (increment true) and shows the bottom progress bar.
        binding.listNews.onFullScroll({
            binding.bottomProgressBar.visibility = View.VISIBLE
            loadData(true)
        })
        viewModel.newsList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // A null or empty list puts a retry animation into lottieFrame, which onResume checks.
            if (it.isNullOrEmpty()) {
                LottieHelper.addNoDataLottie(binding.lottieFrame) {
                    loadData()
                }
            }
        }
        loadData()
        binding.swipeRefresh.setOnRefreshListener { loadData() }
    }

    /**
     * The saved list ignores increment and turns off swipe refresh. Every other id fetches by
     * category.
     */
    private fun loadData(increment: Boolean = false) {
        // The banner ad state in the list is reset before each load.
        AdUtils.resetBannerListAd()
        if (args.newsCatNavigation.id == -202) {
            binding.swipeRefresh.isEnabled = false
            viewModel.fetchSavedNewsList()
        } else
            viewModel.fetchNewsList(args.newsCatNavigation.id, increment)
    }

    override fun onResume() {
        super.onResume()
        // A child view in lottieFrame means an empty or error view is showing, so the list reloads
        // on return.
        if (binding.lottieFrame.childCount > 0) {
            loadData()
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.ARTICLE_LIST)

    }
}
