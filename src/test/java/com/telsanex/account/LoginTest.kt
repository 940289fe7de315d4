package com.telsanex.account

import org.robolectric.RobolectricTestRunner
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.account.Account.click
import com.telsanex.account.Account.root
import com.telsanex.account.Account.type
import com.telsanex.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); PkApp.USER = null }
    @After fun stop() { server.stop() }

    @Test fun emailSignInRefusesAWrongPasswordThenStoresTheUser() {
        val login = Account.signIn(password = "wrong123")
        assertTrue(!login.isFinishing)

        login.root().type(R.id.text_password, "reader123")
        login.root().click(R.id.button_sign_in)
        TestHost.waitUntil { login.isFinishing }
        assertEquals("Test Reader", Account.stored())
    }

    @Test fun signUpCreatesAnAccountThatSignsIn() {
        val login = Account.launch(LoginActivity::class.java)
        val root = login.root()
        root.click(R.id.label_sign_up)
        TestHost.waitUntil { root.findViewById<android.view.View>(R.id.button_sign_up)?.isShown == true }
        root.type(R.id.text_name, "New Reader")
        root.type(R.id.text_email, "new@dailynews.example")
        root.type(R.id.text_password, "secret12")
        root.type(R.id.text_c_password, "secret12")
        root.click(R.id.button_sign_up)
        // Only a created account leads back to the sign-in screen.
        TestHost.waitUntil(30000) { root.findViewById<android.view.View>(R.id.button_sign_in)?.isShown == true }

        val again = Account.signIn("new@dailynews.example", "secret12")
        TestHost.waitUntil { again.isFinishing }
        assertEquals("New Reader", Account.stored())
    }

    @Test fun forgotPasswordShowsTheServersAnswer() {
        val login = Account.launch(LoginActivity::class.java)
        login.root().click(R.id.label_forgot_password)
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.email).setText("reader@dailynews.example")
        dialog.findViewById<android.view.View>(R.id.action_button).performClick()
        Account.waitForText(login.root(), "A password reset link has been sent to reader@dailynews.example")
    }
}
