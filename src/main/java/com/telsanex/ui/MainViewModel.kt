/*
 * Exposes menu, city, notification and reels data to the UI as LiveData, mostly built by combining
 * repository flows. Lists of chosen subcategories are derived by matching saved id strings against
 * the full menu, so writes made through the update methods come back through the matching
 * repository getters. The notification list and reels are loaded only when requested, into private
 * MutableLiveData. Reels are paged, and one shared job keeps at most one reels request running at
 * a time. Every write and load runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.telsanex.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.PkApp
import com.telsanex.base.BaseViewModel
import com.telsanex.base.sizeOrZero
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.ReelModel
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {

    private val _notificationNewsList = MutableLiveData<List<NewsList>>()
    private val _reelsList = MutableLiveData<List<ReelModel>>()

    init {
        // Runs for the ViewModel's whole life and updates the global config on each emission; null
        // emissions leave the previous config in place.
        viewModelScope.launch {
            repository.getConfig().collectLatest {
                it?.let { PkApp.configModel = it }
            }
        }
    }

    /**
     * Position of the last read notification in the list, or -1 when it isn't there.
     * With no last read id yet, the first notification is stored as read and 0 is emitted.
     */
    val notificationCount: LiveData<Int> = combine(
        notificationNewsList.asFlow(),
        repository.fetchLastReadNotificationId()
    ) { notifications, lastNotificationId ->
        if (lastNotificationId.isNullOrEmpty()) {
            // With no stored id, the first notification is marked as read. An empty list stores
            // nothing, and both cases emit 0. This initializer reads notificationNewsList, whose
            // getter returns _notificationNewsList, so that field must stay declared above it.
            notifications.firstOrNull()?.let { repository.updateLastReadNotificationId(it.newsId) }
            0
        } else {
            // For ids [a, b, c] and last read "b" this gives 1; an id not in the list gives -1.
            notifications.indexOfFirst { it.newsId == lastNotificationId }
        }
    }.asLiveData(Dispatchers.Main)

    val menuList = repository.fetchMenuList().asLiveData(Dispatchers.Main)

    val cityName: LiveData<String?> =
        repository.fetchCityName().asLiveData(Dispatchers.Main).distinctUntilChanged()

    /**
     * Output order follows the saved id list, not the menu: ids ["5", "2"] give subcategory 5 and
     * then 2. Ids with no match are dropped, and a subcategory found more than once is kept only
     * once.
     */
    val homeSubCatList: LiveData<List<MenuPk.SubCategory>> = (
        combine(repository.fetchMenuList(true), repository.getHomeSubCatIds()) { subCatList, subCatIdsList ->
            subCatIdsList.flatMap { subCatId ->
                subCatList.flatMap {
                    it.subCategoryList.filter { it.subCategoryId.toString() == subCatId }
                }
            }.distinctBy { it.subCategoryId }
        }.asLiveData(Dispatchers.Main)
    ).distinctUntilChanged()

    /**
     * Same matching as homeSubCatList, but driven by the saved top-story ids.
     */
    val topStoriesCatList: LiveData<List<MenuPk.SubCategory>> = (
        combine(repository.fetchMenuList(true), repository.getTopStoryCatIds()) { subCatList, subCatIdsList ->
            subCatIdsList.flatMap { subCatId ->
                subCatList.flatMap {
                    it.subCategoryList.filter { it.subCategoryId.toString() == subCatId }
                }
            }.distinctBy { it.subCategoryId }
        }.asLiveData(Dispatchers.Main)
    ).distinctUntilChanged()

    /**
     * Keeps categories with a positive id, plus the one with id -3, and marks each as selected
     * when its id string is among the saved preference ids.
     */
    val notificationCatList = combine(
        repository.fetchMenuList(true),
        repository.getNotificationPrefIds().distinctUntilChanged()
    ) { subCatList, selectedIds ->
        subCatList.filter { it.categoryId > 0 || it.categoryId == -3 }
            .map { item->
            item.isSelected = item.categoryId.toString() in selectedIds
            // The same objects from the menu list are returned with isSelected changed in place,
            // not copies.
            item
        }
    }.asLiveData(Dispatchers.Main)

    val notificationNewsList: LiveData<List<NewsList>>
        get() = _notificationNewsList

    val reelsList: LiveData<List<ReelModel>>
        get() = _reelsList

    /**
     * method to store subcategoriesId
     */
    fun updateHomeSubCatIdsList(idsList: List<String>) {
        viewModelScope.launch {
            // homeSubCatList reads these ids back through getHomeSubCatIds.
            repository.saveHomeSubCatIds(idsList)
        }
    }

    fun saveNotificationViewedId(id: String) {
        viewModelScope.launch {
            repository.saveNotificationViewedId(id)
        }
    }

    /**
     * method to store top stories subcategoriesId
     */
    fun updateTopStoriesCatIdsList(idsList: List<String>) {
        viewModelScope.launch {
            repository.saveTopStoriesCatIds(idsList)
        }
    }

    /**
     * method to store notifications preferences categoriesId
     */
    fun updateNotificationsCatIdsList(selectedIdsList: List<String>) {
        viewModelScope.launch {
            repository.saveNotificationPrefIds(selectedIdsList)
        }
    }

    /**
     * method to update city name
     */
    fun updateCityName(city: String) {
        viewModelScope.launch {
            repository.updateCityName(city)
        }
    }

    fun updateLastReadNotificationId(id: String) {
        viewModelScope.launch {
            repository.updateLastReadNotificationId(id)
        }
    }

    fun fetchNotificationNewsList() {
        viewModelScope.launch {
            // The loader is turned on once, then turned off after each emission, whether it
            // succeeded or failed.
            showLoading(true)
            repository.fetchNotificationNewsList().collect {
                it.fold(onSuccess = { data->
                    _notificationNewsList.value = data
                }, onFailure = { ex->
                    handleException(ex)
                })
                showLoading(false)
            }
        }
    }

    /**
     * Holds the current reels request. fetchReels reads it to skip or cancel work.
     */
    private var job: Job? = null
    fun fetchReels(increment: Boolean = false) {
        if (increment) {
            // A load-more call is ignored while any request is still running, so the same page
            // isn't fetched twice. A full refresh instead cancels the running request and starts
            // again.
            if (job?.isActive == true) return
        }

        job?.cancel()

        job = viewModelScope.launch {
            // Assumes pages of 20 items: with 40 reels loaded the next page is 40 / 20 + 1 = 3. A
            // refresh, or an empty or unset list, requests page 1.
            repository.fetchReels(if (increment) _reelsList.value.sizeOrZero() / 20 + 1 else 1).collect {
                it.fold(onSuccess = { data->
                    _reelsList.value?.let {
                        // A non-increment call, or an empty or unset list, is replaced by the page;
                        // otherwise the page is appended.
                        if (increment && it.size > 0) {
                            _reelsList.value = _reelsList.value?.plus(data)
                        } else {
                            _reelsList.value = data
                        }
                    } ?: run {
                        // The list has never been set, so the first page becomes the whole list.
                        _reelsList.value = data
                    }
                }, onFailure = { ex->
                    handleException(ex)
                })
            }
        }
    }

   fun refreshCurrentUserProfile() {
       viewModelScope.launch {
           repository.fetchUserProfile()
       }
    }


    /**
     * Kept in the ViewModel so the reel position outlives configuration changes.
     */
    var lastReelPosition = 0
}
