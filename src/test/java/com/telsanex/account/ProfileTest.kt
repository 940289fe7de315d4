/*
 * Tests the profile screen with a signed-in reader: showing and saving an edit, changing the
 * password, deleting the account, and logging out. Each test starts the stub server and signs in
 * first; after the test the server stops.
 */
package com.telsanex.account

import android.content.DialogInterface
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.account.Account.click
import com.telsanex.account.Account.root
import com.telsanex.account.Account.type
import com.telsanex.ui.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); Account.signIn() }
    @After fun stop() { server.stop() }

    /**
     * The screen counts as loaded once the navigation header shows the full name held in
     * PkApp.USER.
     */
    private fun profile(): ProfileActivity = Account.launch(ProfileActivity::class.java).also { p ->
        TestHost.waitUntil { p.findViewById<TextView>(R.id.text_nav_profile_name).text.toString() == PkApp.USER?.fullName }
    }

    @Test fun profileShowsTheUserAndStoresAnEdit() {
        val p = profile()
        assertEquals("reader@dailynews.example", p.findViewById<TextView>(R.id.edit_email).text.toString())
        // The edit icon toggles editing: this first tap opens the fields, and the second tap below
        // saves them.
        p.root().click(R.id.image_edit)
        p.root().type(R.id.edit_phone, "9811111111")
        p.root().type(R.id.edit_address, "12 Park Street")
        p.root().click(R.id.image_edit)
        TestHost.waitUntil { "Profile updated successfully" in TestHost.texts(p.root()) }

        // A fresh launch shows the phone and address again, so the edit was stored and was not
        // only on the screen.
        val again = profile()
        assertEquals("12 Park Street", again.findViewById<TextView>(R.id.edit_address).text.toString())
        assertEquals("9811111111", again.findViewById<TextView>(R.id.edit_phone).text.toString())
    }

    @Test fun changePasswordShowsTheServersAnswer() {
        val p = profile()
        p.root().click(R.id.label_change_password)
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog()
        // reader123 is the password these tests use to sign in this reader.
        d.findViewById<TextView>(R.id.text_old_password).text = "reader123"
        d.findViewById<TextView>(R.id.text_new_password).text = "changed12"
        d.findViewById<TextView>(R.id.text_c_password).text = "changed12"
        d.findViewById<android.view.View>(R.id.action_button).performClick()
        TestHost.waitUntil { "Password changed successfully" in TestHost.texts(p.root()) }
    }

    @Test fun deletedAccountCanNoLongerSignIn() {
        val p = profile()
        p.root().click(R.id.label_delete_account)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the delete closes the profile screen.
        TestHost.waitUntil { p.isFinishing }

        // Signing in again leaves the login screen open, which is how a refused sign-in shows.
        val login = Account.signIn()
        assertTrue(!login.isFinishing)
    }

    @Test fun logOutForgetsTheUserAndClosesTheProfile() {
        val p = profile()
        p.root().click(R.id.label_log_out)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { p.isFinishing }
        // Logging out clears both the stored user and PkApp.USER.
        assertEquals(null, Account.stored())
        assertEquals(null, PkApp.USER)
    }
}
