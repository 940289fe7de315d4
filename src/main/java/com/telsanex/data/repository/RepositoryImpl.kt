/*
 * Implements the app's data access by sending requests to one backend and wrapping the answer in a
 * Flow or a Result. Calls built with apiFlow or newsListFlow reach fetch. fetch runs the call on
 * the IO dispatcher and turns a failed, empty or unmappable reply into a PkErrors failure picked
 * by page number. Calls using messageFlow or userFlow have fetchMessage judge the server's success
 * flag and message. The user stored in Room is the shared state: userFlow writes it on sign-in,
 * and requireUserId and the like and comment methods read it with first().
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.snapshots
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.telsanex.PkApp
import com.telsanex.base.PkErrors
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
import com.telsanex.data.model.NewsListResp
import com.telsanex.data.model.OrderHistory
import com.telsanex.data.model.PayPalCaptureOrderBody
import com.telsanex.data.model.PayPalCreateOrderBody
import com.telsanex.data.model.PayPalOrderId
import com.telsanex.data.model.PayPalToken
import com.telsanex.data.model.PayPalTokenBody
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.StateModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvListResp
import com.telsanex.data.model.User
import com.telsanex.data.model.UserInput
import com.telsanex.data.model.UserResp
import com.telsanex.data.model.toNewsList
import com.telsanex.data.source.local.datastore.LocalCache
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.data.source.retrofit.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * The one [Repository]: the REST API through [networkAPI], the user, menu and saved news in
 * [roomDb], preferences in [localCache], and likes, comments and the app config in [firestore].
 * Room and network work runs on the IO dispatcher.
 *
 * Firestore layout: config/app holds the [ConfigModel]; posts/<postId> holds the post's
 * likeArray and disLikeArray; posts/<postId>/comments/<id> holds one [Comment].
 */
