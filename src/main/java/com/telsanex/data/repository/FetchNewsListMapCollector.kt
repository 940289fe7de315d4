/*
 * Pairs a fixed list of notification news responses with each emitted list of viewed ids. On every
 * emission, all responses are converted to NewsList, and isViewed is set when the news id appears
 * in that list.
 */
package com.telsanex.data.repository

import com.telsanex.data.model.NewsList
import com.telsanex.data.model.NotificationNewsListResp
import kotlinx.coroutines.flow.FlowCollector

class FetchNewsListMapCollector(
    private val downstream: FlowCollector<List<NewsList>>,
    private val newsListResp: List<NotificationNewsListResp>
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        val newsListResults = newsListResp.map {
            it.toNewsList().also { news ->
                news.isViewed = value.contains(news.newsId)
            }
        }

        downstream.emit(newsListResults)
    }
}
