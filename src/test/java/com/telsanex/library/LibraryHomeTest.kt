/*
 * Covers the library's home screens against the server: a tab per collection, pull to refresh, the
 * drawer rows, the grid design, a title-promotion push, and the last-reads list with its
 * home-screen widget and delete-all. home() initializes and starts the library from a plain host
 * activity, then follows the started ConfigActivity to the screen it starts, whose class the
 * caller gives. Picasso's provider is set up before each test and the library's instance recreated
 * after it. Sign-in uses LibraryShopTest.signIn with this server.
 */
package com.telsanex.library

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.content.Intent
import android.paidlib.activity.CartActivity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.HomeActivity
import android.paidlib.activity.IconMenuItem
import android.paidlib.activity.LastReadActivity
import android.paidlib.activity.SsoProfileActivity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.paidlib.activity.TitleDescriptionActivity
import android.view.View
import android.widget.ListView
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RemoteViewsAdapter
import android.widget.RemoteViewsService
import android.wl.paidlib.awsPush.PushListenerService
import com.android.viewerlib.Viewerlib
import com.android.viewerlib.coredownloader.Filemanager
import com.android.viewerlib.lastreads.LastReadDeleteService
import com.android.viewerlib.activity.ViewerActivity
import com.android.internal.widget.IRemoteViewsFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.widget.TextView
import android.wl.paidlib.R
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.activitydesgin.grid.HomeCollectionActivity
import android.wl.paidlib.user.UserIdentity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.TestHost.next
import com.telsanex.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The library's home screens (tabs, pull to refresh, drawer, the grid design), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryHomeTest {

    /**
     * A fresh server for each test, stopped in tearDown().
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }


    /** The library's home, opened as the host app opens it, for the app [pkg] of the seed. */
    private fun <T : Activity> home(type: Class<T>, pkg: String = "com.readwhere.whitelabel.example"): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, pkg, LoginActivity::class.java)
        ReadwhereLibrary.getInstance().start(UserIdentity("", ""))
        // next() builds the activity started from the one given, so the chain goes host, then
        // ConfigActivity, then the home; a different pkg can lead to a different home class, as
        // the grid test shows.
        return next(next(host, ConfigActivity::class.java), type)
    }

    private fun signIn() = LibraryShopTest.signIn(server)

    /**
     * Every text under the activity's window, shown or not.
     */
    private fun texts(a: Activity) = TestHost.texts(a.window.decorView)

    @Test
    fun homeShowsATabPerCollectionWithItsTitles() {
        signIn()
        val home = home(HomeActivity::class.java)
        // Each sub-collection's name over its titles; the last one further down.
        TestHost.waitUntil { texts(home).containsAll(listOf("Newspapers", "Daily News Delhi")) }
        val grid = home.findViewById<RecyclerView>(R.id.homeEpaperRV)
        // The last collection is off screen until the grid scrolls to its end.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        TestHost.waitUntil { texts(home).contains("Weekend Magazine") }
        assertTrue(!texts(home).contains("Read"))
        // Exactly two tabs, in this order: the collection and the purchases.
        assertEquals(listOf("Daily News E-paper", "My Purchases"),
            (0 until home.tabLayout.tabCount).map { home.tabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun pullToRefreshReloadsTheCollections() {
        val home = home(HomeActivity::class.java)
        TestHost.waitUntil { texts(home).contains("Daily News Delhi") }
        // The old fragments list, kept so the identity check below can tell that refresh replaced
        // it.
        val before = home.fragments
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refresh is done when the list object has changed and the progress bar is hidden.
        TestHost.waitUntil { home.fragments !== before && home.progressBar.visibility == View.GONE }
        assertEquals("Daily News E-paper", home.fragments[0].data.title)
        assertTrue(!swipe.isRefreshing)
    }

    /** The drawer row titled [title] of the home screen. */
    private fun row(home: HomeActivity, title: String): View {
        val list = home.findViewById<RecyclerView>(R.id.drawerRecyclerView)
        // Scrolls the row's index in menuItems into view; rows bind later, so poll for a child
        // with that title.
        list.scrollToPosition(home.menuItems.indexOfFirst { (it as IconMenuItem).title == title })
        TestHost.waitUntil { (0 until list.childCount).any { (list.getChildAt(it) as TextView).text == title } }
        // Children are cast straight to TextView, so a drawer child of another view type would
        // throw here.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == title }
    }

    @Test
    fun drawerRowsDoTheirJobs() {
        signIn()
        val home = home(HomeActivity::class.java)
        TestHost.waitUntil { texts(home).contains("Daily News Delhi") }

        row(home, "Share App").performClick()
        // Share starts a chooser; the share intent itself sits inside it under EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.epaper-service.example/app/", share.getStringExtra(Intent.EXTRA_TEXT))
        row(home, "Rate Us").performClick()
        assertEquals("market://details?id=com.telsanex", shadowOf(home).nextStartedActivity.dataString)
        row(home, "Clear Cache").performClick()
        // Clearing the cache answers with a toast and starts no activity.
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast())
        row(home, "Last Reads(offline)").performClick()
        assertEquals(LastReadActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        row(home, "My Profile").performClick()
        assertEquals(SsoProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun gridDesignShowsTheCollectionsUnderATabStrip() {
        val grid = home(HomeCollectionActivity::class.java, "com.readwhere.whitelabel.grid")
        TestHost.waitUntil { texts(grid).containsAll(listOf("Daily News E-paper", "Newspapers", "Daily News Delhi")) }
    }

    @Test
    fun titlePromotionPushOpensThatTitle() {
        home(HomeActivity::class.java) // the library has run once, so its config is stored
        val app = RuntimeEnvironment.getApplication()
        // A push intent with the fields as extras, handed to PushListenerService as its start
        // command.
        val gcm = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("type", "title_promotion").putExtra("content", "302")
            .putExtra("default", "Read today's Mumbai edition").putExtra("thumb_url", server.url() + "/images/none.jpg")
        Robolectric.buildService(PushListenerService::class.java, gcm).create().startCommand(0, 1)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification may post after the command returns, hence the wait.
        TestHost.waitUntil { posted.allNotifications.isNotEmpty() }
        // single() fails unless exactly one notification was posted.
        val notification = posted.allNotifications.single()
        assertEquals("Daily News E-paper", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Read today's Mumbai edition", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's PendingIntent is unwrapped to the intent it would fire, and the title
        // screen is built from it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val title = Robolectric.buildActivity(TitleDescriptionActivity::class.java, tap).setup().get()
        TestHost.waitUntil { texts(title).contains("Daily News Mumbai") }
    }

    @Test
    fun lastReadsAreListedAndDeletedAll() {
        val home = home(HomeActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The latest issue of a title, read from its title page, with its stored pages.
        TestHost.waitUntil { texts(home).contains("Daily News Delhi") }
        // The title text sits inside a card; climb to the first ancestor with a click listener.
        var card: View = LibraryShopTest.find(home.window.decorView, "Daily News Delhi")!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val title = next(home, TitleDescriptionActivity::class.java)
        // latestTitleDate is empty until the title loads; the PDF button is pressed only after
        // that.
        TestHost.waitUntil { title.latestTitleDate != "" }
        title.pdfButton.performClick()
        // A folder named after the volume is made in the viewer's storage, so the delete service
        // later has something to remove.
        val stored = File(Filemanager.getCurrentViewerPath(app), "40001").apply { mkdirs() }

        shadowOf(home).clickMenuItem(R.id.action_lastRead)
        val lastReads = next(home, LastReadActivity::class.java)
        TestHost.waitUntil { texts(lastReads).contains("15 Dec 2026") }
        // The home screen widget, placed as the manifest declares it, lists the same reads; a tap opens the read.
        val receiver = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setPackage(app.packageName), PackageManager.GET_META_DATA).single().activityInfo
        // Reads the receiver's provider XML and advances the parser to the appwidget-provider
        // element, whose initialLayout gives the widget layout.
        val info = receiver.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
            .apply { while (name != "appwidget-provider") next() }
        val widgets = shadowOf(AppWidgetManager.getInstance(app)).apply { alwaysRecreateViewsDuringUpdate = true } // as in a host view
        // Creates a widget of the receiver's provider class with that layout; its root view is the
        // list of reads.
        val id = widgets.createWidget(Class.forName(receiver.name).asSubclass(AppWidgetProvider::class.java),
            info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0))
        val list = widgets.getViewFor(id) as ListView
        // Its rows, from the service its remote adapter names, bound and shown as the host does (Robolectric's adapter doesn't).
        val rows = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        // The adapter's service intent must carry the widget's id.
        assertEquals(id, rows.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // Builds the RemoteViewsService the intent names, binds it and wraps the binder as the
        // factory; onDataSetChanged() loads the reads before count is asked.
        val factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(Class.forName(rows.component!!.className)
            .asSubclass(RemoteViewsService::class.java), rows).create().get().onBind(rows)).apply { onDataSetChanged() }
        // An adapter that asks the factory directly and applies each RemoteViews into the list.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = factory.count
            override fun getItem(position: Int) = null
            override fun getItemId(position: Int) = factory.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = factory.getViewAt(position).apply(app, parent)
        }
        // Measuring and laying out at a fixed 480 by 800 makes the list create its first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(0)
        assertEquals("15 Dec 2026", row.findViewById<TextView>(com.android.viewerlib.R.id.tv_item_name).text.toString())
        shadowOf(app).clearNextStartedActivities() // the viewer the title page opened
        row.findViewById<View>(com.android.viewerlib.R.id.iv_item_image).performClick()
        // Idles the main looper so the start from the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(ViewerActivity::class.java.name, viewer.component?.className)
        // The volume id matches the folder made for the title above.
        assertEquals("40001", viewer.getStringExtra("volume_id"))

        shadowOf(lastReads).clickMenuItem(R.id.menu_lastreads_delete_all)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { texts(lastReads).contains("No last reads") }
        // The files are removed by LastReadDeleteService, which the screen starts; the test then
        // runs that service itself.
        val delete = shadowOf(app).nextStartedService
        assertEquals(LastReadDeleteService::class.java.name, delete.component?.className)
        Robolectric.buildService(LastReadDeleteService::class.java, delete).create().startCommand(0, 1)
        // The folder made earlier must be gone, and the viewer library's last reads empty.
        TestHost.waitUntil { !stored.exists() }
        assertTrue(Viewerlib.getInstance().getLastreads(app).isEmpty())
    }
}
