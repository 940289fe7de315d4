package com.telsanex.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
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
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        val push = Bundle().apply {
            putString("id", "5002"); putString("imageurl", ""); putString("time", "10:30 AM")
            putString("type", "Top News"); putString("message", "Monsoon reaches early this year")
        }
        Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val root = activity.window.decorView
        TestHost.waitUntil { TestHost.texts(root).contains("Monsoon reaches early this year") }
        assertTrue(TestHost.texts(root).containsAll(listOf("10:30 AM", "Top News")))

        root.findViewById<View>(R.id.label_read).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailPagerActivity::class.java.name, next.component!!.className)
        assertEquals("5002", next.getStringExtra("newsId"))
        assertTrue(next.getBooleanExtra("showAd", false))
    }
}
