/*
 * Runs payment repository calls in viewModelScope, shows a loading indicator around each one, and
 * passes each result either to a success callback supplied by the caller or to handleException
 * from BaseViewModel. The RSA key fetch collects a flow, while the PayPal token, order and capture
 * calls each await a single result. No order of calls is enforced here.
 */
package com.telsanex.ui.payment

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.PayPalCaptureOrderBody
import com.telsanex.data.model.PayPalCreateOrderBody
import com.telsanex.data.model.PayPalOrderId
import com.telsanex.data.model.PayPalToken
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val repository: Repository
) : BaseViewModel(repository) {

    fun fetchRSAKey(orderId:String,planDuration:Int,planId:Int,onSuccess: (message: String) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchRSAKey(orderId,planDuration,planId).collect {

                // Loading is cleared on every emission before folding, so the indicator hides
                // after the first result even if more follow.
                showLoading(false)
                it.fold(onSuccess, ::handleException)
            }
        }
    }

    fun refreshCurrentUserProfile(){
        viewModelScope.launch {
            // The result is ignored and no loading is shown.
            repository.fetchUserProfile()
        }
    }
    fun fetchPayPalToken(onTokenSuccess: (payPal: PayPalToken) -> Unit) {
        viewModelScope.launch {
            showLoading(true)

            val result=repository.fetchPayPalToken()
            // The callback or error handler runs before loading is cleared, so the indicator stays
            // visible while it runs.
            result.fold(onTokenSuccess, ::handleException)
            showLoading(false)
        }
    }

    fun fetchPayPalOrderId(payPalCreateOrderBody: PayPalCreateOrderBody,onOrderSuccess: (payPal: PayPalOrderId) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            val result=repository.fetchPayPalOrderId(payPalCreateOrderBody)
            result.fold(onOrderSuccess, ::handleException)
            showLoading(false)
        }
    }

    fun capturePayPalPayment(
        payPalCaptureOrderBody: PayPalCaptureOrderBody,
        onOrderSuccess: (payPal: JsonElement) -> Unit
    ) {
        viewModelScope.launch {
            showLoading(true)
            val result=repository.capturePayPalPayment(payPalCaptureOrderBody)
            result.fold(onOrderSuccess, ::handleException)
            showLoading(false)
        }
    }

}
