/*
 * Handles a WhatsApp share tap by logging an analytics click for the article, then sharing the URL
 * together with its headline.
 */
package com.telsanex.ui.detail

import com.telsanex.R
import com.telsanex.base.whatsappShareIntent
import com.telsanex.utils.AnalyticsHelper

class WhatsappShareListener(private val newsFragment: NewsDetailFragment) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, newsFragment.currentNews, AnalyticsHelper.ArticleClickType.WHATSAPP)
        // Uses the app name as the text when there is no current news or headline.
        newsFragment.whatsappShareIntent(url, newsFragment.currentNews?.headLine ?: newsFragment.getString(R.string.app_name))
    }
}
