/*
 * Builds the single ordered cell list behind a home feed of top stories, plus a separate list of
 * per-category news cells. Two pages of general news come from the repository, and each page then
 * starts a follow-up coroutine that slots widgets such as currency, videos, photos, crypto and
 * reels into fixed positions. A third page swaps in news for the configured sub categories. Every
 * add method copies the current LiveData value, edits the copy and sets it back, so where a cell
 * lands depends on which cells already exist. The shared page counter and job decide which step
 * runs next, and refreshList resets both before loading again.
 */
package com.telsanex.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.PkApp
import com.telsanex.base.BaseViewModel
import com.telsanex.base.isLessThanTwoDaysOld
import com.telsanex.data.model.CryptoModel
import com.telsanex.data.model.CurrencyModel
import com.telsanex.data.model.CurrentAQI
import com.telsanex.data.model.CurrentWeather
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvListResp
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@HiltViewModel
class TopStoriesViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {

    /**
     * The ordered cells for the screen; each add method reads this value, copies it and replaces
     * it, so slot numbers are computed against whatever cells are present at that moment.
     */
    private val _topStoriesList = MutableLiveData<List<TopStories<*>>>()
    /**
     * Holds only the CAT_NEWS cells from page three, without their titles; the same cells are also
     * appended to _topStoriesList.
     */
    private val _catNewsList = MutableLiveData<List<TopStories<NewsList>>>()
    /**
     * Last page requested: 1 and 2 load general news, 3 loads category news, and anything higher
     * only hides loading.
     */
    private var page = 1
    /**
     * The coroutine most recently started for the feed; addNewsToList replaces it with the widget
     * follow-up, so an incremental load also waits for those widgets to finish.
     */
    private var job: Job? = null

    // Placeholder data for cells that carry no content of their own
    private val emptyCellData = object : CellData {
        override fun content(): String {
            return ""
        }
    }

    // Sub categories of the menu whose ids are in the top story category ids, without duplicates
    private val topStoryCatList = combine(repository.fetchMenuList(true), repository.getTopStoryCatIds()) { menuList, topStoryCatIds ->
        val list = arrayListOf<MenuPk.SubCategory>()
        // Follows the order of topStoryCatIds and compares as strings, since the ids are strings
        // while subCategoryId is an Int.
        for (catId in topStoryCatIds) {
            val sublist = arrayListOf<MenuPk.SubCategory>()
            for (category in menuList)
                sublist += category.subCategoryList.filter { it.subCategoryId.toString() == catId }
            list += sublist
        }
        // Keeps the first sub category seen for each id: ids "5", "9", "5" collect the sub
        // categories for 5, 9 and 5 again, and the filter reduces them to 5 and 9.
        val set = mutableSetOf<Int>()
        list.filter { set.add(it.subCategoryId) }
    }
    val topStoriesList: LiveData<List<TopStories<*>>>
        get() = _topStoriesList
    val catNewsList: LiveData<List<TopStories<NewsList>>>
        get() = _catNewsList

    /**
     * Invoked at the end of the page-one widget coroutine; nothing in this class assigns it.
     */
    var onPermissionRequired: (() -> Unit)? = null

    /**
     * fetchTopStatus runs first in the same coroutine, so news loading starts only after the
     * status flow stops collecting and the STATUSES cell is already in place.
     */
    init {
        viewModelScope.launch {
            fetchTopStatus()
            fetchNewsList()
        }
    }

    /**
     * Clearing both lists lets the slot checks in the add methods start again from an empty list,
     * and cancelling job stops the running page or widget coroutine at its next suspension.
     */
    fun refreshList() {
        page = 1
        job?.cancel()
        _catNewsList.value = emptyList()
        _topStoriesList.value = emptyList()
        viewModelScope.launch {
            fetchTopStatus()
            fetchNewsList()
        }
    }

