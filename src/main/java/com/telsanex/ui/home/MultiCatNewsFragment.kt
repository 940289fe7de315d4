/*
 * Shows news categories as swipeable tabs. The list comes from the navigation arguments when they
 * supply one; otherwise it is built from the shared view model's home sub-categories with fixed
 * entries added at the front. setData installs a pager adapter, re-creates the TabLayoutMediator
 * so tab titles match the current array, and stores that array in tabList so the selection
 * listener can log the chosen category. The pager adapter chooses each page's fragment from the
 * entry's photo flag and id.
 */
package com.telsanex.ui.home

import com.telsanex.base.BaseFragmentX
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.setOnTabSelectedListener
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.FragmentMultiCatNewsBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.home.editCategories.EditHomeCatActivity
import com.telsanex.ui.home.model.NewsCatNavigation
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.getOrNull

// Handles multiple categories with tabs at top
@AndroidEntryPoint(BaseFragmentX::class)
class MultiCatNewsFragment : Hilt_MultiCatNewsFragment<FragmentMultiCatNewsBinding>(R.layout.fragment_multi_cat_news) {

    private val viewModel by activityViewModels<MainViewModel>()
    private val args by navArgs<MultiCatNewsFragmentArgs>()

    /**
     * Holds the array last passed to setData, and is null until the first call; the tab listener
     * reads it by position.
     */
    private var tabList: Array<NewsCatNavigation>? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun initComponents() {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.ARTICLE_LIST)

        // A supplied list hides the edit-tabs button and skips the view model entirely, so these
        // tabs never change afterwards.
        args.newsCatNavigationList?.let {
            binding.imageMoreTabs.visibility = View.GONE
            setData(it)
        } ?: run {
            // Every emission rebuilds the whole tab list and calls setData again; if menuList has
            // no value yet, the fixed entries fall back to their default ids, names and an empty
            // URL.
            viewModel.homeSubCatList.observe(viewLifecycleOwner) {

                val upperHeadline = viewModel.menuList.value?.find { it.categoryId == 29 }

                val main = NewsCatNavigation(
                    upperHeadline?.categoryId ?: 29,
                    upperHeadline?.category ?: "Top Stories",
                    upperHeadline?.catUrl ?: "",
                    "Top Stories"
                )

                val myCityNav = NewsCatNavigation(
                    -101, "My City", "", "My City"
                )

                val photoData = viewModel.menuList.value?.find { it.categoryId == -3 }
                val photos = NewsCatNavigation(
                    photoData?.categoryId ?: -3, photoData?.category ?: "Photos",
                    photoData?.catUrl ?: "", photoData?.englishCatName ?: "Photos", true
                )

                val list = mutableListOf<NewsCatNavigation>()
                list.addAll(it.map { item ->
                    NewsCatNavigation(
                        item.subCategoryId,
                        item.subCategoryDesc,
                        item.subCategoryUrl,
                        item.englishSubCatName,
                        item.subCategoryId == -3
                    )
                })

                // Fixed entries go in front of the sub-categories. With sub-categories [A, B], the
                // NT flavor yields [Top Stories, Photos, A, B] and other flavors yield [Top
                // Stories, My City, Photos, A, B].
                list.add(0, main)

                if (PkApp.flavor == PkApp.Flavors.NT) {
                    list.add(1, photos)
                } else {
                    list.add(1, myCityNav)
                    list.add(2, photos)
                }

                setData(list.toTypedArray())
            }
        }

        // The listener is set even when the button was hidden above.
        binding.imageMoreTabs.setOnClickListener {
            startActivity(
                Intent(activity, EditHomeCatActivity::class.java)
                    .putExtra("isHomeTab", true)
            )
        }
    }

    private fun setData(list: Array<NewsCatNavigation>) {
        tabList = list
        binding.viewPager.adapter = MultiCatPagerAdapter(list, this)

        // Detaching the old mediator and clearing listeners before attaching new ones keeps
        // repeated observer calls from stacking listeners that would log one click several times.
        tabMediator?.detach()
        binding.tabParent.clearOnTabSelectedListeners()
        tabMediator = TabLayoutMediator(
            binding.tabParent,
            binding.viewPager,
        ) { tab, position ->
            tab.text = list[position].name
        }.also { it.attach() }

        listenToTabs()
    }

    private fun listenToTabs() {
        binding.tabParent.setOnTabSelectedListener {
            // getOrNull skips logging when the position has no entry in the current array.
            tabList?.getOrNull(it.position)?.let { item ->
                AnalyticsHelper.logClick(
                    AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                    item.englishCatName,
                    AnalyticsHelper.ClickType.TabArticle,
                )
            }
        }
    }

    inner class MultiCatPagerAdapter(
        private val list: Array<NewsCatNavigation>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The photo flag is checked before the ids, so a photo entry always gets
         * PhotoListFragment. Id 29 and id -101 get fragments with no arguments, and every other
         * entry is passed to SingleListNewsFragment as its argument bundle.
         */
        override fun createFragment(position: Int): Fragment {
            return if (list[position].isPhotos) PhotoListFragment().apply {
                arguments = SingleListNewsFragmentArgs(list[position]).toBundle()
            }
            else if(list[position].id == 29) TopStoriesFragment()
            else if(list[position].id == -101) MyCityFragment()
            else SingleListNewsFragment().apply {
                arguments = SingleListNewsFragmentArgs(list[position]).toBundle()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.ARTICLE_LIST)
    }
}
