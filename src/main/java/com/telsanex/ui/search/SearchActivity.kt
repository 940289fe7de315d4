/*
 * Runs the news search screen. A submitted query is stored in the view model and fetched, and
 * results reach the adapter through the observed news list. Scrolling to the end of the list, and
 * the retry actions of the loading and empty states, all go through loadData, which reuses the
 * stored query. The API state drives the two progress bars and the status frame. Tapping a result
 * opens the detail pager for that item's id.
 */
package com.telsanex.ui.search

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.databinding.ActivitySearchBinding
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.NewsListAdapter
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.LottieHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>(R.layout.activity_search) {


    private val viewModel: SearchViewModel by viewModels()

    override fun initComponents(savedInstanceState: Bundle?) {

        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.SEARCH)

        binding.imageNavBack.setOnClickListener {
            finish()
        }
        // Expands the search field as soon as the screen opens, so typing can start at once.
        binding.searchView.onActionViewExpanded()


        // A tap logs the click, passes the item's newsId under the "newsId" extra and slides the
        // detail screen in from the right.
        val newsAdapter = NewsListAdapter(false, true) { newsItem, position ->
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.SEARCH, newsItem)
            val intent = Intent(this, NewsDetailPagerActivity::class.java)
            intent.putExtra("newsId", newsItem.newsId)
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                    .toBundle()
            )
        }
        binding.listNews.adapter = newsAdapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored. Otherwise the old results are cleared first, so they do
                // not stay on screen while the new search loads.
                query?.let {
                    newsAdapter.submitList(emptyList())
                    AnalyticsHelper.logClick(
                        AnalyticsHelper.ScreenNames.SEARCH,
                        query.trim(),
                        AnalyticsHelper.ClickType.SearchClick
                    )
                    // Stored before fetching, because paging and retries read this field rather
                    // than the text in the search box.
                    viewModel.submittedQuery = query
                    viewModel.fetchNewsList(query)
                }
                // Returning false leaves the submit to the SearchView's default handling as well.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Clearing the text removes any animation still left in the status frame from the
                // last search.
                if (newText.isNullOrEmpty())
                    binding.lottieFrame.removeAllViews()
                return true
            }

        })

        // Load the next page when the list is scrolled to the end
        binding.listNews.onFullScroll({
            // Shows the bottom bar while the next page is requested with increment set to true.
            binding.bottomProgressBar.isVisible = true
            loadData(true)
        })

        // The retry given to setApiState calls loadData with increment left false.
        viewModel.apiState.observe(this) { apiState ->
            apiState.setApiState(
                binding.progressBar,
                null,
                binding.bottomProgressBar,
                binding.lottieFrame
            ) { loadData() }
        }

        viewModel.newsList.observe(this) { newsList ->
            newsAdapter.submitList(newsList)
            // An empty result shows the no-data animation, and its retry reloads the stored query
            // with increment left false.
            if (newsList.isEmpty()) {
                LottieHelper.addNoDataLottie(binding.lottieFrame) { loadData() }
            }
        }

        loadBannerAd()
    }

    private fun loadBannerAd() {

        AdUtils.loadBottomBannerAd(binding.adContainer, this)


    }


    private fun loadData(increment: Boolean = false) {
        // Runs before every load, whether it is a retry or the next page.
        AdUtils.resetBannerListAd()
        // Paging and retry use the last submitted query, so edits that were never submitted
        // do not change what is loaded.
        viewModel.fetchNewsList(viewModel.submittedQuery, increment)
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.SEARCH)
    }

    override fun finish() {
        super.finish()
        // Runs after every finish, including the back icon, so the screen fades out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