    /**
     * With increment false the feed restarts at page 1; with true it advances one page, provided
     * the previous page and its widgets have finished.
     */
    fun fetchNewsList(increment: Boolean = false) {
        // A paging request while job is still active does not advance the page; loading is hidden
        // after one second instead.
        if (increment && job?.isActive == true) {
            viewModelScope.launch {
                delay(1000)
                showLoading(false)
            }
            return
        }
        job?.cancel()
        job = viewModelScope.launch {
            // Successive incremental calls give 2, 3, 4 and so on; only a non-incremental call
            // returns to 1.
            page = if (increment) page.plus(1) else 1
            if (page == 1) showLoading(true)
            if (page == 3)
                // collectLatest restarts this block whenever the menu or id flow emits again, so
                // old category cells are stripped first and rebuilt; categories load one after
                // another, each using only the first result of its flow.
                topStoryCatList.collectLatest {
                    _topStoriesList.value = topStoriesList.value?.filter { it.cellType != CellType.CAT_NEWS && it.cellType != CellType.CAT_TITLE }
                    _catNewsList.value = emptyList()
                    it.forEach { cat ->
                        repository.fetchNewsList(cat.subCategoryId).first().also {
                            addCatNewsList(cat.subCategoryDesc, it.getOrNull() ?: emptyList())
                        }
                    }
                    showLoading(false)
                }
            else if (page < 3)
                // Pages 1 and 2 request the same fixed category with the page number; each
                // emission appends news or hands the error to handleException, then hides loading.
                repository.fetchNewsList(29, page).collect {
                    it.onSuccess { news ->
                        addNewsToList(news)
                    }.onFailure { error ->
                        handleException(error)
                    }
                    showLoading(false)
                }
            else
                showLoading(false)
        }
    }

    /**
     * The weather and AQI requests are awaited in turn; the widget is added only when both
     * succeed, with cityName, if given, replacing the weather's name. Otherwise the weather
     * exception is handled, or the AQI one if weather succeeded.
     */
    fun fetchCurrentWeatherAQI(lat: Double, lon: Double, cityName: String?) {
        viewModelScope.launch {
            val currentWeather = repository.fetchCurrentWeather(lat, lon)
            val currentAQI = repository.fetchCurrentAQI(lat, lon)
            if (currentWeather.isSuccess && currentAQI.isSuccess)
                currentWeather.getOrNull()?.apply {
                    cityName?.let { name = it }
                }?.also { currentWeather ->
                    currentAQI.getOrNull()?.also {
                        addWeatherWidgetList(currentWeather, it)
                    }
                }
            else
                handleException(currentWeather.exceptionOrNull() ?: currentAQI.exceptionOrNull())
        }
    }

    private suspend fun fetchTopVideosList() {
        // In the NT flavor the videos cell is skipped when the config turns show_pk_tv off; the
        // category name sent for page 1 depends on the flavor, and failures are ignored.
        if (PkApp.flavor == PkApp.Flavors.NT && !PkApp.configModel.show_pk_tv.show) return
        val catName = if (PkApp.flavor == PkApp.Flavors.NT) "pklatest_pg" else "ntlatest_pg"
        repository.fetchTvList(catName, 1).collect {
            it.onSuccess { topVideos ->
                addTopVideoList(topVideos)
            }
        }
    }

    /**
     * Only the first album of the result becomes a LATEST_PHOTOS cell; an empty result or a
     * failure adds nothing.
     */
    private suspend fun fetchLatestPhotos() {
        repository.fetchPhotosList("all-album-cat").collect {
            it.onSuccess { photos ->
                photos.firstOrNull()?.let { addLatestPhotosToList(it) }
            }
        }
    }

    /**
     * Keeps at most seven search results for the city; addPicks4uList decides whether they appear.
     */
    fun fetchPicks4uList(cityName: String) {
        viewModelScope.launch {
            repository.fetchSearchList(cityName).collect {
                it.onSuccess { news ->
                    addPicks4uList(cityName, news.take(7))
                }
            }
        }
    }

