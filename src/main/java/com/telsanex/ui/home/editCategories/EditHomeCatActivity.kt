/*
 * Screen with two tabs over a ViewPager2, each an EditCategories fragment. Position 0 is labelled
 * "My Topics" and gets REORDERED_LIST; position 1 is "Add Topics" and gets ALL_LIST. The isHomeTab
 * flag from the launching intent is forwarded to both. The screen is logged on init and recorded
 * as the previous screen in onStop.
 */
package com.telsanex.ui.home.editCategories

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.R
import com.telsanex.databinding.ActivityHomeCatEditBinding
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class EditHomeCatActivity : Hilt_EditHomeCatActivity<ActivityHomeCatEditBinding>(R.layout.activity_home_cat_edit) {

    /**
     * The intent is read on first access, which is when a fragment is created. It falls back to
     * false when the extra is absent.
     */
    private val isHomeTab: Boolean by lazy {
        intent.getBooleanExtra("isHomeTab", false)
    }

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.EDIT_MY_NEWS)
        binding.imageNavBack.setOnClickListener {
            finish()
        }

        // The adapter must be set before TabLayoutMediator.attach, which requires the ViewPager2
        // to already have one.
        binding.viewPager.adapter = ViewPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "My Topics" else "Add Topics"
        }.attach()
    }

    /**
     * ViewPager2 Adapters
     */
    private inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Both the tab labels and the viewType mapping in createFragment split only on position 0
         * versus any other position.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return EditCategories().apply {
                // Passing values as arguments lets FragmentStateAdapter recreate the fragment with
                // the same viewType and flag.
                arguments = bundleOf(
                    "viewType" to if (position == 0) EditCategories.ViewType.REORDERED_LIST else EditCategories.ViewType.ALL_LIST,
                    "isHomeTab" to isHomeTab
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.EDIT_MY_NEWS)
    }
}
