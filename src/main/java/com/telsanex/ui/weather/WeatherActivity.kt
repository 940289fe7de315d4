/*
 * Shows weather for one place: current conditions and air quality in the header, then a list of
 * the forecast days after the first. The launching intent supplies either a Location or a
 * CityModel, and fetchWeather asks ForecastViewModel for both the forecast and the current
 * weather. The view model's LiveData streams then drive setForecastData and setCurrentWeather.
 * Picking a city in SelectCityActivity runs the same fetch path. An interstitial ad is loaded at
 * start and shown after a configured delay, but only while the screen is resumed.
 */
package com.telsanex.ui.weather

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.ApiState
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.capitalFirst
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onClick
import com.telsanex.base.roundOneDecimal
import com.telsanex.data.model.AQITypes
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.CurrentAQI
import com.telsanex.data.model.CurrentWeather
import com.telsanex.data.model.ForecastModel
import com.telsanex.databinding.ActivityWeatherBinding
import com.telsanex.databinding.ItemWeatherListBinding
import com.telsanex.ui.city.SelectCityActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.WeatherUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivityX::class)
class WeatherActivity : Hilt_WeatherActivity<ActivityWeatherBinding>(R.layout.activity_weather) {

   private val viewModel: ForecastViewModel by viewModels()
   /**
    * Read lazily from the launch intent. When present, it takes precedence over cityModel in
    * initComponents.
    */
   private val currentLocation: Location? by lazy {
      intent.getParcelExtra("currentLocation", Location::class.java)
   }
   private val cityModel: CityModel? by lazy {
      intent.getParcelExtra("cityModel", CityModel::class.java)
   }
   /**
    * Registered as a field initializer because the result launcher must exist before the activity
    * starts. The picked city is refetched only when the result is RESULT_OK and the result intent
    * carries a "cityModel" extra; otherwise nothing changes.
    */
   private val cityPicker =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         if (it.resultCode == RESULT_OK) {
            it.data?.let { data -> data.getParcelExtra("cityModel", CityModel::class.java) }?.let {
               fetchWeather(it.latD, it.lonD, it)
            }
         }
      }

   override fun initComponents(savedInstanceState: Bundle?) {
      binding.imageNavBack.setOnClickListener {
         finish()
      }

      // The city picker button is hidden for the NT flavor, so there the screen stays on the place
      // it was opened with.
      binding.imageLocation.isVisible = PkApp.flavor != PkApp.Flavors.NT
      binding.imageLocation.setOnClickListener {
         cityPicker.launch(
            Intent(this, SelectCityActivity::class.java),
            ActivityOptionsCompat.makeSceneTransitionAnimation(this)
         )
      }

      viewModel.apiState.observe(this) {
         if (it is ApiState.Error) {
            handleError(it)
         } else if (it is ApiState.Loading) {
            // loading state needs no handling here
         }
      }

      // A Location wins over a CityModel. If the intent has neither, nothing is fetched and the
      // views keep their layout defaults.
      currentLocation?.let {
         fetchWeather(it.latitude, it.longitude)
      } ?: cityModel?.let {
         fetchWeather(it.latD, it.lonD, it)
      }

      // LiveData hands a new observer its latest value once the activity is started, so
      // registering after fetchWeather does not miss a result.
      viewModel.forecastModel.observe(this) {
         setForecastData(it)
      }

      viewModel.currentWeatherModel.observe(this) {
         setCurrentWeather(it.weather, it.aqi)
      }

      loadInterstitialAd()
   }

   /**
    * Both requests use the same coordinates. Only the current-weather request receives the
    * CityModel, which is null when coordinates come from a Location.
    */
   private fun fetchWeather(lat: Double, lon: Double, cityModel: CityModel? = null) {
      viewModel.fetchForecast(lat, lon)
      viewModel.fetchCurrentWeather(lat, lon, cityModel)
   }

   /**
    * The list must hold more than selectedPosition entries. At position 0 the header is left to
    * setCurrentWeather, and only the detail texts and the list come from the forecast.
    */
   private fun setForecastData(data: ForecastModel, selectedPosition: Int = 0) {
      data.list[selectedPosition].also {
         if (selectedPosition != 0) {
            binding.textTitle.text = data.city.name
            binding.textTemp.text = "${it.temp.day.roundOneDecimal()}${'\u00B0'}"
            binding.textWeatherDesc.text = it.weather.first().description.capitalFirst()
            binding.imageWeather.setImageResource(WeatherUtils.getIcon(it.weather.first().icon))
            binding.textSubTitle.text =
               "${data.city.name}, ${data.city.country}\n${getDate(it.dt, "EEEE, dd MMMM")}"
         }
         // A fresh adapter is attached on every call. It shows every entry after the first, so 7
         // forecast entries give 6 rows.
         binding.listWeather.adapter = ForecastListAdapter {

         }.also { adapter ->
            adapter.submitList(data.list.drop(1))
         }
         // pop is a fraction, so 0.35 becomes 35%.
         binding.textLeft.text =
            "Precipitation: ${(it.pop * 100).roundToInt()}%\nHumidity: ${it.humidity}%\nCloudiness: ${it.clouds}%"
         // Multiplying by 3.6 turns metres per second into km/h, so 5 becomes 18.0.
         binding.textRight.text =
            "Wind: ${(it.speed * 3.6).roundOneDecimal()} Km/hr\n" +
                  "Sunrise: ${getDate(it.sunrise, "hh:mm a")}\nSunset: ${
                     getDate(
                        it.sunset,
                        "hh:mm a"
                     )
                  }"
      }
   }

   private fun setCurrentWeather(currentWeather: CurrentWeather, currentAQI: CurrentAQI) {
      binding.textTitle.text = currentWeather.name
      binding.textTemp.text = "${currentWeather.main.temp.roundOneDecimal()}${'\u00B0'}"
      binding.textWeatherDesc.text = currentWeather.weather.first().description.capitalFirst()
      binding.imageWeather.setImageResource(WeatherUtils.getIcon(currentWeather.weather.first().icon))
      binding.textSubTitle.text =
         "${currentWeather.name}, ${currentWeather.sys.country}\n${
            getDate(
               currentWeather.dt,
               "EEEE, dd MMMM"
            )
         }"
      // The first AQI entry is used. An empty list passes null to getType.
      val aqi = AQITypes.getType(currentAQI.list.firstOrNull()?.main?.aqi)
      binding.textAqi.text = "Air Quality: ${aqi.textValue}"
   }


   /**
    * date is Unix seconds, so it is multiplied by 1000 for milliseconds. Converting to Long first
    * keeps a value such as 1,700,000,000 from overflowing Int. Locale.ENGLISH fixes the day and
    * month names, while the time zone is the device default.
    */
   private fun getDate(date: Int, format: String): String {
      return SimpleDateFormat(format, Locale.ENGLISH).format(Date(date.toLong() * 1000))
   }

   /**
    * Rows keep their identity by timestamp, so a refreshed entry for the same dt is redrawn in
    * place rather than treated as a new row.
    */
   private inner class DiffCallback : DiffUtil.ItemCallback<ForecastModel.ForecastList>() {
      override fun areItemsTheSame(
         oldItem: ForecastModel.ForecastList,
         newItem: ForecastModel.ForecastList
      ): Boolean {
         return oldItem.dt == newItem.dt
      }

      override fun areContentsTheSame(
         oldItem: ForecastModel.ForecastList,
         newItem: ForecastModel.ForecastList
      ): Boolean {
         return oldItem == newItem
      }
   }

   /**
    * Inner so it can reach the activity's getDate and DiffCallback.
    */
   inner class ForecastListAdapter(val click: (ForecastModel.ForecastList) -> Unit) :
      ListAdapter<ForecastModel.ForecastList, ForecastListAdapter.MyVH>(DiffCallback()) {

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
         return MyVH(
            ItemWeatherListBinding.inflate(
               LayoutInflater.from(parent.context),
               parent,
               false
            )
         )
      }

      override fun onBindViewHolder(holder: MyVH, position: Int) {
         currentList[position].also {
            holder.binding.imageWeather.setImageResource(WeatherUtils.getIcon(it.weather.first().icon))
            holder.binding.textTitle.text = getDate(it.dt, "EEE")
            holder.binding.textSubTitle.text =
               "${it.temp.min.roundOneDecimal()}${'\u00B0'}/${it.temp.max.roundOneDecimal()}${'\u00B0'}"

            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            holder.binding.root.onClick { _ ->
               click(it)
            }
         }
      }

      override fun getItemCount(): Int {
         return currentList.size
      }

      inner class MyVH(val binding: ItemWeatherListBinding) : RecyclerView.ViewHolder(binding.root)
   }

   /**
    * Both the back arrow and any other finish path get the fade transition.
    */
   override fun finish() {
      super.finish()
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
   }

   /**
    * The ad callback may deliver null, in which case nothing is shown.
    */
   private fun loadInterstitialAd() {
      AdUtils.loadInterstitialAd(this, PkApp.configModel.weather_interstitial_ad) { intAd ->
         lifecycleScope.launch {
            // The coroutine is cancelled when the activity is destroyed, so a late ad is never
            // shown on a dead screen.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
               // The configured delay is taken as milliseconds.
               delay(PkApp.configModel.weather_interstitial_ad.delay.toLong())
               // Suspends until the activity is RESUMED, so an ad whose delay ends while another
               // screen is on top waits until the user returns.
               lifecycle.withResumed {
                  intAd?.show(this@WeatherActivity)
               }
            }
         }
      }
   }
}
