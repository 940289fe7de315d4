/*
 * Tests TvVideoActivity as the TV list opens it. openCityVideo reads the first video of the city
 * feed from the server and passes it, with the feed id, as extras. One test checks the headline,
 * and that the screen's media3 player holds the video's HLS url with playWhenReady set. The other
 * stores a user, likes and then dislikes the video, and checks both counters.
 */
package com.telsanex.content

import android.content.Intent
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.room.Room
import com.google.gson.Gson
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.TvListResp
import com.telsanex.data.model.User
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.ui.tv.TvVideoActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TvVideoTest {
    /** The video screen as the TV list opens it: the tapped video and its feed id. */
    private fun openCityVideo(server: stubserver.StubServer): Pair<TvVideoActivity, TvListResp> {
        // Gson parses the first page into an array and its first entry is the tapped video; it is
        // returned in the pair so tests can compare against what was sent.
        val video = Gson().fromJson(URL(server.url() + "/tv/list?id=city&page=1").readText(),
            Array<TvListResp>::class.java).first()
        val intent = Intent(RuntimeEnvironment.getApplication(), TvVideoActivity::class.java)
            .putExtra("tvId", "city").putExtra("tvListResp", video)
        return Robolectric.buildActivity(TvVideoActivity::class.java, intent).setup().get() to video
    }

    @Test
    fun tappedVideoPlaysInTheScreensPlayer() {
        val server = TestHost.startServer()
        try {
            val (activity, video) = openCityVideo(server)
            assertEquals(video.mediaHeadline, activity.findViewById<TextView>(R.id.text_title).text.toString())
            val player = activity.findViewById<PlayerView>(R.id.exo_player_view).player!!
            // The player's media item uri must be exactly the video's hlsurl.
            assertEquals(video.hlsurl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertEquals(true, player.playWhenReady)
        } finally {
            server.stop()
        }
    }

    @Test
    fun signedInViewerLikesThenDislikesTheVideo() {
        // The user is stored in pk.db before the screen opens, so the viewer is signed in from its
        // first load.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "pk.db")
            .allowMainThreadQueries().build()
        db.userDao.saveUser(Gson().fromJson("""{"id":7,"full_name":"Test Reader","email":"r@x.example",
            "city":"","state":"","profile_picture":"","age":0}""", User::class.java))
        db.close()
        val server = TestHost.startServer()
        try {
            val (activity, _) = openCityVideo(server)
            val likes = activity.findViewById<TextView>(R.id.text_likes)
            val dislikes = activity.findViewById<TextView>(R.id.text_dislikes)
            // Both counters are expected to start at 0 for this video.
            TestHost.waitUntil { likes.text == "0" && dislikes.text == "0" }
            likes.performClick()
            TestHost.waitUntil { likes.text == "1" }
            dislikes.performClick()
            // Disliking a liked video takes the like back: likes returns to 0 while dislikes goes
            // to 1.
            TestHost.waitUntil { likes.text == "0" && dislikes.text == "1" }
        } finally {
            server.stop()
        }
    }
}
