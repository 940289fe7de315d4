/*
 * With no user stored, checks three places where the app sends the reader to LoginActivity instead
 * of acting. These are the sign-in button on the comments screen, the like count on a TV video and
 * the read label on an Epaper push. Each step builds its own activity. assertOpensLogin then takes
 * that activity's next started intent and compares its class name.
 */
package com.telsanex.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telsanex.FCM
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.TvListResp
import com.telsanex.ui.comments.CommentsActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.search.SearchActivity
import com.telsanex.ui.tv.TvVideoActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a reader who isn't signed in gets: sign-in in place of commenting, liking and the e-paper. */
@RunWith(RobolectricTestRunner::class)
class SignedOutRulesTest {
    /**
     * JUnit builds a new instance for each test, so this reads the application of the test being
     * run.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun assertOpensLogin(from: android.app.Activity) =
        assertEquals(LoginActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)

    @Test
    fun commentingLikingAndTheEPaperAskToSignIn() {
        val server = TestHost.startServer()
        try {
            val comments = Robolectric.buildActivity(CommentsActivity::class.java,
                Intent(app, CommentsActivity::class.java).putExtra("postId", "signed-out-1")).setup().get()
            // For a signed-out reader the comments screen is expected to show layout_sign_in,
            // whose button leads to login.
            TestHost.waitUntil { comments.findViewById<View>(R.id.layout_sign_in).isVisible }
            comments.findViewById<View>(R.id.button_sign_in).performClick()
            assertOpensLogin(comments)

            // The first video of the city feed's first page, read from the server with Gson, goes
            // in the tvListResp extra together with the feed id.
            val video = Gson().fromJson(URL(server.url() + "/tv/list?id=city&page=1").readText(),
                Array<TvListResp>::class.java).first()
            val tv = Robolectric.buildActivity(TvVideoActivity::class.java, Intent(app, TvVideoActivity::class.java)
                .putExtra("tvId", "city").putExtra("tvListResp", video)).setup().get()
            tv.findViewById<View>(R.id.text_likes).performClick()
            assertOpensLogin(tv)

            val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
            val push = Bundle().apply {
                putString("id", "0"); putString("imageurl", ""); putString("time", "06:00 AM")
                putString("type", "Epaper"); putString("message", "Today's e-paper is out")
            }
            // The same Epaper payload as in PushMessageTest; here, with no user, Read must lead to
            // sign-in instead of the e-paper.
            Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(push))
            TestHost.waitUntil { TestHost.texts(search.window.decorView).contains("Today's e-paper is out") }
            search.window.decorView.findViewById<View>(R.id.label_read).performClick()
            assertOpensLogin(search)
        } finally {
            server.stop()
        }
    }
}
