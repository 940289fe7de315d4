/*
 * Decides what a tap on an image or link inside the article web view does, and returns true when
 * the tap was handled. Image taps open a pager over the main image followed by the gallery. Links
 * carrying a numeric news id open another detail pager, and any other link goes to the browser.
 */
package com.telsanex.ui.detail

import android.app.ActivityOptions
import android.content.Intent
import android.text.TextUtils
import com.telsanex.R
import com.telsanex.base.newsId
import com.telsanex.base.openLinkInBrowser
import com.telsanex.base.WebViewHelper
import com.telsanex.data.model.NewsList

class NewsDetailClickHandler(private val newsData: NewsList,
    private val  newsFragment: NewsDetailFragment):
    (WebViewHelper.ClickType, String) -> Boolean {
    override fun invoke(type: WebViewHelper.ClickType, content: String): Boolean {
        when (type) {
            WebViewHelper.ClickType.IMAGE -> {
                // With an empty gallery the image tap is not handled and falls through to return
                // false.
                if (newsData.galleryImages.isNotEmpty()) {
                    val pos = newsData.galleryImages.indexOf(content)
                    val images = ArrayList(newsData.galleryImages)
                    images.add(0, newsData.imgName)
                    // The main image is prepended, so every gallery index shifts by one, and a tap
                    // on gallery item 2 opens page 3. Content that is not in the gallery gives
                    // indexOf -1, so the pager opens at 0, the main image.
                    newsFragment.openImagePager(pos + 1, images)
                    return true
                }
            }
            WebViewHelper.ClickType.LINK -> {
                val id = content.newsId
                // A null or non-numeric id, such as "12a", sends the link to the browser.
                if (id != null && TextUtils.isDigitsOnly(id)) {
                    val newsDetailIntent =
                        Intent(
                            newsFragment.requireContext(),
                            NewsDetailPagerActivity::class.java
                        )
                    newsDetailIntent.putExtra(
                        "newsId",
                        content.newsId
                    )
                    // The new detail screen slides in from the right.
                    newsFragment.startActivity(
                        newsDetailIntent,
                        ActivityOptions.makeCustomAnimation(
                            newsFragment.requireContext(),
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        ).toBundle()
                    )
                } else {
                    newsFragment.openLinkInBrowser(content)
                }
                return true
            }

            else -> {}
        }
        // Other click types, and image taps without a gallery, report the click as not handled.
        return false
    }
}
