/*
 * Loads premium plans, creates orders, fetches GST details and updates order status, each by
 * launching a coroutine in viewModelScope that collects a repository flow. Every method turns
 * loading on first and turns it off again once per emitted result. Each result is folded so that
 * success goes either to the planTypes LiveData or to the caller's callback, and failure goes to
 * handleException.
 */
package com.telsanex.ui.premium

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.GSTModel
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.repository.Repository
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PremiumViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {

    private val _planTypes = MutableLiveData<List<PremiumPlanModel.PlanType>>()
    /**
     * Read-only view of the plan list, so only this class can publish new values.
     */
    val planTypes: LiveData<List<PremiumPlanModel.PlanType>> get() = _planTypes

    fun fetchPremiumPlans(isOutsideIndia: Boolean) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchPremiumPlans(isOutsideIndia)
                .collect { it ->
                    it.fold({
                        // Setting value directly works because viewModelScope collects on the main
                        // thread.
                        _planTypes.value = it
                    }, {
                        handleException(it)
                    })
                    // Runs after either branch, so an empty flow would leave loading shown.
                    showLoading(false)
                }
        }
    }

    fun fetchOrderId(planId: Int, onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchOrderId(planId)
                .collect { it ->
                    showLoading(false)
                    it.fold({
                        onSuccess(it)
                    }, {
                        handleException(it)
                    })
                }
        }
    }

    fun fetchGST(planId: Int,orderId: String, onSuccess: (GSTModel) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchGST(planId,orderId)
                .collect { it ->
                    it.fold({
                        onSuccess(it)
                    }, {
                        handleException(it)
                    })
                    showLoading(false)
                }
        }
    }

    fun updateOrderStatus(
        orderId: String,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            showLoading(true)
            repository.updateOrderStatus(orderId)
                .collect { it ->
                    it.fold({
                        onSuccess()
                    }, {
                        handleException(it)
                    })
                    showLoading(false)
                }
        }
    }


}
