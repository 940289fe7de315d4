/*
 * Handles a Twitter share tap by logging an analytics click for the article, then sharing the URL
 * with its headline.
 */
package com.telsanex.ui.detail

import com.telsanex.R
import com.telsanex.base.twitterShareIntent
import com.telsanex.utils.AnalyticsHelper

class TwitterShareListener(private val newsFragment: NewsDetailFragment) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, newsFragment.currentNews, AnalyticsHelper.ArticleClickType.TWITTER)
        // Uses the app name when there is no current news or no headline.
        newsFragment.twitterShareIntent(url, newsFragment.currentNews?.headLine ?: newsFragment.getString(R.string.app_name))
    }
}
