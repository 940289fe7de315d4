/*
 * Shows a pager of reels, one ReelsItemFragment per page, fed by the reel list in the
 * activity-scoped MainViewModel. In initComponents, the page-change callback logs swipes, stores
 * the position and asks for more reels near the end. List updates go into the adapter and return
 * the pager to the stored position. The first fetch runs only when the shared list is empty, and
 * onStop records this screen as the previous one for analytics.
 */
package com.telsanex.ui.reels

import com.telsanex.base.BaseFragmentX
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.sizeOrZero
import com.telsanex.data.model.ReelModel
import com.telsanex.databinding.FragmentReelsBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class ReelsFragment : Hilt_ReelsFragment<FragmentReelsBinding>(R.layout.fragment_reels) {

    private val viewModel: MainViewModel by activityViewModels()

    override fun initComponents() {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.REELS)
        val adapter = ReelsPagerAdapter(this, emptyList())
        binding.imageNavBack.setOnClickListener {
            findNavController().navigate(R.id.multiCatNewsFragment)
        }
        binding.layoutParent.keepScreenOn = true

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Load more reels when nearing the end of the list
                if (position > viewModel.reelsList.value.sizeOrZero() - 4) {
                    // With 10 reels, selecting index 7 or later (7 > 6) requests more with true,
                    // while the initial load below passes false.
                    viewModel.fetchReels(true)
                }
                // Logging needs the index inside the loaded list and a position other than the
                // stored one, so returning to the same page is not logged twice.
                if (viewModel.reelsList.value.sizeOrZero() > position && viewModel.lastReelPosition != position) {
                    AnalyticsHelper.logReelClickSwipe(
                        AnalyticsHelper.ScreenNames.REELS,
                        viewModel.reelsList.value!![position], AnalyticsHelper.ReelClickType.SWIPE
                    )
                }
                viewModel.lastReelPosition = position
            }
        })


        viewModel.apiState.observe(viewLifecycleOwner) {
            if (it is ApiState.Error) handleError(it)
        }

        viewModel.reelsList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Passing false jumps to the stored page without a scroll animation, for example after
            // this view is recreated.
            binding.viewPager.setCurrentItem(viewModel.lastReelPosition, false)
        }


        // The list lives in the activity-scoped view model, so an existing list is reused instead
        // of fetched again.
        if (viewModel.reelsList.value.sizeOrZero() == 0) {
            viewModel.fetchReels(false)
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.REELS)
    }

    inner class ReelsPagerAdapter(fragment: Fragment, var itemList: List<ReelModel>) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = itemList.size

        override fun createFragment(position: Int): Fragment {
            val fragment = ReelsItemFragment()
            fragment.arguments = bundleOf("reelModel" to itemList[position])
            return fragment
        }

        fun submitList(itemList: List<ReelModel>) {
            val prevSize = this.itemList.size
            val currSize = itemList.size
            this.itemList = itemList
            // Only the items past the previous size are announced, so a list growing from 10 to 15
            // items reports 5 items inserted at index 10.
            notifyItemRangeInserted(prevSize, currSize - prevSize)
        }
    }
}
