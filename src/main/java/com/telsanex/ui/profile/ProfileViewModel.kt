/*
 * Backs the profile screen: every public method launches a coroutine in viewModelScope, turns
 * loading on, and collects a Flow of Result from the repository. Successful values go either to
 * read-only LiveData (countries, states, password change message) or to a caller-supplied callback
 * (profile update, account deletion). Failures go to handleException from BaseViewModel. Loading
 * is switched off after each emitted result, not when the flow completes.
 */
package com.telsanex.ui.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.CountryModel
import com.telsanex.data.model.StateModel
import com.telsanex.data.model.UserInput
import com.telsanex.data.repository.Repository
import com.telsanex.utils.CryptLib
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ProfileViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    /**
     * Only this class writes the mutable LiveData fields. Writing with .value is allowed because
     * collection runs in viewModelScope on the main thread.
     */
    private val _countryList: MutableLiveData<List<CountryModel.Country>> = MutableLiveData()
    val countryList: LiveData<List<CountryModel.Country>>
        get() = _countryList

    private val _stateList: MutableLiveData<List<StateModel.State>> = MutableLiveData()
    val stateList: LiveData<List<StateModel.State>>
        get() = _stateList

    private val _changePassword: MutableLiveData<String> = MutableLiveData()
    val changePassword: LiveData<String>
        get() = _changePassword

    fun fetchCountryList() {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchCountryList().collect {
                it.onSuccess {
                    _countryList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun fetchStateList() {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchStateList().collect {
                it.onSuccess {
                    _stateList.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    /**
     * The context is optional. Without it, or without a selected URI, imageBytes stays null and
     * the profile is updated without an image.
     */
    fun updateProfile(userInput: UserInput, context: Context? = null, onFinish: (String) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            // Bytes of the chosen profile image, if any, sent along with the profile update
            var imageBytes: ByteArray? = null
            userInput.selectedImageUri?.let { selectedUri ->
                context?.contentResolver?.openInputStream(selectedUri).let {
                    imageBytes = it?.readBytes()
                    it?.close()
                }
            }
            repository.updateProfile(userInput, imageBytes).collect { result ->
                result.onSuccess {
                    onFinish(it)
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun deleteAccount(email: String, userId: String, name: String, finish: (String) -> Unit) {
        // The request body is built synchronously, before the coroutine starts, and confirm_type
        // is always sent as true.
        val jsonObj = JSONObject().apply {
            put("emailid", email)
            put("user_id", userId)
            put("name", name)
            put("confirm_type", true)
        }
        val cryptLib = CryptLib.getCryptObject(jsonObj)

        viewModelScope.launch {
            showLoading(true)
            // Only the hex and iv of the CryptLib result reach the repository; the plain JSON
            // object is not sent.
            repository.deleteAccount(cryptLib.hex, cryptLib.iv).collect {
                it.onSuccess {
                    finish(it)
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            showLoading(true)
            repository.changePassword(oldPassword, newPassword).collect {
                it.onSuccess {
                    // Unlike the profile update and account deletion, the result goes to LiveData,
                    // so observers of changePassword receive the message.
                    _changePassword.value = it
                }.onFailure {
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }
}