class RepositoryImpl(
    internal val networkAPI: Api,
    internal val localCache: LocalCache,
    internal val roomDb: RoomDb,
    internal val firestore: FirebaseFirestore
) : Repository {

    /** Serialises menu refreshes, so two callers don't interleave the delete and the insert. */
    private val menuMutex = MutexFactory()

    /**
     * Built on first use; only fetchMessage needs it, to parse an error body.
     */
    private val gson by lazy { Gson() }

    //Auth
    override fun signUpWithEmail(data: String, iv: String): Flow<Result<String>> =
        messageFlow { networkAPI.signUpWithEmail(data, iv) }

    /**
     * Unlike signUpWithEmail, the sign-in calls go through userFlow, which also stores the
     * returned user.
     */
    override fun signInWithEmail(data: String, iv: String): Flow<Result<User>> =
        userFlow { networkAPI.signInWithEmail(data, iv) }

    override fun signInSocial(data: String, iv: String): Flow<Result<User>> =
        userFlow { networkAPI.signInSocial(data, iv) }

    /**
     * The work and its emissions are left to updateProfileCollect, which receives this flow's
     * collector; flowOn moves it onto the IO dispatcher.
     */
    override fun updateProfile(userInput: UserInput, byteArray: ByteArray?): Flow<Result<String>> =
        flow { updateProfileCollect(this, byteArray, userInput) }.flowOn(Dispatchers.IO)

    /**
     * requireUserId runs inside fetchMessage's try, so with no stored user the flow emits a
     * failure instead of throwing.
     */
    override fun changePassword(currentPassword: String, newPassword: String): Flow<Result<String>> =
        messageFlow { networkAPI.changePassword(requireUserId(), currentPassword, newPassword) }

    override fun forgotPassword(emailId: String): Flow<Result<String>> =
        messageFlow { networkAPI.forgotPassword(emailId) }

    override fun deleteAccount(data: String, iv: String): Flow<Result<String>> =
        messageFlow { networkAPI.deleteAccount(data, iv) }

    //Country State
    override fun fetchCountryList(): Flow<Result<List<CountryModel.Country>>> =
        apiFlow({ networkAPI.fetchCountryList() }) { it.list }

    /**
     * The reply's wrapper object is reduced to its inner list, as with the countries above.
     */
    override fun fetchStateList(): Flow<Result<List<StateModel.State>>> =
        apiFlow({ networkAPI.fetchStateList() }) { it.list }

    //LikeList
    override suspend fun fetchLikeModel(postId: String): Flow<LikeModel?> =
        FetchLikeModelMapFlow(post(postId).snapshots(), getLoggedInUser().first())
            .catch { Timber.e(it) }

    /**
     * The stored user is read once; with none, the method returns and nothing is written.
     */
    override suspend fun likePost(postId: String, likeModel: LikeModel) {
        val userId = getLoggedInUser().first()?.id ?: return
        // Liking clears a dislike; a second like takes the like back.
        val fields = if (likeModel.isMyLike) mapOf(LIKE_ARRAY to FieldValue.arrayRemove(userId))
        else mapOf(LIKE_ARRAY to FieldValue.arrayUnion(userId), DIS_LIKE_ARRAY to FieldValue.arrayRemove(userId))
        // merge creates posts/<postId> if absent and leaves its other fields alone. arrayUnion
        // adds the id only if it is missing, so repeated likes never duplicate it.
        firestoreWrite { post(postId).set(fields, SetOptions.merge()).await() }
    }

    override suspend fun disLikePost(postId: String, likeModel: LikeModel) {
        val userId = getLoggedInUser().first()?.id ?: return
        // Mirrors likePost. isMyDisLike false adds the user to disLikeArray and drops them from
        // likeArray; true only removes them from disLikeArray.
        val fields = if (likeModel.isMyDisLike) mapOf(DIS_LIKE_ARRAY to FieldValue.arrayRemove(userId))
        else mapOf(DIS_LIKE_ARRAY to FieldValue.arrayUnion(userId), LIKE_ARRAY to FieldValue.arrayRemove(userId))
        firestoreWrite { post(postId).set(fields, SetOptions.merge()).await() }
    }

    //TopStatus
    override fun fetchTopStatus(): Flow<Result<TopStatus>> =
        apiFlow({ networkAPI.fetchTopStatus() }) { it }

    //Customize
    override suspend fun fetchHomeDefaultCat(): List<DefaultHomeTabCatList> =
        fetch(1, { networkAPI.fetchHomeDefaultCat() }) { it }.getOrNull() ?: emptyList()

    override suspend fun saveHomeSubCatIds(ids: List<String>) = localCache.saveHomeSubCatIds(ids)

    override fun getHomeSubCatIds(): Flow<List<String>> =
        HomeSubCatMapFlow(localCache.getHomeSubCatIds(), this)

    /**
     * Any failure, NO_DATA included, collapses to an empty list, as in fetchHomeDefaultCat, so
     * callers can't tell an error from no categories.
     */
    override suspend fun fetchTopStoryDefaultCat(): List<DefaultTopStoriesCatList.DefaultTopStoriesCat> =
        fetch(1, { networkAPI.fetchTopStoryDefaultCat() }) { it.list }.getOrNull() ?: emptyList()

    override suspend fun saveTopStoriesCatIds(ids: List<String>) = localCache.saveTopStoriesCatIds(ids)

    override fun getTopStoryCatIds(): Flow<List<String>> =
        TopStoryCatMapFlow(localCache.getTopStoryCatIds(), this)

    override suspend fun saveNotificationPrefIds(ids: List<String>) =
        localCache.saveNotificationPrefIds(ids)

    override fun getNotificationPrefIds(): Flow<List<String>> = localCache.getNotificationPrefIds()

    /**
     * A failed fetch emits a single failure and ends the flow through return@flow. The network is
     * called once per collection, not once per change of the viewed ids.
     */
    override fun fetchNotificationNewsList(): Flow<Result<List<NewsList>>> = flow<Result<List<NewsList>>> {
        val result = fetch(1, { networkAPI.fetchNotificationNewsList() }) { it }
        val newsListResp = result.getOrElse {
            emit(Result.failure(it))
            return@flow
        }
        // Re-maps the same list whenever the viewed ids change.
        emitAll(FetchNewsListMapFlow(localCache.getNotificationViewedIds(), newsListResp)
            .map { Result.success(it) })
    }

    override suspend fun updateLastReadNotificationId(id: String) =
        localCache.updateLastReadNotificationId(id)

    /**
     * A missing id reads as an empty string.
     */
    override fun fetchLastReadNotificationId(): Flow<String> =
        localCache.fetchLastReadNotificationId().map { it ?: "" }

    /**
     * first() waits for the first list the inner flow emits and then stops collecting, so one list
     * is saved per call; if the flow completes without emitting, first() throws
     * NoSuchElementException.
     */
    override suspend fun saveNotificationViewedId(id: String) {
        val ids = flow<List<String>> {
            localCache.getNotificationViewedIds().collect(NotificationViewedIdCollector(this, id))
        }.first()
        localCache.saveNotificationViewedIds(ids)
    }

    override fun getNotificationViewedIds(): Flow<List<String>> = localCache.getNotificationViewedIds()

    //City Id
    override fun fetchCityNewsList(cityId: String, page: Int): Flow<Result<List<NewsList>>> =
        newsListFlow(page) { networkAPI.fetchCityNewsList(cityId, page) }

    //Author Id
    override fun fetchEditorNewsList(authorId: Int, page: Int): Flow<Result<List<NewsList>>> =
        newsListFlow(page) { networkAPI.fetchEditorNewsList(authorId, page) }

    //Cat Id
    override fun fetchNewsList(catId: Int, page: Int): Flow<Result<List<NewsList>>> =
        newsListFlow(page) { networkAPI.fetchNewsList(catId, page) }

    //Story Id
    override fun fetchNewsDetail(newsId: String): Flow<Result<NewsList>> =
        apiFlow({ networkAPI.fetchNewsDetail(newsId) }) { it.toNewsList() }

    //Search News
    override fun fetchSearchList(searchString: String, page: Int): Flow<Result<List<NewsList>>> =
        newsListFlow(page) { networkAPI.fetchSearchList(searchString, page) }

    //Save News
    override fun fetchSavedNewsList(): Flow<List<NewsList>> =
        roomDb.newsListDao.getSavedNewsList(true)

    override suspend fun unSaveNews(newsId: String) {
        withContext(Dispatchers.IO) { roomDb.newsListDao.unSaveNews(newsId) }
    }

    override suspend fun saveNews(newsList: NewsList) {
        // This sets the flag on the caller's own object before storing it, so the caller sees it
        // set too.
        newsList.isDownloaded = true
        withContext(Dispatchers.IO) { roomDb.newsListDao.saveNews(newsList) }
    }

    //PhotosList
    override fun fetchPhotosList(photoId: String, page: Int): Flow<Result<List<PhotosListResp>>> =
        flow { fetchPhotosList(page, photoId, this@RepositoryImpl) }

    //EPaper
    override fun fetchEPaperList(editionId: Int, date: String): Flow<Result<List<EPaperListResp>>> =
        apiFlow({ networkAPI.fetchEPaperList(editionId, date) }) { it }

    override fun fetchEPaperPages(subEditionId: Int, date: String): Flow<Result<List<EPaperPageResp>>> =
        apiFlow({ networkAPI.fetchEPaperPages(subEditionId, date) }) { it }

    //TV Channel
    override fun fetchTvCategories(): Flow<Result<List<TvCategoryResp>>> =
        apiFlow({ networkAPI.fetchTvCategories() }) { it }

    /**
     * Passing page makes a failure on a later page UNKNOWN instead of NO_DATA; reels, currency,
     * crypto and order history do the same.
     */
    override fun fetchTvList(tvId: String, page: Int): Flow<Result<List<TvListResp>>> =
        apiFlow({ networkAPI.fetchTvList(tvId, page) }, page) { it }

    /**
     * Related stories are always fetched as page 1, so an empty reply is NO_DATA.
     */
    override fun fetchRelatedNewsList(storyId: String, catId: Int): Flow<Result<List<NewsList>>> =
        newsListFlow(1) { networkAPI.fetchRelatedNewsList(storyId, catId) }

    /**
     * Each item is converted to NewsList. Unlike in newsListFlow, an empty list here is still a
     * success.
     */
    override fun fetchRecommendedNewsList(storyId: String): Flow<Result<List<NewsList>>> =
        apiFlow({ networkAPI.fetchRecommendedNewsList(storyId) }) { resp ->
            resp.list.map { it.toNewsList() }
        }

    //My City
    override fun getMyCity(): Flow<CityModel?> = localCache.getMyCity()

    override suspend fun saveMyCity(cityModel: CityModel) = localCache.saveMyCity(cityModel)

    override suspend fun updateCityName(city: String) = localCache.updateCityName(city)

    override fun fetchCities(): Flow<Result<List<CityModel>>> =
        apiFlow({ networkAPI.fetchCities() }) { it }

    override fun fetchCityName(): Flow<String?> = localCache.fetchCityName()

    override fun fetchReels(page: Int): Flow<Result<List<ReelModel>>> =
        apiFlow({ networkAPI.fetchReels(page) }, page) { it }

    override fun fetchPremiumPlans(isOutsideIndia: Boolean): Flow<Result<List<PremiumPlanModel.PlanType>>> =
        apiFlow({ networkAPI.fetchPremiumPlans(isOutsideIndia) }) { it.planType }

    override fun fetchGST(planId: Int, orderId: String): Flow<Result<GSTModel>> =
        apiFlow({ networkAPI.fetchGST(planId = planId, orderId = orderId) }) { it }

    /**
     * mapCatching turns a reply with success false into a failure whose message is the reply's
     * msg, and success true yields its orderId. requireUserId runs inside fetch's try, so a
     * missing user also ends as a failure.
     */
    override fun fetchOrderId(planId: Int): Flow<Result<String>> = flow {
        val result = fetch(1, { networkAPI.fetchOrderId(requireUserId(), planId) }) { it }
            .mapCatching { if (it.success) it.orderId else throw Exception(it.msg) }
        emit(result)
    }

    /**
     * fetchMessage checks the success flag, and map { } drops the body, so the caller gets only
     * success or the failure.
     */
    override fun updateOrderStatus(orderId: String): Flow<Result<Unit>> = flow {
        emit(fetchMessage { networkAPI.updateOrderStatus(orderId, requireUserId()) }.map { })
    }

    override fun fetchInvoiceLink(orderId: String): Flow<Result<DownloadInvoiceResp>> =
        apiFlow({ networkAPI.fetchInvoiceLink(orderId) }) { it }

    override fun fetchOrderHistory(pageNumber: Int): Flow<Result<OrderHistory>> =
        apiFlow({ networkAPI.fetchOrderHistory(requireUserId(), pageNumber) }, pageNumber) { it }

    //Payment
    override fun fetchRSAKey(orderId: String, planDuration: Int, planId: Int): Flow<Result<String>> =
        apiFlow({ networkAPI.fetchRSAKey(orderId, planDuration, planId) }) { it }

    //Payment PayPal
    override suspend fun fetchPayPalToken(): Result<PayPalToken> =
        fetch(1, { networkAPI.fetchPayPalToken(PayPalTokenBody()) }) { it }

    /**
     * The PayPal calls return a plain Result rather than a Flow, so the request runs once, when
     * the suspend function is called.
     */
    override suspend fun fetchPayPalOrderId(payPalCreateOrderBody: PayPalCreateOrderBody): Result<PayPalOrderId> =
        fetch(1, { networkAPI.fetchPayPalOrderId(payPalCreateOrderBody) }) { it }

    override suspend fun capturePayPalPayment(payPalCaptureOrderBody: PayPalCaptureOrderBody): Result<JsonElement> =
        fetch(1, { networkAPI.capturePayPalPayment(payPalCaptureOrderBody) }) { it }

    //Comments
    override suspend fun fetchTopComment(postId: String): Flow<Comment?> = flow {
        // Gets the newest comment only, by ordering on timestamp descending with limit(1). This is
        // a one-time get, not a live listener like fetchComments.
        val snapshot = comments(postId).orderBy(TIMESTAMP, Query.Direction.DESCENDING).limit(1)
            .get().await()
        FetchTopCommentMapCollector(this).emit(snapshot)
    }.catch { Timber.e(it) }

    /**
     * The user is read once, when the flow is built, and handed over with the live snapshot
     * stream. A listener error is logged by catch, and the flow then completes.
     */
    override suspend fun fetchComments(postId: String): Flow<List<Comment>> =
        FetchCommentsNotNullFlow(
            comments(postId).orderBy(TIMESTAMP, Query.Direction.DESCENDING).snapshots(),
            getLoggedInUser().first()
        ).catch { Timber.e(it) }

    override suspend fun likeComment(postId: String, comment: Comment) {
        val userId = getLoggedInUser().first()?.id ?: return
        val change = if (comment.isMyLike) FieldValue.arrayRemove(userId) else FieldValue.arrayUnion(userId)
        // update, unlike set with merge, fails when the comment document no longer exists;
        // firestoreWrite then only logs the error.
        firestoreWrite { comments(postId).document(comment.id).update(LIKE_ARRAY, change).await() }
    }

    override suspend fun addComment(postId: String, message: String) {
        val user = getLoggedInUser().first() ?: return
        // Without a stored user the method has already returned; a missing fullName becomes an
        // empty name.
        val comment = Comment(
            message = message,
            userId = user.id,
            name = user.fullName ?: "",
            profilePicture = user.profilePicture
        )
        firestoreWrite { comments(postId).add(comment).await() }
    }

    override suspend fun deleteComment(postId: String, comment: Comment) {
        // Deleting a document that is already gone still completes without error in Firestore.
        firestoreWrite { comments(postId).document(comment.id).delete().await() }
    }

    /**
     * The count is computed on the server by an aggregate query. Any failure returns 0, the same
     * as a post without comments.
     */
    override suspend fun fetchCommentCount(postId: String): Long = try {
        comments(postId).count().get(AggregateSource.SERVER).await().count
    } catch (e: Exception) {
        Timber.e(e)
        0L
    }

    //Config
    override fun getConfig(): Flow<ConfigModel> =
        ConfigMapNotNullFlow(firestore.collection(CONFIG).document(CONFIG_DOCUMENT).snapshots())
            .catch { Timber.e(it) }

    //Menu List
    override fun fetchMenuList(fromDbOnly: Boolean): Flow<List<MenuPk>> = flow {
        // With fromDbOnly the network is skipped and only the stored menu is emitted.
        if (!fromDbOnly) {
            // A failed refresh leaves the stored menu as it was.
            fetch(1, { networkAPI.fetchMenuList() }) { it }.onSuccess { menuList ->
                menuMutex.withLock {
                    // Room runs the delete and the insert as one transaction, so readers never see
                    // the table empty between them.
                    roomDb.runInTransaction(Runnable {
                        roomDb.menuDao.deleteAll()
                        roomDb.menuDao.insertMenuList(menuList)
                    })
                }
            }
        }
        // This runs after any refresh attempt, so collectors get the stored menu from the DAO's
        // flow whether or not the refresh succeeded.
        emitAll(roomDb.menuDao.getMenuList())
    }.flowOn(Dispatchers.IO)

    override fun getLoggedInUser(): Flow<User?> = roomDb.userDao.getUser()

    override suspend fun fetchUserProfile(userId: Int?) {
        withContext(Dispatchers.IO) { fetchUserProfileBlock(this@RepositoryImpl, userId) }
    }

    override suspend fun logOutUser() {
        withContext(Dispatchers.IO) { roomDb.userDao.deleteUser() }
    }

    //WhetherAndCurrency
    override fun fetchCurrency(page: Int): Flow<Result<CurrencyModel>> =
        apiFlow({ networkAPI.fetchCurrency(page) }, page) { it }

    override fun fetchCrypto(page: Int): Flow<Result<CryptoModel>> =
        apiFlow({ networkAPI.fetchCrypto(page) }, page) { it }

    /**
     * The weather calls return a single Result through fetch as page 1, so an empty or failed
     * reply is NO_DATA.
     */
    override suspend fun fetchCurrentWeather(lat: Double, lon: Double): Result<CurrentWeather> =
        fetch(1, { networkAPI.fetchCurrentWeather(lat, lon) }) { it }

    override suspend fun fetchForecast(lat: Double, lon: Double): Result<ForecastModel> =
        fetch(1, { networkAPI.fetchForecast(lat, lon) }) { it }

    override suspend fun fetchCurrentAQI(lat: Double, lon: Double): Result<CurrentAQI> =
        fetch(1, { networkAPI.fetchCurrentAQI(lat, lon) }) { it }

    /**
     * An unset preference reads as light mode.
     */
    override fun isDarkMode(): Flow<Boolean> = localCache.isDarkMode().map { it ?: false }

    override suspend fun setDarkMode(isDarkMode: Boolean) = localCache.setDarkMode(isDarkMode)

    private fun post(postId: String) = firestore.collection(POSTS).document(postId)

    private fun comments(postId: String): CollectionReference = post(postId).collection(COMMENTS)

    /** Firestore writes report failures to the log only, as the callers expect no result. */
    private suspend fun firestoreWrite(write: suspend () -> Unit) {
        // Callers can't tell a failed write from a successful one; the error reaches only Timber.
        try {
            write()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** The logged-in user's id, which the calls about the user's own account and orders carry. */
    private suspend fun requireUserId(): Int =
        getLoggedInUser().first()?.id ?: throw PkErrors.UNKNOWN.exception()

    /**
     * One call, its body mapped by [map]. A failed call, or a missing or unmapped body, is NO_DATA
     * on the first page and UNKNOWN on later ones; an exception is passed on as it is.
     */
    private suspend fun <T, R> fetch(
        page: Int,
        call: suspend () -> Response<T>,
        map: (T) -> R?
    ): Result<R> = withContext(Dispatchers.IO) {
        // For example, HTTP 200 whose body maps to null fails with UNKNOWN on page 2. A 500 on
        // page 1 fails with NO_DATA, since Retrofit's body() is null for unsuccessful responses.
        try {
            val response = call()
            val data = response.body()?.takeIf { response.isSuccessful }?.let(map)
            if (data != null) Result.success(data)
            else Result.failure(if (page > 1) PkErrors.UNKNOWN.exception() else PkErrors.NO_DATA.exception())
        } catch (e: Exception) {
            // Exceptions from call end up here, including the PkErrors failure that requireUserId
            // throws inside a call lambda.
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Cold flow: nothing is requested until collection, and each new collection makes the call
     * again. page defaults to 1, so NO_DATA is then the failure for an empty reply.
     */
    private fun <T, R> apiFlow(
        call: suspend () -> Response<T>,
        page: Int = 1,
        map: (T) -> R?
    ): Flow<Result<R>> = flow { emit(fetch(page, call, map)) }

    /** A news list page; an empty page counts as no data. */
    private fun newsListFlow(page: Int, call: suspend () -> Response<NewsListResp>): Flow<Result<List<NewsList>>> =
        apiFlow(call, page) { resp -> resp.allNews.map { resp.toNewsList(it) }.ifEmpty { null } }

    /**
     * A call answered with the {success, message} envelope: a refusal fails with the server's
     * message, also when it comes with an error status.
     */
    private suspend fun fetchMessage(call: suspend () -> Response<UserResp>): Result<UserResp> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                // An error response has no body(), so its errorBody text is parsed with Gson; text
                // that doesn't parse leaves body null and gives NO_DATA.
                val body = response.body() ?: response.errorBody()?.string()?.let {
                    runCatching { gson.fromJson(it, UserResp::class.java) }.getOrNull()
                }
                when {
                    body == null -> Result.failure(PkErrors.NO_DATA.exception())
                    // Both checks must pass: HTTP 400 carrying {success: true} still fails, with
                    // the server's message.
                    body.success && response.isSuccessful -> Result.success(body)
                    else -> Result.failure(Exception(body.message))
                }
            } catch (e: Exception) {
                Timber.e(e)
                Result.failure(e)
            }
        }

    /**
     * Keeps only the server's message text, so a successful sign-up emits that message as its
     * success value.
     */
    private fun messageFlow(call: suspend () -> Response<UserResp>): Flow<Result<String>> =
        flow { emit(fetchMessage(call).map { it.message }) }

    /**
     * Sign-in: the returned user is stored, so getLoggedInUser emits it, and is PkApp.USER (which the
     * view models mirror from that store only once it emits), before it is passed on.
     */
    private fun userFlow(call: suspend () -> Response<UserResp>): Flow<Result<User>> = flow {
        // mapCatching turns anything thrown below, a failed Room save included, into a failed
        // Result, and PkApp.USER is then left unchanged.
        val result = fetchMessage(call).mapCatching { resp ->
            @Suppress("SENSELESS_COMPARISON")
            val user = resp.user.takeIf { it != null } ?: throw PkErrors.NO_DATA.exception()
            withContext(Dispatchers.IO) { roomDb.userDao.saveUser(user) }
            PkApp.USER = user
            user
        }
        emit(result)
    }

    /**
     * Firestore collection, document and field names used by post, comments, getConfig and the
     * like and comment methods.
     */
    private companion object {
        const val CONFIG = "config"
        const val CONFIG_DOCUMENT = "app"
        const val POSTS = "posts"
        const val COMMENTS = "comments"
        const val LIKE_ARRAY = "likeArray"
        const val DIS_LIKE_ARRAY = "disLikeArray"
        const val TIMESTAMP = "timestamp"
    }
}
