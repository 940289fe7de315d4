/*
 * Shows the home feed in a RecyclerView fed by TopStoriesViewModel, and opens a different screen
 * for each tapped cell depending on its CellType. It also runs a location flow.
 * checkLocationPermissions reads the last known location, reverse-geocodes it and asks the view
 * model for local picks and weather. If no location is known yet, createLocationRequest checks the
 * device settings (showing the resolution dialog if needed) and then requestLocationUpdates. The
 * one-shot locationCallback calls checkLocationPermissions again. State is shared through PkApp
 * fields (currentLocation, currentCountryCode, askLocationOnce) and through the static lists in
 * NavigationDataPasser.
 */
package com.telsanex.ui.home

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.os.Looper
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.BaseActivity
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.getCityName
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.base.showSnackBar
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.TopStatus
import com.telsanex.databinding.FragmentTopStoriesBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.cryptoCurrency.CryptoCurrencyListActivity
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.TopStoriesViewModel.CellType
import com.telsanex.ui.home.TopStoriesViewModel.ReelModelWrapper
import com.telsanex.ui.home.TopStoriesViewModel.TvListRespWrapper
import com.telsanex.ui.home.editCategories.EditHomeCatActivity
import com.telsanex.ui.story.StoriesPagerActivity
import com.telsanex.ui.tv.TvVideoActivity
import com.telsanex.ui.weather.WeatherActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.NavigationDataPasser
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class TopStoriesFragment :
    Hilt_TopStoriesFragment<FragmentTopStoriesBinding>(R.layout.fragment_top_stories) {

    val viewModel: TopStoriesViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so lastReelPosition written here
     * stays on the MainViewModel instance the activity holds.
     */
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Used both to check the location settings and to request updates: balanced power accuracy,
     * 10000 ms interval, and no waiting for an accurate fix before the first result is delivered.
     */
    private val locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        10000
    ).setWaitForAccurateLocation(false).build()
    /**
     * Assigned in initComponents, which is why onDestroy checks isInitialized before using it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Handles one result only: it unregisters itself on the first result, then re-runs
     * checkLocationPermissions so lastLocation is read again.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            fusedLocationClient.removeLocationUpdates(this)
            checkLocationPermissions()
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment starts. A grant re-enters the permission check; a denial only shows a
     * snackbar.
     */
    private val requestLocationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            checkLocationPermissions()
        } else {
            binding.root.showSnackBar("Permission denied for Location. To turn it ON, please visit Settings")
        }
    }

    /**
     * Receives the result of the location-settings resolution dialog. Only RESULT_OK goes on to
     * request updates, so a cancelled dialog ends the location flow.
     */
    private val resolutionForLocationResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                requestLocationUpdates()
            }
        }

    override fun initComponents() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        viewModel.apiState.observe(this@TopStoriesFragment) {
            binding.run {
                // setApiState gets the views to toggle and a retry lambda that refreshes the list.
                it.setApiState(
                    progressBar,
                    swipeRefresh,
                    bottomProgressBar,
                    lottieFrame
                ) { viewModel.refreshList() }
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The banner ad list is reset before refreshing, so the reloaded feed starts with
            // fresh banner ads.
            AdUtils.resetBannerListAd()
            viewModel.refreshList()
        }

        // The first lambda handles cell taps. Its position argument is an index into the tapped
        // cell's nested list (reels, statuses, videos), and it is not used for plain news cells.
        // The second lambda forwards list updates to the view model.
        val adapter = TopStoriesListAdapter(
            { item, position ->
                if (item.cellType.isNews() && item.data is NewsList) {
                    AnalyticsHelper.logArticleClick(
                        AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                        item.data as NewsList
                    )
                    openDetailActivity(item.data)
                } else if (item.cellType == CellType.REELS) {
                    AnalyticsHelper.logReelClickSwipe(
                        AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                        (item.data as ReelModelWrapper).list[position],
                    )

                    // Stored on the shared view model before openReels, so the chosen reel index
                    // is available outside this fragment.
                    activityViewModel.lastReelPosition = position

                    // Assumes the host is MainActivity; any other host makes this cast throw
                    // ClassCastException.
                    val mainActivity = activity as MainActivity
                    mainActivity.openReels()
                } else if (item.cellType == CellType.CAT_TITLE) {
                    startActivity(Intent(activity, EditHomeCatActivity::class.java))
                } else if (item.cellType == CellType.WEATHER) {
                    // The weather screen opens only after checkLocationPermissions has stored a
                    // location; until then the tap does nothing.
                    PkApp.currentLocation?.let {
                        val intent = Intent(requireActivity(), WeatherActivity::class.java)
                        intent.putExtra("currentLocation", it)
                        startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(requireActivity())
                                .toBundle()
                        )
                    }
                } else if (item.cellType == CellType.STATUSES && item.data is TopStatus) {

                    val status = item.data.status[position]

                    AnalyticsHelper.logStoryClick(
                        AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                        status.catNameEnglish,
                        status.allStories.first()
                    )

                    // The whole status list goes through the static holder, and only the start
                    // index goes through the intent.
                    NavigationDataPasser.statusList = item.data.status
                    val intent = Intent(requireActivity(), StoriesPagerActivity::class.java)
                    intent.putExtra("position", position)
                    startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(
                            requireContext(),
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_top
                        ).toBundle()
                    )
                } else if (item.cellType == CellType.LATEST_PHOTOS) {
                    // A nullable cast, so a cell with null data is ignored instead of throwing.
                    val photos = item.data as PhotosListResp?
                    if (photos != null) {
                        AnalyticsHelper.logPhotoClick(AnalyticsHelper.ScreenNames.ARTICLE_LIST, photos)
                        openImagePager(photos)
                    }
                } else if (item.cellType == CellType.TOP_VIDEOS) {
                    val tvRespWrapper = item.data as TvListRespWrapper?
                    if (tvRespWrapper != null) {
                        AnalyticsHelper.logVideoClick(
                            AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                            tvRespWrapper.list[position]
                        )
                        val intent = Intent(requireActivity(), TvVideoActivity::class.java)
                        intent.putExtra("tvListResp", tvRespWrapper.list[position])
                        startActivity(
                            intent,
                            ActivityOptions.makeCustomAnimation(
                                requireContext(),
                                R.anim.slide_in_bottom,
                                R.anim.slide_out_top
                            ).toBundle()
                        )
                    }

                } else if (item.cellType == CellType.CRYPTO || item.cellType == CellType.SHARE_MKT) {
                    // CRYPTO and SHARE_MKT both open the list with type "crypto".
                    val intent = Intent(requireActivity(), CryptoCurrencyListActivity::class.java)
                    intent.putExtra("type", "crypto")
                    startActivity(intent)
                } else if (item.cellType == CellType.CURRENCY) {
                    val intent = Intent(requireActivity(), CryptoCurrencyListActivity::class.java)
                    intent.putExtra("type", "currency")
                    startActivity(intent)
                }
            },
            {
                viewModel.updateList(it)
            }
        )
        binding.listNews.adapter = adapter

        // Runs when onFullScroll fires with minCount 15: the bottom spinner is shown and
        // fetchNewsList is called with true.
        binding.listNews.onFullScroll({
            binding.bottomProgressBar.visibility = View.VISIBLE
            viewModel.fetchNewsList(true)
        }, minCount = 15)

        viewModel.topStoriesList.observe(this@TopStoriesFragment) {
            // Feed updates replace the whole adapter list; catNewsList is pushed separately
            // through updateCatNewsList.
            adapter.submitList(it)
        }

        viewModel.catNewsList.observe(this@TopStoriesFragment) {
            adapter.updateCatNewsList(it)
        }

        // Lets the view model start the location flow itself.
        viewModel.onPermissionRequired = {
            checkLocationPermissions()
        }
    }

    /**
     * Builds the pager list from news cells only and finds the tapped item by newsId. For example,
     * with cells [WEATHER, news A, REELS, news B], tapping B gives filtered [A, B] and index 1. If
     * the id is not found, only newsId is passed and the static list is left untouched. The !!
     * relies on topStoriesList holding the list that produced the tap.
     */
    private fun openDetailActivity(item: NewsList) {
        val topStoriesList = viewModel.topStoriesList.value!!
        val filteredList = topStoriesList.filter { it.cellType.isNews() }.map {
            it.data as NewsList
        }
        val index = filteredList.indexOfFirst { it.newsId == item.newsId }
        val intent = Intent(requireContext(), NewsDetailPagerActivity::class.java)
        if (index == -1) {
            intent.putExtra("newsId", item.newsId)
        } else {
            NavigationDataPasser.newsList = filteredList
            intent.putExtra("position", index)
        }

        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_right,
                R.anim.slide_out_left
            ).toBundle()
        )

    }

    /**
     * Guards on activity and isAdded because this is re-entered from async callbacks (permission
     * result, location callback). Any exception, including one from launching the request while
     * detached, is swallowed.
     */
    private fun checkLocationPermissions() {
        try {
            if (activity != null && isAdded && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->

                    if (location != null && (activity as BaseActivity?) != null) {

                        PkApp.currentLocation = location
                        val latitude = location.latitude
                        val longitude = location.longitude

                        // A null locality skips the picks fetch but still fetches weather and AQI,
                        // passing the null locality on. The country code is stored in uppercase.
                        fun callback(address: Address) {
                            address.locality?.let {
                                viewModel.fetchPicks4uList(it)
                            }
                            address.countryCode?.let {
                                PkApp.currentCountryCode = it.uppercase()
                            }
                            viewModel.fetchCurrentWeatherAQI(
                                latitude,
                                longitude,
                                address.locality
                            )
                        }

                        // Reverse-geocodes the coordinates and delivers the address to the local
                        // callback.
                        getCityName(latitude, longitude, activity as BaseActivity) { address ->
                            callback(address)
                        }
                    } else if (PkApp.askLocationOnce) {
                        // The flag is cleared before prompting, so the settings request starts
                        // only while askLocationOnce is true; none of the code here sets it back
                        // to true.
                        PkApp.askLocationOnce = false
                        createLocationRequest()
                    }
                }
            } else {
                // Also reached when the fragment is detached, because the combined condition is
                // false then too.
                requestLocationPermission.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checks that the device location settings satisfy locationRequest. On success it goes
     * straight to updates; a resolvable failure launches the system dialog, whose result
     * resolutionForLocationResult handles. Other failures end the flow silently.
     */
    private fun createLocationRequest() {
        if (activity != null && isAdded) {
            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                requestLocationUpdates()
            }
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(exception.resolution)
                                .build()
                        resolutionForLocationResult.launch(intentSenderRequest)
                    } catch (sendEx: Exception) {
                        // Ignore the error.
                    }
                }
            }
        }
    }

    private fun requestLocationUpdates() {
        try {
            // The permission is re-checked because this is also reached from the dialog result.
            // Updates are delivered on the main looper, so locationCallback runs on the main
            // thread.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty lottieFrame, one of the views setApiState manages, triggers a refresh when
        // the fragment resumes.
        if (binding.lottieFrame.childCount > 0) {
            viewModel.refreshList()
        }
    }

    override fun onDestroy() {
        // Removes any pending update callback. The guard covers the case where the fragment is
        // destroyed before initComponents ran.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroy()
    }

}
