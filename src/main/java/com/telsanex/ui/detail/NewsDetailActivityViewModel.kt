/*
 * Holds state for a news detail screen: font settings handed in by the caller, and the IDs of
 * saved news items read from the repository. Each is exposed as read-only LiveData over a private
 * mutable holder.
 */
package com.telsanex.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.base.WebViewHelper.WebViewFontConfig
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewsDetailActivityViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    private val _fontConfigChange = MutableLiveData<WebViewFontConfig>()
    val fontConfigChange: LiveData<WebViewFontConfig> = _fontConfigChange

    fun changeFontConfig(webViewFontConfig: WebViewFontConfig) {
        viewModelScope.launch {
            // Assigned inside viewModelScope, which runs on the main thread, so setting value
            // directly is allowed.
            _fontConfigChange.value = webViewFontConfig
        }
    }

    private val _savedNewsIdList = MutableLiveData<List<String>>()
    val savedNewsIdList: LiveData<List<String>> = _savedNewsIdList

    fun fetchSavedNewsIdList() {
        viewModelScope.launch {
            // Each call starts another collector, which lasts until the flow ends or the view
            // model is cleared.
            repository.fetchSavedNewsList().collect {
                // Every emission replaces the whole ID list; an empty emission publishes an empty
                // list.
                _savedNewsIdList.value = it.map { newsList ->
                    newsList.newsId
                }
            }
        }
    }
}
