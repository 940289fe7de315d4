/*
 * Builds JSON from login, social sign-in and sign-up fields, encrypts it with CryptLib, and passes
 * only the resulting hex and IV to the repository. The repository returns flows of Result values,
 * which are collected inside viewModelScope. Each call switches on the shared loading indicator
 * before collecting and switches it off after every emitted result. Failures go to handleException
 * from BaseViewModel. Sign-in and sign-up answer through a callback, while the forgot-password
 * reply is published through a LiveData that the screen observes.
 */
package com.telsanex.ui.login

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.repository.Repository
import com.telsanex.utils.CryptLib
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class LoginViewModel
@Inject
constructor(private val repository: Repository) : BaseViewModel(repository) {

    // Only forgotPassword writes this, and it does so inside viewModelScope, so setting value runs
    // on the main thread as LiveData requires.
    private val _forgotPassword = MutableLiveData<String>()
    val forgotPassword: LiveData<String>
        get() = _forgotPassword

    fun signInWithEmail(email: String, password: String, finish: (String) -> Unit) {
        val json = JSONObject()
        json.put("emailid", email)
        json.put("password", password)
        // The repository receives only the encrypted hex and its IV, never the raw email or
        // password.
        val cryptObject = CryptLib.getCryptObject(json)

        viewModelScope.launch {
            // Loading is switched on before collection starts and switched off after each
            // emission, whether it succeeded or failed.
            showLoading(true)
            repository.signInWithEmail(cryptObject.hex, cryptObject.iv)
                .collect {
                    when {
                        it.isSuccess -> {
                            val result = it.getOrNull()
                            // A null result still calls finish, because null.toString() yields the
                            // text "null".
                            finish.invoke(result?.id.toString())
                        }
                        it.isFailure -> {
                            val exception = it.exceptionOrNull()
                            // A failed Result with no exception attached is skipped, and only the
                            // loader is hidden.
                            exception?.let {
                                handleException(exception)
                            }
                        }
                    }
                    showLoading(false)
                }
        }
    }

    // Kotlin has no checked exceptions, so this declares for Java callers the JSON and cipher
    // exceptions that may escape while building or encrypting the payload.
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        JSONException::class
    )
    fun signInSocial(email: String, userId: String, name: String, pic: String, finish: (String) -> Unit) {
        val json = JSONObject()
        json.put("emailid", email)
        json.put("gmailid", userId)
        json.put("name", name)
        // The device OS is fixed to "Android", and the social account id travels under the gmailid
        // key.
        json.put("device_os", "Android")
        json.put("profile_pic", pic)
        val cryptObject = CryptLib.getCryptObject(json)

        viewModelScope.launch {
            showLoading(true)
            repository.signInSocial(cryptObject.hex, cryptObject.iv)
                .collect {
                    when {
                        it.isSuccess -> {
                            val result = it.getOrNull()
                            finish.invoke(result?.id.toString())
                        }
                        it.isFailure -> {
                            val exception = it.exceptionOrNull()
                            exception?.let {
                                handleException(exception)
                            }
                        }
                    }
                    showLoading(false)
                }

        }
    }

    fun signUpWithEmail(name: String, email: String, password: String, finish: (String) -> Unit) {
        val json = JSONObject()
        json.put("name", name)
        json.put("emailid", email)
        json.put("password", password)
        val cryptObject = CryptLib.getCryptObject(json)

        viewModelScope.launch {
            showLoading(true)
            repository.signUpWithEmail(cryptObject.hex, cryptObject.iv)
                .collect {
                    when {
                        it.isSuccess -> {
                            val result = it.getOrNull()
                            // Unlike sign-in, which passes only the id, this hands the whole
                            // result's string form to finish, so a null result gives "null".
                            finish.invoke(result.toString())
                        }
                        it.isFailure -> {
                            val exception = it.exceptionOrNull()
                            exception?.let {
                                handleException(exception)
                            }
                        }
                    }
                    showLoading(false)
                }
        }
    }


    // The email id goes to the repository as plain text without the CryptLib step, and a
    // successful reply is exposed through forgotPassword rather than a callback.
    fun forgotPassword(emailId: String) {
            viewModelScope.launch {
                showLoading(true)
                repository.forgotPassword(emailId)
                    .collect {
                        when {
                            it.isSuccess -> {
                                val info = it.getOrNull()
                                // A success carrying null sets the LiveData to null, and observers
                                // still receive that change.
                                _forgotPassword.value = info
                            }
                            it.isFailure -> {
                                val exception = it.exceptionOrNull()
                                exception?.let {
                                    handleException(exception)
                                }
                            }
                        }
                        showLoading(false)
                    }
        }
    }
}
