/*
 * Shows news for the user's chosen city, or a sign-in or choose-city prompt when no user is logged
 * in or no city is set. Login state drives the screen: each change re-attaches the city observer,
 * which either loads weather, air quality and news for the city or shows the prompt. A city picked
 * in SelectCityActivity is saved through the view model. Tapping a cell opens the article pager or
 * the weather screen, and scrolling to the end loads more news using the city id stored by
 * fetchCityData.
 */
package com.telsanex.ui.home

import com.telsanex.base.BaseFragmentX
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.telsanex.R
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onFullScroll
import com.telsanex.base.setApiState
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.FragmentMyCityBinding
import com.telsanex.ui.city.SelectCityActivity
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.weather.WeatherActivity
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class MyCityFragment : Hilt_MyCityFragment<FragmentMyCityBinding>(R.layout.fragment_my_city) {
    /**
     * City name with spaces turned into dashes, set by fetchCityData. It stays empty until a city
     * is shown, and the paging call in onFullScroll reuses it.
     */
    private var preDefinedCityId: String = ""

    private val viewModel: MyCityViewModel by viewModels()

    /**
     * A cancelled pick, or a result without a "cityModel" extra, changes nothing. A valid pick is
     * logged as a city click and then saved.
     */
    private val cityPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val cityModel: CityModel? = it.data?.getParcelExtra("cityModel", CityModel::class.java)
            if (cityModel != null) {
                AnalyticsHelper.logClick(
                    AnalyticsHelper.ScreenNames.ARTICLE_LIST,
                    cityModel.cityName,
                    AnalyticsHelper.ClickType.CityClick
                )
                viewModel.saveMyCity(cityModel)
            }
        }
    }

    override fun initComponents() {
        viewModel.loggedInUser.distinctUntilChanged().observe(this) {
            binding.buttonSignIn.text =
                if (it == null) getString(R.string.sign_in) else getString(R.string.choose_your_city)
            binding.labelMessage.text =
                if (it == null) getString(R.string.my_city_message_pre_login) else getString(R.string.my_city_message_post_login)
            // Drops the previous city observer before adding a new one, so each login change
            // leaves a single observer attached instead of stacking them.
            viewModel.cityModel.removeObservers(this)
            // A city counts only while a user is logged in, so a stored city after logout still
            // shows the prompt. clearList runs after either branch.
            viewModel.cityModel.observe(this) { cm ->
                if (cm != null && viewModel.loggedInUser.value != null) fetchCityData(cm)
                else showNoCityView()
                viewModel.clearList()
            }
        }


        binding.buttonSignIn.setOnClickListener {
            // The same button opens login when logged out and the city picker when logged in,
            // matching the text set above.
            if (viewModel.loggedInUser.value == null) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            } else
                openCitySelector()
        }
        binding.textCity.setOnClickListener { openCitySelector() }
        viewModel.apiState.observe(this) {
            // Hands both progress bars and the animation frame to setApiState, with refreshList as
            // the retry action.
            it!!.setApiState(binding.progressBar, null, binding.bottomProgressBar, binding.lottieFrame) { viewModel.refreshList() }
        }

        // Only NEWS cells holding a NewsList open the pager. WEATHER cells open WeatherActivity
        // with the current city, and do nothing if no city is set. The second callback is left
        // empty.
        val newsListAdapter = TopStoriesListAdapter(
            { topStories, pos ->
                if (topStories.cellType == TopStoriesViewModel.CellType.NEWS && topStories.data is NewsList)
                    openDetailActivity(topStories.data as NewsList)
                else if (topStories.cellType == TopStoriesViewModel.CellType.WEATHER) {
                    val cityModel = viewModel.cityModel.value
                    if (cityModel != null) {
                        val intent = Intent(requireActivity(), WeatherActivity::class.java)
                        intent.putExtra("cityModel", cityModel)
                        startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(requireActivity())
                                .toBundle()
                        )
                    }
                }
            }, {})
        binding.listNews.adapter = newsListAdapter
        // At the end of the list, shows the bottom spinner and asks for further news for the
        // stored city id, with true as the second argument.
        binding.listNews.onFullScroll({
            binding.bottomProgressBar.visibility = View.VISIBLE
            viewModel.fetchNewsList(preDefinedCityId, true)
        })

        viewModel.newsList.observe(this) { newsListAdapter.submitList(it) }
    }

    private fun showNoCityView() {
        binding.apply {
            textCity.visibility = View.GONE
            buttonSignIn.visibility = View.VISIBLE
            lottieView.visibility = View.VISIBLE
            labelMessage.visibility = View.VISIBLE
            listNews.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on return only when lottieFrame holds child views.
        if (binding.lottieFrame.childCount > 0) viewModel.refreshList()
    }

    private fun fetchCityData(cityModel: CityModel) {
        binding.apply {
            textCity.visibility = View.VISIBLE
            buttonSignIn.visibility = View.GONE
            lottieView.visibility = View.GONE
            labelMessage.visibility = View.GONE
            listNews.visibility = View.VISIBLE
            textCity.text = cityModel.cityName
            // For example, "New Delhi" becomes "New-Delhi". Only spaces are replaced.
            preDefinedCityId = cityModel.cityName.replace(" ", "-")
        }

        viewModel.fetchWeatherAQIAndNews(preDefinedCityId, cityModel.latD, cityModel.lonD)
    }

    private fun openCitySelector() {
        cityPicker.launch(
            Intent(requireActivity(), SelectCityActivity::class.java),
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        )
    }

    /**
     * The pager gets only the NEWS cells, so positions skip other cell types. If the clicked
     * article is the third news cell, position is 2 even when a weather cell comes before it.
     */
    private fun openDetailActivity(news: NewsList) {
        AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_LIST, news)
        val topStoryList =
            viewModel.newsList.value!!.filter { it.cellType == TopStoriesViewModel.CellType.NEWS }
                .map { it.data as NewsList }
        val newsIndex = topStoryList.indexOfFirst { it.newsId == news.newsId }
        val pagerIntent = Intent(requireContext(), NewsDetailPagerActivity::class.java)
        // If the article is not in the current list, only its newsId is passed. Otherwise the
        // whole list goes through NavigationDataPasser, together with its position.
        if (newsIndex == -1)
            pagerIntent.putExtra("newsId", news.newsId)
        else {
            NavigationDataPasser.newsList = topStoryList
            pagerIntent.putExtra("position", newsIndex)
        }
        startActivity(
            pagerIntent,
            ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_right,
                R.anim.slide_out_left
            ).toBundle()
        )
    }
}
