package com.telsanex.content

import android.content.Intent
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsanex.data.model.MenuPk
import com.telsanex.data.source.local.room.RoomDb
import java.net.URL
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.notifications.PersonalizeNotificationActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalizeNotificationTest {
    private fun open() = Robolectric.buildActivity(PersonalizeNotificationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PersonalizeNotificationActivity::class.java)).setup().get()

    private fun firstSwitch(activity: PersonalizeNotificationActivity): CompoundButton {
        val list = activity.findViewById<RecyclerView>(R.id.list_notification_categories)
        TestHost.waitUntil { list.childCount > 0 }
        return list.getChildAt(0).findViewById(R.id.switch_category)
    }

    @Test
    fun chosenCategoriesAreKeptAfterDone() {
        val server = TestHost.startServer()
        try {
            // The menu the home screen stored at start (the screen reads it from the database only).
            val menu = Gson().fromJson<List<MenuPk>>(URL(server.url() + "/menu").readText(),
                object : TypeToken<List<MenuPk>>() {}.type)
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "pk.db")
                .allowMainThreadQueries().build().apply { menuDao.insertMenuList(menu); close() }
            val activity = open()
            val toggle = firstSwitch(activity)
            assertFalse(toggle.isChecked)
            toggle.isPressed = true
            toggle.performClick()
            activity.findViewById<android.view.View>(R.id.button_done).performClick()
            assertTrue(activity.isFinishing)

            val again = open()
            TestHost.waitUntil { firstSwitch(again).isChecked }
        } finally {
            server.stop()
        }
    }
}
