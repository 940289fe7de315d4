/*
 * Shows one title's detail page: its cover and latest date, previous issues, clips, digicase
 * offers, plan price buttons and a Read or Preview button that opens the viewer. onCreate binds
 * the views and reads the intent extras, then either loadIssue copies a passed title object into
 * the fields or a title-volumes request is sent for a bare title id. loadIssue fills titleId,
 * volumeId, titlePrice, priceJson and digicaseItems, then calls fetchTitleData, refreshAccess and
 * populateView in that order, because the later steps read those fields. Every network call hands
 * this activity to a listener object, and most fields are plain @JvmField properties so those
 * objects can read and change them. Returning from sign-up or from a background app reruns the
 * access check through onActivityResult or onRestart.
 */
package android.paidlib.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.wl.paidlib.constant.Constant
import android.wl.paidlib.helper.Helper
import android.wl.paidlib.views.ExpandableGridView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.viewer.AppConfig
import app.viewer.DigicaseCache
import app.viewer.SessionCallback
import app.prefs.UserSessionStore
import app.shelf.CartBaseActivity
import app.shelf2.DigicaseAdapter
import app.shelf2.DigicaseGroupAdapter
import app.shelf2.RecentIssueAdapter
import app.model.DigicaseItem
import app.model.DigicaseGroup
import app.storage.SessionStore
import app.model.EpaperIssue
import app.request.RequestHelper
import app.library.ViewerHelper
import geolocation.CountryFetcher

import com.android.viewerlib.Viewerlib
import com.android.viewerlib.clips.ClipsActivity
import com.android.viewerlib.clips.Clips
import com.android.viewerlib.utility.RWViewerLog
import com.squareup.picasso.Picasso

import java.util.Collections

import mehdi.sakout.fancybuttons.FancyButton

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is both the screen and the shared state store; listeners built with `this` work
 * through its public fields and methods.
 */
class TitleDescriptionActivity : CartBaseActivity() {


    lateinit var clipsLayout: RelativeLayout
    var extraList: ArrayList<Any>? = null
    /**
     * Page 1 with 20 records for the current titleId, rebuilt on each populateView call.
     */
    var volumesUrl: String? = null
    @JvmField
    var sessionKey: String? = null
    @JvmField
    var clipsUrl: String? = null

    lateinit var noDigicaseText : TextView
    lateinit var loadMoreClipsButton: FancyButton
    lateinit var loadMoreButton: FancyButton
    lateinit var prevIssueLayout: RelativeLayout
    lateinit var latestTitleDateText: TextView
    lateinit var subscribeButton: FancyButton
    @JvmField
    var volumeId: String? = null
    lateinit var loadingDialog: ProgressDialog
    lateinit var latestVolumeImage: ImageView
    lateinit var activeSubscriptionText: TextView
    lateinit var subscriptionPeriodText: TextView
    lateinit var subscribeLayout: LinearLayout
    lateinit var parentLayout: LinearLayout
    @JvmField
    var columnCount = 0

    @JvmField
    var titlePrice: Double = 0.toDouble()
    lateinit var purchasedProgress: ProgressBar
    var titleSubtitle : String? = null

    lateinit var buyButton: FancyButton
    lateinit var buttonsLayout: LinearLayout
    lateinit var singleIssueButton: Button
    lateinit var threeMonthButton: Button
    lateinit var sixMonthButton: Button
    lateinit var yearButton: Button
    lateinit var addToCartButton: Button
    lateinit var oneMonthButton: Button
    lateinit var subButtonsLayout: LinearLayout
    lateinit var publicationLayout: LinearLayout
    lateinit var addToCartLayout: LinearLayout
    @JvmField
    var priceJson: String? = null
    @JvmField
    var isPaidTitle : Boolean = false
    /**
     * Each plan price holds a parsePrice result; a value of 0 leaves that plan's button label
     * unset.
     */
    var singleIssuePrice : Double = 0.0
    var threeMonthPrice : Double = 0.0
    var sixMonthPrice : Double = 0.0
    var yearPrice : Double = 0.0
    var oneMonthPrice : Double = 0.0

    @JvmField
    var prevIssues: ArrayList<EpaperIssue>? = null
    @JvmField
    var prevIssueList: ArrayList<EpaperIssue>? = null
    @JvmField
    var clipList: ArrayList<Clips>? = ArrayList()

    lateinit  var prevIssueGrid: ExpandableGridView
    lateinit  var recentClipGrid: ExpandableGridView
    lateinit  var pdfButton: FancyButton
    var digicaseAdapter: DigicaseAdapter? = null
    @JvmField
    var coverUrl: String? = null
    var digicaseGroupAdapter: DigicaseGroupAdapter? = null
    lateinit var digicaseRecycler:  RecyclerView

    lateinit var progressDialog: ProgressDialog

