/*
 * Plays the video attached to a news item in one of three players chosen by its `videoObj`: a
 * Media3 ExoPlayer, a YouTube iframe player or a `FacebookPlayer`. `loadVideo` pauses whatever
 * played before, records the new type and starts that player, which makes its view visible and
 * calls `onReady` once playback can begin. `pause` and `play` act on `currentType`. ExoPlayer
 * fullscreen moves playback into a second `PlayerView` inside `fullScreenContainer`, and the
 * YouTube view places its own fullscreen view in that container. `destroy` releases the ExoPlayer
 * and cancels pending Facebook callbacks.
 */
package com.telsanex.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.telsanex.R
import com.telsanex.base.changeScreenSystemUiController
import com.telsanex.base.onClick
import com.telsanex.data.model.NewsList

class VideoViewUtility(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    private val exoPlayerView: PlayerView,
    private val youTubePlayerView: YouTubePlayerView,
    private val facebookPlayerView: FacebookPlayer,
    private val fullScreenContainer: ViewGroup,
    private val imageBackFullScreen: View,
    private val onReady: () -> Unit
) {

    enum class Type { YOUTUBE, EXOPLAYER, FACEBOOK }

    /**
     * Starts as EXOPLAYER, so the first `loadVideo`'s `pause()` reaches only the null-safe
     * `exoPlayer?.pause()` and does nothing.
     */
    private var currentType: Type = Type.EXOPLAYER
    private var youTubePlayer: YouTubePlayer? = null
    private var exoPlayer: ExoPlayer? = null
    private var fullExoPlayerView: PlayerView? = null
    private var youTubeInitialized = false
    private var youTubeVideoId = ""
    /**
     * Kept once the iframe reports ready, so later YouTube loads reuse it instead of initializing
     * the view again.
     */
    private var readyYouTubePlayer: YouTubePlayer? = null
    /**
     * Both runnables are fields so that `destroy` can cancel them with `removeCallbacks`, which
     * needs the same instances that were posted.
     */
    private val facebookPlayRunnable = Runnable { facebookPlayerView.play() }
    private val facebookShowRunnable = Runnable {
        facebookPlayerView.visibility = View.VISIBLE
        facebookPlayerView.postDelayed(facebookPlayRunnable, 500)
        onReady()
    }

    fun loadVideo(newsData: NewsList) {
        // Runs before `currentType` is reassigned, so it pauses the previous video's player.
        pause()
        // Only "dukrs" and "youtube" are matched; every other value, including an unknown one, is
        // treated as Facebook.
        currentType = when (newsData.videoObj) {
            "dukrs" -> Type.EXOPLAYER
            "youtube" -> Type.YOUTUBE
            else -> Type.FACEBOOK
        }
        initializeVideo(newsData)
    }

    private fun initializeVideo(newsData: NewsList) {
        when (currentType) {
            Type.YOUTUBE -> initializeYoutubePlayer(newsData.videoId)
            Type.EXOPLAYER -> initializeExoPlayer(newsData.videoUrl)
            Type.FACEBOOK -> initializeFacebookPlayer(newsData.videoId)
        }
    }

    private fun initializeYoutubePlayer(videoId: String) {
        // Stored before the early returns so the pending `onReady` callback loads the most recent
        // id, not the first one requested.
        youTubeVideoId = videoId
        readyYouTubePlayer?.let {
            youTubePlayer = it
            it.loadVideo(videoId, 0f)
            onReady()
            return
        }
        // A second YouTube load before the iframe is ready stops here. For example, loading "A"
        // and then "B" before ready gives one `initialize`, and `onReady` plays "B".
        if (youTubeInitialized) return
        youTubeInitialized = true
        lifecycle.addObserver(youTubePlayerView)

        val options = IFramePlayerOptions.Builder().controls(1).fullscreen(0).build()

        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayerView.visibility = View.VISIBLE
                this@VideoViewUtility.youTubePlayer = youTubePlayer
                readyYouTubePlayer = youTubePlayer
                youTubePlayer.loadVideo(youTubeVideoId, 0f)
                this@VideoViewUtility.onReady()
            }
        }, options)

        youTubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                fullScreenContainer.visibility = View.VISIBLE
                fullScreenContainer.addView(fullscreenView)
            }

            override fun onExitFullscreen() {
                fullScreenContainer.removeAllViews()
                fullScreenContainer.visibility = View.GONE
            }
        })
    }

    private fun initializeExoPlayer(videoUrl: String) {
        // The player, its listener and the view wiring are created once; later calls only swap the
        // media item.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(activity).build()
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Fires on each change into STATE_READY, so `onReady` can run more than once
                    // per video, for example after rebuffering.
                    if (playbackState == Player.STATE_READY) {
                        exoPlayerView.visibility = View.VISIBLE
                        onReady()
                    }
                }
            })
            exoPlayerView.setPlayer(exoPlayer)
            exoPlayerView.setControllerAutoShow(false)
            exoPlayerView.setControllerShowTimeoutMs(3000)
            exoPlayerView.findViewById<View>(R.id.exo_fullscreen_custom).onClick { showExoFullScreen() }
        }

        exoPlayer?.apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            playWhenReady = true
        }
    }

    private fun initializeFacebookPlayer(videoId: String) {
        facebookPlayerView.setAutoPlay(true)
        facebookPlayerView.initialize(activity.getString(R.string.facebook_app_id), videoId)
        // The view appears 2,000 ms after `initialize` and `play` runs 500 ms after that, about
        // 2.5 s after the load.
        facebookPlayerView.postDelayed(facebookShowRunnable, 2_000)
    }

    fun pause() {
        when (currentType) {
            Type.YOUTUBE -> youTubePlayer?.pause()
            Type.EXOPLAYER -> exoPlayer?.pause()
            Type.FACEBOOK -> facebookPlayerView.pause()
        }
    }

    fun play() {
        when (currentType) {
            Type.YOUTUBE -> youTubePlayer?.play()
            Type.EXOPLAYER -> exoPlayer?.playWhenReady = true
            Type.FACEBOOK -> facebookPlayerView.play()
        }
    }

    /**
     * `youTubePlayer` is cleared but `readyYouTubePlayer` is kept, so `pause`/`play` on a YouTube
     * video become no-ops after this call.
     */
    fun destroy() {
        youTubePlayer = null
        exoPlayer?.release()
        exoPlayer = null
        facebookPlayerView.removeCallbacks(facebookShowRunnable)
        facebookPlayerView.removeCallbacks(facebookPlayRunnable)
        facebookPlayerView.pause()
    }

    private fun showExoFullScreen() {
        imageBackFullScreen.visibility = View.VISIBLE
        imageBackFullScreen.setOnClickListener { hideExoFullScreen() }

        fullScreenContainer.visibility = View.VISIBLE

        // Built on demand and set back to null by `hideExoFullScreen`, so each entry into
        // fullscreen uses a new view.
        if (fullExoPlayerView == null) {
            fullExoPlayerView = PlayerView(activity).also {
                it.findViewById<ImageButton>(R.id.exo_fullscreen_custom).onClick { hideExoFullScreen() }
            }
        }

        fullScreenContainer.addView(fullExoPlayerView)
        // Posting waits until the new view has been added to the container before playback is
        // moved into it.
        fullExoPlayerView?.post {
            exoPlayer?.let {
                // Moves the same player from the inline view to the fullscreen view without
                // preparing it again.
                PlayerView.switchTargetView(it, exoPlayerView, fullExoPlayerView)
                activity.changeScreenSystemUiController(true)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    private fun hideExoFullScreen() {
        exoPlayer?.let {
            // Undoes `showExoFullScreen` in reverse: playback goes back inline, then the system UI
            // and portrait orientation are restored before the container is emptied.
            PlayerView.switchTargetView(it, fullExoPlayerView, exoPlayerView)
            activity.changeScreenSystemUiController(false)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        fullScreenContainer.visibility = View.GONE
        imageBackFullScreen.visibility = View.GONE
        fullScreenContainer.removeAllViews()
        fullExoPlayerView = null
    }
}
