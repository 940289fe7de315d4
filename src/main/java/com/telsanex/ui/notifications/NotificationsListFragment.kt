/*
 * Shows a news list picked by the NewsCatNavigation argument and opens a tapped item in
 * NewsDetailPagerActivity. The argument's id picks one of three sources: id -101 reads
 * SearchViewModel, id 29 reads SingleNewsListViewModel, and any other id reads the activity-shared
 * notification list, filtered to that category unless the id is -100. initComponents wires the
 * adapter and observers, and fetches at once only for the first two sources. loadData repeats the
 * fetch through the same branch order for pull-to-refresh and retry. apiStateFn passes each
 * source's ApiState to the progress, refresh and empty views.
 */
package com.telsanex.ui.notifications

import com.telsanex.base.BaseFragmentX
import android.app.ActivityOptions
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.getParcelExtra
import com.telsanex.base.setApiState
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.FragmentListOnlyBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.SingleNewsListViewModel
import com.telsanex.ui.home.model.NewsCatNavigation
import com.telsanex.ui.search.SearchViewModel
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.LottieHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class NotificationsListFragment :
    Hilt_NotificationsListFragment<FragmentListOnlyBinding>(R.layout.fragment_list_only) {

    /**
     * Scoped to the activity, so the notification list and the viewed and last-read ids are shared
     * beyond this fragment; the other two view models belong to this fragment alone.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    private val singleNewsListViewModel: SingleNewsListViewModel by viewModels()
    private var newsListAdapter: NotificationNewsListAdapter? = null

    private val newsCatNavigation: NewsCatNavigation? by lazy {
        arguments?.getParcelExtra("newsCatNavigation", NewsCatNavigation::class.java)
    }
    /**
     * With no argument the id is null, so all three flags are false and the notification branch is
     * used.
     */
    private val isAll: Boolean by lazy { newsCatNavigation?.id == -100 }
    private val isTopNews: Boolean by lazy { newsCatNavigation?.id == 29 }
    private val isCity: Boolean by lazy { newsCatNavigation?.id == -101 }

    override fun initComponents() {
        newsListAdapter = NotificationNewsListAdapter(isAll) { item, pos ->
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.NOTIFICATION, item)
            viewModel.saveNotificationViewedId(item.newsId)
            // The viewed id is saved first, so the row is rebound after the save.
            newsListAdapter?.notifyItemChanged(pos)
            val i = Intent(requireContext(), NewsDetailPagerActivity::class.java)
            i.putExtra("newsId", item.newsId)
            @Suppress("DEPRECATION")
            startActivity(
                i, ActivityOptions.makeCustomAnimation(
                    requireContext(), R.anim.slide_in_right, R.anim.slide_out_left
                ).toBundle()
            )
        }
        binding.listNews.adapter = newsListAdapter

        if (isCity) {
            searchViewModel.newsList.observe(this) {
                // City results are sorted newest first by publishOn; the other sources keep their
                // given order.
                newsListAdapter?.submitList(it.sortedByDescending { i -> i.publishOn })
                it.showLottieIfEmpty()
            }
            searchViewModel.apiState.observe(this) { state ->
                apiStateFn(state)
            }
            // Falls back to "India" when no city name is set yet.
            searchViewModel.fetchNewsList(viewModel.cityName.value ?: "India", false, true)
        } else if (isTopNews) {
            singleNewsListViewModel.newsList.observe(this) {
                newsListAdapter?.submitList(it)
                it.orEmpty().showLottieIfEmpty()
            }
            singleNewsListViewModel.apiState.observe(this) { state ->
                apiStateFn(state)
            }
            // isTopNews is true only when the id equals 29, so the argument is non-null here.
            singleNewsListViewModel.fetchNewsList(newsCatNavigation!!.id, false, true)
        } else {
            viewModel.notificationNewsList.observe(this) {
                // Takes the first item of the unfiltered list, before the category filter below.
                it.firstOrNull()?.let { first -> viewModel.updateLastReadNotificationId(first.newsId) }
                val list = if (!isAll) {
                    it.filter { i -> i.categoryId == newsCatNavigation?.id }
                } else {
                    it
                }
                newsListAdapter?.submitList(list)
                list.showLottieIfEmpty()
            }
            viewModel.apiState.observe(this) { state ->
                apiStateFn(state)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Adds the no-data animation only for an empty list; its retry action calls loadData.
     */
    private fun List<*>.showLottieIfEmpty() {
        if (isEmpty()) {
            LottieHelper.addNoDataLottie(binding.lottieFrame) { loadData() }
        }
    }

    private fun loadData() {
        // The banner list ad is reset before every refetch.
        AdUtils.resetBannerListAd()
        if (isCity) searchViewModel.fetchNewsList(
            viewModel.cityName.value ?: "India",
            false,
            true
        )
        else if (isTopNews) singleNewsListViewModel.fetchNewsList(newsCatNavigation!!.id, false, true)
        else viewModel.fetchNotificationNewsList()
    }

    /**
     * The retry callback here also calls loadData, so every retry path fetches from the same
     * source as the first load.
     */
    private fun apiStateFn(it: ApiState) {
        it.setApiState(
            binding.progressBar,
            binding.swipeRefresh,
            binding.bottomProgressBar,
            binding.lottieFrame,
        ) { loadData() }
    }
}
