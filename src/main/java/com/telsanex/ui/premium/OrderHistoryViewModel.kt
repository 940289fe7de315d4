/*
 * Loads the order history page by page into LiveData, and fetches invoice PDF links on request.
 * Only one history load runs at a time through the stored Job: a fresh load cancels any running
 * one, and a next-page request is dropped while one is still running. Every repository result
 * switches the loading indicator off, and failures go to the base class's handleException.
 */
package com.telsanex.ui.premium

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.OrderHistory
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {
    private var job: Job? = null
    var page = 0

    private val _orderHistory = MutableLiveData<OrderHistory>()
    val orderHistory: LiveData<OrderHistory> = _orderHistory

    fun fetchOrderHistory(increment: Boolean = false) {
        if(increment && job?.isActive == true) return
        job?.cancel()
        job = viewModelScope.launch {
            // The page moves before the request. For example, after page 3 an increment asks for
            // page 4, while a plain call starts over at page 1.
            if(increment) page++ else page = 1
            if(page == 1) showLoading(true)
            repository.fetchOrderHistory(page).collect {
                it.onSuccess { history ->
                    if(page == 1) _orderHistory.value = history
                    else _orderHistory.value = _orderHistory.value?.let { value ->
                        // Append the next page to the already loaded orders
                        value.orderList.addAll(history.orderList)
                        value
                    }
                }
                it.onFailure {
                    // Undo the increment so the next increment retries the same page instead of
                    // skipping it.
                    if(page > 1) page--
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    fun fetchDownloadLink(order: OrderHistory.Order, onComplete: (String) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchInvoiceLink(order.orderId).collect {
                it.onSuccess { onComplete(it.pdfLink) }
                it.onFailure { handleException(it) }
                showLoading(false)
            }
        }
    }
}
