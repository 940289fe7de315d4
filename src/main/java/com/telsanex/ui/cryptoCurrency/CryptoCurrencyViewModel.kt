/*
 * Loads crypto and currency rate lists from the repository and publishes them through read-only
 * LiveData for the UI to observe. Each fetch method launches a coroutine in the view model scope
 * and turns the loading indicator on. It then collects the repository flow and, for every emitted
 * result, either stores the rates or hands the error to the base class. The loading indicator is
 * switched off after each emission.
 */
package com.telsanex.ui.cryptoCurrency

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.CryptoModel
import com.telsanex.data.model.CurrencyModel
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CryptoCurrencyViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel(repository) {


    private val _cryptoList = MutableLiveData<List<CryptoModel.Rate>>()
    val cryptoList: LiveData<List<CryptoModel.Rate>> get() = _cryptoList
    private val _currencyList = MutableLiveData<List<CurrencyModel.Rate>>()
    val currencyList: LiveData<List<CurrencyModel.Rate>> get() = _currencyList

    /**
     * The caller triggers this; results arrive asynchronously on cryptoList, and a later call
     * launches a second independent collection.
     */
    fun fetchCrypto() {
        viewModelScope.launch {
            showLoading(true)
            // The flow may emit more than once, and each emission replaces the whole list rather
            // than appending to it.
            repository.fetchCrypto(1).collect {
                it.fold(
                    { trendingShorts ->
                        _cryptoList.value = trendingShorts.rates
                    },
                    { error ->
                        handleException(error)
                    },
                )
                // Runs after both the success and the error branch, so the indicator is also
                // cleared when the repository reports a failure.
                showLoading(false)
            }
        }
    }
     /**
      * Same pattern as fetchCrypto, but it targets currencyList and the repository's currency
      * flow.
      */
     fun fetchCurrency() {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchCurrency(1).collect {
                it.fold(
                    { trendingShorts ->
                        _currencyList.value = trendingShorts.rates
                    },
                    { error ->
                        handleException(error)
                    },
                )
                showLoading(false)
            }
        }
    }
}
