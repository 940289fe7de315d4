/*
 * Handles a Facebook share tap on the news detail screen by logging an analytics click for the
 * current article, then opening the share.
 */
package com.telsanex.ui.detail

import com.telsanex.base.fbShareIntent
import com.telsanex.utils.AnalyticsHelper

class FacebookShareListener(private val newsFragment: NewsDetailFragment) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, newsFragment.currentNews, AnalyticsHelper.ArticleClickType.FACEBOOK)
        newsFragment.fbShareIntent("Share via Facebook", url)
    }
}
