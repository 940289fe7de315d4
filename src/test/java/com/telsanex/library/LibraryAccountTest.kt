/*
 * Exercises the library's account screens against the server, with Picasso's content provider set
 * up before each test and the library's instance recreated after it. Sign-in, a wrong password,
 * OTP and registration go through the SsoLoginActivity that login() builds; the bridge test drives
 * the library's LoginActivity with a faked result from the app's own LoginActivity.
 * serverSession() posts credentials straight to the server's login endpoint to get a key, which
 * signIn() stores so the profile and logout tests start signed in. Outcomes are checked in
 * SessionStore and in UserSessionStore's preferences.
 */
package com.telsanex.library

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.paidlib.activity.CartActivity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.HomeActivity
import android.paidlib.activity.LoginActivity
import android.paidlib.activity.SsoLoginActivity
import android.paidlib.activity.SsoProfileActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import app.prefs.UserSessionStore
import app.storage.SessionStore
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The library's account jobs (sign in, register, the host's sign-in bridge, profile, logout, an expired session). */
@RunWith(RobolectricTestRunner::class)
class LibraryAccountTest {

    /**
     * A fresh server for each test, stopped in tearDown().
     */
    private lateinit var server: StubServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        // Recreates the library's instance after each test, so an initialize() or start() from one
        // test doesn't carry into the next.
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    /** The sign-in screen as the home drawer's header opens it. */
    private fun login() = Robolectric.buildActivity(SsoLoginActivity::class.java,
        Intent(app, SsoLoginActivity::class.java).putExtra("screen_open", "signUp").putExtra("from", "epaper")).setup().get()

    @Test
    fun signInWithEmailAndPasswordStoresTheSessionAndProfile() {
        val login = login()
        login.emailField.setText("reader@dailynews.example")
        login.passwordField.setText("reader123")
        login.loginButton.performClick()
        // A good sign-in finishes the screen; its result code must be RESULT_OK.
        TestHost.waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(SessionStore.getSessionKey(app)!!.isNotEmpty())
        // The profile's first name is kept under this preference key once sign-in succeeds.
        assertEquals("Test", UserSessionStore(app).prefs.getString("PREF_KEY_CURRENT_USER_FIRST_NAME", null))
        // Signed in, the library home's drawer header opens the profile.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The library is initialized with a plain activity as its host, the example package, and
        // the app's LoginActivity as its sign-in screen.
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", com.telsanex.ui.login.LoginActivity::class.java)
        // start() makes the host start ConfigActivity, whose intent is taken next; ConfigActivity
        // in turn starts HomeActivity after its own load.
        ReadwhereLibrary.getInstance().start(UserIdentity("", ""))
        val config = Robolectric.buildActivity(ConfigActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // ConfigActivity starts the home only after loading, so poll with peek before taking the
        // intent.
        TestHost.waitUntil { shadowOf(config).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(config).nextStartedActivity).setup().get()
        val drawer = home.findViewById<RecyclerView>(android.wl.paidlib.R.id.drawerRecyclerView)
        TestHost.waitUntil { drawer.childCount > 0 }
        // Row 0 of the drawer is its header; signed in, it must open the profile.
        drawer.getChildAt(0).performClick()
        assertEquals(SsoProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val login = login()
        login.emailField.setText("reader@dailynews.example")
        login.passwordField.setText("wrong1")
        login.loginButton.performClick()
        // The progress dialog closing marks the server's answer; then no key may be stored and the
        // screen must stay open.
        TestHost.waitUntil { !login.progressDialog.isShowing }
        assertNull(SessionStore.getSessionKey(app))
        assertTrue(!login.isFinishing)
    }

    @Test
    fun otpSignInAsksForTheOtpFirst() {
        val login = login()
        // The switch selects OTP sign-in; with no OTP requested yet, the click must show the
        // please-send-OTP message.
        login.loginSwitch.isChecked = true
        login.currentFocus?.clearFocus()
        login.loginButton.performClick()
        TestHost.waitUntil { TestHost.texts(login.window.decorView).contains(login.getString(android.wl.paidlib.R.string.please_sent_otp_for_login)) }
    }

    @Test
    fun registerByEmailAsksForTheConfirmationCode() {
        val login = login()
        // Switches the form to registration before the fields are filled.
        login.registerText.performClick()
        login.emailField.setText("new.reader@dailynews.example")
        login.passwordField.setText("secret5")
        login.confirmPasswordField.setText("secret5")
        login.loginButton.performClick()
        // Success swaps the login card for the confirmation-code card.
        TestHost.waitUntil { login.verifyCodeCard.visibility == View.VISIBLE }
        assertEquals(View.GONE, login.loginCard.visibility)
        // The new account must now exist on the server: a direct login with its credentials
        // returns a key. The @ is written as %40 because the body is form-encoded.
        assertTrue(serverSession("new.reader%40dailynews.example", "secret5").isNotEmpty())
    }

    @Test
    fun hostSignInBridgeSavesTheHostsToken() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", com.telsanex.ui.login.LoginActivity::class.java)
        // Created with no intent, the library's LoginActivity starts the app's sign-in for a
        // result.
        val bridge = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val started = shadowOf(bridge).nextStartedActivityForResult
        assertEquals(com.telsanex.ui.login.LoginActivity::class.java.name, started.intent.component?.className)
        // Fakes the app's reply; the bridge must store user_token as the session key and hand it
        // back under userToken.
        shadowOf(bridge).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("user_token", "host-token"))
        assertEquals("host-token", SessionStore.getSessionKey(app))
        assertEquals("host-token", shadowOf(bridge).resultIntent.getStringExtra("userToken"))
    }

    /** Signs in at the server as the seeded reader and stores the session where the library keeps it. */
    private fun signIn() = SessionStore.saveSessionKey(app, serverSession("reader%40dailynews.example", "reader123"))

    /** A session key the server gives for this email and password. */
    private fun serverSession(email: String, password: String): String {
        // The body is built by plain string templating, so callers must pass the email already
        // encoded (%40 for @). The key is read from data.session_key of the JSON reply; an error
        // status makes inputStream throw.
        val c = URL(server.url() + "/v2/user/account/login/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        return org.json.JSONObject(c.inputStream.reader().readText()).getJSONObject("data").getString("session_key")
    }

    @Test
    fun profileShowsTheServersDataAndSavesChanges() {
        signIn()
        val profile = Robolectric.buildActivity(SsoProfileActivity::class.java).setup().get()
        // The profile loads from the server; wait for the first name before editing.
        TestHost.waitUntil { profile.firstNameField.text.toString() == "Test" }
        assertEquals("reader@dailynews.example", profile.emailField.text.toString())
        profile.aboutField.setText("Reads every morning")
        profile.saveButton.performClick()
        // Saving must write the about text into the user preferences.
        TestHost.waitUntil { UserSessionStore(app).prefs.getString("PREF_KEY_CURRENT_USER_ABOUT", null) == "Reads every morning" }
    }

    @Test
    fun logoutEndsTheSession() {
        signIn()
        val profile = Robolectric.buildActivity(SsoProfileActivity::class.java).setup().get()
        // Clicks the menu item whose id is 2, which opens a confirmation dialog.
        shadowOf(profile).clickMenuItem(2)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming finishes the profile and clears the stored session key.
        TestHost.waitUntil { profile.isFinishing }
        assertNull(SessionStore.getSessionKey(app))
    }
}
