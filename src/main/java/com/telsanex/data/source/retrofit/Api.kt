/*
 * Declares the suspend Retrofit calls for accounts, profile, location lists, menus, news feeds,
 * photos, e-paper, TV, reels, plans, orders, payments, rates and weather. Every method returns
 * retrofit2.Response, so a non-2xx reply comes back as a value whose isSuccessful is false instead
 * of as an exception, while I/O failures still throw from the call. Requests are sent in three
 * ways: form-encoded fields, one multipart profile update, and JSON bodies for the PayPal calls.
 * All other calls are GETs with query or path parameters, and the paged feeds take a page number
 * that the caller advances.
 */
package com.telsanex.data.source.retrofit

import com.google.gson.JsonElement
import com.telsanex.data.model.CityModel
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
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.NewsDetailResp
import com.telsanex.data.model.NewsListResp
import com.telsanex.data.model.NotificationNewsListResp
import com.telsanex.data.model.OrderHistory
import com.telsanex.data.model.OrderIdModel
import com.telsanex.data.model.PayPalCaptureOrderBody
import com.telsanex.data.model.PayPalCreateOrderBody
import com.telsanex.data.model.PayPalOrderId
import com.telsanex.data.model.PayPalToken
import com.telsanex.data.model.PayPalTokenBody
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.model.RecommendedStoriesResponse
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.StateModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvListResp
import com.telsanex.data.model.User
import com.telsanex.data.model.UserResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The news REST API. Paths are relative to the base URL; the same paths are served by
 * stubs/server. Calls that only report an outcome answer with UserResp's {success, message}
 * envelope, where user is present only when the call returns one. data and iv are the
 * CryptLib hex and IV of the sealed JSON payload.
 */
interface Api {

    /**
     * The sign-up, login, social sign-in and account deletion calls share one shape: only the
     * sealed pair as form fields, and a UserResp reply.
     */
    @FormUrlEncoded
    @POST("auth/signup")
    suspend fun signUpWithEmail(@Field("data") data: String, @Field("iv") iv: String): Response<UserResp>

    @FormUrlEncoded
    @POST("auth/login")
    suspend fun signInWithEmail(@Field("data") data: String, @Field("iv") iv: String): Response<UserResp>

    @FormUrlEncoded
    @POST("auth/social")
    suspend fun signInSocial(@Field("data") data: String, @Field("iv") iv: String): Response<UserResp>

    /**
     * Unlike the sealed calls, the user id and both passwords go as plain form fields, and the id
     * is sent as its decimal text, so 17 becomes user_id=17.
     */
    @FormUrlEncoded
    @POST("user/change-password")
    suspend fun changePassword(
        @Field("user_id") userId: Int,
        @Field("current_password") currentPassword: String,
        @Field("new_password") newPassword: String
    ): Response<UserResp>

    @FormUrlEncoded
    @POST("user/forgot-password")
    suspend fun forgotPassword(@Field("emailid") emailId: String): Response<UserResp>

    @FormUrlEncoded
    @POST("user/delete")
    suspend fun deleteAccount(@Field("data") data: String, @Field("iv") iv: String): Response<UserResp>

    /**
     * The profile arrives as a JSON array of User, so callers take an element of the list rather
     * than a single object, and an empty array gives an empty list.
     */
    @GET("user/profile")
    suspend fun fetchUserProfile(@Query("user_id") userId: Int): Response<List<User>>

    @Multipart
    @POST("user/update")
    suspend fun updateProfile(
        @Part("user_id") user_id: RequestBody,
        @Part("user_name") user_name: RequestBody,
        @Part("phone_number") phone_number: RequestBody,
        @Part("email") email: RequestBody,
        @Part("address") address: RequestBody,
        @Part("country") country: RequestBody?,
        @Part("state") state: RequestBody,
        @Part("city") city: RequestBody,
        @Part("zipcode") zipcode: RequestBody?,
        @Part("company_name") company_name: RequestBody,
        @Part("company_gst_number") company_gst_number: RequestBody,
        @Part("company_email") company_email: RequestBody,
        @Part("company_phone_number") company_phone_number: RequestBody,
        @Part("company_address") company_address: RequestBody,
        @Part("newImage") newImage: RequestBody?,
        @Part("prevImage") prevImage: RequestBody,
        @Part("coordinates") coordinates: RequestBody,
        @Part image: MultipartBody.Part?
    ): Response<UserResp>

