/*
 * Shows notification news as swipeable tabs, with one NotificationsListFragment page per tab, and
 * starts the first news fetch. The category list and city name from MainViewModel are merged into
 * a tab array, and repeated arrays with equal content are dropped. Each new array goes to setData,
 * which rebuilds the pager adapter, the tab mediator and the tab-click analytics. A coroutine tied
 * to the view lifecycle fetches news only when none are loaded yet, and shows the request state
 * with a retry.
 */
package com.telsanex.ui.notifications

import com.telsanex.base.BaseFragmentX
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.R
import com.telsanex.base.setApiState
import com.telsanex.base.setOnTabSelectedListener
import com.telsanex.databinding.FragmentNotificationsBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.home.model.NewsCatNavigation
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragmentX::class)
class NotificationsFragment :
    Hilt_NotificationsFragment<FragmentNotificationsBinding>(R.layout.fragment_notifications) {
    /**
     * Scoped to the hosting activity, so tab categories and news state are shared with that
     * activity's other screens instead of being created for this fragment.
     */
    val viewModel: MainViewModel by activityViewModels()


    companion object {
        // Negative ids mark the synthetic All and city tabs, which carry an empty catUrl.
        const val ALL_ID = -100
        const val CITY_ID = -101
    }

    override fun initComponents() {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.NOTIFICATION)

        // Tabs: fixed "All" and "Top stories", the city (if known), then the selected categories
        val tabData = viewModel.notificationCatList.asFlow().combine(viewModel.cityName.asFlow()) { list, cityName ->
                val tabs = list.filter { it.isSelected }.map {
                    // Falls back to the displayed category name for analytics when no English name
                    // is set.
                    NewsCatNavigation(it.categoryId, it.category, it.catUrl, it.englishCatName.ifEmpty { it.category })
                }.toMutableList()

                // Fixed tabs are inserted ahead of the mapped categories: with a city and two
                // selected categories the order is All, Top stories, city, cat1, cat2.
                tabs.add(0, NewsCatNavigation(ALL_ID, getString(R.string.all), "", getString(R.string.all)))
                tabs.add(1,NewsCatNavigation(29,getString(R.string.top_stories),"",getString(R.string.top_news)))
                cityName?.let {
                    if (it.isNotEmpty()) {
                        tabs.add(2, NewsCatNavigation(CITY_ID, it, "", it))
                    }
                }

                // Arrays are compared with contentEquals, so a re-emission with equal tabs does
                // not rebuild the pager.
                return@combine tabs.toTypedArray()
            }.distinctUntilChanged { old, updated -> old.contentEquals(updated) }.asLiveData(Dispatchers.Main)

        tabData.distinctUntilChanged().observe(viewLifecycleOwner) { setData(it) }


        binding.imageMoreTabs.setOnClickListener {
            startActivity(Intent(activity, PersonalizeNotificationActivity::class.java))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Runs each time the view lifecycle reaches CREATED, waits 500 ms, then fetches
                // only if the news list is null or empty.
                delay(500)
                if (viewModel.notificationNewsList.value.isNullOrEmpty()) {
                    viewModel.apiState.observe(viewLifecycleOwner) {
                        // The retry action fetches again.
                        it.setApiState(lottieFrame = binding.lottieFrame) {
                            viewModel.fetchNotificationNewsList()
                        }
                    }
                    viewModel.fetchNotificationNewsList()
                }
            }
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    private fun setData(list: Array<NewsCatNavigation>) {
        binding.viewPager.adapter = MultiCatPagerAdapter(list, this)
        // Detaches the old mediator and clears old listeners first, so rebuilds do not stack tab
        // listeners and log a click more than once.
        tabMediator?.detach()
        binding.tabParent.clearOnTabSelectedListeners()
        tabMediator = TabLayoutMediator(binding.tabParent, binding.viewPager) { tab, position ->
            tab.text = list[position].name
        }.also { it.attach() }
        binding.tabParent.setOnTabSelectedListener {
            // Logs "NA" when the position is outside the list or the English name is null.
            val category = list.getOrNull(it.position)?.englishCatName.let { it ?: "NA" }
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.NOTIFICATION,
                category,
                AnalyticsHelper.ClickType.TabNotification
            )
        }

    }

    inner class MultiCatPagerAdapter(
        private val list: Array<NewsCatNavigation>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = list.size

        /**
         * Each page gets a new NotificationsListFragment with its tab stored under the key
         * newsCatNavigation.
         */
        override fun createFragment(position: Int): Fragment {
            return NotificationsListFragment().apply {
                arguments = bundleOf("newsCatNavigation" to list[position])
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.NOTIFICATION)
    }
}