    lateinit var titleActivity: TitleDescriptionActivity
    lateinit var activity: TitleDescriptionActivity
    lateinit var titleToolbar: Toolbar
    /**
     * While false, onRestart reruns refreshAccess and loadLastActiveSubscription; onClick's
     * add-to-cart path and openSignUp both set it to false before leaving the screen.
     */
    var isRestartBlocked = false
    lateinit var publisherText: TextView
    @JvmField
    var selectedDigicase: DigicaseItem? = null
    var itemSelected = false
    @JvmField
    var issueList: ArrayList<EpaperIssue>? = null
    @JvmField
    var clipsItems: ArrayList<Clips>? = null
    @JvmField
    var scrollOffset = 0.0
    @JvmField
    var isInShelf = false
    @JvmField
    var isSubscribed = false
    @JvmField
    var isPurchased = false
    @JvmField
    var autoPurchase = false
    @JvmField
    var isDigicase = false
    @JvmField
    var showPaidOnly = false
    @JvmField
    var issueAdapter: RecyclerView.Adapter<*>? = null
    @JvmField
    var clipAdapter: RecyclerView.Adapter<*>? = null

    /**
     * The access check has answered: the loading dialog closes.
     */
    fun updateState() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Unselected look for the plan buttons: fixed fill and text colours, 10px corners and a 4px
     * stroke in the theme's primary colour. A new GradientDrawable is built per call, so restyling
     * one button never changes another's background.
     */
    fun styleOutlineButton(button: Button) {
        val fillColor = Color.parseColor("#FFFFFF")
        val strokeColor = resources.getColor(android.wl.paidlib.R.color.rlColorPrimary)
        val shape = GradientDrawable()
        button.setTextColor(Color.parseColor("#000000"))
        shape.setColor(fillColor)
        shape.cornerRadius = 10f
        shape.setStroke(4, strokeColor)

        button.background = shape
    }

    /**
     * Opens the full issue list for this title; the View parameter lets it act as a click handler.
     */
    fun btn_loadmoreClick(v: View) {
        val intent = Intent(titleActivity, AllIssuesActivity::class.java)
        intent.putExtra("title_id", titleId)
        intent.putExtra("title_name", titleName)
        titleActivity.startActivity(intent)
    }

    /**
     * Opens the clips screen for the current volume, passing the id as a string extra.
     */
    fun btn_loadmoreclipsClick(v: View) {
        RWViewerLog.d("clips", "" + volumeId)
        val intent = Intent(titleActivity, ClipsActivity::class.java)
        intent.putExtra("v_id", "" + volumeId)
        titleActivity.startActivity(intent)
    }

    /**
     * Runs only when a session key is present; asks for the user's last active subscription on
     * this title, with replies going to SubscriptionResponseListener and failures to
     * TitleErrorLogListener.
     */
    fun loadLastActiveSubscription() {
        if (Helper.isContainValue(sessionKey)) {
            val urlVolDetail = "https://api.publisher.example/v2/user/shelf/lastactivesubscription/title_id/" + titleId
            RequestHelper.getInstance(activity).sendRequest(
                urlVolDetail,
                SubscriptionResponseListener(this),
                TitleErrorLogListener(this),
                false
            )
        }
    }



    /**
     * With multi-currency digicases enabled, CountryFetcher gets loadDigicaseOrCollection as its
     * callback, so filtering and listing happen only after the fetch finishes. Otherwise the same
     * filter-then-list steps run at once inline.
     */
    fun fetchTitleData() {
        if (AppConfig.getInstance().isMultiCurrencyDigiEnabled) {
            val fetcher = CountryFetcher(activity, ::loadDigicaseOrCollection)
            fetcher.fetchCountry()
        } else {
            filterDigicaseByCurrency()

            val design = AppConfig.getInstance().digicaseDesign
            if (design.equals("digicaseListing", ignoreCase = true)) {
                showDigicaseList()
            } else {
                RequestHelper.getInstance(activity).sendRequest(
                    Constant.publisherGroupCollectionUrl + ""+collectionId,
                    TitleVolumesResponseListener(this),
                    NoOpErrorListener2(),
                    true
                )
            }
        }
    }

