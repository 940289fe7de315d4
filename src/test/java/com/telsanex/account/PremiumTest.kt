/*
 * Tests the plans screen. It covers prices by country, ordering a plan through the billing form to
 * its tax bill, that bill coming back after the form is recreated, and a subscription link that
 * opens the gold plans. Each test sets the country on a static of PkApp before launching, and stop
 * clears it along with stopping the server.
 */
package com.telsanex.account

import android.content.Intent
import org.robolectric.RobolectricTestRunner
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.TestHost.texts
import com.telsanex.account.Account.click
import com.telsanex.account.Account.root
import com.telsanex.account.Account.type
import com.telsanex.ui.premium.PremiumActivity
import com.telsanex.ui.premium.ProfileFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); Account.signIn() }
    @After fun stop() { server.stop(); PkApp.currentCountryCode = null }

    @Test fun plansInIndiaGiveAnOrderIdAndTheGstBill() {
        PkApp.currentCountryCode = "IN"
        val premium = Account.launch(PremiumActivity::class.java)
        // With IN, prices show in rupees, and Silver Yearly at ₹720 is the plan that Proceed
        // orders below.
        TestHost.waitUntil { "₹720" in texts(premium.root()) }
        assertTrue("Silver Yearly" in texts(premium.root()))
        premium.root().click(R.id.button_proceed)
        TestHost.waitUntil { shadowOf(premium).peekNextStartedActivity() != null }
        val next = shadowOf(premium).nextStartedActivity
        assertEquals(ProfileFormActivity::class.java.name, next.component!!.className)
        // Proceed creates an order first and passes its id, which starts with "ORD", to the form
        // in the intent.
        assertTrue(next.getStringExtra("orderId")!!.startsWith("ORD"))

        val controller = Robolectric.buildActivity(ProfileFormActivity::class.java, next).setup()
        val form = controller.get()
        // The reader's name may show as text or in the name field; either one means the form has
        // loaded the profile.
        TestHost.waitUntil { "Test Reader" in texts(form.root()) || form.findViewById<android.widget.TextView>(R.id.edit_name).text.isNotEmpty() }
        form.root().type(R.id.edit_address, "12 Park Street")
        form.root().type(R.id.edit_city, "New Delhi")
        form.root().type(R.id.edit_zip, "110001")
        form.root().click(R.id.button_proceed)
        // Either the bill dialog shows or a "Required field" error does. If it is the error, the
        // next wait falls back to the form's root and fails because the total is missing.
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true || "Required field" in texts(form.root()) }
        // 720 × 9% = 64.80 for CGST, and 720 + 2 × 64.80 = 849.60 for the total.
        Account.waitForText(ShadowDialog.getLatestDialog()?.window?.decorView ?: form.root(), "₹849.60")
        val bill = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(bill.toString(), "₹64.80" in bill && "CGST (9%)" in bill)

        // Night mode or a rotation recreates the form: the bill comes back with it.
        controller.recreate()
        // After recreate, the bill is held by the fragment tagged FinalTaxFragment, which the
        // fragment manager restores, so the same total shows again.
        TestHost.waitUntil { controller.get().supportFragmentManager.findFragmentByTag("FinalTaxFragment") != null }
        Account.waitForText(ShadowDialog.getLatestDialog().window!!.decorView, "₹849.60")
    }

    @Test fun plansOutsideIndiaAreInDollars() {
        PkApp.currentCountryCode = "US"
        val premium = Account.launch(PremiumActivity::class.java)
        // Outside India the plans are priced in dollars, and "$9" appears once they have loaded.
        TestHost.waitUntil { "$9" in texts(premium.root()) }
    }

    @Test fun subscriptionLinkOpensTheGoldPlans() {
        PkApp.currentCountryCode = "IN"
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The subscription link is wrapped in the link parameter of a Dynamic Links URL, and
        // setPackage limits resolution to this app's own activities.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
            "https://news-app.example/?link=" + android.net.Uri.encode("https://www.dailynews.example/subscription"))).setPackage(app.packageName)
        // The app's manifest takes the link to the home screen, which reads it through Dynamic Links.
        val home = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(com.telsanex.ui.home.MainActivity::class.java.name, home)
        val main = Robolectric.buildActivity(com.telsanex.ui.home.MainActivity::class.java, link.setClassName(app, home)).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns. The home screen may start other
        // screens first, so the loop keeps the first intent for PremiumActivity and then stops.
        TestHost.waitUntil { next = next ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PremiumActivity::class.java.name }; next != null }
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, next).setup().get()
        TestHost.waitUntil { "Gold Yearly" in texts(premium.root()) }
        // The gold plans are the second tab, index 1.
        assertEquals(1, premium.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
    }
}
