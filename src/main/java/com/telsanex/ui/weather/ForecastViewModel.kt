/*
 * Loads weather data for the screen: each fetch launches repository calls in viewModelScope and
 * publishes results through LiveData, while failures go to BaseViewModel's handleException. The
 * forecast and the weather-plus-AQI pair are independent, and only the current-weather fetch
 * toggles the loading indicator.
 */
package com.telsanex.ui.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.CurrentAQI
import com.telsanex.data.model.CurrentWeather
import com.telsanex.data.model.ForecastModel
import com.telsanex.data.repository.Repository
import com.telsanex.ui.home.TopStoriesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ForecastViewModel @Inject constructor(
    private val repository: Repository,
) : BaseViewModel(repository) {

    private val _forecastModel = MutableLiveData<ForecastModel>()
    val forecastModel: LiveData<ForecastModel>
        get() = _forecastModel

    /**
     * Reuses TopStoriesViewModel's WeatherWrapper so weather and AQI reach observers together as
     * one value.
     */
    private val _currentWeatherModel = MutableLiveData<TopStoriesViewModel.WeatherWrapper>()
    val currentWeatherModel: LiveData<TopStoriesViewModel.WeatherWrapper>
        get() = _currentWeatherModel

    fun fetchForecast(lat: Double, lon: Double) {
        viewModelScope.launch {
            val response = repository.fetchForecast(lat, lon)
            response.onSuccess {
                _forecastModel.value = it
            }.onFailure {
                handleException(it)
            }
        }
    }

    fun fetchCurrentWeather(lat: Double, lon: Double, cityModel: CityModel? = null) {
        viewModelScope.launch {
            showLoading(true)
            // The AQI request starts only after this one returns, so the two run in sequence.
            val weatherResponse = repository.fetchCurrentWeather(lat, lon)
            val aqiResponse = repository.fetchCurrentAQI(lat, lon)
            // Nothing is published unless both calls succeed. The weather call's error is
            // reported first; if just the AQI call failed, its error is reported instead.
            if (weatherResponse.isSuccess && aqiResponse.isSuccess) {
                var currentWeather = weatherResponse.getOrNull()
                // When a city was picked, its name and country overwrite the response's own values
                // in the returned object; with cityModel null the response is published unchanged.
                if (currentWeather != null && cityModel != null) {
                    currentWeather.name = cityModel.cityName
                    currentWeather.sys.country = cityModel.country
                }
                val currentAQI = aqiResponse.getOrNull()
                if (currentWeather != null && currentAQI != null) {
                    _currentWeatherModel.value =
                        TopStoriesViewModel.WeatherWrapper(currentWeather, currentAQI)
                }
            } else {
                handleException(weatherResponse.exceptionOrNull() ?: aqiResponse.exceptionOrNull())
            }
            // Runs after either branch, so the indicator turned on above is cleared whether data
            // was published or an error was handled.
            showLoading(false)
        }
    }

}
