package com.telsanex.utils

import com.telsanex.data.model.NewsList
import com.telsanex.data.model.TopStatus

/**
 * Hands lists too large for an Intent from one screen to the next, in memory.
 */
object NavigationDataPasser {
    var newsList: List<NewsList> = emptyList()
    var statusList: List<TopStatus.Status> = emptyList()
}
