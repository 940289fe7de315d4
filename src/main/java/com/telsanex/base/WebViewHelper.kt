/*
 * Sets up a WebView to render an HTML fragment inside a generated page whose CSS sets font, text
 * color, font size and line height. Link navigations and single taps on images go to clickListener
 * with a ClickType, and its Boolean result decides whether the event is consumed. loadData and
 * applyFontConfig each store their value and rebuild the whole page through reload, so the last
 * fragment survives font changes.
 */
package com.telsanex.base

import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telsanex.PkApp
import com.telsanex.R

class WebViewHelper(
    private val webView: WebView,
    private var webViewFontConfig: WebViewFontConfig = WebViewFontConfig.MEDIUM,
    private val clickListener: (ClickType, String) -> Boolean
) {

    /**
     * Last fragment passed to loadData; until then a reload renders an empty styled page.
     */
    private var data = ""

    init {
        setUpWebViewSettings()
        setUpWebViewClient()
        setUpTouchListener()
    }

    private fun setUpWebViewSettings() {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.setBackgroundColor(webView.context.getColor(R.color.card_bg))
    }

    private fun setUpWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                // A true result stops the WebView from navigating. A null request falls back to
                // the default handling.
                return uri?.let {
                    clickListener(ClickType.LINK, it.toString())
                } ?: super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After loading, the height is reset to WRAP_CONTENT and the params are reassigned
                // so the view remeasures to fit its content.
                view?.parent?.requestLayout()
                view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view?.layoutParams = view?.layoutParams
            }
        }
    }

    private fun setUpTouchListener() {
        // Shared with the detector: the touch listener sets it to the hit image's URL before
        // passing the event on. A null extra makes the tap fall through to super.
        var imageUrl: String? = ""
        val detector = GestureDetector(webView.context, object : SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                imageUrl?.let {
                    return clickListener(ClickType.IMAGE, it)
                }
                return super.onSingleTapUp(e)
            }
        })
        webView.setOnTouchListener { view, motionEvent ->
            val hr = (view as WebView).hitTestResult
            // Only touches over an image reach the detector; returning false elsewhere leaves
            // scrolling and links to the WebView.
            if (hr.type == WebView.HitTestResult.IMAGE_TYPE) {
                imageUrl = hr.extra
                detector.onTouchEvent(motionEvent)
            } else {
                false
            }
        }
    }

    fun loadData(data: String) {
        this.data = data
        reload()
    }

    fun applyFontConfig(webViewFontConfig: WebViewFontConfig) {
        this.webViewFontConfig = webViewFontConfig
        reload()
    }

    fun reload() {
        // A base URL is set only when PkApp.SHOW_ADS is true.
        webView.loadDataWithBaseURL(
            if (PkApp.SHOW_ADS) "https://www.newssite.example/" else null,
            createHtml(),
            "text/html",
            "UTF-8",
            null
        )
    }


    private fun createHtml(): String {
        // Every "ff" pair is stripped from the hex text. For example, 0xff333333 gives "ff333333",
        // then "333333". White gives "ffffffff", then "", which ifEmpty turns into "ffffff".
        val fgColor = Integer.toHexString(webView.context.getColor(R.color.normal_text))
            .replace("ff", "")
            .ifEmpty {
                "ffffff"
            }
        val fgColorStr = "color:#$fgColor"
        val html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_res/font/poppins_regular.ttf\")}" +
                "a{!important;}body {font-family: MyFont;" + fgColorStr + "} " +
                "a{word-break:break-all!important;} figure>img{display:inline-block;height:auto!important; width:100%!important; max-width:100%!important;} " +
                "body,p,span,p> span  {font-family: MyFont; !important;font-size: ${webViewFontConfig.fontSize}!important;} " +
                "p{line-height:${webViewFontConfig.lineHeight};}" +
                "p img{display:inline-block;height:auto!important; width:100%!important; max-width:100%!important;} " +
                "p iframe{display:inline-block;max-height:250px!important; width:100%!important;} " +
                ")</style></head><body>"
        return html+data+"</body></html>"
    }


    enum class ClickType {
        IMAGE, LINK
    }

    /**
     * Line height is 1.5 times the font size in each entry, e.g. 18px gives 27px.
     */
    enum class WebViewFontConfig(val fontSize:String,val lineHeight:String){
        SMALL("14px", "21px"),
        MEDIUM("18px","27px"),
        LARGE("22px","33px"),
    }

}
