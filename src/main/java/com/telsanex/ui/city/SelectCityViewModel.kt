/*
 * Loads the city list for a selection screen. fetchCities shows the loading indicator, collects
 * the repository's flow in viewModelScope, publishes each successful list through cityList and
 * passes any failure to handleException.
 */
package com.telsanex.ui.city

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.CityModel
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCityViewModel @Inject constructor(
    private val repository: Repository,
) : BaseViewModel(repository) {

    private val _cityList = MutableLiveData<List<CityModel>>()
    val cityList: LiveData<List<CityModel>> get() = _cityList


    fun fetchCities() {
        viewModelScope.launch {
            showLoading(true)
            repository.fetchCities().collect { result ->
                result.onSuccess { data ->
                    _cityList.value = data
                }.onFailure { e ->
                    handleException(e)
                }
                // This runs after every emitted result, whether it succeeded or failed. If the
                // flow emits nothing, the indicator stays on.
                showLoading(false)
            }
        }
    }
}
