/*
 * Robolectric tests for the comments screen of a post, driven through CommentsActivity's views
 * after signIn writes a reader into the app's Room database. One test covers the full life of a
 * comment: it posts the comment, likes it, then deletes it through a confirmation dialog. The
 * other recreates the screen before posting. It then counts how often the view model's list
 * arrives holding exactly one comment. Each test opens the screen with its own postId extra.
 */
package com.telsanex.content

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.User
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.ui.comments.CommentsActivity
import com.telsanex.ui.comments.CommentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /** Saves the signed-in reader where the app keeps the user. */
    private fun signIn(app: Application) {
        // allowMainThreadQueries is needed because saveUser runs directly on the test's main
        // thread, where Room would otherwise refuse the query.
        val db = Room.databaseBuilder(app, RoomDb::class.java, "pk.db").allowMainThreadQueries().build()
        // Gson fills only the fields given here; the full name Test Reader is the author the
        // posted comment row is later expected to show.
        db.userDao.saveUser(Gson().fromJson("""{"id":7,"full_name":"Test Reader","email":"r@x.example",
            "city":"","state":"","profile_picture":"","age":0}""", User::class.java))
        db.close()
    }

    @Test
    fun signedInReaderAddsLikesAndDeletesOwnComment() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app)

        val activity = Robolectric.buildActivity(CommentsActivity::class.java,
            Intent(app, CommentsActivity::class.java).putExtra("postId", "comments-test-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        activity.findViewById<EditText>(R.id.edit_text).setText("Well reported")
        // Clicking the first child of the emoji row appends that emoji to the typed text, which is
        // why the expected comment is the typed words followed by that escape.
        activity.findViewById<android.view.ViewGroup>(R.id.layout_emoji).getChildAt(0).performClick()
        activity.findViewById<TextView>(R.id.text_post).performClick()
        TestHost.waitUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        // The new row must show the author, the text with the emoji, a like count of 0 and the
        // Delete label offered on the reader's own comment.
        assertTrue(TestHost.texts(row).containsAll(listOf("Test Reader", "Well reported\uD83D\uDC4D", "0", "Delete")))

        row.findViewById<View>(R.id.image_like).performClick()
        // The row is looked up again rather than reusing row, since the list may rebind its child
        // once the like count changes from 0 to 1.
        TestHost.waitUntil { TestHost.texts(list.getChildAt(0)).contains("1") }

        list.getChildAt(0).findViewById<View>(R.id.label_delete).performClick()
        // Delete first asks for confirmation; only the positive button of that AlertDialog removes
        // the comment, after which the list must be empty.
        TestHost.waitUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { list.childCount == 0 }
    }

    @Test
    fun aRecreatedScreenFollowsTheListOnce() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app)
        val screen = Robolectric.buildActivity(CommentsActivity::class.java,
            Intent(app, CommentsActivity::class.java).putExtra("postId", "comments-test-2")).setup()
        // The signed-in user is delivered again to the recreated screen, which fetches the list again.
        screen.recreate()
        val activity = screen.get()
        val sizes = mutableListOf<Int>()
        // observeForever needs no lifecycle owner, so sizes records the size of every list the
        // view model emits from here on, whatever the activity's state.
        ViewModelProvider(activity)[CommentsViewModel::class.java].getCommentList().observeForever { sizes.add(it.size) }
        activity.findViewById<EditText>(R.id.edit_text).setText("First")
        activity.findViewById<TextView>(R.id.text_post).performClick()
        TestHost.waitUntil { activity.findViewById<RecyclerView>(R.id.recycler_view).childCount == 1 }
        // Exactly one emission of size 1 is expected; a second one would mean the refetch caused
        // by recreation delivered the one-comment list twice.
        assertEquals(1, sizes.count { it == 1 })
    }
}
