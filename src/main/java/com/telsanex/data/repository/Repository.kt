/*
 * Declares the data contract the app codes against for accounts, news feeds, e-paper, TV, reels,
 * comments, likes, payments, weather, currency and user settings. Three result shapes recur: many
 * calls return a Flow of Result so a collector gets success or failure as a value, some suspend
 * calls return one Result directly, and the remaining reads return plain Flows with no Result
 * wrapper. Several write methods have a Flow getter of the same value type beside them.
 */
package com.telsanex.data.repository

import com.google.gson.JsonElement
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.Comment
import com.telsanex.data.model.ConfigModel
import com.telsanex.data.model.CountryModel
import com.telsanex.data.model.CryptoModel
import com.telsanex.data.model.CurrencyModel
import com.telsanex.data.model.CurrentAQI
import com.telsanex.data.model.CurrentWeather
import com.telsanex.data.model.DefaultHomeTabCatList
import com.telsanex.data.model.DefaultTopStoriesCatList
import com.telsanex.data.model.DownloadInvoiceResp
import com.telsanex.data.model.EPaperListResp
import com.telsanex.data.model.EPaperPageResp
import com.telsanex.data.model.ForecastModel
import com.telsanex.data.model.GSTModel
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.OrderHistory
import com.telsanex.data.model.PayPalCaptureOrderBody
import com.telsanex.data.model.PayPalCreateOrderBody
import com.telsanex.data.model.PayPalOrderId
import com.telsanex.data.model.PayPalToken
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.StateModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvListResp
import com.telsanex.data.model.User
import com.telsanex.data.model.UserInput
import kotlinx.coroutines.flow.Flow

/**
 * Default arguments declared here bind every implementation, since Kotlin does not let an
 * overriding function redeclare defaults.
 */
interface Repository {
    //Auth
    fun signUpWithEmail(data: String, iv: String): Flow<Result<String>>
    /**
     * Both sign-in calls yield a User inside a Result, whereas sign-up yields only a String.
     */
    fun signInWithEmail(data: String, iv: String): Flow<Result<User>>
    fun signInSocial(data: String, iv: String): Flow<Result<User>>
    /**
     * byteArray defaults to null, so a profile update can be sent with no byte payload at all.
     */
    fun updateProfile(
        userInput: UserInput,
        byteArray: ByteArray? = null
    ): Flow<Result<String>>

    /**
     * Both passwords are passed as separate strings here, unlike the data and iv pair taken by
     * sign-up, sign-in and account deletion.
     */
    fun changePassword(currentPassword: String, newPassword: String): Flow<Result<String>>
    fun forgotPassword(emailId: String): Flow<Result<String>>
    fun deleteAccount(data: String, iv: String): Flow<Result<String>>

    //Country State
    fun fetchCountryList(): Flow<Result<List<CountryModel.Country>>>
    /**
     * Neither list call takes an argument, so the state list is not scoped to a country by this
     * signature.
     */
    fun fetchStateList(): Flow<Result<List<StateModel.State>>>

    //LikeList
    suspend fun fetchLikeModel(postId: String): Flow<LikeModel?>
    /**
     * Both calls return Unit, so a caller reads the like state through fetchLikeModel, whose Flow
     * may emit null.
     */
    suspend fun likePost(postId: String, likeModel: LikeModel)
    suspend fun disLikePost(postId: String, likeModel: LikeModel)

    //TopStatus
    fun fetchTopStatus(): Flow<Result<TopStatus>>

    //Customize
    suspend fun fetchHomeDefaultCat(): List<DefaultHomeTabCatList>
    /**
     * Each save method here takes a List of String ids, the same element type its neighbouring
     * getter emits.
     */
    suspend fun saveHomeSubCatIds(ids: List<String>)
    fun getHomeSubCatIds(): Flow<List<String>>

    suspend fun fetchTopStoryDefaultCat(): List<DefaultTopStoriesCatList.DefaultTopStoriesCat>
    suspend fun saveTopStoriesCatIds(ids: List<String>)
    fun getTopStoryCatIds(): Flow<List<String>>

    suspend fun saveNotificationPrefIds(ids: List<String>)
    fun getNotificationPrefIds(): Flow<List<String>>
    /**
     * No page argument is taken here, unlike the city, category and search news lists.
     */
    fun fetchNotificationNewsList(): Flow<Result<List<NewsList>>>

    suspend fun updateLastReadNotificationId(id: String)
    fun fetchLastReadNotificationId(): Flow<String>
    /**
     * This takes one id per call while getNotificationViewedIds emits a whole List, whereas the
     * last read id is a single String.
     */
    suspend fun saveNotificationViewedId(id: String)
    fun getNotificationViewedIds(): Flow<List<String>>

    //City Id
    fun fetchCityNewsList(
        cityId: String,
        page: Int = 1
    ): Flow<Result<List<NewsList>>>

    //Author Id
    fun fetchEditorNewsList(
        authorId: Int,
        page: Int
    ): Flow<Result<List<NewsList>>>

    //Cat Id
    fun fetchNewsList(catId: Int, page: Int = 1): Flow<Result<List<NewsList>>>

    //Story Id
    fun fetchNewsDetail(newsId: String): Flow<Result<NewsList>>

