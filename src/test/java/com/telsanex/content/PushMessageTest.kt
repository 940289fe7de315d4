/*
 * Feeds push payloads straight into FCM's onMessageReceived. Each payload is a RemoteMessage built
 * from a Bundle of id, imageurl, time, type and message. The tests check the in-app snack shown
 * over the activity in front, here SearchActivity. A news push's read label opens
 * NewsDetailPagerActivity for that id with showAd true. An Epaper push for a signed-in user opens
 * the e-paper library's ConfigActivity.
 */
package com.telsanex.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import android.paidlib.activity.ConfigActivity
import android.wl.paidlib.ReadwhereLibrary
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telsanex.PkApp
import com.telsanex.data.model.User
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.FCM
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun pushShowsTheSnackWhoseReadOpensTheArticle() {
        // The activity is created before the push so there is a resumed screen for the snack to
        // appear on.
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        val push = Bundle().apply {
            putString("id", "5002"); putString("imageurl", ""); putString("time", "10:30 AM")
            putString("type", "Top News"); putString("message", "Monsoon reaches early this year")
        }
        // The service is built through Robolectric so it has a context, and the message is
        // delivered on the test thread rather than by Firebase.
        Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val root = activity.window.decorView
        TestHost.waitUntil { TestHost.texts(root).contains("Monsoon reaches early this year") }
        assertTrue(TestHost.texts(root).containsAll(listOf("10:30 AM", "Top News")))

        root.findViewById<View>(R.id.label_read).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailPagerActivity::class.java.name, next.component!!.className)
        assertEquals("5002", next.getStringExtra("newsId"))
        // The default here is false, so the check passes only if showAd is actually sent as true.
        assertTrue(next.getBooleanExtra("showAd", false))
    }

    @Test
    fun ePaperPushOpensTheEPaperForASignedInReader() {
        val app = RuntimeEnvironment.getApplication()
        // The user is written to pk.db before the activity starts; PkApp.USER turning non-null is
        // the sign the app has loaded it.
        Room.databaseBuilder(app, RoomDb::class.java, "pk.db").allowMainThreadQueries().build().apply {
            userDao.saveUser(Gson().fromJson("""{"id":7,"full_name":"Test Reader","email":"r@x.example",
                "city":"","state":"","profile_picture":"","age":0}""", User::class.java))
            close()
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        try {
            TestHost.waitUntil { PkApp.USER != null }
            val push = Bundle().apply {
                // This push carries id 0 and type Epaper, and Read is expected to lead to the
                // e-paper screen rather than an article.
                putString("id", "0"); putString("imageurl", ""); putString("time", "06:00 AM")
                putString("type", "Epaper"); putString("message", "Today's e-paper is out")
            }
            Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(push))
            val root = activity.window.decorView
            TestHost.waitUntil { TestHost.texts(root).contains("Today's e-paper is out") }
            root.findViewById<View>(R.id.label_read).performClick()
            assertEquals(ConfigActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            // PkApp.USER is static and outlives the test, so it is cleared here and
            // doRecreateInstance is called on the e-paper library even when an assertion fails.
            PkApp.USER = null
            ReadwhereLibrary.getInstance().doRecreateInstance()
        }
    }
}