    /**
     * Countries and states come wrapped in model objects, while cities come as a bare JSON array.
     */
    @GET("countries")
    suspend fun fetchCountryList(): Response<CountryModel>

    @GET("states")
    suspend fun fetchStateList(): Response<StateModel>

    @GET("cities")
    suspend fun fetchCities(): Response<List<CityModel>>

    /**
     * Returns the menu as a bare array of MenuPk, the same type the MenuPk table stores.
     */
    @GET("menu")
    suspend fun fetchMenuList(): Response<List<MenuPk>>

    /**
     * Home defaults come as an array, while the top-story defaults below come as one object.
     */
    @GET("home/default-categories")
    suspend fun fetchHomeDefaultCat(): Response<List<DefaultHomeTabCatList>>

    @GET("topstories/default-categories")
    suspend fun fetchTopStoryDefaultCat(): Response<DefaultTopStoriesCatList>

    @GET("top-status")
    suspend fun fetchTopStatus(): Response<TopStatus>

    @GET("notifications")
    suspend fun fetchNotificationNewsList(): Response<List<NotificationNewsListResp>>

    /**
     * cat_id and page go as query parameters, so catId 5 and page 2 give news?cat_id=5&page=2.
     */
    @GET("news")
    suspend fun fetchNewsList(@Query("cat_id") catId: Int, @Query("page") page: Int): Response<NewsListResp>

    /** citySlug is the city name in lower case with "-" for spaces, e.g. "new-delhi". */
    @GET("news/city")
    suspend fun fetchCityNewsList(@Query("city") citySlug: String, @Query("page") page: Int): Response<NewsListResp>

    @GET("news/author")
    suspend fun fetchEditorNewsList(@Query("author_id") authorId: Int, @Query("page") page: Int): Response<NewsListResp>

    /**
     * Retrofit percent-encodes q, so the search text can be passed exactly as the user typed it,
     * spaces and symbols included.
     */
    @GET("news/search")
    suspend fun fetchSearchList(@Query("q") query: String, @Query("page") page: Int): Response<NewsListResp>

    /**
     * news_id is a String, matching the TEXT newsId key of the NewsList table.
     */
    @GET("news/detail")
    suspend fun fetchNewsDetail(@Query("news_id") newsId: String): Response<NewsDetailResp>

    /**
     * Related stories need both the story id and its category, while recommended stories below
     * need only the story id and come wrapped in a response object.
     */
    @GET("news/related")
    suspend fun fetchRelatedNewsList(@Query("story_id") storyId: String, @Query("cat_id") catId: Int): Response<NewsListResp>

    @GET("news/recommended")
    suspend fun fetchRecommendedNewsList(@Query("story_id") storyId: String): Response<RecommendedStoriesResponse>

    /** feedId is "all-album-cat" or "album-cat<id>", with "_pg<N>" appended for pages above 1. */
    @GET("photos/{feedId}")
    suspend fun fetchPhotosList(@Path("feedId") feedId: String): Response<List<PhotosListResp>>

    /** editionId 0 with an empty date lists the editions; otherwise the sub-editions of that day. */
    @GET("epaper/editions")
    suspend fun fetchEPaperList(@Query("edition_id") editionId: Int, @Query("date") date: String): Response<List<EPaperListResp>>

    /**
     * Pairs with the sub-editions that fetchEPaperList returns for a date, and both parameters go
     * in the query string.
     */
    @GET("epaper/pages")
    suspend fun fetchEPaperPages(@Query("sub_edition_id") subEditionId: Int, @Query("date") date: String): Response<List<EPaperPageResp>>

