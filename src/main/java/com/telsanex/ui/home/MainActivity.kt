/*
 * Hosts the app's main screen: a navigation host with a bottom bar, a side drawer of news
 * categories and account links, and a toolbar whose icons change with the current destination. The
 * destination-changed listener is the hub that keeps state in step. It sets the toolbar, unchecks
 * or re-selects bottom bar items, and calls updateSliderList so the drawer highlight follows
 * navigation. Drawer taps and bottom bar taps both go through the NavController, and the tags on
 * the notification hub text and the bottom bar tell the bottom bar listener when a click has
 * already been logged. Startup also handles deep links, intent extras and ad loading, and a shared
 * counter paces reel interstitials.
 */
package com.telsanex.ui.home

import com.telsanex.base.BaseActivityX
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.messaging.messaging
import com.telsanex.FCM
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.drawable
import com.telsanex.base.newsId
import com.telsanex.base.onClick
import com.telsanex.base.openWebView
import com.telsanex.base.setImageUrl
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.User
import com.telsanex.data.model.isGold
import com.telsanex.data.model.isSilver
import com.telsanex.databinding.ActivityMainBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.WebViewActivity.Type
import com.telsanex.ui.brief.BriefActivity
import com.telsanex.ui.home.model.NewsCatNavigation
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.notifications.PersonalizeNotificationActivity
import com.telsanex.ui.premium.OrderHistoryActivity
import com.telsanex.ui.premium.PremiumActivity
import com.telsanex.ui.profile.ProfileActivity
import com.telsanex.ui.search.SearchActivity
import com.telsanex.ui.settings.SettingsActivity
import com.telsanex.ui.tv.TvActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.AnalyticsHelper.ClickType
import com.telsanex.utils.AnalyticsHelper.ScreenNames
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity with Hilt injection that inflates activity_main through a binding. All view work
 * happens in initComponents, which the base class is expected to call.
 */
