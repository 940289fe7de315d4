/*
 * Shows one video reel: it loads the thumbnail, plays the stream in a looping ExoPlayer with no
 * controls, and fills the title, location and channel text from the ReelModel in the fragment
 * arguments. Comment and like counts come from CommentsViewModel LiveData and are fetched again
 * each time the logged-in user value is emitted. The latest LikeModel is cached so a like click
 * can log LIKE or UNLIKE and send the current state. The player is created in initComponents,
 * paused and resumed with the fragment, and released and cleared in onDestroyView.
 */
package com.telsanex.ui.reels

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.drawable
import com.telsanex.base.getParcelExtra
import com.telsanex.base.setImageUrl
import com.telsanex.base.textShareIntent
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.ReelModel
import com.telsanex.databinding.FragmentReelItemBinding
import com.telsanex.ui.comments.CommentsActivity
import com.telsanex.ui.comments.CommentsViewModel
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class ReelsItemFragment : Hilt_ReelsItemFragment<FragmentReelItemBinding>(
    R.layout.fragment_reel_item
) {

    private val commentViewModel: CommentsViewModel by viewModels()
    private var player: ExoPlayer? = null
    /**
     * The last LikeModel emitted by the view model. It stays null until the first emission, and a
     * like click before then logs LIKE and sends an empty LikeModel.
     */
    private var likeModel: LikeModel? = null

    /**
     * Read once from the "reelModel" argument. If it is missing, initComponents returns early, so
     * no player, text or listeners are set up.
     */
    private val reelModelArg: ReelModel? by lazy {
        arguments?.getParcelExtra("reelModel", ReelModel::class.java)
    }

    /**
     * The thumbnail covers the video view until the player first reaches STATE_READY. Nothing here
     * shows it again.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                binding.imageView.visibility = View.GONE
            }
        }
    }

    override fun initComponents() {
        val reelModel = reelModelArg ?: return

        binding.imageView.setImageUrl(reelModel.thumbnailUrl)
        initializePlayer(reelModel.hlsUrl)
        binding.textTitle.text = reelModel.mediaHeadline

        binding.textTitle.setOnClickListener {
            // Toggles between 1 and 5 lines. Any other starting value, such as 3, goes to 1 on the
            // first tap.
            binding.textTitle.maxLines =
                if (binding.textTitle.maxLines == 1) 5 else 1
        }

        binding.textLocation.text = "${reelModel.city}, ${reelModel.state}"
        binding.textCatName.text = reelModel.channelName

        // Each emission, including a login or logout, fetches the count and like state for this
        // reel again.
        commentViewModel.loggedInUser.observe(this) {
            commentViewModel.fetchCommentCount(reelModel.id)
            commentViewModel.fetchLikeModel(reelModel.id)
        }

        commentViewModel.getCommentCount().observe(this) {
            binding.textComment.text = it.toString()
        }

        commentViewModel.getLikeModel().observe(this) { likeModel ->

            binding.textLike.drawable(
                0,
                if (likeModel.isMyLike)
                    R.drawable.ic_heart_filled
                else
                    R.drawable.ic_heart_unfilled

            )

            binding.textLike.text = likeModel.likeArray.size.toString()
            // Uses this. because the lambda parameter shadows the field of the same name.
            this.likeModel = likeModel
        }

        binding.textLike.setOnClickListener {

            AnalyticsHelper.logReelClickSwipe(
                AnalyticsHelper.ScreenNames.REELS,
                reelModel,
                if (this.likeModel?.isMyLike == true) AnalyticsHelper.ReelClickType.UNLIKE else AnalyticsHelper.ReelClickType.LIKE
            )

            // The analytics event is logged before this check, so a logged-out tap is recorded
            // even though it opens LoginActivity instead of liking.
            if (commentViewModel.loggedInUser.value == null) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                )
            } else {
                // Sends the cached like state, or a new LikeModel if none has arrived yet.
                commentViewModel.likePost(
                    reelModel.id,
                    this.likeModel ?: LikeModel()
                )
            }
        }

        binding.textComment.setOnClickListener {

            AnalyticsHelper.logReelClickSwipe(
                AnalyticsHelper.ScreenNames.REELS,
                reelModel,
                AnalyticsHelper.ReelClickType.COMMENT
            )

            startActivity(
                Intent(
                    requireActivity(),
                    CommentsActivity::class.java
                ).apply {
                    // CommentsActivity receives the reel id under the key "postId".
                    putExtra("postId", reelModel.id)
                }
            )
        }

        binding.imageSend.setOnClickListener {
            AnalyticsHelper.logReelClickSwipe(
                AnalyticsHelper.ScreenNames.REELS,
                reelModel,
                AnalyticsHelper.ReelClickType.SHARE
            )
            activity?.textShareIntent(
                "Send Reel via",
                "${reelModel.urlHeadline}\n${reelModel.mediaHeadline}\n${reelModel.mediaUrl}"
            )
        }

        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true from onDown lets the detector keep receiving the gesture, so it
                // can detect a long press.
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onLongPress(e: MotionEvent) {
                    player?.pause()
                    // Stops the parent view from taking over touches while the finger is held, so
                    // the paused reel stays in place.
                    binding.root.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        )

        // Any ACTION_UP while the player is paused resumes playback, so lifting the finger after a
        // long press restarts the video. The detector's result decides whether the touch counts as
        // consumed.
        binding.videoView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                player?.isPlaying == false
            ) {
                player?.play()
            }
            gestureDetector.onTouchEvent(event)
        }

        (activity as? MainActivity)?.showInterstitial()
    }

    private fun initializePlayer(videoUrl: String) {
        // The player is built only once. Each call still replaces the media item and prepares it
        // again.
        if (player == null) {
            player = ExoPlayer.Builder(requireContext()).build()
            binding.videoView.player = player
            binding.videoView.useController = false
        }

        player?.apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            // REPEAT_MODE_ALL loops the single item without end.
            repeatMode = Player.REPEAT_MODE_ALL
            addListener(playerListener)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, playback starts once the prepared stream is ready.
        player?.playWhenReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the player to null afterwards makes later onPause or onResume calls do nothing
        // until a new view builds a fresh player.
        player?.removeListener(playerListener)
        player?.stop()
        player?.release()
        player = null
    }
}
