/*
 * Loads an HTML page that embeds Facebook's video plugin for the given app and video ids, with
 * JavaScript on so the SDK script can run. play and pause reach the player object that the page's
 * xfbml.ready handler stores.
 */
package com.telsanex.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Plays a Facebook video inside a WebView through Facebook's embedded video player.
 */
@SuppressLint("SetJavaScriptEnabled")
class FacebookPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var autoPlay = false

    init {
        settings.javaScriptEnabled = true
        // Lets data-autoplay start playback without a tap on the view.
        settings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * Read only when initialize builds the page, so it must be set before that call to take
     * effect.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun initialize(appId: String, videoId: String) {
        val html = """
            <html><body style="margin:0">
            <div id="fb-root"></div>
            <script>
            var player;
            window.fbAsyncInit = function() {
              FB.init({appId: '$appId', xfbml: true, version: 'v18.0'});
              FB.Event.subscribe('xfbml.ready', function(msg) {
                if (msg.type === 'video') { player = msg.instance; }
              });
            };
            </script>
            <script async defer src="https://connect.facebook.net/en_US/sdk.js"></script>
            <div class="fb-video" data-href="https://www.facebook.com/facebook/videos/$videoId/"
              data-width="auto" data-autoplay="$autoPlay" data-allowfullscreen="true"></div>
            </body></html>
        """.trimIndent()
        loadDataWithBaseURL("https://www.facebook.com", html, "text/html", "UTF-8", null)
    }

    fun play() {
        // Does nothing until the plugin has reported a video and the page has stored it in player.
        evaluateJavascript("if (player) player.play();", null)
    }

    fun pause() {
        evaluateJavascript("if (player) player.pause();", null)
    }
}