    /**
     * Turns loading on before the first request; it is turned off by the news collection in
     * fetchNewsList.
     */
    private suspend fun fetchTopStatus() {
        showLoading(true)
        repository.fetchTopStatus().collect {
            it.onSuccess { topStatus ->
                addTopStatusList(topStatus)
            }
        }
    }

    /**
     * Failures here are ignored, so the crypto cell simply does not appear; the currency and reels
     * fetches below behave the same way.
     */
    private suspend fun fetchCrypto() {
        repository.fetchCrypto(1).collect {
            it.onSuccess { crypto ->
                addCryptoList(crypto)
            }
        }
    }

    private suspend fun fetchShareMkt() {
        repository.fetchCrypto(1).collect {
            it.onSuccess { shareMkt ->
                addShareMktList(shareMkt)
            }
        }
    }

    private suspend fun fetchCurrency() {
        repository.fetchCurrency(1).collect {
            it.onSuccess { currency ->
                addCurrencyList(currency)
            }
        }
    }

    /**
     * Same flavor and config gate as fetchTopVideosList.
     */
    private suspend fun fetchReels() {
        if (PkApp.flavor == PkApp.Flavors.NT && !PkApp.configModel.show_pk_tv.show) return
        repository.fetchReels(1).collect {
            it.onSuccess { reels ->
                addReelsList(reels)
            }
        }
    }

