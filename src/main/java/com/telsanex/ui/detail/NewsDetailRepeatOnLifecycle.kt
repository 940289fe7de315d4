/*
 * Runs a block each time the fragment's view lifecycle reaches minActiveState and cancels it when
 * the lifecycle drops below that state. While the web view is still missing, each pass builds it
 * and then loads ads after short pauses. Once it exists, a pass acts only when the global ads flag
 * differs from the fragment's copy.
 */
package com.telsanex.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsanex.PkApp
import com.telsanex.data.model.NewsList
import kotlinx.coroutines.delay

class NewsDetailRepeatOnLifecycle(
    val fragment: Fragment, val minActiveState: Lifecycle.State,
    val newsFragment: NewsDetailFragment, val newsData: NewsList
) {
    suspend fun run() {

        // repeatOnLifecycle suspends until the lifecycle is destroyed, so run must be launched
        // from a coroutine.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {

            // First run: set up the web view; later runs only refresh when the ads setting changed
            if(newsFragment.webViewHelper == null) {
                // If the block is cancelled during this delay, webViewHelper is still null and
                // setup runs again on the next pass.
                delay(300)
                newsFragment.setUpWebView(newsData)
                delay(800)
                newsFragment.loadAds()
                return@repeatOnLifecycle
            }

            if(newsFragment.showAds != PkApp.SHOW_ADS) {
               // Copying the flag first stops later passes from repeating this refresh.
               newsFragment.showAds = PkApp.SHOW_ADS
               newsFragment.webViewHelper?.reload()
               newsFragment.binding.recyclerViewRelated.adapter?.notifyDataSetChanged()
               newsFragment.binding.recyclerViewRecommended.adapter?.notifyDataSetChanged()
               newsFragment.loadAds()
               (newsFragment.activity as NewsDetailPagerActivity).loadBannerAd()
            }

        }
    }
}
