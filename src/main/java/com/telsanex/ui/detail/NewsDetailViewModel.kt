/*
 * Loads a news list, one news item, and related and recommended lists through the injected
 * repository and publishes each result to its own LiveData. Every fetch launches a coroutine in
 * viewModelScope, raises the loading flag from BaseViewModel, collects the repository flow, routes
 * each emitted result to its LiveData or to handleException, then lowers the flag. The four
 * fetches share that one flag, so one fetch finishing hides loading while another may still run.
 */
package com.telsanex.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewsDetailViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {
    /**
     * Each pair keeps a private mutable holder for writing and exposes it through a read-only
     * LiveData getter, so only this class can publish values.
     */
    private val _newsList: MutableLiveData<List<NewsList>> = MutableLiveData()
    val newsList: LiveData<List<NewsList>> get() = _newsList
    private val _relatedNewsList: MutableLiveData<List<NewsList>> = MutableLiveData()
    val relatedNewsList: LiveData<List<NewsList>> get() = _relatedNewsList
    private val _recommendedNewsList: MutableLiveData<List<NewsList>> = MutableLiveData()
    val recommendedNewsList: LiveData<List<NewsList>> get() = _recommendedNewsList
    private val _newsListDetail: MutableLiveData<NewsList> = MutableLiveData()
    val newsListDetail: LiveData<NewsList> get() = _newsListDetail


    fun fetchNewsList(catId: Int) {
        viewModelScope.launch {
            showLoading(true)
            // Values are set with value rather than postValue because viewModelScope runs on the
            // main dispatcher; loading is cleared after every emission, so it stays on if the flow
            // completes without emitting.
            repository.fetchNewsList(catId).collect { data ->
                data.onSuccess {
                    _newsList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun fetchNewsDetail(newsId: String) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchNewsDetail(newsId).collect { data ->
                data.onSuccess {
                    _newsListDetail.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun fetchRelatedNewsList(storyId: String, catId: Int) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchRelatedNewsList(storyId, catId).collect { data ->
                data.onSuccess {
                    _relatedNewsList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }
    fun fetchRecommendedNewsList(storyId: String) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchRecommendedNewsList(storyId).collect { data ->
                data.onSuccess {
                    _recommendedNewsList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }
}
