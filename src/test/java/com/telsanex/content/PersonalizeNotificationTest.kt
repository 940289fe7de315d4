package com.telsanex.content

import android.content.Intent
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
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
