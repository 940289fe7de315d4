/*
 * Runs paged search queries through the repository and publishes the combined results as LiveData
 * for the screen to observe. Each call to fetchNewsList cancels the previous query job and
 * launches a new one in viewModelScope. Page 1 replaces the list, and later pages append to it.
 * The page counter and the job are shared between calls, so a paging request is dropped while any
 * search is still running.
 */
package com.telsanex.ui.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: Repository
) : BaseViewModel(repository) {

    private val _newsList = MutableLiveData<List<NewsList>>()
    val newsList: LiveData<List<NewsList>>
        get() = _newsList

    private var job: Job? = null
    private var page: Int = 1
    var submittedQuery = ""

    fun fetchNewsList(
        searchString: String,
        increment: Boolean = false,
        updateViewed: Boolean = false
    ) {

        if (searchString.isEmpty()) {
            return
        }
        // A paging call made while a job is active returns here, so repeated scroll events cannot
        // advance page twice; a fresh search falls through instead and cancels the running job.
        if (increment && job?.isActive == true) {
            return
        }
        job?.cancel()
        job = viewModelScope.launch {
            // For example, page 3 with increment becomes 4; any call without increment resets page
            // to 1.
            page = if (increment) page.plus(1) else 1
            if (page == 1) {
                showLoading(true)
            }
            repository.fetchSearchList(
                searchString.trim(),
                page
            ).collect {
                it.onFailure {
                    // Undoes the increment so the next paging call asks for the same page again.
                    if (increment) page--
                    handleException(it)
                }.onSuccess {
                    if (updateViewed) {
                        // Mark the news items the user has already opened from notifications
                        val viewedIds = repository.getNotificationViewedIds().firstOrNull().orEmpty()
                        for (news in it) {
                            news.isViewed = viewedIds.contains(news.newsId)
                        }
                    }
                    if (page > 1) {
                        // If nothing has been published yet, value is null and the result stays
                        // null.
                        _newsList.value = _newsList.value?.plus(it)
                    } else {
                        _newsList.value = it
                    }
                }
                // Runs after every emitted result, whether it failed or succeeded.
                showLoading(false)
            }
        }
    }
}
