/*
 * Drives the login screens against the stub server as a user would: email sign-in, sign-up
 * followed by a fresh sign-in with the new account, the forgot-password dialog, Google results
 * handed back as activity results, and field validation. Outcomes are read from whether
 * LoginActivity is finishing, the texts on its screen and the user row in the Room store.
 */
package com.telsanex.account

import org.robolectric.RobolectricTestRunner
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.account.Account.click
import com.telsanex.account.Account.root
import com.telsanex.account.Account.type
import com.telsanex.ui.WebViewActivity
import com.telsanex.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    /**
     * Each test gets its own server on the seed and starts with PkApp.USER cleared.
     */
    @Before fun start() { server = Account.start(); PkApp.USER = null }
    @After fun stop() { server.stop() }

    @Test fun emailSignInRefusesAWrongPasswordThenStoresTheUser() {
        // signIn returns either when the screen finishes or when the refusal text shows; still
        // open means it refused.
        val login = Account.signIn(password = "wrong123")
        assertTrue(!login.isFinishing)

        // The email typed by signIn is still in its field, so only the password is replaced.
        login.root().type(R.id.text_password, "reader123")
        login.root().click(R.id.button_sign_in)
        TestHost.waitUntil { login.isFinishing }
        assertEquals("Test Reader", Account.stored())
        assertEquals(1, PkApp.USER?.id)
    }

    @Test fun signUpCreatesAnAccountThatSignsIn() {
        val login = Account.launch(LoginActivity::class.java)
        val root = login.root()
        root.click(R.id.label_sign_up)
        // The sign-up screen appears through navigation, so its button is waited for rather than
        // expected at once.
        TestHost.waitUntil { root.findViewById<android.view.View>(R.id.button_sign_up)?.isShown == true }
        root.click(R.id.label_terms)
        val terms = shadowOf(login).nextStartedActivity
        // The terms link opens WebViewActivity with its type as a serializable extra.
        assertEquals(WebViewActivity.Type.T_C, terms.getSerializableExtra("type"))
        root.type(R.id.text_name, "New Reader")
        root.type(R.id.text_email, "new@dailynews.example")
        root.type(R.id.text_password, "secret12")
        root.type(R.id.text_c_password, "secret12")
        root.click(R.id.button_sign_up)
        // Only a created account leads back to the sign-in screen.
        TestHost.waitUntil(30000) { root.findViewById<android.view.View>(R.id.button_sign_in)?.isShown == true }

        // A new LoginActivity signs in with the just-created credentials; the stored name shows
        // the server kept the name typed at sign-up.
        val again = Account.signIn("new@dailynews.example", "secret12")
        TestHost.waitUntil { again.isFinishing }
        assertEquals("New Reader", Account.stored())
    }

    @Test fun forgotPasswordShowsTheServersAnswer() {
        val login = Account.launch(LoginActivity::class.java)
        login.root().click(R.id.label_forgot_password)
        // The forgot-password form is a dialog, found as the latest one shown.
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.email).setText("reader@dailynews.example")
        dialog.findViewById<android.view.View>(R.id.action_button).performClick()
        Account.waitForText(login.root(), "A password reset link has been sent to reader@dailynews.example")
    }

    /** The Google button's activity result, as Play services hands it back: an account, or a status. */
    private fun googleResult(login: LoginActivity, data: Intent) {
        login.root().click(R.id.button_google)
        // The Google button must start an activity for result; its request intent is answered with
        // RESULT_OK and the given extras.
        val asked = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, data)
    }

    @Test fun googleAccountSignsInThroughTheServer() {
        val login = Account.launch(LoginActivity::class.java)
        // The account comes from a JSON string; an expirationTime of Long.MAX_VALUE / 1000 seconds
        // still fits a Long when turned into milliseconds.
        val account = GoogleSignInAccount.zab("""{"id":"g-4242","email":"g.reader@gmail.example","displayName":"G Reader",
            "expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"g-4242","grantedScopes":["email","profile"]}""")
        googleResult(login, Intent().putExtra("googleSignInAccount", account))
        TestHost.waitUntil(30000) { login.isFinishing }
        assertEquals("g.reader@gmail.example", Account.stored("email"))
        assertEquals("g-4242", Account.stored("gmailId"))
    }

    @Test fun googleNetworkErrorShowsNoInternet() {
        val login = Account.launch(LoginActivity::class.java)
        // The status code given here must make the screen show the no-internet message, and no
        // user may be stored.
        googleResult(login, Intent().putExtra("googleSignInStatus", Status(7)))
        Account.waitForText(login.root(), login.getString(R.string.no_internet_connection))
        assertEquals(null, Account.stored("email"))
    }

    @Test fun emptyOrBadFieldsShowTheirMessageAndSendNothing() {
        val login = Account.launch(LoginActivity::class.java)
        val root = login.root()
        // Validation runs synchronously in the click, so the errors are checked without waiting.
        root.click(R.id.button_sign_in)
        assertEquals("Email can't be empty", login.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.label_email).error)
        root.type(R.id.text_email, "reader@dailynews.example")
        root.type(R.id.text_password, "12")
        root.click(R.id.button_sign_in)
        assertEquals("Enter a valid Password", login.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.label_password).error)
        assertTrue(!login.isFinishing)
    }
}
