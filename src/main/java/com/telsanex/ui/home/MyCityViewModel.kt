/*
 * Builds a news list for the user's saved city. The city arrives from the repository as a flow
 * exposed as LiveData. refreshList resets paging and calls fetchWeatherAQIAndNews, which loads
 * weather and AQI, puts one weather cell at the top, then starts fetchNewsList for page 1. Later
 * incremental calls append further pages below. The job field lets a new fetch cancel the previous
 * one and drops load-more requests while one is still running. List updates assign _newsList.value
 * directly, so they rely on viewModelScope running on the main thread.
 */
package com.telsanex.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.CurrentAQI
import com.telsanex.data.model.CurrentWeather
import com.telsanex.data.model.NewsList
import com.telsanex.data.repository.Repository
import com.telsanex.ui.home.TopStoriesViewModel.CellType
import com.telsanex.ui.home.TopStoriesViewModel.TopStories
import com.telsanex.ui.home.TopStoriesViewModel.WeatherWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class MyCityViewModel @Inject constructor(
    private val repository: Repository
) : BaseViewModel(repository = repository) {
    private var job: Job? = null
    /**
     * One-based number of the last news page requested. It is rolled back when an incremental load
     * fails.
     */
    private var page = 1

    /**
     * distinctUntilChanged stops an identical city emission from notifying observers again.
     */
    val cityModel = repository.getMyCity().distinctUntilChanged().asLiveData(Dispatchers.Main)

    private val _newsList = MutableLiveData<List<TopStories<*>>>()
    val newsList: LiveData<List<TopStories<*>>>
        get() = _newsList

    fun refreshList() {
        // Does nothing until a city has been emitted. Clearing the list first lets the weather
        // cell land at index 0 of an empty list.
        cityModel.value?.run {
            page = 1
            job?.cancel()
            _newsList.value = listOf()
            fetchWeatherAQIAndNews(cityId = cityName, lat = latD, lon = lonD)
        }
    }

    fun fetchNewsList(cityId: String, increment: Boolean = false) {
        // While page 2 is still loading, a load-more call returns here, so no page is skipped. A
        // non-incremental call always cancels the running job and restarts at page 1.
        if (increment && job?.isActive == true) return
        job?.cancel()
        job = viewModelScope.launch {
            if (increment) {
                page++
            } else {
                page = 1
            }
            // The loading indicator is shown only for the first page. It is hidden after each
            // collected emission.
            if (page == 1) {
                showLoading(true)
            }
            repository.fetchCityNewsList(cityId.lowercase(), page).collect {
                it.onSuccess {
                    addNewsToList(it)
                }.onFailure {
                    // Undoes the increment so the next load-more retries the same page. For
                    // example, if page 3 fails, page drops back to 2 and the next increment
                    // requests 3 again.
                    if (increment) page--
                    handleException(it)
                }
                showLoading(false)
            }
        }
    }

    private fun addNewsToList(newsList: List<NewsList>) {
        val newCellList = newsList.map {
            // apply changes the incoming NewsList objects themselves and overwrites categoryName
            // with a fixed string.
            TopStories(CellType.NEWS, it.apply { categoryName = "Navodayatimes.in" })
        }
        // Appends new cells to a non-empty list; for example, weather plus 10 news cells with 10
        // new ones gives 21. An empty or unset list is replaced.
        _newsList.value?.run {
            if (isNotEmpty()) {
                _newsList.value = this + newCellList
                return
            }
        }
        _newsList.value = newCellList
    }

    fun saveMyCity(cityModel: CityModel) {
        viewModelScope.launch { repository.saveMyCity(cityModel) }
    }
  fun fetchWeatherAQIAndNews(
      cityId: String, lat: Double, lon: Double
  ) {
    viewModelScope.launch {
      showLoading(true)
      // The weather and AQI requests run one after the other, not in parallel.
      val weather = repository.fetchCurrentWeather(lat, lon)
      val aqi = repository.fetchCurrentAQI(lat, lon)
      // The weather cell is added only if both calls succeed. Otherwise the first failure is
      // reported, with weather preferred, and news is fetched in either case.
      if (weather.isSuccess && aqi.isSuccess) {
        weather.getOrNull()?.let { weather ->
          aqi.getOrNull()?.let { aqi ->
            addWeatherWidgetList(weather = weather, aqi = aqi)
          }
        }
      } else {
        handleException(weather.exceptionOrNull() ?: aqi.exceptionOrNull())
      }
      fetchNewsList(cityId = cityId)
    }
  }

  private fun addWeatherWidgetList(weather: CurrentWeather, aqi: CurrentAQI) {
    // Inserting at 0 keeps the weather cell above any news cells already present.
    val updatedNewsList = _newsList.value?.toMutableList() ?: mutableListOf()
    updatedNewsList.add(
      0, TopStories(
        cellType = CellType.WEATHER, data = WeatherWrapper(
          weather = weather, aqi = aqi, showLocation = false
        )
      )
    )
    _newsList.value = updatedNewsList
  }

    /**
     * Clears cells only. It neither resets page nor cancels the running job.
     */
    fun clearList() {
        _newsList.value = listOf()
    }
}
