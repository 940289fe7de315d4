/*
 * Loads album pages for a category from the repository and publishes the growing list through
 * photoList. A call without increment starts again from page 1 and replaces the list. A call with
 * increment fetches the next page and appends it, and is dropped while a load is still running.
 */
package com.telsanex.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PhotosListViewModel @Inject constructor(
    private val repository: Repository,
) : BaseViewModel(repository) {
    private val _photoList = MutableLiveData<List<PhotosListResp>>()
    /**
     * The last page requested; it is advanced before the request and rolled back when an
     * incremental load fails, so a retry asks for the same page.
     */
    private var page = 1
    val photoList: LiveData<List<PhotosListResp>>
        get() = _photoList
    private var job: Job? = null

    fun fetchPhotosList(id: Int, increment: Boolean = false) {
        if (increment && (job?.isActive == true)) {
            return
        }
        // A plain reload cancels any request still running, so stale results cannot mix into the
        // new list.
        job?.cancel()

        job = viewModelScope.launch {
            // After page 2 has loaded, an incremental call requests page 3, while a reload resets
            // to page 1.
            if (increment) page++ else page = 1
            if (page == 1) showLoading(true)

            // -3 requests the albums of all categories
            val url = if (id == -3) "all-album-cat" else "album-cat$id"

            repository.fetchPhotosList(url, page).collect { result ->
                result.exceptionOrNull()?.let { throwable ->
                    if (increment) page--
                    handleException(throwable)
                } ?: run {
                    val list = result.getOrThrow()
                    // If the current value is still null, the safe call makes the new value null
                    // rather than just the fetched list.
                    if (page > 1) _photoList.value = _photoList.value?.plus(list)
                    else _photoList.value = list
                }
                // Runs for every emitted result, whether it succeeded or failed.
                showLoading(false)
            }
        }
    }
}
