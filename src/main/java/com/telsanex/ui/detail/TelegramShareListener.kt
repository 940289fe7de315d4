/*
 * Handles a Telegram share tap by logging an analytics click for the current article, then sharing
 * its headline and the URL on separate lines.
 */
package com.telsanex.ui.detail

import com.telsanex.base.telegramShareIntent
import com.telsanex.utils.AnalyticsHelper

class TelegramShareListener(private val newsFragment: NewsDetailFragment) :
    (String) -> Unit {
    override fun invoke(url: String) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, newsFragment.currentNews, AnalyticsHelper.ArticleClickType.TELEGRAM)
        newsFragment.telegramShareIntent("Share via Telegram", newsFragment.currentNews?.headLine + "\n" + url)
    }
}
