/*
 * Plays a chosen TV video with ExoPlayer and shows its title, share buttons, likes, dislikes and
 * comment count, with a tab pager of sub channels loaded through TvViewModel below it. Each
 * tvCatList emission goes to setCategoryList, which reorders the sub channels and passes them to
 * setData to rebuild the pager and tab mediator. Page fragments report clicks through
 * bindItemClick, which reorders the tabs again and calls setVideoData. setVideoData reuses one
 * ExoPlayer, swaps its media item and rewires the like and comment handlers for the new video id.
 * Fullscreen moves that same player between the inline view and a PlayerView built on demand, and
 * onDestroy releases it.
 */
package com.telsanex.ui.tv

import com.telsanex.base.BaseActivityX
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.changeScreenSystemUiController
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onClick
import com.telsanex.base.setApiState
import com.telsanex.base.setImageUrl
import com.telsanex.base.setOnTabSelectedListener
import com.telsanex.base.setTextViewDrawableColor
import com.telsanex.base.textShareIntent
import com.telsanex.base.whatsappShareIntent
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.TvCategoryResp
import com.telsanex.data.model.TvCategoryResp.SubChannelId
import com.telsanex.data.model.TvListResp
import com.telsanex.databinding.LayoutTvVideoBinding
import com.telsanex.ui.comments.CommentsActivity
import com.telsanex.ui.comments.CommentsViewModel
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.OnSwipeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class TvVideoActivity : Hilt_TvVideoActivity<LayoutTvVideoBinding>(R.layout.layout_tv_video) {

    /**
     * One player shared by the inline and fullscreen views; it is null until the first
     * initializePlayer call and again after onDestroy.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Built when fullscreen opens and set back to null when it closes, so each fullscreen session
     * gets a new view.
     */
    private var fullExoPlayerView: PlayerView? = null
    /**
     * setVideoData compares against this to decide whether to log a click, and new pager pages
     * receive its id.
     */
    private var selectedVideo: TvListResp? = null
    private val viewModel: TvViewModel by viewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    /**
     * Holds the latest emission from getLikeModel; the like buttons pass an empty LikeModel()
     * until one arrives.
     */
    private var likeModel: LikeModel? = null
    /**
     * Kept so setData can remove the old listener before listenToTabs adds another.
     */
    private var tabListener: OnTabSelectedListener? = null
    /**
     * Maps tab positions to sub channels for analytics logging.
     */
    private var tabList: List<SubChannelId>? = null
    /**
     * Kept so setData can detach the old mediator before attaching a replacement.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.ARTICLE_VIEW)
        // The id is matched as a substring of sub channel feed URLs to pick which channel comes
        // first.
        val tvId = intent.getStringExtra("tvId")
        selectedVideo = intent.getParcelExtra("tvListResp", TvListResp::class.java)

        binding.imageNavBack.setOnClickListener { finish() }
        binding.imageShare.setOnClickListener {
            selectedVideo?.let {
                textShareIntent(
                    "Share Video via", "${it.urlHeadline}\n" +
                            "${it.mediaHeadline}\n" +
                            it.shareUrl
                )
            }
        }
        binding.imageWhatsapp.setOnClickListener {
            selectedVideo?.let {
                whatsappShareIntent(
                    it.shareUrl, "${it.urlHeadline}\n${it.mediaHeadline}"
                )
            }
        }

        viewModel.apiState.observe(this) {
            it.setApiState(lottieFrame = binding.lottieFrame) { loadData() }
        }

        // Each emission rebuilds the pager using the id from the intent; item clicks call
        // setCategoryList with their own id instead.
        viewModel.tvCatList.observe(this) {
            setCategoryList(it, tvId)
        }

        // Page fragments restored by the pager are not built by createFragment, so they get
        // their click callback here.
        supportFragmentManager.fragments.filterIsInstance<TvListFragment>().forEach { bindItemClick(it) }

        loadData()
        // Playback of the video passed in the intent starts at once and does not wait for the
        // categories to load.
        selectedVideo?.let { setVideoData(it) }
        loadBannerAd()

        // Swiping down on the player closes the screen
        val gestureDetector =
            GestureDetector(this, object : OnSwipeListener() {
                // Every swipe direction reports the event as consumed, but only a downward swipe
                // closes the screen.
                override fun onSwipe(direction: Direction): Boolean {
                    if (direction == Direction.down) finish()
                    return true
                }
            })

        binding.exoPlayerView.findViewById<View>(R.id.exo_fullscreen_custom)
            .onClick { showExoFullScreen() }

        // The detector's return value decides whether the PlayerView's own touch handling still
        // runs.
        binding.exoPlayerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // Back leaves fullscreen first and closes the screen only when fullscreen is not showing.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.fullScreenContainer.visibility == View.VISIBLE)
                hideExoFullScreen() else finish()
        }

        binding.imageBackFullScreen.setOnClickListener {
            hideExoFullScreen()
        }
    }

    private fun listenToTabs() {

        // getOrNull skips logging for tab positions that have no entry in tabList.
        tabListener = binding.tabParent.setOnTabSelectedListener { tab ->
            tabList?.getOrNull(tab.position)?.let { item ->
                AnalyticsHelper.logClick(
                    AnalyticsHelper.ScreenNames.ARTICLE_VIEW,
                    item.subEnglishName, AnalyticsHelper.ClickType.TabTV
                )
            }
        }
    }

    /**
     * Flattens all categories' sub channels and moves the first one whose feed URL contains tvId
     * to index 0. For example, A, B, C where only B's URL contains the id becomes B, A, C. With no
     * match the flattened order stays. A null tvId is searched as the text "null". filter drops
     * every element equal to the match, so duplicates of it collapse to a single copy.
     */
    fun setCategoryList(list: List<TvCategoryResp>, tvId: String?) {
        val subChannelList = list.flatMap { it.subChannelId }
        val firstItem = subChannelList.find { it.subjsonfeedUrl.contains(tvId.toString()) }

        // The sub channel matching the given id goes first
        val temp = subChannelList.filter { it != firstItem }
        val finalIst: MutableList<SubChannelId> = ArrayList(temp)
        firstItem?.let { finalIst.add(0, it) }
        setData(finalIst)
    }

    fun loadData() = viewModel.fetchTvCategories()


    /**
     * Loads the bottom banner ad once, from initComponents.
     */
    private fun loadBannerAd() =
        AdUtils.loadBottomBannerAd(binding.adContainer, this)

    /**
     * The detail ad and profile picture reload each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        loadAds()
    }

    private fun loadAds() {
        AdUtils.loadBannerAd(
            binding.frameBelowLikeAboveComment,
            this,
            PkApp.configModel.detail_ad_1
        )
        binding.imageProfile.setImageUrl(PkApp.USER?.profilePicture)
    }

    /**
     * Only pauses; the player and its media item stay in place until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.stop()
        exoPlayer?.release()
        // Cleared so that a later initializePlayer call would build a new player.
        exoPlayer = null
    }

    /**
     * The adapter must be set before the new mediator attaches, because TabLayoutMediator.attach
     * throws when the ViewPager2 has no adapter.
     */
    private fun setData(list: List<SubChannelId>) {
        tabListener?.let {
            binding.tabParent.removeOnTabSelectedListener(tabListener!!)
        }
        tabList = list
        binding.viewPager.adapter = ViewPagerAdapter(list)

        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabParent, binding.viewPager) { tab, pos ->
            tab.text = if (pos == 0) "Related" else list[pos].subchannelName
        }.apply { attach() }

        listenToTabs()
    }

    fun setVideoData(tvListResp: TvListResp) {
        // Relies on TvListResp equality, so setting the same video again logs nothing.
        if (selectedVideo != tvListResp) {
            AnalyticsHelper.logVideoClick(
                AnalyticsHelper.ScreenNames.ARTICLE_VIEW,
                tvListResp
            )
        }
        selectedVideo = tvListResp
        binding.textTitle.text = tvListResp.mediaHeadline
        initializePlayer(tvListResp.hlsurl)

        // These listeners capture tvListResp, so each call replaces them with handlers for the new
        // video id.
        binding.viewCommentBg.setOnClickListener {
            val intent = Intent(this, CommentsActivity::class.java)
            intent.putExtra("postId", tvListResp.id)
            startActivity(intent)
        }

        binding.textLikes.setOnClickListener {
            // Users who are not logged in go to the login screen instead of liking.
            if (commentsViewModel.loggedInUser.value == null)
                startActivity(Intent(this, LoginActivity::class.java))
            else
                commentsViewModel.likePost(tvListResp.id, likeModel ?: LikeModel())
        }

        binding.textDislikes.setOnClickListener {
            if (commentsViewModel.loggedInUser.value == null)
                startActivity(Intent(this, LoginActivity::class.java))
            else
                commentsViewModel.disLikePost(tvListResp.id, likeModel ?: LikeModel())
        }

        commentsViewModel.getCommentCount().observe(this) {
            binding.textCommentSize.text = it.toString()
        }

        // Counts are the array sizes, and each icon is tinted with the primary colour when the
        // current user's own like or dislike is set.
        commentsViewModel.getLikeModel().observe(this) {
            likeModel = it
            binding.textLikes.apply {
                text = it.likeArray.size.toString()
                setTextViewDrawableColor(
                    getColor(if (it.isMyLike) R.color.app_primary else R.color.grey)
                )
            }
            binding.textDislikes.apply {
                text = it.disLikeArray.size.toString()
                setTextViewDrawableColor(
                    getColor(if (it.isMyDisLike) R.color.app_primary else R.color.grey)
                )
            }
        }

        // Keeps a single loggedInUser observer tied to the current video id. If the LiveData
        // already holds a value, the new observer receives it once active, which fetches the count
        // and like model for this id.
        commentsViewModel.loggedInUser.removeObservers(this)
        commentsViewModel.loggedInUser.observe(this) {
            commentsViewModel.fetchCommentCount(tvListResp.id)
            commentsViewModel.fetchLikeModel(tvListResp.id)
        }
    }

    private fun initializePlayer(videoUrl: String) {
        // The player is built once; later calls only swap the media item.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(this).build()
            binding.exoPlayerView.player = exoPlayer
            binding.exoPlayerView.controllerAutoShow = false
            // The controller hides 3000 ms after it is shown.
            binding.exoPlayerView.controllerShowTimeoutMs = 3000
            binding.exoPlayerView.keepScreenOn = true
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The progress bar shown for each new URL is hidden once the player reaches
                    // STATE_READY.
                    if (playbackState == Player.STATE_READY) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            })
        }

        exoPlayer?.apply {
            binding.progressBar.visibility = View.VISIBLE
            // setMediaItem replaces whatever was playing, and playWhenReady starts playback after
            // prepare.
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            playWhenReady = true
        }
    }

    /**
     * Every way of closing, including swipe and back, uses the slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    private fun showExoFullScreen() {
        binding.fullScreenContainer.visibility = View.VISIBLE
        binding.imageBackFullScreen.visibility = View.VISIBLE
        if (fullExoPlayerView == null) {
            fullExoPlayerView = PlayerView(this)
            // findViewById may return null on a plain PlayerView, in which case no close handler
            // is bound.
            fullExoPlayerView?.findViewById<ImageButton>(R.id.exo_fullscreen_custom)
                ?.onClick { hideExoFullScreen() }
        }

        binding.fullScreenContainer.addView(fullExoPlayerView)
        // Switching the player's target is deferred with post until after the view is added to the
        // container.
        fullExoPlayerView?.post {
            exoPlayer?.let {
                PlayerView.switchTargetView(it, binding.exoPlayerView, fullExoPlayerView)
                changeScreenSystemUiController(true)
                setRequestedOrientation(SCREEN_ORIENTATION_SENSOR)
            }
        }
    }

    /**
     * Moves the player back to the inline view, restores system UI and portrait orientation, then
     * empties the container.
     */
    private fun hideExoFullScreen() {
        exoPlayer?.let {
            PlayerView.switchTargetView(it, fullExoPlayerView, binding.exoPlayerView)
            changeScreenSystemUiController(false)
            setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
        }
        binding.fullScreenContainer.visibility = View.GONE
        binding.imageBackFullScreen.visibility = View.GONE

        binding.fullScreenContainer.removeAllViews()
        fullExoPlayerView = null  // Allow recreation if needed later
    }

    /**
     * Records this screen as the previous one for the next screen's analytics.
     */
    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.ARTICLE_VIEW)
    }

    /**
     * Builds one TvListFragment per sub channel. The selected id is sent as the text "null" when
     * no video is selected.
     */
    inner class ViewPagerAdapter(private val list: List<SubChannelId>) :
        FragmentStateAdapter(this@TvVideoActivity) {
        override fun getItemCount() = list.size

        override fun createFragment(position: Int): Fragment {
            val fragment = TvListFragment()
            fragment.arguments = bundleOf(
                "url" to list[position].subjsonfeedUrl,
                "selectedVideoId" to selectedVideo?.id.toString()
            )
            // New pages get the same click callback as pages that were restored.
            bindItemClick(fragment)
            return fragment
        }
    }

    /**
     * A click reorders the tabs around the clicked id, which rebuilds the pager, but only once
     * categories have loaded; it then plays the clicked video.
     */
    private fun bindItemClick(fragment: TvListFragment) {
        fragment.onItemClick = { tvResp, tvId ->
            viewModel.tvCatList.value?.let { setCategoryList(it, tvId) }
            setVideoData(tvResp)
        }
    }
}
