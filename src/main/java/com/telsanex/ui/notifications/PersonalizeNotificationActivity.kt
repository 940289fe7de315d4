/*
 * Lets the user choose a city and notification categories, then saves both through MainViewModel
 * and updates FCM topic subscriptions when Done is tapped. The city is taken from the view model's
 * stored name if there is one, otherwise from the device's last known coarse location turned into
 * a locality, and can be changed through SelectCityActivity via cityPicker. The first entry of
 * notificationCatList is shown only as a label, and the rest go to PersonalizeAdapter. Its
 * switches set isSelected on those shared MenuPk objects and subscribe or unsubscribe the category
 * topic at once, and Done later reads the same flags back.
 */
package com.telsanex.ui.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.telsanex.FCM
import com.telsanex.PkApp
import com.telsanex.PkApp.Flavors
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.getCityName
import com.telsanex.base.getParcelExtra
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.ActivityPersonalizeNotificationBinding
import com.telsanex.databinding.ItemNotificationCategoryToggleBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.city.SelectCityActivity
import com.telsanex.utils.AnalyticsHelper.ClickType
import com.telsanex.utils.AnalyticsHelper.ScreenNames
import com.telsanex.utils.AnalyticsHelper.logClick
import com.telsanex.utils.AnalyticsHelper.logScreen
import com.telsanex.utils.AnalyticsHelper.setPreviousScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class PersonalizeNotificationActivity :
    Hilt_PersonalizeNotificationActivity<ActivityPersonalizeNotificationBinding>(R.layout.activity_personalize_notification) {

    private val viewModel : MainViewModel by viewModels()
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A picked city only changes the label; the view model is
     * updated later, by Done.
     */
    private val cityPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val city = result.data?.getParcelExtra("cityModel", CityModel::class.java)
            if(city != null) {
                logClick(ScreenNames.PERSONALIZE_NOTIFICATION, city.cityName, ClickType.CityClick)
                binding.textCityName.text = city.cityName
            }
        }
    }
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var adapter: PersonalizeAdapter? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = Unit

    override fun initComponents(savedInstanceState: Bundle?) {
        logScreen(ScreenNames.PERSONALIZE_NOTIFICATION)
        // The observer removes itself on the first emission, so only the initial value is used. A
        // null name starts the location lookup instead of filling the label.
        viewModel.cityName.observe(this) { cityName ->
            viewModel.cityName.removeObservers(this)
            when(cityName) {
                null -> {
                    checkLocationPermissions()
                }
                else -> {
                    binding.textCityName.text = cityName
                }
            }
        }

        // Example: categories [A, B, C] show A as the default label, and the adapter gets [B, C].
        // An empty list sets the label to null and keeps the previous adapter.
        viewModel.notificationCatList.observe(this) { list ->
            binding.textDefaultCat.text = list.firstOrNull()?.category
            if (list.isNotEmpty()) {
                adapter = PersonalizeAdapter(list.drop(1))
                binding.listNotificationCategories.adapter = adapter
            }
        }

        binding.buttonDone.setOnClickListener {
            // adapter stays null if no non-empty category list has arrived, and then the category
            // save is skipped.
            adapter?.run {
                logClick(ScreenNames.PERSONALIZE_NOTIFICATION, list.filter { it.isSelected }.map { it.englishCatName }.joinToString("|"), ClickType.NotificationDoneClick)
                viewModel.updateNotificationsCatIdsList(
                    list.filter { it.isSelected }.map { it.categoryId.toString() }
                )
            }

            // Read before updateCityName so the previous city's topic is called with false, the
            // same flag a switched-off category passes. Then the new label text is subscribed. If
            // the city is unchanged, both calls use the same topic in that order.
            val oldCity = viewModel.cityName.value
            if(oldCity != null) {

                FCM.subscribeToTopic(oldCity, false)
            }
            viewModel.updateCityName(binding.textCityName.text.toString())
            FCM.subscribeToTopic(binding.textCityName.text.toString())
            finish()
        }

        // In the NT flavor the location row is hidden and selectCity does nothing. The city then
        // comes only from the stored name or the device location.
        binding.viewLocation.visibility = if(PkApp.flavor != Flavors.NT) View.VISIBLE else View.GONE
        binding.textCityName.setOnClickListener {
            selectCity()
        }

        binding.viewLocation.setOnClickListener {
            selectCity()
        }
    }

    private fun selectCity() {
        if(PkApp.flavor != Flavors.NT ) {
            cityPicker.launch(Intent(this, SelectCityActivity::class.java), ActivityOptionsCompat.makeSceneTransitionAnimation(this))
        }
    }

    @SuppressLint("MissingPermission")
    private fun checkLocationPermissions() {
        // Created on the first call and reused when the lookup runs again after a permission
        // grant.
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }
        if (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are granted, get the user's current location
            fusedLocationClient?.lastLocation
                ?.addOnSuccessListener { location : Location? ->
                    if (location != null) {
                        val lat = location.latitude
                        val long = location.longitude
                        getCityName(lat, long, this) { address ->
                            binding.textCityName.text = address.locality
                        }
                    }
                }
        } else {
            // Location permissions are not granted, request them
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                101
            )
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // Any granted entry retries the lookup. A denial leaves the label as it is and does
            // not ask again.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                checkLocationPermissions()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        setPreviousScreen(ScreenNames.PERSONALIZE_NOTIFICATION)
    }

    /**
     * Holds the same MenuPk objects as the view model's list, because drop copies references, so
     * toggles change the objects that Done reads.
     */
    class PersonalizeAdapter(var list: List<MenuPk>) : RecyclerView.Adapter<PersonalizeAdapter.MyVH>() {

        inner class MyVH(val binding: ItemNotificationCategoryToggleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
            return MyVH(
                ItemNotificationCategoryToggleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            val model = list[position]
            holder.binding.run {
                textCatName.text = model.category
                switchCategory.isChecked = model.isSelected
                // Only the last row hides its divider. INVISIBLE still keeps its space in the
                // layout.
                divider1.visibility = if(position != list.lastIndex) View.VISIBLE else View.INVISIBLE
                // Setting the listener here replaces the one left on a recycled holder. The
                // isPressed check ignores the programmatic isChecked change that the previous
                // listener could receive during rebinding.
                switchCategory.setOnCheckedChangeListener { button, isChecked ->
                    if(button.isPressed) {
                        model.isSelected = isChecked
                        FCM.subscribeToTopic(model.categoryId.toString(), isChecked)
                    }
                }
            }

        }

        override fun getItemCount() = list.size
    }
}
