package com.telsanex.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.Gson
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.User
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.ui.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the list, category and drawer tests share. */
object Lists {
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun home(): MainActivity = launch(MainActivity::class.java)

    /** Like TestHost.waitUntil, but lets the looper clock run too (pager scrolls, animations, frames). */
    fun waitFor(done: () -> Boolean) = TestHost.waitUntil(30000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** The resumed fragment of type [T] anywhere under [fm] (pager pages are resumed only when shown). */
    inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = shown(fm, T::class.java)

    fun <T : Fragment> shown(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isResumed) return type.cast(f)
            shown(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The drawer row, tab or other view showing [text] under [root]. */
    fun viewWithText(root: View, text: String, shownOnly: Boolean = true): View? = when {
        root is TextView && root.text.toString() == text && (root.isShown || !shownOnly) -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text, shownOnly) }
        else -> null
    }

    /** Opens the drawer and taps the entry showing [text]. */
    fun MainActivity.tapDrawer(text: String) {
        // (the drawer slides in on drawing frames, which this host doesn't run: its rows are laid out all the same)
        findViewById<View>(R.id.image_menu).performClick()
        waitFor { viewWithText(binding.listCategories, text, false) != null }
        // a category row takes the tap on the row itself
        var v = viewWithText(binding.listCategories, text, false)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The list of the shown list screen (SingleListNewsFragment or PhotoListFragment). */
    fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.list_news)

    /** Scrolls [list] to its end as a finger does, so the next page is asked for. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollBy(0, 100000)
    }

    /** The seed reader, stored where the app keeps the signed-in user. */
    fun storeReader() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "pk.db").allowMainThreadQueries().build()
        db.userDao.saveUser(Gson().fromJson("""{"id":1,"full_name":"Test Reader","email":"reader@dailynews.example",
            "city":"","state":"","profile_picture":"","age":0}""", User::class.java))
        db.close()
    }
}
