/*
 * Shows a paged list of photo albums for the category passed in the navigation arguments.
 * initComponents connects the view model's apiState to the progress, refresh and lottie views,
 * sends photoList updates to the adapter, and starts loading on first display, on swipe refresh
 * and when the list is scrolled to its end. Every load goes through loadData, which passes the
 * category id to the view model. onResume loads again while the lottie frame still holds a view.
 */
package com.telsanex.ui.home

import com.telsanex.base.BaseFragmentX
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telsanex.R
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.base.textShareIntent
import com.telsanex.data.model.PhotosListResp
import com.telsanex.databinding.FragmentListOnlyBinding
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class PhotoListFragment :
    Hilt_PhotoListFragment<FragmentListOnlyBinding>(R.layout.fragment_list_only) {
    /**
     * viewModels scopes the view model to this fragment, so it is kept across configuration
     * changes while the fragment lives.
     */
    private val viewModel by viewModels<PhotosListViewModel>()
    private val args by navArgs<PhotoListFragmentArgs>()
    override fun initComponents() {
        viewModel.apiState.observe(viewLifecycleOwner){
            // The trailing lambda given to setApiState reloads with increment left as false.
            it.setApiState(binding.progressBar,binding.swipeRefresh,binding.bottomProgressBar,binding.lottieFrame) {
                loadData()
            }
        }
        // A click logs the album under the ARTICLE_LIST screen name and then opens the image
        // pager. The second lambda shares the photo's link as text.
        val newsListAdapter = PhotosListAdapter({ photoAlbum:PhotosListResp, position ->
            AnalyticsHelper.logPhotoClick(AnalyticsHelper.ScreenNames.ARTICLE_LIST, photoAlbum)
            openImagePager(photoAlbum)
        }, {photo->
            textShareIntent("Share Gallery Link",photo.link)
        })
        binding.listNews.adapter = newsListAdapter
        viewModel.photoList.observe(viewLifecycleOwner) {
            newsListAdapter.submitList(it)
        }
        // Only this path passes increment as true. Every other call here uses the default of
        // false.
        binding.listNews.onFullScroll({
            binding.bottomProgressBar.visibility = View.VISIBLE
            loadData(true)
        })
        loadData()
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Each fetch, paged or not, first resets the banner list ad. It then requests the category id
     * taken from the navigation arguments.
     */
    private fun loadData(increment: Boolean = false) {
        AdUtils.resetBannerListAd()
        viewModel.fetchPhotosList(args.newsCatNavigation.id, increment)
    }

    override fun onResume() {
        super.onResume()
        // Reload while a state animation is shown in the lottie frame
        if (binding.lottieFrame.childCount > 0) loadData()
    }
}
