package com.telsanex.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.login.LoginActivity
import org.robolectric.Robolectric

/** Steps the account tests share: an activity launched as the app launches it, typing, a signed-in reader. */
object Account {
    /** The stub server. */
    fun start(): stubserver.StubServer = TestHost.startServer()

    fun <T : Activity> launch(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras))
            .setup().get()

    /** A column of the user the app's Room store holds (null when none). */
    fun stored(column: String = "fullName"): String? = android.database.sqlite.SQLiteDatabase.openDatabase(
        RuntimeEnvironment.getApplication().getDatabasePath("pk.db").path, null, 0
    ).use { db -> db.rawQuery("SELECT $column FROM User", null).use { if (it.moveToFirst()) it.getString(0) else null } }

    /** Waits for [text] on [view]'s screen; on a time-out, says what the screen shows. */
    fun waitForText(view: View, text: String) = try {
        TestHost.waitUntil(30000) { text in TestHost.texts(view) }
    } catch (e: IllegalStateException) {
        throw AssertionError("no \"$text\" in ${TestHost.texts(view)}")
    }

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun View.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.root(): View = window.decorView

    /** Signs the seed reader in through the sign-in screen; returns once the user is stored. */
    fun signIn(email: String = "reader@dailynews.example", password: String = "reader123"): LoginActivity {
        PkApp.USER = null
        val login = launch(LoginActivity::class.java)
        login.root().type(R.id.text_email, email)
        login.root().type(R.id.text_password, password)
        login.root().click(R.id.button_sign_in)
        TestHost.waitUntil(30000) { login.isFinishing || "Invalid email id or password" in TestHost.texts(login.root()) }
        return login
    }
}
