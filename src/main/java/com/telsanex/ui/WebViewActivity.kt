/*
 * Shows one of a fixed set of web pages in a WebView, chosen by a Type passed as the "type" extra.
 * A matching title is set from the Type, and the back button closes the screen.
 */
package com.telsanex.ui

import android.os.Bundle
import androidx.annotation.StringRes
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.getSerialExtra
import com.telsanex.databinding.ActivityWebViewBinding

class WebViewActivity :
    BaseActivityX<ActivityWebViewBinding>(R.layout.activity_web_view) {

    /**
     * Read lazily on first use in initComponents; when this is null, no page is loaded and the
     * title is left as it is.
     */
    private val screenType by lazy {
        intent.getSerialExtra("type", Type::class.java)
    }

    override fun initComponents(savedInstanceState: Bundle?) {

        binding.imageNavBack.setOnClickListener { finish() }
        screenType?.let {
            binding.webView.loadUrl(it.url)
            binding.textTitle.text = getString(it.titleResId)
        }
    }

    /**
     * Each entry pairs a string resource for the toolbar title with the absolute URL loaded into
     * the WebView.
     */
    enum class Type(@StringRes val titleResId: Int, val url: String) {
        PRIVACY_POLICY(
            R.string.privacy_policy,
            "https://app.dailynews.example/privcypolicy.html"
        ),
        T_C(R.string.terms_condition, "https://app.dailynews.example/terms.html"),
        ABOUT_US(
            R.string.about_us,
            "https://app.dailynews.example/aboutus.html"
        ),
        ADVERTISEMENT(
            R.string.for_advertisement, "https://app.dailynews.example/advertisement.html"
        ),
    }

}