    //Search News
    fun fetchSearchList(
        searchString: String,
        page: Int = 1
    ): Flow<Result<List<NewsList>>>

    //Save News
    fun fetchSavedNewsList(): Flow<List<NewsList>>
    /**
     * saveNews takes a whole NewsList but unSaveNews only an id string, and the saved list comes
     * back as a plain Flow with no Result.
     */
    suspend fun unSaveNews(newsId: String)
    suspend fun saveNews(newsList: NewsList)

    //PhotosList
    fun fetchPhotosList(
        photoId: String,
        page: Int = 1
    ): Flow<Result<List<PhotosListResp>>>

    //EPaper
    fun fetchEPaperList(
        editionId: Int = 0,
        date: String = ""
    ): Flow<Result<List<EPaperListResp>>>

    /**
     * Unlike fetchEPaperList, both subEditionId and date are required here, with no defaults.
     */
    fun fetchEPaperPages(
        subEditionId: Int,
        date: String
    ): Flow<Result<List<EPaperPageResp>>>

    //TV Channel
    fun fetchTvCategories(): Flow<Result<List<TvCategoryResp>>>
    /**
     * page has no default here, unlike the city, category and search lists that start at 1.
     */
    fun fetchTvList(
        tvId: String,
        page: Int
    ): Flow<Result<List<TvListResp>>>

    fun fetchRelatedNewsList(
        storyId: String,
        catId: Int
    ): Flow<Result<List<NewsList>>>

    /**
     * Only storyId is taken, whereas related news also needs a catId.
     */
    fun fetchRecommendedNewsList(storyId: String): Flow<Result<List<NewsList>>>

    //My City
    fun getMyCity(): Flow<CityModel?>
    /**
     * getMyCity and fetchCityName emit nullable values, so their collectors must handle null.
     */
    suspend fun saveMyCity(cityModel: CityModel)
    suspend fun updateCityName(city: String)
    fun fetchCities(): Flow<Result<List<CityModel>>>
    fun fetchCityName(): Flow<String?>

    fun fetchReels(page: Int): Flow<Result<List<ReelModel>>>

    /**
     * isOutsideIndia defaults to false, so callers that omit it ask for the false case.
     */
    fun fetchPremiumPlans(isOutsideIndia: Boolean = false): Flow<Result<List<PremiumPlanModel.PlanType>>>
    fun fetchGST(planId: Int, orderId: String): Flow<Result<GSTModel>>
    fun fetchOrderId(planId: Int): Flow<Result<String>>
    fun updateOrderStatus(orderId: String): Flow<Result<Unit>>
    fun fetchInvoiceLink(orderId: String): Flow<Result<DownloadInvoiceResp>>
    fun fetchOrderHistory(pageNumber: Int): Flow<Result<OrderHistory>>

    //Payment
    fun fetchRSAKey(orderId: String, planDuration: Int, planId: Int): Flow<Result<String>>

    //Payment PayPal
    suspend fun fetchPayPalToken(): Result<PayPalToken>
    /**
     * The PayPal calls suspend and return one Result rather than a Flow; capture yields a raw
     * JsonElement, leaving any parsing to the caller.
     */
    suspend fun fetchPayPalOrderId(payPalCreateOrderBody: PayPalCreateOrderBody): Result<PayPalOrderId>
    suspend fun capturePayPalPayment(payPalCaptureOrderBody: PayPalCaptureOrderBody): Result<JsonElement>

    //Comments
    suspend fun fetchTopComment(postId: String): Flow<Comment?>
    suspend fun fetchComments(postId: String): Flow<List<Comment>>
    suspend fun likeComment(postId: String, comment: Comment)
    suspend fun addComment(postId: String, message: String)
    suspend fun deleteComment(postId: String, comment: Comment)
    /**
     * The count comes back as a bare Long with no Result or Flow, unlike the other comment reads.
     */
    suspend fun fetchCommentCount(postId: String): Long

    //Config
    fun getConfig(): Flow<ConfigModel>

    //Menu List
    fun fetchMenuList(fromDbOnly: Boolean = false): Flow<List<MenuPk>>
    /**
     * The logged-in user is nullable, so collectors must handle null.
     */
    fun getLoggedInUser(): Flow<User?>
    /**
     * userId defaults to null and the call returns nothing, so no profile is handed back here.
     */
    suspend fun fetchUserProfile(userId: Int? = null)
    suspend fun logOutUser()

    //WhetherAndCurrency
    fun fetchCurrency(page: Int = 1): Flow<Result<CurrencyModel>>
    fun fetchCrypto(page: Int = 1): Flow<Result<CryptoModel>>
    /**
     * Weather, forecast and AQI calls take latitude and longitude as Doubles and return one
     * Result, while currency and crypto return Flows paged from 1.
     */
    suspend fun fetchCurrentWeather(lat: Double, lon: Double): Result<CurrentWeather>

    suspend fun fetchForecast(lat: Double, lon: Double): Result<ForecastModel>
    suspend fun fetchCurrentAQI(lat: Double, lon: Double): Result<CurrentAQI>

    /**
     * isDarkMode emits a Boolean Flow and setDarkMode is its suspend setter.
     */
    fun isDarkMode(): Flow<Boolean>
    suspend fun setDarkMode(isDarkMode: Boolean)
}