    /**
     * Cart request for the plan picked in onClick; subscriptionId is 1 unless a plan button
     * changed it. cartRequestPending is cleared here, while the sign-up return path in
     * onActivityResult sets it to true.
     */
    fun addToCart() {
        progressDialog.show()
        cartRequestPending=false
        val params = HashMap<String, String?>()
        try {
            params["session_key"] = sessionKey
            params["vol_id"] = "" + volumeId
            params["title_id"] = titleId
            params["subscription_id"] = "" + subscriptionId
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted as form parameters; the reply goes to AddToCartListener, which is handed this
        // activity and the still-open progress dialog state.
        RequestHelper.getInstance(activity).postRequest(
            Constant.addCartUrl,
            params as Map<String, String>,
            AddToCartListener(this)
        )
    }

    /**
     * Keeps only the digicases priced in the stored currency, falling back to "INR" when none is
     * stored. For example, items in INR, USD and inr with nothing stored leave the two INR
     * entries. An empty list is left untouched.
     */
    fun filterDigicaseByCurrency() {
        var currency = UserSessionStore(activity).prefs.getString("PREF_KEY_DIGICASE_CURENCY", "")
        if (TextUtils.isEmpty(currency)) {
            currency = "INR"
        }

        if (digicaseItems.size > 0) {
            val temp = ArrayList<DigicaseItem>()
            for (i in 0 until digicaseItems.size) {
                val item = digicaseItems[i]
                if (item.currency.equals(currency, ignoreCase = true))
                    temp.add(item)
            }

            // The list is cleared and refilled rather than replaced, since digicaseItems is the
            // same instance DigicaseAdapter was built with, so notifyDataSetChanged alone shows
            // the change.
            digicaseItems.clear()
            digicaseItems.addAll(temp)
        }
    }

    /**
     * Callback for CountryFetcher. After filtering, the "digicaseListing" design shows the list
     * right away; any other design first requests the group collection for collectionId, and
     * NoOpErrorListener2 receives its failures.
     */
    fun loadDigicaseOrCollection() {
        filterDigicaseByCurrency()

        val design = AppConfig.getInstance().digicaseDesign
        if (design.equals("digicaseListing", ignoreCase = true)) {
            showDigicaseList()
        } else {
            RequestHelper.getInstance(activity).sendRequest(
                Constant.publisherGroupCollectionUrl + ""+collectionId,
                TitleVolumesResponseListener(this),
                NoOpErrorListener2(),
                true
            )
        }
    }


    /**
     * Builds a fresh adapter on every call, so it can be rerun after prevIssueList changes or the
     * configuration changes.
     */
    fun setupRecentIssues(){
        val recentIssueAdapter: RecentIssueAdapter? = RecentIssueAdapter(
            this,
            android.wl.paidlib.R.layout.recent_item,
            prevIssueList
        )
        prevIssueGrid.adapter = recentIssueAdapter
        prevIssueGrid.onItemClickListener = TitleVolumeClickListener(this)
        val issues = prevIssueList
        if (issues != null && issues.size > 0) {
            val linearLayout = findViewById<LinearLayout>(android.wl.paidlib.R.id.linearLayoutRecentIssues)
            // The banner container is emptied first so repeated calls don't stack several ads.
            linearLayout.removeAllViews()
            Helper.setMediumAdBanner(linearLayout, this)
            prevIssueLayout.visibility = View.VISIBLE
        } else {
            prevIssueLayout.visibility = View.GONE
        }
    }

    /**
     * Runs more than once per start, since loadIssue and onCreate both call it, so each step
     * either overwrites a view value or sends a new request. The date line is hidden when the date
     * is null or empty, and the cover loads only for a non-empty URL.
     */
    fun populateView() {
        volumesUrl = "https://api.publisher.example/v2/content/titlevolumes/title_id/" + titleId + "/page/1/record/20"
        clipsUrl = "https://api.publisher.example/v2/clip/get/title_id/" + titleId + "/page/1/record/20"
        if (latestTitleDate == null || latestTitleDate.equals("", ignoreCase = true)) {
            latestTitleDateText.visibility = View.GONE
        } else {
            latestTitleDateText.text = latestTitleDate
        }

        publisherText.text = titleName
        setToolbarTitle(titleName)

        if (coverUrl != null && !TextUtils.isEmpty(coverUrl)) {
            Picasso.get().load(coverUrl).into(latestVolumeImage)
        }

        latestVolumeImage.setOnClickListener(TitlePurchaseClickListener(this))



        // Two separate task instances load previous issues and clips in parallel; each task object
        // can run only once.
        TitleDescriptionTask(this).execute("PrevIssue")
        TitleDescriptionTask(this).execute("Clips")

        loadLastActiveSubscription()
        // Closes the dialog that onCreate or loadIssue opened, even if the requests started above
        // are still running.
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    /**
     * Logs the viewer library in with the session key, or out when there is none, so the viewer
     * sees the same user as this screen. Clips are allowed only for free titles, where titlePrice
     * is 0 or below.
     */
    fun openViewer() {
        if (Helper.isContainValue(sessionKey)){
            Viewerlib.getInstance().dologin(activity, sessionKey)

        }
        else{
            Viewerlib.getInstance().dologout(activity)
        }

        if (titlePrice > 0) {
            Viewerlib.getInstance().enableClip(false)
        }
        else{
            Viewerlib.getInstance().enableClip(true)

        }

       if (isPreview) {
           val array = ArrayList<Bundle>()
           val bundle = Bundle()
           bundle.putString("price",priceJson)
           bundle.putString("item_name",titleName)
           bundle.putString("item_id",titleId)
           array.add(bundle)
           val extras = Bundle()
           extras.putParcelableArrayList("items", array)
        }
        // The HD flag is set before openViewer so it applies to this opening. The last read is
        // listed under the latest volume's date, as this page names it, and its cover. Opened
        // through ViewerHelper, whose receivers open a clip saved in the viewer.
        Viewerlib.getInstance().setHDViewerEnabled(AppConfig.getInstance().isHdEnabled)
        ViewerHelper(activity).gotoViewer(
            volumeId, isPreview, "pdf", latestTitleDate, coverUrl)
    }

    /**
     * The cart and single-issue buttons are shown for every title; the other plan buttons become
     * visible only for a paid title with a positive price. For example, priceJson
     * {"issue":"49.00","months_1":"0.00"} gives singleIssuePrice 49.0 and the label "Single",
     * "Issue", "INR 49.0" on three lines. The one-month button keeps its layout visibility because
     * parsePrice returns 0 for "0.00".
     */
    fun showPriceButtons(){
        subButtonsLayout.visibility = View.VISIBLE
        addToCartLayout.visibility = View.VISIBLE
        addToCartButton.visibility = View.VISIBLE
        singleIssueButton.visibility = View.VISIBLE

       if (isPaidTitle) {
            singleIssuePrice = parsePrice("issue")
            oneMonthPrice = parsePrice("months_1")
            threeMonthPrice = parsePrice("months_3")
            sixMonthPrice = parsePrice("months_6")
            yearPrice = parsePrice("months_12")

           if (singleIssuePrice > 0) {
               singleIssueButton.visibility = View.VISIBLE
               singleIssueButton.text = "Single\nIssue" + System.getProperty("line.separator") + "INR " + singleIssuePrice
           }

           if (oneMonthPrice > 0) {
               oneMonthButton.visibility = View.VISIBLE
               oneMonthButton.text = "1 month" + System.getProperty("line.separator") + "INR " + oneMonthPrice
           }

           if (threeMonthPrice > 0) {
               threeMonthButton.visibility = View.VISIBLE
               threeMonthButton.text = "3 months" + System.getProperty("line.separator") + "INR " + threeMonthPrice
           }

           if (sixMonthPrice > 0) {
               sixMonthButton.visibility = View.VISIBLE
               sixMonthButton.text = "6 months" + System.getProperty("line.separator") + "INR " + sixMonthPrice
           }

           if (yearPrice > 0) {
               yearButton.visibility = View.VISIBLE
               yearButton.text = "12 months" + System.getProperty("line.separator") + "INR " + yearPrice
           }
        }
    }

    /**
     * The renew list is requested only when some digicase item or group exists, with the
     * white-label key as the only parameter and TitleVolumeResultListener as the receiver. With
     * neither, the list and its empty-state text are both hidden.
     */
    fun loadRenewList() {
        if (digicaseItems.size > 0) {
            val paramsRenewList = HashMap<String, String?>()
            // Adding All values to Params.
            paramsRenewList["wl_key"] = AppConfig.getInstance().whitelabelKey
            RequestHelper.getInstance(activity).postRequest(
                "https://api.publisher.example/v2/digicase/getrenewlist",
                paramsRenewList as Map<String, String>,
                TitleVolumeResultListener(this)
            )
        }
        else{
            if (digicaseGroups.size > 0 ){
                val paramsRenewList = HashMap<String, String?>()
                // Adding All values to Params.
                paramsRenewList["wl_key"] = AppConfig.getInstance().whitelabelKey
                RequestHelper.getInstance(activity).postRequest(
                    "https://api.publisher.example/v2/digicase/getrenewlist",
                    paramsRenewList as Map<String, String>,
                    TitleVolumeResultListener(this)
                )
            }
            else{
                digicaseRecycler.visibility = View.GONE
                noDigicaseText.visibility = View.GONE
            }

        }


    }

    /**
     * Only RESULT_OK results act. For code 1234, a true "status" extra opens the viewer. For code
     * 1112, which openSignUp uses, "from" equal to "skip" (any case) opens the viewer directly.
     * Any other 1112 result marks a pending cart request, reloads the subscription and reruns the
     * access check with cartSession set to true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode==1234) {
                if(resultData != null) {
                    val status = resultData.getBooleanExtra("status",false)
                    if(status) {
                        openViewer()
                    }
                }
            }
            else if (requestCode==1112){
                // Each part of the chain guards the next, so a missing intent, a missing bundle or
                // a missing "from" value falls through to the refresh branch.
                if (resultData != null && resultData.extras!=null && resultData.extras?.getString("from","")!=null && resultData.extras?.getString("from","")!!.equals("skip",true)){
                    openViewer()
                }
                else {
                    cartRequestPending = true
                    loadLastActiveSubscription()
                    refreshAccess(cartSession = true)
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * If previous issues are already held, the grid is rebuilt from them; otherwise the PrevIssue
     * task is run again to fetch them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val display = Helper.getScreenDisplay(titleActivity)
        val width = display.widthPixels
        Helper.getMorecol(activity)
        val issues = prevIssues
        if (issues != null && issues.isNotEmpty()) {
            issues.size
            setupRecentIssues()
        } else {
            TitleDescriptionTask(this).execute("PrevIssue")
        }
    }

    /**
     * The order matters: the views are bound and styled first, because loadIssue and populateView
     * write to them and the click listeners need them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(android.wl.paidlib.R.layout.title_description_new)
        // activity and titleActivity both point at this instance and serve as the Context for
        // dialogs, requests and intents.
        activity = this
        titleToolbar = findViewById(android.wl.paidlib.R.id.toolbar)
        titleActivity = this
        activity = this

        prevIssueGrid = findViewById(android.wl.paidlib.R.id.prevIssueGridView)
        prevIssueGrid.isVerticalScrollBarEnabled = false
        prevIssueGrid.setExpanded(true)
        recentClipGrid = findViewById(android.wl.paidlib.R.id.recentClipGridView)
        recentClipGrid.isVerticalScrollBarEnabled = false
        recentClipGrid.setExpanded(true)
        publisherText = findViewById(android.wl.paidlib.R.id.tv_publisher)
        loadMoreButton = findViewById<FancyButton>(android.wl.paidlib.R.id.btn_loadmore)
        styleButton(loadMoreButton)
        loadMoreClipsButton = findViewById<FancyButton>(android.wl.paidlib.R.id.btn_loadmoreclips)
        styleButton(loadMoreClipsButton)
        prevIssueLayout = findViewById(android.wl.paidlib.R.id.ll_prev_issue)
        parentLayout = findViewById(android.wl.paidlib.R.id.parentLL)
        clipsLayout = findViewById(android.wl.paidlib.R.id.ll_clips)
        activeSubscriptionText = findViewById(android.wl.paidlib.R.id.activeSubscriptionTV)
        subscriptionPeriodText = findViewById(android.wl.paidlib.R.id.subscriptionPeriodTV)
        pdfButton = findViewById(android.wl.paidlib.R.id.btn_pdf)
        buyButton = findViewById(android.wl.paidlib.R.id.buyBT)


        pdfButton.setRadius(8)
        digicaseRecycler = findViewById(android.wl.paidlib.R.id.digicaseRecyclerView)
        noDigicaseText = findViewById(android.wl.paidlib.R.id.noDigiTV)
        styleButton(buyButton)
        pdfButton.setFocusBackgroundColor(Color.parseColor("#dddddd"))

        subscribeButton = findViewById(android.wl.paidlib.R.id.btn_subscribe)
        styleButton(subscribeButton)
        latestVolumeImage = findViewById(android.wl.paidlib.R.id.iv_latest_vol_image)
        subscribeLayout = findViewById(android.wl.paidlib.R.id.ll_subscribe)
        buttonsLayout = findViewById(android.wl.paidlib.R.id.buttonsLL)
        val subscribeText = findViewById<TextView>(android.wl.paidlib.R.id.tv_subscribe_text)
        latestTitleDateText = findViewById(android.wl.paidlib.R.id.tv_latest_title_date)

        purchasedProgress = findViewById(android.wl.paidlib.R.id.purchasedPB)
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("Please wait ...")

        val infoLayout = findViewById<LinearLayout>(android.wl.paidlib.R.id.infoLL)
        val infoImage = findViewById<ImageView>(android.wl.paidlib.R.id.infoIV)
        buyButton.visibility = View.GONE
        buyButton.setOnClickListener(PurchaseDialogClickListener(this))

        prevIssueLayout.visibility = View.GONE

        clipsLayout.visibility = View.GONE


        // The shared loading dialog stays open until populateView, updateState or loadIssue's path
        // closes it; the user can cancel it.
        loadingDialog = ProgressDialog(titleActivity)
        loadingDialog.setCancelable(true)
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // Getting value of Titles Download in column.
        columnCount = Helper.getcol(Helper.getScreenDisplay(this).widthPixels)

        styleButton(pdfButton)
        loadMoreClipsButton.setBorderWidth(2)
        loadMoreClipsButton.setBorderColor(
            ContextCompat.getColor(activity, android.wl.paidlib.R.color.colorOnBackground)
        )
        loadMoreButton.setBorderWidth(2)
        loadMoreButton.setBorderColor(
            ContextCompat.getColor(activity, android.wl.paidlib.R.color.colorOnBackground)
        )
        subscribeButton.setBorderWidth(2)
        subscribeButton.setBorderColor(
            ContextCompat.getColor(activity, android.wl.paidlib.R.color.colorOnBackground)
        )


        subButtonsLayout = findViewById(android.wl.paidlib.R.id.ll_subbtns)
        publicationLayout = findViewById(android.wl.paidlib.R.id.publicationParentLL)
        addToCartLayout = findViewById(android.wl.paidlib.R.id.ll_addtocart)
        singleIssueButton = findViewById(android.wl.paidlib.R.id.single_issue)
        oneMonthButton = findViewById(android.wl.paidlib.R.id.onemonth_sub)
        threeMonthButton = findViewById(android.wl.paidlib.R.id.threemonth_sub)
        sixMonthButton = findViewById(android.wl.paidlib.R.id.sixmonth_sub)
        yearButton = findViewById(android.wl.paidlib.R.id.year_sub)
        addToCartButton = findViewById(android.wl.paidlib.R.id.addtocart)


        // The single-issue button starts in the selected style, which matches the default
        // subscriptionId of 1.
        styleDarkButton(singleIssueButton)
        styleOutlineButton(oneMonthButton)
        styleOutlineButton(threeMonthButton)
        styleOutlineButton(sixMonthButton)
        styleOutlineButton(yearButton)
        styleOutlineButton(addToCartButton)

        if (Helper.isContainValue(coverUrl)) {
            Picasso.get().load(coverUrl).into(latestVolumeImage)
        }

        pdfButton.setOnClickListener(ReadClickListener(this))
        subscribeButton.setOnClickListener(NoOpViewClickListener())
        loadMoreButton.setOnClickListener(LoadMoreClickListener(this))
        loadMoreClipsButton.setOnClickListener(LoadMoreClipsClickListener(this))

        // Setting value for Loading Dialog.
        if (!this@TitleDescriptionActivity.isFinishing) {

            if (!loadingDialog.isShowing) {
                loadingDialog.setMessage("Loading...")
                loadingDialog.show()
            }
        }

        // A passed title object always goes to loadIssue. With neither an object nor an id,
        // loadIssue(null) shows "No Data Found". With only an id, the object stays null, loadIssue
        // is skipped and the title is fetched below.
        var titleObject: EpaperIssue? = null
        var requestedTitleId: String? = ""
        val extras = intent.extras
        if (extras != null) {
            titleObject = extras.getSerializable("title_object") as EpaperIssue?
            requestedTitleId = extras.getString("title_id")
            titleId = requestedTitleId
        }
        if (titleObject != null  || TextUtils.isEmpty(requestedTitleId) ) {
            loadIssue(titleObject)
        }

        // This local dialog is separate from loadingDialog and is handed to both listeners so they
        // can close it. The page stays invisible until the title-volumes reply arrives.
        if (requestedTitleId != null && !requestedTitleId.isEmpty()){
            val progressDialog = ProgressDialog(titleActivity)
            progressDialog.setCancelable(true)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            if (!this@TitleDescriptionActivity.isFinishing && !progressDialog.isShowing) {
                progressDialog.setMessage("Loading...")
                progressDialog.setCancelable(true)
                progressDialog.show()
            }
            parentLayout.visibility = View.INVISIBLE
            val issueUrl = "https://api.publisher.example/v1/content/titlevolumes/title_id/" + requestedTitleId + "/page/1/record/20"
            RequestHelper.getInstance(activity).sendRequest(
                issueUrl,
                TitleLoadSuccessListener(this, progressDialog),
                TitleLoadErrorListener(this, progressDialog),
                true
            )
        }
        // Runs even before the fetch replies, using whatever titleId the extras gave.
        populateView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The toolbar home arrow behaves like the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            super.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Tints the toolbar's back icon with the configured "iconsColor", falling back to a default
     * hex colour. Color.parseColor throws on a malformed string, so the catch keeps a bad config
     * from crashing the screen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        try {
            val navigationIcon = titleToolbar.navigationIcon
            if (navigationIcon != null) {
                navigationIcon.setColorFilter(Color.parseColor(AppConfig.getInstance().design.toolbarConfig.optString("iconsColor", "#FFFFFF")), PorterDuff.Mode.MULTIPLY);
                titleToolbar.navigationIcon = navigationIcon
            }
        } catch (exception: java.lang.Exception){
            exception.printStackTrace()
        }
    }

    /**
     * For request 112, an empty result (a cancelled request) or a denial shows a long toast; a
     * grant does nothing more.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            112 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                            this,
                            "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                            Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }
    }

    /**
     * Rechecks access and the subscription when the user returns, for example after a purchase
     * outside this screen, unless isRestartBlocked is set.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isRestartBlocked) {
            refreshAccess(false)
            loadLastActiveSubscription()
        }
        // A clip made in the viewer shows on return.
        TitleDescriptionTask(this).execute("Clips")
    }

    /**
     * The session key is re-read here so logins made on other screens count before any click
     * handler runs.
     */
    override fun onResume() {
        super.onResume()
        sessionKey = SessionStore.getSessionKey(activity)
        subscribeLayout.visibility = View.GONE

        // Setting Banner Ads.
        val linearLayout = findViewById<LinearLayout>(android.wl.paidlib.R.id.linearLayoutTop)
        val linearLayoutClips = findViewById<LinearLayout>(android.wl.paidlib.R.id.linearLayoutRecentClips)
        // Both banner containers are emptied before new ads go in, so each resume shows one banner
        // per slot.
        linearLayout.removeAllViews()
        linearLayoutClips.removeAllViews()
        Helper.setAdBanner(linearLayout, this)
        Helper.setMediumAdBanner(linearLayoutClips, this)
    }

    /**
     * Each group's one-time items are sorted with VolumeDescendingComparator and its recurring
     * items with VolumeAscendingComparator. A failure while sorting is logged and the list still
     * shows.
     */
    fun showDigicaseList() {
        noDigicaseText.visibility = View.GONE
        digicaseRecycler.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        digicaseRecycler.layoutManager = layoutManager

        val design = AppConfig.getInstance().digicaseDesign

        try {
            for (i in 0 until digicaseGroups.size) {
                Collections.sort(digicaseGroups[i].oneTimeItems, VolumeDescendingComparator())
                Collections.sort(digicaseGroups[i].recurringItems, VolumeAscendingComparator())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The two group designs share DigicaseGroupAdapter. It is created once and afterwards gets
        // the new group list and a refresh; the listener is set again on every call.
        if (design.equals("groupListing", ignoreCase = true)
            || design.equals("groupListingGrid", ignoreCase = true)
        ) {
            if (digicaseGroupAdapter == null) {
                digicaseGroupAdapter =
                    DigicaseGroupAdapter(activity, digicaseGroups, coverUrl, design)
                digicaseRecycler.adapter = digicaseGroupAdapter
            } else {
                digicaseGroupAdapter!!.digicases = digicaseGroups
                digicaseGroupAdapter!!.notifyDataSetChanged()
            }

            digicaseGroupAdapter!!.listener = TitleDescriptionCallback(this)
        } else {
            try {
                Collections.sort(digicaseItems, TitleVolumeComparator())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // The item adapter wraps digicaseItems itself, so a refresh is enough after
            // filterDigicaseByCurrency changes that list in place.
            if (digicaseAdapter == null) {
                digicaseAdapter = DigicaseAdapter(activity, digicaseItems, coverUrl)
                digicaseRecycler.adapter = digicaseAdapter
            } else {
                digicaseAdapter!!.notifyDataSetChanged()
            }

            digicaseAdapter!!.selectionListener = TitleSsoListener(this)
        }
    }

    /**
     * Opens the sign-up screen for this title with request code 1112; onActivityResult then either
     * opens the viewer or reruns the cart and access checks.
     */
    fun openSignUp() {
        isRestartBlocked = false
        val signUpIntent = Intent(getBaseContext(), SsoLoginActivity::class.java)
        signUpIntent.putExtra("screen_open", "signUp")
        signUpIntent.putExtra("from", "epaper")
        signUpIntent.putExtra("title_id", titleId)
        this.startActivityForResult(signUpIntent, 1112)
    }

    /**
     * The plan buttons act like a radio group: all five are reset to the outline style and the
     * tapped one gets the dark style. Their ids are single issue 1, one month 5, three months 2,
     * six months 3 and twelve months 4. For example, tapping six months sets subscriptionId to 3
     * for the next addToCart.
     */
    fun onClick(v: View) {
        // Reset all plan buttons before highlighting the selected one.
        if (v === singleIssueButton || v === threeMonthButton || v === sixMonthButton || v === yearButton || v === oneMonthButton) {
            styleOutlineButton(singleIssueButton)
            styleOutlineButton(oneMonthButton)
            styleOutlineButton(threeMonthButton)
            styleOutlineButton(sixMonthButton)
            styleOutlineButton(yearButton)
        }

        if (v === singleIssueButton) {
            subscriptionId = 1
            styleDarkButton(singleIssueButton)
        } else if (v === oneMonthButton) {
            subscriptionId = 5
            styleDarkButton(oneMonthButton)
        } else if (v === threeMonthButton) {
            subscriptionId = 2
            styleDarkButton(threeMonthButton)
        } else if (v === sixMonthButton) {
            subscriptionId = 3
            styleDarkButton(sixMonthButton)
        } else if (v === yearButton) {
            subscriptionId = 4
            styleDarkButton(yearButton)
        }


        // Add to cart goes straight to the server when logged in; otherwise it goes through
        // sign-up, and the cart path continues from onActivityResult.
        if (v === addToCartButton) {
            isRestartBlocked = false
            if (Helper.isContainValue(sessionKey)) {
                addToCart()
            } else {
                openSignUp()
            }
        }
    }


    /**
     * Both branches open the viewer; a logged-out reader of a paid title first sees a hint to log
     * in.
     */
    fun onClickRead(v: View) {
        if ((sessionKey == null) && (titlePrice > 0)) {
            Toast.makeText(
                applicationContext,
                "If you have purchased this then please login to read complete issue",
                Toast.LENGTH_LONG
            ).show()
            openViewer()
        } else {
            openViewer()
        }
    }

    /**
     * Returns 0.0 when priceJson is null or malformed, when the key is missing, when the value is
     * "null" or "0.00", or when the value is not a number. For example, {"months_3":"149.50"}
     * gives 149.5 for "months_3" and 0.0 for "months_6".
     */
    fun parsePrice(key: String): Double {
        var price =0.0

        try {
            if (priceJson == null)
                return 0.0

            // Returns a JSONObject
            val priceObject = JSONObject(priceJson)

            try{
                val valueJson = priceObject.getString(key)
                if (valueJson!=null &&  !valueJson.equals("null",ignoreCase = true) && !valueJson.equals("0.00",ignoreCase = true) ){
                    try {
                        price = valueJson.toDouble()
                    }catch (exception: NumberFormatException){
                        exception.printStackTrace()
                    }

                }
            }catch (exception: JSONException){
                exception.printStackTrace()
            }catch (exception: Exception){
                exception.printStackTrace()
            }
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return price
    }

    /**
     * Copies the title object into the activity's fields and then calls fetchTitleData,
     * refreshAccess and populateView in that order. refreshAccess reads titlePrice, volumeId and
     * digicaseItems, so it must run after they are set. A null object only shows a toast.
     */
    fun loadIssue(titleObject: EpaperIssue?) {
        if (titleObject != null) {
            parentLayout.visibility = View.VISIBLE
            if (!this@TitleDescriptionActivity.isFinishing) {
                if (!loadingDialog.isShowing) {
                    loadingDialog.setMessage("Loading...")
                    loadingDialog.show()
                }
            }

            isPaidTitle = titleObject.paid

            titleId = titleObject.titleId
            titleName = titleObject.titleName
            collectionId = titleObject.collectionId
            latestTitleDate = titleObject.date
            // The raw date is replaced by Helper.getVolumeDate's form before populateView shows
            // it.
            latestTitleDate = Helper.getVolumeDate(latestTitleDate)

            volumeId = titleObject.volumeId


            // An empty image URL falls back to the object's fallback image.
            if (Helper.isContainValue(titleObject.imageUrl)) {
                coverUrl = titleObject.imageUrl
            } else {
                coverUrl = titleObject.fallbackImageUrl
            }

            titleSubtitle = titleObject.subtitle
            priceJson = titleObject.priceJson

            skipPrices = titleObject.isSkipPrices
            val issuePrice = titleObject.price
            // If the price string doesn't parse, titlePrice keeps its previous value, which is 0.0
            // on a first load, so the title is treated as free.
            if (Helper.isContainValue(issuePrice)) {
                try {
                    titlePrice = issuePrice.toDouble()
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                }

            }

            // Keep only the single-type digicases of this title.
            val array = titleObject.digicases
            // The list is cleared only when the object brings digicases, so an empty or null array
            // keeps any items already held.
            if(array!=null && array.size>0){
                digicaseItems.clear()

                for (i in 0 until array.size){
                    val item = array.get(i)

                    if (item.type.equals("single",ignoreCase = true))
                        digicaseItems.add(item)
                }
            }
            fetchTitleData()

            refreshAccess(false)
            populateView()
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A logged-in user on a paid title gets a shelf request for this volume, with the buttons
     * hidden behind a progress bar until TitleStatusListener gets the cartSession flag and the
     * reply. In every other case the renew list is loaded and the read button is set locally: paid
     * titles show "Preview" and, unless skipPrices is set, the plan prices; free titles show
     * "Read". For example, titlePrice 0 gives "Read" with isPreview false.
     */
    fun refreshAccess(cartSession: Boolean) {
        sessionKey = SessionStore.getSessionKey(activity)
        var shelfUrl: String
        // If User already Logged In
        if (Helper.isContainValue(sessionKey) && titlePrice > 0) {
            purchasedProgress.visibility = View.VISIBLE
            buttonsLayout.visibility = View.GONE
            shelfUrl =
                (Constant.userShelfApi + "session_key/" + sessionKey +
                        "/vol_id/" + volumeId)
            RequestHelper.getInstance(activity).sendRequest(
                shelfUrl,
                TitleStatusListener(this, cartSession),
                TitleDescriptionErrorListener(this),
                true
            )

        } else {
            loadRenewList()
            if (titlePrice > 0){
                pdfButton.setText("Preview")
                isPreview = true
                buyButton.visibility = View.GONE
                if (!skipPrices)
                    showPriceButtons()
            }
            else{
                pdfButton.setText("Read")
                isPreview = false
                buyButton.visibility = View.GONE
            }
        }
    }

    /**
     * Adds no items; returning true still lets the options menu be created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    companion object {

        @JvmField
        var staticFlag: Boolean = false

        /**
         * Selected look for the plan buttons; it sits in the companion so it can be called without
         * an instance.
         */
        @JvmStatic
        fun styleDarkButton(button: Button) {
            val textColor = Color.parseColor("#000000")
            val strokeColor = Color.parseColor("#000000")
            val shape = GradientDrawable()
            button.setTextColor(textColor)
            shape.setColor(Color.parseColor("#E6E6E6"))
            shape.cornerRadius = 10f
            shape.setStroke(4, strokeColor)

            button.background = shape
        }
    }
    /**
     * Set by refreshAccess and passed to the viewer, so a logged-out or paid-but-unchecked reader
     * opens a preview.
     */
    @JvmField
    var isPreview = false
    @JvmField
    var titleId: String? = ""
    @JvmField
    var titleName: String? = ""
    @JvmField
    var collectionId: String? = ""
    /**
     * Plan id sent in the cart request; its default of 1 is the single-issue id used in onClick.
     */
    var subscriptionId = 1
    /**
     * A val, so the same list instance lives as long as the activity; filtering and loading change
     * its contents, not the reference.
     */
    @JvmField
    val digicaseItems = ArrayList<DigicaseItem>()
    @JvmField
    var digicaseGroups = ArrayList<DigicaseGroup>()
    var digicaseLoaded = false
    @JvmField
    var skipPrices = false
    val itemBuffer = ArrayList<Any>()
    @JvmField
    var latestTitleDate: String? = ""
    /**
     * Set to true when returning from sign-up and cleared by addToCart.
     */
    @JvmField
    var cartRequestPending = false
    lateinit var digicaseCache: DigicaseCache
    var reloadFlag = false
    lateinit var sessionCallback: SessionCallback
    @JvmField
    val screenName = "com.readwhere.whitelabel.paper.TitleDescriptionActivity"
}
