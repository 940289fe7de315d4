/*
 * Loads brief news page by page from the repository into LiveData and separately publishes the ids
 * of saved news. fetchBriefNewsList keeps one load job in job and tracks the page number across
 * calls. A plain call starts again at page 1 and replaces the list. An increment call appends the
 * next page, unless a load is still running or the page cap is reached.
 */
package com.telsanex.ui.brief

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class BriefViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    /**
     * A non-increment call cancels this job before launching a new one, so a refresh overrides any
     * paging load that is in progress.
     */
    private var job: Job? = null
    private val _newsList = MutableLiveData<List<NewsList>>()
    val newsList: LiveData<List<NewsList>> get() = _newsList

    private val _savedNewsIdList = MutableLiveData<List<String>>()
    val savedNewsIdList: LiveData<List<String>> get() = _savedNewsIdList

    private var page = 1
    fun fetchBriefNewsList(increment: Boolean = false) {
        // if job is active than return, without cancelling job
        if (increment && job?.isActive == true) {
            return
        }
        // Increments stop once page exceeds 5, so pages 1 through 6 can load: from page 5, an
        // increment still runs and loads page 6, and the next one returns here.
        if (increment && page > 5) {
            viewModelScope.launch { showLoading(false) }
            return
        }

        job?.cancel()
        job = viewModelScope.launch {
            page = if (increment) page + 1 else 1
            if (page == 1) {
                showLoading(true)
            }
            repository.fetchNewsList(29, page).collect {
                it.onSuccess {
                    // Pages after the first are appended to the current list; page 1 replaces it.
                    _newsList.value = if (page > 1) _newsList.value.orEmpty() + it else it
                }.onFailure {
                    // A failed increment rolls page back, so the next increment asks for the same
                    // page again.
                    if (increment) page--
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun fetchSavedNewsIdList() {
        viewModelScope.launch {
            // Each emission replaces the whole id list.
            repository.fetchSavedNewsList().collect { savedNewsList ->
                _savedNewsIdList.value = savedNewsList.map { it.newsId }
            }
        }
    }
}
