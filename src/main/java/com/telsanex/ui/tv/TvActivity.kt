/*
 * Shows TV channels as swipeable tabs, each page a TvListFragment that loads its own feed URL,
 * with a bottom banner ad and toolbar actions for back, e-paper and search. Categories arrive
 * through the view model's tvCatList and are flattened into one tab list. Each time that list is
 * emitted, setData rebuilds the pager adapter and the tab mediator. Every page fragment, whether
 * newly created or restored by the pager, gets the same click callback, which logs the item and
 * opens TvVideoActivity with it.
 */
package com.telsanex.ui.tv

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.onClick
import com.telsanex.base.setApiState
import com.telsanex.base.setOnTabSelectedListener
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvCategoryResp.SubChannelId
import com.telsanex.databinding.ActivityTvBinding
import com.telsanex.ui.search.SearchActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class TvActivity : Hilt_TvActivity<ActivityTvBinding>(R.layout.activity_tv) {
    private val viewModel: TvViewModel by viewModels()
    /**
     * Tab order as last passed to setData. The tab listener reads it to name the analytics event
     * for a selected position, and it stays null until the first category list arrives.
     */
    private var tabList: List<SubChannelId>? = null

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.TV)

        binding.imageNavBack.setOnClickListener {
            finish()
        }
        binding.viewPkLogo.setOnClickListener {
            finish()
        }

        viewModel.apiState.observe(this) {
            // Failed or loading states are shown in the lottie frame, and its retry action calls
            // loadData again.
            it.setApiState(lottieFrame = binding.lottieFrame){loadData()}
        }
        viewModel.tvCatList.observe(this) {
            // Subchannels of every category are joined in order, so categories with 2 and 3
            // subchannels give 5 tabs, the first two from the first category.
            setData(it.flatMap { it.subChannelId })
        }

        // Page fragments restored by the pager are not built by createFragment, so they get
        // their click callback here.
        supportFragmentManager.fragments.filterIsInstance<TvListFragment>().forEach { bindItemClick(it) }

        loadData()
        binding.imageEPaper.onClick {
            AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.TV, "epaper", AnalyticsHelper.ClickType.ToolBarIcon)

            openEpaper()
        }
        binding.imageSearch.onClick {
            startActivity(
                Intent(this, SearchActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        loadBannerAd()
    }

    private fun listenToTabs() {
        // getOrNull leaves a selection with no matching entry unlogged instead of throwing.
        binding.tabParent.setOnTabSelectedListener { tab ->
            tabList?.getOrNull(tab.position)
                ?.let { AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.TV, it.subEnglishName, AnalyticsHelper.ClickType.TabTV) }
        }
    }

    fun loadData() = viewModel.fetchTvCategories()

    private fun bindItemClick(fragment: TvListFragment) {
        // Replaces any earlier callback on the fragment. The item goes to TvVideoActivity under
        // "tvListResp" and its id under "tvId", and the activity is started from the fragment with
        // a slide-up animation.
        fragment.onItemClick = { item, itemId ->
            AnalyticsHelper.logVideoClick(AnalyticsHelper.ScreenNames.TV, item)
            val intent = Intent(this@TvActivity, TvVideoActivity::class.java)
            intent.putExtra("tvListResp", item)
            intent.putExtra("tvId", itemId)
            fragment.startActivity(
                intent, ActivityOptions.makeCustomAnimation(
                    fragment.requireContext(),
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_top
                ).toBundle()
            )
        }
    }

    private fun loadBannerAd() {
        AdUtils.loadBottomBannerAd(binding.adContainer,this)

    }

    private var tabMediator: TabLayoutMediator? = null

    private fun setData(list: List<SubChannelId>) {
        tabList = list
        // A new adapter is set before the mediator is built, because TabLayoutMediator.attach
        // requires the ViewPager2 to already have an adapter.
        binding.viewPager.adapter = ViewPagerAdapter(list)
        // The old mediator is detached first so that its listeners on the old adapter and tab
        // layout do not keep running beside the new one.
        tabMediator?.detach()
        // Removes every tab-selected listener left from the previous setData, so only the
        // listeners added below remain.
        binding.tabParent.clearOnTabSelectedListeners()
        // Tab titles come from the same list the adapter pages over, so title and page positions
        // match.
        tabMediator = TabLayoutMediator(binding.tabParent, binding.viewPager) { tab, position ->
            tab.text = list[position].subchannelName
        }.also { it.attach() }
        listenToTabs()
    }

    inner class ViewPagerAdapter(private val list: List<TvCategoryResp.SubChannelId>) : FragmentStateAdapter(this@TvActivity) {
        override fun getItemCount() = list.size

        override fun createFragment(position: Int): Fragment {
            // Each page gets its subchannel's feed URL under the "url" argument and gets the click
            // callback before the pager attaches it.
            return TvListFragment().also { fragment ->
                fragment.arguments = bundleOf("url" to list[position].subjsonfeedUrl)
                bindItemClick(fragment)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the fade replaces the default exit animation, whether the
        // activity closes from the back arrow or the logo.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStop() {
        super.onStop()
        // Marks TV as the previous screen each time this activity stops, including when another
        // screen opens over it.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.TV)
    }
}
