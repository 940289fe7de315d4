/*
 * Holds the TV category list and a paged list of TV items for a tvId, each fetched from the
 * repository into its own LiveData. Categories are loaded in a single pass, while fetchTvList
 * keeps a page counter and one tracked job so that next-page requests append and fresh requests
 * replace. Category loads are not tied to that job, so both kinds of request can run at once, and
 * either one may hide the loading indicator the other showed.
 */
package com.telsanex.ui.tv

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvListResp
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class TvViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    private val _tvCatList = MutableLiveData<List<TvCategoryResp>>()
    val tvCatList: LiveData<List<TvCategoryResp>> get() = _tvCatList

    private val _tvList = MutableLiveData<List<TvListResp>>()
    val tvList: LiveData<List<TvListResp>> get() = _tvList

    private var page = 1
    private var job: Job? = null

    fun fetchTvCategories() {
        // The category request is not stored in job, so it neither blocks nor cancels a running
        // list load.
        viewModelScope.launch {
            showLoading(true)
            repository.fetchTvCategories().collect {
                it.fold({ list ->
                    _tvCatList.value = list
                }, { throwable ->
                    handleException(throwable)
                })
                // Called for each emitted result, so the indicator clears even when the fold took
                // the error branch.
                showLoading(false)
            }
        }
    }

    fun fetchTvList(tvId: String, increment: Boolean = false) {
        // Don't request the next page while a request is still running
        if (increment && job?.isActive == true)
            return
        // Reached only for fresh loads or when the previous job has finished, so cancelling drops
        // a stale first-page request.
        job?.cancel()
        job = viewModelScope.launch {
            page =
                if (increment)
                    page.plus(1)
                else
                    1
            // Only the first page shows the full loader; later pages append silently.
            if (page == 1)
                showLoading(true)
            repository.fetchTvList(tvId, page).collect {
                it.fold({ list ->
                    if (page > 1)
                        // Appends the new page to the items already shown, e.g. 20 existing plus
                        // 20 new gives 40.
                        _tvList.value = _tvList.value?.plus(list)
                    else
                        _tvList.value = list
                }, { throwable ->
                    if (page > 1)
                        // Rolling back keeps page pointing at the last page that loaded, so
                        // scrolling again retries the failed one.
                        page--
                    handleException(throwable)
                })
                showLoading(false)
            }
        }
    }
}
