/*
 * Keeps a paged list of news for one category in LiveData, and can replace it with the saved-news
 * list. fetchNewsList either restarts at page 1 or appends the next page, and cancels any earlier
 * request job. It can also mark items already viewed from notifications before publishing them.
 * Both fetch methods write the same LiveData, so the last emission from either collector wins.
 */
package com.telsanex.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SingleNewsListViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    private val _newsList: MutableLiveData<List<NewsList>?> = MutableLiveData()
    private var job: Job? = null
    val newsList: LiveData<List<NewsList>?>
        get() = _newsList
    /**
     * Last page requested. It is changed before the request starts and is moved back by one when a
     * paging call fails.
     */
    private var page = 1

    fun fetchNewsList(catId: Int, increment: Boolean = false, updateViewed: Boolean = false) {
        // A paging call made while a request is still running is dropped, so pages are not
        // skipped; a refresh instead cancels the running job.
        if (increment && job?.isActive == true) return
        // Once page passes 10, a paging call only clears the loader and makes no request; a
        // refresh still starts again from page 1.
        if (increment && page > 10) {
            viewModelScope.launch {
                showLoading(false)
            }
            return
        }
        job?.cancel()
        job = viewModelScope.launch {
            if (increment) {
                page += 1
            } else {
                page = 1
            }
            // The loader appears only for a first page. For example, paging from page 2 sets page
            // to 3 and shows no loader.
            if (page == 1) showLoading(true)
            repository.fetchNewsList(catId, page).collect {
                it.onSuccess { response ->
                    if (updateViewed) {
                        // mark items whose ids were already viewed from notifications
                        val viewedList = repository.getNotificationViewedIds().firstOrNull() ?: emptyList()

                        // map is used only for its side effect of setting isViewed on each item.
                        response.map{ item ->
                            item.isViewed = viewedList.contains(item.newsId)
                        }
                    }
                    if (page > 1) {
                        // If the current value is null, plus is never called and the LiveData
                        // becomes null.
                        val list = _newsList.value?.plus(response)
                        _newsList.value = list
                    } else {
                        _newsList.value = response
                    }
                }.onFailure { exception ->
                    if (increment) page -= 1
                    handleException(exception)
                }
                // Runs after every emission, whether it succeeded or failed.
                showLoading(false)
            }
        }
    }

    fun fetchSavedNewsList() {
        viewModelScope.launch {
            repository.fetchSavedNewsList().collect {
                // Each emission overwrites whatever news list is currently held, including paged
                // results.
                _newsList.value = it
            }
        }
    }
}
