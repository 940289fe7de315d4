/*
 * Builds the repository from SingletonModule's provider methods and checks its flows and suspend
 * calls against a stub server started fresh for each test. Every repository call goes through run,
 * which executes it on the IO dispatcher while the main looper keeps being pumped. Most assertions
 * read only the first emission of a flow. Sign-in and account deletion send their fields as a
 * sealed payload, made by seal, of hex text and an IV.
 */
package com.telsanex.data

import android.app.Application
import com.telsanex.TestHost
import com.telsanex.data.di.SingletonModule
import com.telsanex.data.model.LikeModel
import com.telsanex.data.repository.Repository
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.data.source.retrofit.BaseUrlChangeInterceptor
import com.telsanex.utils.CryptLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The data layer as SingletonModule joins it (Api with BaseUrlChangeInterceptor, Room, DataStore,
 * the Firestore stand-in, RepositoryImpl), against the stub server started here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {

    private lateinit var server: StubServer
    private lateinit var roomDb: RoomDb
    private lateinit var repo: Repository

    @Before
    fun setUp() {
        server = TestHost.startServer()
        val context = RuntimeEnvironment.getApplication()
        roomDb = SingletonModule.provideRoomDb(context)
        // Each dependency comes from the same provider methods the module exposes. The Room
        // instance is kept in a field so tearDown can close it, because each test builds a new
        // one.
        repo = SingletonModule.provideRepository(
            SingletonModule.providesRetrofitClient(context),
            SingletonModule.provideLocalCache(context),
            roomDb,
            SingletonModule.provideFireStore()
        )
    }

    @After
    fun tearDown() {
        // Order matters here: the database is closed and the server stopped before the SERVER_URL
        // system property is cleared, so the next setUp starts without it.
        roomDb.close()
        server.stop()
        System.clearProperty(BaseUrlChangeInterceptor.SERVER_URL)
    }

    /** Runs block off the main thread while the main looper delivers what is posted to it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        // GlobalScope.async on Dispatchers.IO keeps the block off the test thread, so waitUntil
        // can keep pumping the main looper for whatever the block posts there. By the time await
        // runs, the job is complete, so runBlocking returns at once and rethrows any exception the
        // block threw.
        val job = GlobalScope.async(Dispatchers.IO, block = block)
        TestHost.waitUntil { job.isCompleted }
        return runBlocking { job.await() }
    }

    /**
     * Packs the pairs into a JSONObject and hands it to CryptLib.getCryptObject; callers send the
     * result's hex and iv fields.
     */
    private fun seal(vararg pairs: Pair<String, Any>) =
        CryptLib.getCryptObject(JSONObject(pairs.toMap()))

    /**
     * Returns the first Result emitted by signInWithEmail. The default password signs in; a
     * different one, such as wrong-pass, gives a failed Result.
     */
    private fun signIn(password: String = "reader123") = run {
        val sealed = seal("emailid" to "reader@dailynews.example", "password" to password)
        repo.signInWithEmail(sealed.hex, sealed.iv).first()
    }

    @Test
    fun categoryListPagesFromServer() {
        val first = run { repo.fetchNewsList(29, 1).first() }.getOrThrow()
        val second = run { repo.fetchNewsList(29, 2).first() }.getOrThrow()
        assertEquals(20, first.size)
        assertEquals(20, second.size)
        // Two full pages of 20 with no newsId in common show that the page argument selects
        // distinct slices rather than repeating page 1.
        assertTrue(first.map { it.newsId }.intersect(second.map { it.newsId }.toSet()).isEmpty())
    }

    @Test
    fun signInStoresUserInRoom() {
        // The signed-in user comes back with id 1, and the same user is then read back from Room
        // through getLoggedInUser.
        assertEquals(1, signIn().getOrThrow().id)
        val stored = run { repo.getLoggedInUser().first() }
        assertEquals("reader@dailynews.example", stored?.email)
    }

    @Test
    fun savedArticleIsListedAndUnsaved() {
        val news = run { repo.fetchNewsList(30, 1).first() }.getOrThrow().first()
        run { repo.saveNews(news) }
        // Saving one item yields a saved list of exactly that newsId, and unSaveNews with the same
        // id empties it again.
        assertEquals(listOf(news.newsId), run { repo.fetchSavedNewsList().first() }.map { it.newsId })
        run { repo.unSaveNews(news.newsId) }
        assertTrue(run { repo.fetchSavedNewsList().first() }.isEmpty())
    }

    @Test
    fun preferencesRoundTrip() {
        // All three writes share one run call, so they have finished before any of the reads below
        // starts.
        run {
            repo.setDarkMode(true)
            repo.updateCityName("Pune")
            repo.saveNotificationPrefIds(listOf("29", "31"))
        }
        assertTrue(run { repo.isDarkMode().first() })
        assertEquals("Pune", run { repo.fetchCityName().first() })
        assertEquals(setOf("29", "31"), run { repo.getNotificationPrefIds().first() }.toSet())
    }

    @Test
    fun likeGoesThroughFirestore() {
        // Signing in first gives the like a user; the expected likeArray of [1] matches the id 1
        // that sign-in returns.
        signIn().getOrThrow()
        run { repo.likePost("test-like-post", LikeModel()) }
        val like = run { repo.fetchLikeModel("test-like-post").first() }
        assertEquals(listOf(1), like?.likeArray)
        assertTrue(like!!.isMyLike)
    }

    @Test
    fun commentGoesThroughFirestore() {
        signIn().getOrThrow()
        run { repo.addComment("test-comment-post", "First!") }
        val comments = run { repo.fetchComments("test-comment-post").first() }
        assertEquals(listOf("First!"), comments.map { it.message })
        assertTrue(comments[0].isMyComment)
        // fetchCommentCount is a plain suspend call rather than a flow, so run returns its Long
        // directly.
        assertEquals(1L, run { repo.fetchCommentCount("test-comment-post") })
    }

    @Test
    fun wrongPasswordIsRefused() {
        // A refused sign-in surfaces as a failed Result whose message is compared verbatim, and no
        // user is written to Room.
        assertEquals("Invalid email id or password", signIn("wrong-pass").exceptionOrNull()?.message)
        assertNull(run { repo.getLoggedInUser().first() })
    }

    @Test
    fun deletedAccountCannotSignIn() {
        signIn().getOrThrow()
        // The deletion payload is sealed the same way as sign-in; confirm_type is a Boolean, which
        // is why seal accepts Any values.
        val sealed = seal("emailid" to "reader@dailynews.example", "user_id" to "1",
            "name" to "Test Reader", "confirm_type" to true)
        assertTrue(run { repo.deleteAccount(sealed.hex, sealed.iv).first() }.isSuccess)
        // After deletion, the same credentials that worked above no longer sign in.
        assertFalse(signIn().isSuccess)
    }

    @Test
    fun pagingEnds() {
        // Category 29 has 20, 20 and 2 items on pages 1 to 3. So page 3 is the short last page,
        // and page 4 gives a failed Result rather than an empty list.
        assertEquals(2, run { repo.fetchNewsList(29, 3).first() }.getOrThrow().size)
        assertTrue(run { repo.fetchNewsList(29, 4).first() }.isFailure)
    }
}
