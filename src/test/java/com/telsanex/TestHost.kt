package com.telsanex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telsanex.data.source.retrofit.BaseUrlChangeInterceptor
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** What the tests share: the stub server the app is pointed at, waiting on the main looper, the texts on a screen. */
object TestHost {

    fun startServer(): StubServer {
        val server = StubServer.start(0, "stubs/server/seed.json")
        System.setProperty(BaseUrlChangeInterceptor.SERVER_URL, server.url())
        return server
    }

    /** Lets the main looper run (network answers arrive through it) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