@AndroidEntryPoint(BaseActivityX::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Shared view model that holds the menu list, logged-in user, city name and notification count
     * observed below.
     */
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Created in initComponents; nullable so calls before that point are skipped by safe calls.
     */
    private var navMenuListAdapter: NavMenuListAdapter? = null
    /**
     * Lazy, so the Google client is built only the first time doLogout signs out.
     */
    private val mGoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile().build()
        )
    }
    /**
     * Category id highlighted in the drawer. -1 matches the home menu entry (see navigateTo), -201
     * marks the notification hub and -202 marks saved news.
     */
    private var selectedCatId = -1
    /**
     * Replaced by each loadInterstitialAd callback and shown by showInterstitial.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun initComponents(savedInstanceState: Bundle?) {
        // Subscribes to the messaging topic before anything else is set up.
        setFirebaseMethods()

        viewModel.cityName.observe(this) {
            // Removes itself on the first value, so the check below runs once per activity
            // instance.
            viewModel.cityName.removeObservers(this)
            // Opens the personalize screen only on a fresh start with no city set, not after
            // recreation.
            if (it == null && savedInstanceState == null) {
                startActivity(Intent(this@MainActivity, PersonalizeNotificationActivity::class.java))
            }
        }
        viewModel.refreshCurrentUserProfile()
        viewModel.fetchReels()
        // Shows the guest state at first; the loggedInUser observer later replaces it with the
        // real user.
        setUserDetails()

        //region nav controller
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // Attached before the destination listener, because that listener detaches and re-attaches
        // it.
        setBottomBarListener(navController)

        navController.addOnDestinationChangedListener { navController, destination, arguments ->
            binding.layoutToolBar.isVisible = destination.id != R.id.fragment_reels
            // A non-empty "title" argument marks a category list. Such screens show the title
            // instead of the logo and leave every bottom bar item unchecked.
            if (arguments != null && arguments.getString("title", "").isNotEmpty()) {
                binding.viewPkLogo.isVisible = false
                showTopMenuIcons(true)
                binding.imageNotificationSettings.isVisible = false
                val title = arguments.getString("title") ?: return@addOnDestinationChangedListener
                val engTitle = arguments.getString("engTitle", "")
                AnalyticsHelper.logClick(currentScreen, engTitle.ifEmpty { title }, ClickType.MenuItems)
                binding.textTitle.text = arguments.getString("title")
                // Finds the category by comparing its name with the displayed title, so two
                // categories with the same name resolve to the first match.
                val catId = viewModel.menuList.value?.find { it.category == binding.textTitle.text }?.categoryId

                // Skips the redraw when the drawer already highlights this category, for example
                // after a drawer tap set selectedCatId before navigating.
                if (catId != null && catId != selectedCatId) {
                    updateSliderList(catId)
                }
                // Clears the bottom bar so no tab looks active while a category list is open.
                uncheckAllItems(binding.bottomBar)
                return@addOnDestinationChangedListener
            }

            when (destination.id) {
                // With no argument, updateSliderList highlights the -1 home entry, if it exists.
                R.id.fragment_reels -> updateSliderList()
                R.id.notificationsFragment -> {
                    binding.viewPkLogo.isVisible = false
                    showTopMenuIcons(false)
                    binding.imageNotificationSettings.isVisible = true
                    binding.textTitle.text = getString(R.string.notifications)
                    // -201 highlights the notification hub entry in the drawer.
                    updateSliderList(-201)
                }
                else -> {
                    binding.viewPkLogo.isVisible = true
                    showTopMenuIcons(true)
                    binding.imageNotificationSettings.isVisible = false
                    binding.textTitle.text = ""
                    binding.bottomBar.setOnItemSelectedListener(null)
                    binding.bottomBar.selectedItemId = destination.id
                    setBottomBarListener(navController)
                    updateSliderList()
                }
            }
        }
        //endregion

        // region toolbar listener
        binding.imageNotificationSettings.setOnClickListener {
            // Logged against the notification screen directly, because this icon is only visible
            // there.
            AnalyticsHelper.logClick(ScreenNames.NOTIFICATION, "settings", ClickType.ToolBarIcon)
            openAppNotificationSettings()
        }
        binding.imageNavHelp.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "help", ClickType.ToolBarIcon)
            openEmailSupport()
        }
        binding.imageMenu.setOnClickListener { binding.drawerLayout.open() }
        binding.imageNavBack.setOnClickListener { closeDrawers() }
        //endregion

        //region Side Menu
        //region categories list
        navMenuListAdapter = NavMenuListAdapter {
            setSelected(false, binding.textNotificationHub)
            setSelected(false, binding.textSavedNews)
            selectedCatId = it.categoryId
            navigateTo(it)
            closeDrawers()
        }
        binding.listCategories.adapter = navMenuListAdapter
        binding.listCategories.itemAnimator = null
        viewModel.menuList.observe(this) {
            // Marks the remembered category in the new list before it is shown, so the highlight
            // survives a list refresh. This mutates the item from the view model.
            val isFound = it.find { it.categoryId == selectedCatId }
            isFound?.isSelected = true
            navMenuListAdapter?.submitList(it)
        }
        //endregion

        //region bottom bar
        viewModel.notificationCount.observe(this) {
            // Badge on the notifications tab. It and the drawer counter show only when the count
            // is above zero; a count of 0 hides both.
            val drawable = binding.bottomBar.getOrCreateBadge(R.id.notificationsFragment)
            drawable.backgroundColor = getColor(R.color.app_primary)
            drawable.badgeTextColor = getColor(R.color.white)
            drawable.isVisible = it > 0
            binding.textNotificationCount.isVisible = it > 0
            drawable.number = it
            binding.textNotificationCount.text = "$it"
        }
        // Each user change (login, logout, profile refresh) rebinds the drawer header.
        viewModel.loggedInUser.observe(this) { setUserDetails(it) }
        //endregion

        //region epaper
        binding.imageEPaper.onClick {
            // Logged against the article list, because the toolbar icon is hidden on the
            // notification screen.
            AnalyticsHelper.logClick(ScreenNames.ARTICLE_LIST, "epaper", ClickType.ToolBarIcon)
            openEpaper()
        }
        binding.textEPaper.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "epaper", ClickType.MenuItems)
            openEpaper()
            closeDrawers()
        }
        //endregion

        //region notification
        binding.textNotificationHub.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "notification", ClickType.MenuItems)
            // The tag tells the bottom bar listener that this click is already logged, so the
            // following tab switch does not log again.
            binding.textNotificationHub.tag = true
            openNotification()
            closeDrawers()
        }
        //endregion

        //region saved news
        binding.textSavedNews.setOnClickListener {
            // Switching to saved news also updates the drawer highlight inside
            // navigateToSavedNews.
            navigateToSavedNews()
            closeDrawers()
        }
        //endregion

        //region search
        binding.imageSearch.onClick {
            startActivity(
                Intent(this, SearchActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
        //endregion

        //region settings
        binding.imageNavSettings.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "settings", ClickType.MenuItems)
            startActivity(Intent(this, SettingsActivity::class.java))
            closeDrawers()
        }
        //endregion

        //region premium
        binding.textPremium.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "premium", ClickType.MenuItems)
            openPremiumOrHistory()
            closeDrawers()
        }
        //endregion

        //region other pages
        binding.textPrivacyPolicy.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "privacy_policy", ClickType.MenuItems)
            openWebView(Type.PRIVACY_POLICY)
            closeDrawers()
        }
        binding.textAboutUs.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "about_us", ClickType.MenuItems)
            openWebView(Type.ABOUT_US)
            closeDrawers()
        }
        binding.textAdvertisement.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "for_advertisement", ClickType.MenuItems)
            openWebView(Type.ADVERTISEMENT)
            closeDrawers()
        }
        binding.textContactUs.setOnClickListener {
            AnalyticsHelper.logClick(currentScreen, "contact_us", ClickType.MenuItems)
            openEmailSupport()
            closeDrawers()
        }
        //endregion

        //region TV
        binding.imageTv.onClick {
            AnalyticsHelper.logClick(ScreenNames.ARTICLE_LIST, "tv", ClickType.ToolBarIcon)
            openTv()
        }
        //endregion

        //region logout
        binding.labelLogOut.setOnClickListener {
            // Logout runs only after the user confirms the dialog.
            openLogoutDialog { doLogout() }
        }
        //endregion
        //endregion

        loadInterstitialAd()
        checkNotificationPermission()
        viewModel.fetchNotificationNewsList()
        // Deep links are acted on only on a fresh start. Links containing "/subscription" open the
        // premium screen with the gold option. Any other link is passed to openNewsDetail as the
        // id taken from it, which is null when there is no link.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener {
            if (savedInstanceState != null) return@addOnSuccessListener
            if (it?.link?.toString()?.contains("/subscription") == true) {
                val bundle = Intent(this, PremiumActivity::class.java)
                bundle.putExtra("showGold", true)
                startActivity(bundle, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
            } else {
                openNewsDetail(it?.link?.toString()?.newsId)
            }
        }

        if (savedInstanceState == null) {
            // An "id" extra of "0" is treated as no article, so the epaper branch can still run.
            if (intent.hasExtra("id") && intent.getStringExtra("id") != "0") {
                openNewsDetail(intent.getStringExtra("id"))
            } else if (intent.getBooleanExtra("openEpaperScreen", false)) {
                // Waits one second, then withStarted suspends until the lifecycle is at least
                // STARTED, so the epaper screen opens from a visible activity.
                lifecycleScope.launch {
                    delay(1000)
                    withStarted {
                        openEpaper()
                    }
                }
            }
        }

        // Back first closes an open drawer. Only when the drawer is closed does it ask whether to
        // quit.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                closeDrawers()
            } else {
                openQuitDialog()
            }
        }

        // The NT flavor hides the premium entry and shows the TV icon and the third bottom bar
        // item only when the config allows TV.
        if (PkApp.flavor == PkApp.Flavors.NT) {
            binding.textPremium.isVisible = false
            binding.imageTv.isVisible = PkApp.configModel.show_pk_tv.show
            binding.bottomBar.menu.getItem(2).isVisible = PkApp.configModel.show_pk_tv.show
        }
    }

    private fun showTopMenuIcons(show: Boolean) {
        // The TV icon needs both the show flag and the config switch. The epaper and search icons
        // follow the flag alone.
        binding.imageTv.isVisible = show && PkApp.configModel.show_pk_tv.show
        binding.imageEPaper.isVisible = show
        binding.imageSearch.isVisible = show
    }

    override fun onResume() {
        super.onResume()
        // Checks for an update each time the screen resumes, not only on create.
        checkForUpdate()
    }

    /**
     * Does not call super, so nothing is written to outState here.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    private fun setFirebaseMethods() {
        // Topic subscription runs on every create.
        FCM.subscribeToTopic("29")

        try {
            Firebase.messaging.token.addOnSuccessListener {
            }
        } catch (ex: Exception) {}
    }

    override fun getCoOrdinateLayout(): CoordinatorLayout {
        return binding.layoutCoOrdinate
    }

    /**
     * Logs the click, then clears the session in the view model, then signs out of Google. This
     * builds the lazy client if it does not exist yet.
     */
    internal fun doLogout() {
        AnalyticsHelper.logClick(currentScreen, "", ClickType.LogOutClick)
        viewModel.logOut()
        mGoogleSignInClient.signOut()
    }

    private fun openNotification() {
        // Selecting the item goes through the bottom bar listener, which performs the navigation.
        binding.bottomBar.selectedItemId = R.id.notificationsFragment
    }

    fun openReels() {
        // The tag lets the listener skip its analytics log for this programmatic switch; the
        // listener resets it to 0.
        binding.bottomBar.tag = R.id.fragment_reels
        binding.bottomBar.selectedItemId = R.id.fragment_reels
    }

    /**
     * Highlights a drawer text with a tinted rounded background and primary colour, or clears
     * both.
     */
    private fun setSelected(isSelected: Boolean, textView: AppCompatTextView) {
        if (isSelected) {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // views that load the same resource.
            AppCompatResources.getDrawable(this, R.drawable.bg_round_card_solid)
                ?.mutate()?.let {
                    DrawableCompat.setTint(it, getColor(R.color.app_primary_alpha_10))
                    textView.background = it
                }
            textView.setTextColor(getColor(R.color.app_primary))
        } else {
            textView.setTextColor(getColor(R.color.normal_text))
            textView.background = null
        }
    }

    private fun loadBannerAd() {
        // Also called from setUserDetails, so the banner reloads whenever the user changes.
        AdUtils.loadBottomBannerAd(binding.adContainer, this, binding.navHostFragment)
    }

    private fun openTv() {
        startActivity(
            Intent(this, TvActivity::class.java),
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * A plan id above zero counts as subscribed and opens order history. A null or 0 plan id, or
     * no user, opens the premium screen.
     */
    private fun openPremiumOrHistory() {
        val user = viewModel.loggedInUser.value
        if (user?.planId != null && user.planId!! > 0) {
            startActivity(
                Intent(this, OrderHistoryActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        } else {
            startActivity(
                Intent(this, PremiumActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    /**
     * Null means guest: the header shows the welcome text, no avatar, no icons, and the logout row
     * and its divider are hidden.
     */
    private fun setUserDetails(user: User? = null) {
        if (user != null) {
            binding.textNavProfileName.text = user.fullName
            binding.textNavEmail.text = user.email
            binding.imageNavProfile.setImageUrl (user.profilePicture)
            binding.textNavEmail.drawable(R.drawable.ic_email_small)
            binding.labelLogOut.isVisible = true
            binding.divider3.isVisible = true
        } else {
            binding.textNavProfileName.text = getString(R.string.welcome_guest)
            binding.textNavEmail.text = getString(R.string.you_are_browsing_as_a_guest_user)
            binding.imageNavProfile.setImageUrl ("")
            binding.textNavProfileName.drawable()
            binding.textNavEmail.drawable()
            binding.labelLogOut.isVisible = false
            binding.divider3.isVisible = false
        }
        setPremiumIcon(user)
        // The listeners are re-bound on every call so they capture the current user. Each one
        // opens the profile for a user and login for a guest.
        binding.textNavProfileName.setOnClickListener { openProfileOrLogin(user) }
        binding.imageNextArrow.setOnClickListener { openProfileOrLogin(user) }
        binding.imageNavProfile.setOnClickListener { openProfileOrLogin(user) }
        binding.textNavEmail.setOnClickListener { openProfileOrLogin(user) }
        loadBannerAd()
    }

    private fun setPremiumIcon(user: User?) {
        binding.imageNavPremium.setImageResource(
            if (user.isGold()) R.drawable.ic_premium_circle else if (user.isSilver()) R.drawable.ic_premium_circle_grey else android.R.color.transparent
        )
    }

    private fun openProfileOrLogin(user: User?) {
        if (user != null) {
            startActivity(Intent(this, ProfileActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * Does nothing, not even updating selectedCatId, until the menu list has loaded. For example,
     * updateSliderList(-201) highlights the hub and clears saved news. An ordinary id such as 5
     * clears both special entries and highlights the adapter row with category 5, or passes -1
     * when no row matches.
     */
    private fun updateSliderList(selectedId: Int = -1) {
        if (viewModel.menuList.value != null) {
            selectedCatId = selectedId
            when (selectedId) {
                -202 -> {
                    setSelected(true, binding.textSavedNews)
                    setSelected(false, binding.textNotificationHub)
                    navMenuListAdapter?.updateSelectedState()
                }
                -201 -> {
                    setSelected(true, binding.textNotificationHub)
                    setSelected(false, binding.textSavedNews)
                    navMenuListAdapter?.updateSelectedState()
                }
                else -> {
                    setSelected(false, binding.textNotificationHub)
                    setSelected(false, binding.textSavedNews)
                    val index = navMenuListAdapter?.currentList?.indexOfFirst { it.categoryId == selectedCatId } ?: -1
                    navMenuListAdapter?.updateSelectedState(index)
                }
            }
        }
    }


    private fun setBottomBarListener(navController: NavController) {
        binding.bottomBar.setOnItemSelectedListener {
            // The banner is hidden on reels and brief and shown for every other tab.
            AdUtils.showBottomBannerAd(
                it.itemId != R.id.fragment_reels && it.itemId != R.id.fragment_brief, binding.adContainer, binding.navHostFragment
            )

            if (it.itemId == R.id.fragment_brief) {

                // Brief opens as a separate activity and only while BriefActivity.avoidDoubleClick
                // is true. Clearing it here means a second tap before the flag is set true again
                // opens nothing.
                if (BriefActivity.avoidDoubleClick) {
                    BriefActivity.avoidDoubleClick = false
                    AnalyticsHelper.logClick(currentScreen, "brief", ClickType.BottomNavClick)
                    startActivity(Intent(this, BriefActivity::class.java))
                }

                // Returning false keeps the brief item from becoming the selected tab.
                false
            } else {
                // Navigates only when the tapped tab is not already checked. Re-tapping the
                // current tab just resets both tags.
                if (!it.isChecked) {
                    navController.navigate(it.itemId)

                    // Switches started from the drawer hub or from openReels were already logged
                    // or are not meant to be logged. They clear their tag instead of logging.
                    if (it.itemId == R.id.notificationsFragment && binding.textNotificationHub.tag == true) {
                        binding.textNotificationHub.tag = false
                    } else if (it.itemId == R.id.fragment_reels && binding.bottomBar.tag == R.id.fragment_reels) {
                        binding.bottomBar.tag = 0
                    } else {
                        AnalyticsHelper.setPreviousScreenToLastLogged()
                        // Maps the tab to its analytics label; any tab other than reels and
                        // notifications is logged as home.
                        AnalyticsHelper.logClick(currentScreen, if (it.itemId == R.id.fragment_reels) "reel" else if (it.itemId == R.id.notificationsFragment) "notification" else "home", ClickType.BottomNavClick)
                    }
                } else {
                    binding.textNotificationHub.tag = false
                    binding.bottomBar.tag = 0
                }
                // True lets the bottom bar mark the tapped item as selected.
                true
            }
        }
    }

    private fun navigateTo(menuPk: MenuPk) {
        val navController = findNavController(R.id.nav_host_fragment)
        // Menu id -1 goes to the home list and -2 opens TV. Otherwise the number of subcategories
        // decides: exactly one opens a single list (or the photo list when its type is "photo"),
        // several open the multi-category screen, and none does nothing.
        if (menuPk.categoryId == -1) {
            AnalyticsHelper.logClick(currentScreen, "home", ClickType.MenuItems)
            navController.navigate(R.id.multiCatNewsFragment)
        } else if (menuPk.categoryId == -2) {
            openTv()
        } else if (menuPk.subCategoryList.size == 1) {
            val sub = menuPk.subCategoryList.first()
            val data = NewsCatNavigation(sub.subCategoryId, sub.subCategoryName, sub.catUrl, sub.englishSubCatName, sub.subCategoryType == "photo")
            navController.navigate(
                if (data.isPhotos) R.id.photoListFragment else R.id.singleListNewsFragment,
                SingleListNewsFragmentArgs(data, menuPk.category, menuPk.englishCatName).toBundle()
            )
        } else if (menuPk.subCategoryList.isNotEmpty() && menuPk.subCategoryList.size > 1) {
            val list = menuPk.subCategoryList.map {
                // Every subcategory of category -3 is shown as photos, whatever its own type.
                NewsCatNavigation(it.subCategoryId, it.subCategoryName, it.catUrl, it.englishSubCatName, menuPk.categoryId == -3 || it.subCategoryType == "photo")
            }
            navController.navigate(R.id.multiCatNewsFragment, MultiCatNewsFragmentArgs(list.toTypedArray(), menuPk.category, menuPk.englishCatName).toBundle())
        }
    }

    private fun navigateToSavedNews() {
        val navController = findNavController(R.id.nav_host_fragment)
        // Saved news uses -202 as its category id, the same value updateSliderList uses to
        // highlight its drawer entry.
        val data = NewsCatNavigation(-202, getString(R.string.saved_news), "", getString(R.string.saved_news))
        // Highlights the drawer entry before navigating.
        updateSliderList(-202)
        navController.navigate(
            R.id.singleListNewsFragment,
            SingleListNewsFragmentArgs(data, getString(R.string.saved_news)).toBundle()
        )
    }

    private fun closeDrawers() {
        binding.drawerLayout.closeDrawers()
    }

    private fun openQuitDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertTheme)
            .setTitle("Are you sure want to Exit?")
            .setView(FrameLayout(this).also {
                // The quit dialog shows a banner ad from the quit_ad config inside a plain
                // FrameLayout.
                AdUtils.loadBannerAd(it, this, PkApp.configModel.quit_ad)
            })
            .setPositiveButton("Yes") { dialog, which ->
                finishAfterTransition()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun uncheckAllItems(bottomNav: BottomNavigationView) {
        // With the group made non-exclusive, every item can be unchecked. Exclusivity is restored
        // at the end so later selections still check a single item.
        bottomNav.menu.setGroupCheckable(0, true, false)
        for (i in 0 until bottomNav.menu.size()) {
            bottomNav.menu[i].isChecked = false
        }
        bottomNav.menu.setGroupCheckable(0, true, true)
    }

    private val currentScreen: ScreenNames
        get() {
            // Analytics screen name: notifications while that tab is selected, the article list
            // otherwise.
            return if (binding.bottomBar.selectedItemId == R.id.notificationsFragment) ScreenNames.NOTIFICATION
            else ScreenNames.ARTICLE_LIST
        }

    private fun loadInterstitialAd() {
        // The callback stores whatever ad the load delivers, replacing the previous one.
        AdUtils.loadInterstitialAd(this, PkApp.configModel.reel_interstitial_ad) { interstitialAd = it }
    }

    /**
     * Called for reel views to pace interstitials. It does nothing when ads are off.
     */
    fun showInterstitial() {

        if (!PkApp.SHOW_ADS) return

        // The counter lives on PkApp, so it outlives this activity. With an interval of 3 and the
        // counter at 1, two calls raise it to 3. The third call shows the ad and resets it to 1,
        // giving one ad per three calls.
        if (PkApp.reelAdCount < PkApp.configModel.reel_interstitial_ad.interval) {
            PkApp.reelAdCount++
        } else {
            PkApp.reelAdCount = 1
            interstitialAd?.show(this)
            // An interstitial can be shown only once, so a new one is loaded right after showing.
            loadInterstitialAd()
        }
    }
}
