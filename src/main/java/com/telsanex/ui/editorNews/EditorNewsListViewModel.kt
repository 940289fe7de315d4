/*
 * Loads an author's news page by page into LiveData for EditorNewsListActivity. Calls share one
 * page counter and one running job: a fresh load cancels any job and restarts at page 1, while an
 * incremental load adds to the list already held.
 */
package com.telsanex.ui.editorNews

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EditorNewsListViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {
    private val _newsList = MutableLiveData<List<NewsList>>()
    val newsList: LiveData<List<NewsList>> get() = _newsList
    private var page = 1
    private var job: Job? = null

    fun fetchNewsList(
        authorId: Int,
        increment: Boolean = false
    ) {
        // Incremental requests are dropped while a load is running, but a fresh load always
        // cancels it.
        if (increment && job?.isActive == true) {
            return
        }
        job?.cancel()
        job = viewModelScope.launch {
            // From page 3, an increment gives 4 and a fresh load gives 1.
            page = if (increment) page + 1 else 1
            if (page == 1) showLoading(true)
            repository.fetchEditorNewsList(authorId, page).collect { result ->
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val newList = result.getOrThrow()
                    if (page > 1) {
                        val existingList = _newsList.value
                        // If no list exists yet, the result stays null instead of just the new
                        // page.
                        val updatedList = existingList?.plus(newList)
                        _newsList.value = updatedList
                    } else {
                        _newsList.value = newList
                    }
                } else {
                    // Steps back so the next increment asks for the same page again.
                    if (increment) page--
                    handleException(exception)
                }
                // Runs after each emission, success or failure.
                showLoading(false)
            }
        }
    }
}
