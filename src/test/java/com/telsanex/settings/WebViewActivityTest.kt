/*
 * Opens WebViewActivity once for each of three page types, passing the type as the "type" extra.
 * It then checks that the WebView's last loaded URL is the type's url and that the title view
 * shows the string behind its titleResId.
 */
package com.telsanex.settings

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /** The menu's privacy, about and advertisement entries open their page with its title. */
    @Test
    fun webPagesLoadTheirUrls() {
        for (type in listOf(WebViewActivity.Type.PRIVACY_POLICY, WebViewActivity.Type.ABOUT_US, WebViewActivity.Type.ADVERTISEMENT)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
                .putExtra("type", type)
            // setup() drives the activity through create, start and resume, so anything those
            // callbacks load or set is in place before the assertions.
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(type.url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
            assertEquals(activity.getString(type.titleResId), activity.findViewById<TextView>(R.id.text_title).text.toString())
        }
    }
}