    @GET("tv/categories")
    suspend fun fetchTvCategories(): Response<List<TvCategoryResp>>

    /** tvId is a feed name such as "pklatest_pg" or a sub channel's feed id; a trailing "_pg" is ignored. */
    @GET("tv/list")
    suspend fun fetchTvList(@Query("id") tvId: String, @Query("page") page: Int): Response<List<TvListResp>>

    /** Pages of 20, newest first. */
    @GET("reels")
    suspend fun fetchReels(@Query("page") page: Int): Response<List<ReelModel>>

    /**
     * The Boolean is sent as its text, so the query reads outside_india=true or
     * outside_india=false.
     */
    @GET("plans")
    suspend fun fetchPremiumPlans(@Query("outside_india") isOutsideIndia: Boolean): Response<PremiumPlanModel>

    /**
     * A POST to orders creates an order for the plan, while the GET on the same path in
     * fetchOrderHistory pages through past orders.
     */
    @FormUrlEncoded
    @POST("orders")
    suspend fun fetchOrderId(@Field("user_id") userId: Int, @Field("plan_id") planId: Int): Response<OrderIdModel>

    /**
     * orderId fills the path segment and is URL-encoded by Retrofit, while planId travels as a
     * query parameter, as in orders/ABC/gst?plan_id=3.
     */
    @GET("orders/{orderId}/gst")
    suspend fun fetchGST(@Path("orderId") orderId: String, @Query("plan_id") planId: Int): Response<GSTModel>

    /**
     * Sends the user id as a form field against the order in the path, and the outcome comes back
     * in the UserResp envelope.
     */
    @FormUrlEncoded
    @POST("orders/{orderId}/status")
    suspend fun updateOrderStatus(@Path("orderId") orderId: String, @Field("user_id") userId: Int): Response<UserResp>

    @GET("orders/{orderId}/invoice")
    suspend fun fetchInvoiceLink(@Path("orderId") orderId: String): Response<DownloadInvoiceResp>

    /**
     * Same path as fetchOrderId but a GET, paged by page and filtered by user_id.
     */
    @GET("orders")
    suspend fun fetchOrderHistory(@Query("user_id") userId: Int, @Query("page") page: Int): Response<OrderHistory>

    /** Plain text: a Base64 X.509 RSA public key. */
    @GET("payment/rsa-key")
    suspend fun fetchRSAKey(
        @Query("order_id") orderId: String,
        @Query("plan_duration") planDuration: Int,
        @Query("plan_id") planId: Int
    ): Response<String>

    @POST("paypal/token")
    suspend fun fetchPayPalToken(@Body body: PayPalTokenBody): Response<PayPalToken>

    @POST("paypal/order")
    suspend fun fetchPayPalOrderId(@Body body: PayPalCreateOrderBody): Response<PayPalOrderId>

    /**
     * JsonElement keeps the capture reply as a raw tree, so callers read whatever fields it holds
     * without a fixed model class.
     */
    @POST("paypal/capture")
    suspend fun capturePayPalPayment(@Body body: PayPalCaptureOrderBody): Response<JsonElement>

    /**
     * Currency and crypto rates are paged by a page query, like the news feeds.
     */
    @GET("currency")
    suspend fun fetchCurrency(@Query("page") page: Int): Response<CurrencyModel>

    @GET("crypto")
    suspend fun fetchCrypto(@Query("page") page: Int): Response<CryptoModel>

    /**
     * lat and lon are sent as decimal text, so 28.61 and 77.2 give lat=28.61&lon=77.2, and all
     * three weather calls take the same pair.
     */
    @GET("weather/current")
    suspend fun fetchCurrentWeather(@Query("lat") lat: Double, @Query("lon") lon: Double): Response<CurrentWeather>

    @GET("weather/forecast")
    suspend fun fetchForecast(@Query("lat") lat: Double, @Query("lon") lon: Double): Response<ForecastModel>

    @GET("weather/aqi")
    suspend fun fetchCurrentAQI(@Query("lat") lat: Double, @Query("lon") lon: Double): Response<CurrentAQI>
}
