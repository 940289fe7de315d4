/*
 * Base ViewModel that publishes API loading and error state, the logged-in user and the dark-mode
 * flag to the UI, all fed from the Repository. On construction it collects the user flow and
 * pushes each value into global PkApp fields, an analytics user property, FCM topic subscription
 * and in-app message suppression. Subclasses report request progress through showLoading and
 * handleException, which both write the single apiState LiveData. getDynamicLink builds a share
 * link and runs at most one such request at a time.
 */
package com.telsanex.base

import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.shortLinkAsync
import com.google.firebase.inappmessaging.inAppMessaging
import com.telsanex.ApiState
import com.telsanex.FCM
import com.telsanex.PkApp
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.User
import com.telsanex.data.model.isGold
import com.telsanex.data.model.isNormal
import com.telsanex.data.repository.Repository
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.PkConstants
import kotlinx.coroutines.tasks.await
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class BaseViewModel(private val repository: Repository) : ViewModel() {

    private val _apiState = MutableLiveData<ApiState>()
    val apiState: LiveData<ApiState> get() = _apiState

    /**
     * Kept so getDynamicLink can ignore new calls while an earlier request is still active.
     */
    private var dynamicLinkJob: Job? = null

    val loggedInUser: LiveData<User?>
    val isDarkMode: LiveData<Boolean>

    init {
        viewModelScope.launch {
            // Each emitted user reapplies every side effect below. A null user gives the id "NA".
            repository.getLoggedInUser().collectLatest { user ->
                AnalyticsHelper.setUserProperty("custom_userid", user?.id?.toString() ?: "NA")
                PkApp.SHOW_ADS = !user.isGold()
                PkApp.USER = user
                // The two branches differ only in the second argument passed to subscribeToTopic
                // and in whether in-app messages are suppressed.
                if (user.isNormal()) {
                    FCM.subscribeToTopic("Epapernotify", false)
                    Firebase.inAppMessaging.setMessagesSuppressed(false)
                } else {
                    FCM.subscribeToTopic("Epapernotify")
                    Firebase.inAppMessaging.setMessagesSuppressed(true)
                }
            }
        }
        // This is a second, separate collection of the same flow. asLiveData collects it only
        // while the LiveData has active observers.
        loggedInUser =
            repository.getLoggedInUser().asLiveData(Dispatchers.Main)
        isDarkMode =
            repository.isDarkMode().distinctUntilChanged()
                .asLiveData(Dispatchers.Main)
    }

    suspend fun showLoading(start: Boolean) {
        // LiveData.value must be set on the main thread, so this hop lets callers on any
        // dispatcher report loading.
        withContext(Dispatchers.Main) {
            Timber.i("API Loading... : $start")
            _apiState.value = ApiState.Loading(start)
        }
    }

    fun handleException(e: Throwable?) {
        Timber.i("API Error... : $e")
        val errorMessage = e?.message ?: ""
        // Example: UnknownHostException maps to NETWORK_ERROR. An IOException with message
        // "timeout" maps to fetchError("timeout"). A null e falls to the else branch with an empty
        // message. This sets value directly, so it must be called on the main thread.
        val error = when (e) {
            is UnknownHostException, is ConnectException -> {
                PkErrors.NETWORK_ERROR
            }
            else -> PkErrors.fetchError(errorMessage)
        }
        _apiState.value = ApiState.Error(error, errorMessage)

    }

    fun setDarkMode(isDarkMode: Boolean, withDelay: Boolean = false) {
        viewModelScope.launch {
            // The choice is persisted before it is applied. The optional 300 ms delay postpones
            // only the theme switch.
            repository.setDarkMode(isDarkMode)
            if (withDelay) delay(300)
            withContext(Dispatchers.Main) {
                if (isDarkMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    fun unSaveNews(newsId: String) {
        viewModelScope.launch {
            repository.unSaveNews(newsId)
        }
    }

    fun saveNews(newsList: NewsList) {
        viewModelScope.launch {
            repository.saveNews(newsList)
        }
    }

    fun logOut() {
        viewModelScope.launch {
            repository.logOutUser()
        }
        // This runs at once, before the launched logout has finished.
        Firebase.analytics.setUserId("NA")
    }
    fun getDynamicLink(webUrl: String?, onSuccess: (String) -> Unit) {
        // Returns silently, without calling onSuccess, when a request is active or there is no
        // URL.
        if (dynamicLinkJob?.isActive == true || webUrl == null) return
        dynamicLinkJob = viewModelScope.launch {
            showLoading(true)
            try {
                val shortLink =
                    Firebase.dynamicLinks.shortLinkAsync {
                        link = Uri.parse(webUrl)
                        domainUriPrefix = "https://news-app.example"
                        androidParameters("com.example.newsapp") {
                            fallbackUrl =
                                Uri.parse(PkConstants.androidPlayStoreLink())
                        }
                        iosParameters(PkConstants.iOSAppId()) {
                            appStoreId = PkConstants.iOSAppStoreId()
                            fallbackUrl =
                                Uri.parse(PkConstants.iOSAppStoreLink())
                        }
                    }.await()
                // onSuccess runs only when the link is built. Any failure goes to handleException
                // instead.
                onSuccess.invoke(shortLink.shortLink.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                handleException(e)
            }
            // Reached on both the success and the failure path, so the loading state is cleared
            // either way.
            showLoading(false)
        }
    }

}