    /**
     * STATUSES uses slot 0, so the cell goes to the front or replaces a STATUSES cell already
     * there; unlike most widget methods it also works on an empty list, through the else branch.
     */
    private fun addTopStatusList(topStatus: TopStatus) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.STATUSES.index
        val topStoriesObj = TopStories(CellType.STATUSES, topStatus)
        if (topStoriesList.size > index) {
            if (topStoriesList[index].cellType != CellType.STATUSES)
                topStoriesList.add(index, topStoriesObj)
            else
                topStoriesList[index] = topStoriesObj
            _topStoriesList.value = topStoriesList
        } else {
            topStoriesList.add(index, topStoriesObj)
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * WEATHER uses slot 1, so the widget is added only when at least two cells exist; a later call
     * replaces the existing weather cell rather than adding another.
     */
    private fun addWeatherWidgetList(currentWeather: CurrentWeather, currentAQI: CurrentAQI) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.WEATHER.index
        if (topStoriesList.size > index) {
            val topStoriesObj = TopStories(
                CellType.WEATHER,
                WeatherWrapper(currentWeather, currentAQI)
            )
            if (topStoriesList[index].cellType != CellType.WEATHER)
                topStoriesList.add(index, topStoriesObj)
            else
                topStoriesList[index] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    private fun addCryptoList(crypto: CryptoModel) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.CRYPTO.index
        // Scans backward for the last LATEST_PHOTOS cell; after previous() returns it, nextIndex()
        // equals its position.
        val latestPhotosIndex = topStoriesList.listIterator(topStoriesList.size).let {
            var latestPhotosIndex = -1
            while (it.hasPrevious()) {
                if (it.previous().cellType == CellType.LATEST_PHOTOS) {
                    latestPhotosIndex = it.nextIndex()
                    break
                }
            }
            latestPhotosIndex
        }
        // CRYPTO's index is an offset from the photos cell: photos at 12 gives 12 + 6 = 18, and
        // with no photos cell the -1 gives slot 5.
        val indexCorrected = index + latestPhotosIndex
        // Only an existing slot is used: with 18 cells the crypto result is dropped, with 19 it is
        // inserted at 18 or replaces a crypto cell there.
        if (topStoriesList.size > indexCorrected) {
            val topStoriesObj = TopStories(CellType.CRYPTO, crypto)
            if (topStoriesList[indexCorrected].cellType != CellType.CRYPTO)
                topStoriesList.add(indexCorrected, topStoriesObj)
            else
                topStoriesList[indexCorrected] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Fixed slot 7, with the same insert-or-replace rule and the same drop when the list is too
     * short.
     */
    private fun addShareMktList(shareMkt: CryptoModel) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.SHARE_MKT.index
        if (topStoriesList.size > index) {
            val topStoriesObj = TopStories(CellType.SHARE_MKT, shareMkt)
            if (topStoriesList[index].cellType != CellType.SHARE_MKT)
                topStoriesList.add(index, topStoriesObj)
            else
                topStoriesList[index] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Same backward search as addCryptoList with offset 15: photos at 12 puts reels at 27,
     * provided the list already has more than 27 cells.
     */
    private fun addReelsList(reels: List<ReelModel>) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.REELS.index
        val latestPhotosIndex = topStoriesList.listIterator(topStoriesList.size).let {
            var latestPhotosIndex = -1
            while (it.hasPrevious()) {
                if (it.previous().cellType == CellType.LATEST_PHOTOS) {
                    latestPhotosIndex = it.nextIndex()
                    break
                }
            }
            latestPhotosIndex
        }
        val indexCorrected = index + latestPhotosIndex
        if (topStoriesList.size > indexCorrected) {
            val topStoriesObj = TopStories(CellType.REELS, ReelModelWrapper(reels))
            if (topStoriesList[indexCorrected].cellType != CellType.REELS)
                topStoriesList.add(indexCorrected, topStoriesObj)
            else
                topStoriesList[indexCorrected] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Fixed slot 13; the list needs more than 13 cells, otherwise the currency result is dropped.
     */
    private fun addCurrencyList(currency: CurrencyModel) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.CURRENCY.index
        if (topStoriesList.size > index) {
            val topStoriesObj = TopStories(CellType.CURRENCY, currency)
            if (topStoriesList[index].cellType != CellType.CURRENCY)
                topStoriesList.add(index, topStoriesObj)
            else
                topStoriesList[index] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Categories with fewer than three stories are skipped, title included; the title goes only
     * into the full list, the stories into both, in the order categories are processed.
     */
    private fun addCatNewsList(catName: String, newsList: List<NewsList>) {
        if (newsList.size > 2) {
            val catTitle = TopStories(CellType.CAT_TITLE, StringWrapper(catName))
            val catNewsList = newsList.map {
                TopStories(CellType.CAT_NEWS, it) as TopStories<NewsList>
            }
            _catNewsList.value = _catNewsList.value?.plus(catNewsList) ?: catNewsList
            // Appended at the end, after any widget cells already present.
            _topStoriesList.value = _topStoriesList.value!! + catTitle + catNewsList
        }
    }

    /**
     * Inserted at the TOP_VIDEOS slot, pushing the videos cell and everything after it down; it
     * never replaces, so each successful call adds another block. Seven results put the header at
     * 18 and the picks at 19 through 25.
     */
    private fun addPicks4uList(cityName: String, newsList: List<NewsList>) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.TOP_VIDEOS.index
        // Needs more than three results, more than 18 cells, and a first result published less
        // than two days ago.
        if (newsList.size > 3 && topStoriesList.size > index && newsList.first().publishOn.isLessThanTwoDaysOld()) {
            topStoriesList.add(index, TopStories(CellType.PICKS_4_U, emptyCellData))
            val picksList = newsList.map {
                // The NewsList objects are changed in place: the city becomes their category label
                // and time and dot are hidden.
                it.categoryName = cityName
                it.showTimeAndDot = false
                TopStories(CellType.NEWS_PICKS_4_U, it)
            }
            // Only the first pick is marked to show a big image.
            picksList[0].data.showBigImage = true
            topStoriesList.addAll(index + 1, picksList)
            _topStoriesList.value = topStoriesList
        }
    }

    private fun addTopVideoList(topVideos: List<TvListResp>) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        val index =
            CellType.TOP_VIDEOS.index
        if (topStoriesList.size > index) {
            val topStoriesObj = TopStories(CellType.TOP_VIDEOS, TvListRespWrapper(topVideos))
            if (topStoriesList[index].cellType != CellType.TOP_VIDEOS)
                topStoriesList.add(index, topStoriesObj)
            else
                topStoriesList[index] = topStoriesObj
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Appended at the end rather than at a fixed slot, and only when at least two cells exist;
     * crypto and reels later place themselves relative to this cell.
     */
    private fun addLatestPhotosToList(latestPhotos: PhotosListResp) {
        val topStoriesList = topStoriesList.value?.toMutableList() ?: mutableListOf()
        if (topStoriesList.size > 1) {
            topStoriesList.add(TopStories(CellType.LATEST_PHOTOS, latestPhotos))
            _topStoriesList.value = topStoriesList
        }
    }

    /**
     * Appends a page of NEWS cells, then starts that page's widgets as the new job: page one adds
     * currency, top videos and photos in that order, and page two adds crypto and reels,
     * positioned from the photos cell.
     */
    private fun addNewsToList(newsList: List<NewsList>) {
        val list = newsList.map { TopStories(CellType.NEWS, it) }
        val prevList = _topStoriesList.value
        if (prevList.isNullOrEmpty())
            _topStoriesList.value = list
        else
            _topStoriesList.value = _topStoriesList.value!! + list
        // The widgets run in their own coroutine so the news collection can hide loading without
        // waiting; because it becomes job, further paging waits until they finish.
        if (page == 1) {
            job = viewModelScope.launch {
                fetchCurrency()
                fetchTopVideosList()
                fetchLatestPhotos()
                onPermissionRequired?.invoke()
            }
        } else if (page == 2) {
            job = viewModelScope.launch {
                fetchCrypto()
                fetchReels()
            }
        }
    }

    /**
     * Replaces the whole list with the caller's; later add methods compute their slots from this
     * list.
     */
    fun updateList(topStoriesList: List<TopStories<*>>) {
        _topStoriesList.value = topStoriesList
    }

    //region Wrappers

    data class StringWrapper(val catName: String, var isCollapsed: Boolean = false) : CellData {
        /**
         * Changes whenever the name or the collapsed flag changes, the two joined by '#'.
         */
        override fun content(): String {
            return "$catName#$isCollapsed"
        }
    }

    data class WeatherWrapper(
        val weather: CurrentWeather,
        val aqi: CurrentAQI,
        val showLocation: Boolean = true
    ) : CellData {
        /**
         * Depends on the weather's dt alone, so two results with the same dt give equal content
         * even if the AQI differs.
         */
        override fun content(): String {
            return weather.dt.toString()
        }
    }

    /**
     * The id of the first reel, or an empty string when the list is empty.
     */
    data class ReelModelWrapper(val list: List<ReelModel>) : CellData {
        override fun content(): String {
            return list.firstOrNull()?.id ?: ""
        }
    }

    /**
     * Same first-id rule as ReelModelWrapper.
     */
    data class TvListRespWrapper(val list: List<TvListResp>) : CellData {
        override fun content(): String {
            return list.firstOrNull()?.id ?: ""
        }
    }

    //endregion

    data class TopStories<T : CellData>(val cellType: CellType, val data: T)

    /**
     * index is the fixed slot used by the add methods, and -1 marks types without one; for CRYPTO
     * and REELS it is instead an offset from the LATEST_PHOTOS cell.
     */
    enum class CellType(val index: Int = -1) {
        STATUSES(0), NEWS, WEATHER(1), SHARE_MKT(7), CURRENCY(13),
        PICKS_4_U,
        NEWS_PICKS_4_U,
        TOP_VIDEOS(18), LATEST_PHOTOS, CRYPTO(6),
        REELS(15),
        CAT_TITLE,
        CAT_NEWS;

        /**
         * The three cell types whose data is a NewsList.
         */
        fun isNews() = this == NEWS || this == NEWS_PICKS_4_U || this == CAT_NEWS
    }

    /**
     * Payload of every cell; content() gives a string form of it.
     */
    interface CellData {
        fun content(): String
    }

}
