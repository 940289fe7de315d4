/*
 * Shows a list of TV items for an id taken from the "url" argument, leaving out the item whose id
 * equals the "selectedVideoId" argument. The first fetch happens at setup. Scrolling to the end
 * fetches again with the extra flag set, and swipe-refresh fetches again without it. The view
 * model's list and API state are observed to fill the adapter and drive the progress, refresh and
 * Lottie views. Clicks go to onItemClick with the item and this id, and retries go to the host
 * activity.
 */
package com.telsanex.ui.tv

import com.telsanex.base.BaseFragmentX
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.telsanex.R
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.data.model.TvListResp
import com.telsanex.databinding.FragmentListOnlyBinding
import com.telsanex.utils.AdUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class TvListFragment : Hilt_TvListFragment<FragmentListOnlyBinding>(R.layout.fragment_list_only) {

    var onItemClick: ((TvListResp, String) -> Unit)? = null
    private val viewModel: TvListViewModel by viewModels()
    /**
     * For example, "a/b/show_12" becomes "show_12" and then "show"; a missing argument gives an
     * empty id.
     */
    private val tvId by lazy { (arguments?.getString("url") ?: "").substringAfterLast("/").substringBeforeLast("_") }
    private val selectedVideoId by lazy { arguments?.getString("selectedVideoId") ?: "" }

    /**
     * Null when the host is neither activity.
     */
    private val lottieFrame: FrameLayout?
        get() = when (val act = requireActivity()) {
            is TvActivity -> act.binding.lottieFrame
            is TvVideoActivity -> act.binding.lottieFrame
            else -> null
        }

    override fun initComponents() {
        viewModel.apiState.observe(this) {
            it.setApiState(
                binding.progressBar,
                binding.swipeRefresh,
                binding.bottomProgressBar,
                lottieFrame,
                { loadData() })
        }
        // Clicks do nothing while onItemClick is null.
        TvListAdapter { onItemClick?.let { click -> click(it, tvId) } }.let { adapter ->
            binding.listNews.adapter = adapter
            viewModel.tvList.observe(this) {
                adapter.submitList(
                    it.filter { videoId ->
                        videoId.id != selectedVideoId
                    }
                )
            }
            binding.listNews.onFullScroll({
                binding.bottomProgressBar.visibility = View.VISIBLE
                // Only this call passes true; the other fetches use the default.
                viewModel.fetchTvList(tvId, true)
            })
        }
        viewModel.fetchTvList(tvId)
        binding.swipeRefresh.setOnRefreshListener {
            AdUtils.resetBannerListAd()
            viewModel.fetchTvList(tvId)
        }
    }

    /**
     * Retry callback; does nothing for any other host activity.
     */
    private fun loadData() {
        when (val activity = requireActivity()) {
            is TvActivity -> activity.loadData()
            is TvVideoActivity -> activity.loadData()
        }
    }
}
