/*
 * Loads e-paper edition lists and page lists from the repository and exposes them as read-only
 * LiveData for a UI to observe. Each fetch method launches a coroutine in viewModelScope and turns
 * loading on. It then collects the repository flow, writes success values into the matching
 * private MutableLiveData, passes failures to handleException, and turns loading off after each
 * emitted result.
 */
package com.telsanex.ui.epaper

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.EPaperListResp
import com.telsanex.data.model.EPaperPageResp
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EPaperViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {
    private val _ePaperList = MutableLiveData<List<EPaperListResp>>()
    val ePaperList: LiveData<List<EPaperListResp>>
        get() = _ePaperList
    private val _ePaperPages = MutableLiveData<List<EPaperPageResp>>()
    val ePaperPages: LiveData<List<EPaperPageResp>>
        get() = _ePaperPages

    fun fetchEditionList() {
        viewModelScope.launch {
            showLoading(true)
            // Default arguments fetch the top-level edition list
            repository.fetchEPaperList().collect {
                it.onSuccess {
                    _ePaperList.value = it
                }.onFailure {
                    handleException(it)
                }
                // Runs after each emitted result, whether it succeeded or failed; if the flow
                // completes without emitting, loading is never switched off here.
                showLoading(false)
            }
        }
    }

    /**
     * Writes into the same _ePaperList as fetchEditionList, so whichever call emits last replaces
     * what observers of ePaperList see.
     */
    fun fetchSubEditionList(editionId: Int, date: String) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchEPaperList(editionId, date).collect {
                it.onSuccess {
                    _ePaperList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    /**
     * Pages go to their own LiveData, so loading them leaves the edition list untouched.
     */
    fun fetchEPaperPages(subEditionId: Int, date: String) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchEPaperPages(subEditionId, date).collect {
                it.onSuccess {
                    _ePaperPages.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }
}
