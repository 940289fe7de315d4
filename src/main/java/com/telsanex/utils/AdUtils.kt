/*
 * Places AdMob ads into app views, gated by the global PkApp.SHOW_ADS switch and per-slot settings
 * from PkApp.configModel or a passed AdConfig. Banner loaders treat an empty container as having
 * no ad yet, and they clear it when ads are off or loading fails. List banners share one cached
 * AdRequest until resetBannerListAd drops it.
 */
package com.telsanex.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.dp
import com.telsanex.data.model.ConfigModel

object AdUtils {

    private const val testBannerId = "ca-app-pub-3940256099942544/6300978111"
    private const val testInterstitialId = "ca-app-pub-3940256099942544/1033173712"

    fun loadBottomBannerAd(container: ViewGroup, context: Context, aboveView: View? = null) {
        // Loads only when ads are on, the slot is enabled and the container is empty, so repeated
        // calls don't stack banners; with ads on but the slot disabled or a banner present,
        // nothing changes.
        if (PkApp.SHOW_ADS && container.childCount == 0 && PkApp.configModel.banner_ad.show) {
            container.removeAllViews()
            val adView = AdView(context)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = PkApp.configModel.banner_ad.id
            container.addView(adView)

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            aboveView?.apply {
                // Bottom padding is reserved before the ad loads, e.g. 61.dp plus 50.dp for
                // AdSize.BANNER's 50dp height.
                setPadding(0, 0, 0, 61.dp + AdSize.BANNER.height.dp)
            }

            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // On failure the padding falls back to 61.dp and the container is emptied, so
                    // a later call can try again.
                    aboveView?.apply {
                        setPadding(0, 0, 0, 61.dp)
                    }
                    container.setBackgroundColor(context.getColor(android.R.color.transparent))
                    container.removeAllViews()
                }

                override fun onAdLoaded() {
                    container.setBackgroundColor(context.getColor(R.color.card_bg))
                }
            }
        } else if (!PkApp.SHOW_ADS) {
            container.removeAllViews()
            aboveView?.apply {
                setPadding(0, 0, 0, 61.dp)
            }
        }
    }

    /**
     * Only toggles visibility and padding; it neither loads nor removes the ad.
     */
    fun showBottomBannerAd(show: Boolean, container: ViewGroup, aboveView: View? = null) {
        container.visibility = if (show) View.VISIBLE else View.GONE
        if (PkApp.SHOW_ADS && show) {
            aboveView?.apply {
                setPadding(0, 0, 0, 61.dp + AdSize.BANNER.height.dp)
            }
        } else {
            aboveView?.apply {
                setPadding(0, 0, 0, 61.dp)
            }
        }
    }

    /**
     * Null means the next list banner builds a fresh request.
     */
    private var listAdRequest: AdRequest? = null

    fun loadBannerListAd(container: ViewGroup, context: Context, adConfig: ConfigModel.AdConfig) {
        if (listAdRequest == null) {
            listAdRequest = AdRequest.Builder().build()
        }
        loadBannerAd(container, context, adConfig, listAdRequest)
    }

    fun loadBannerAd(
        container: ViewGroup,
        context: Context,
        adConfig: ConfigModel.AdConfig,
        adRequest: AdRequest? = null
    ) {
        if (PkApp.SHOW_ADS && container.childCount == 0 && adConfig.show) {
            // Reserves the ad height plus 30.dp while loading, e.g. a height of 250 gives 280.dp.
            container.minimumHeight = adConfig.height.dp + 30.dp
            val adView = AdView(context)
            adView.setAdSize(AdSize(adConfig.width, adConfig.height))
            adView.adUnitId = adConfig.id

            if (adRequest == null) {
                adView.loadAd(AdRequest.Builder().build())
            } else {
                adView.loadAd(adRequest)
            }

            // Stays invisible until onAdLoaded fades it in over 900 ms; until then only the label
            // on the ad background shows.
            adView.alpha = 0f
            // Swallows clicks on the ad area
            container.setOnClickListener {

            }

            val adLabel = TextView(context)
            adLabel.text = context.getString(R.string.advertisement_label)
            adLabel.gravity = Gravity.CENTER
            container.addView(adLabel)

            container.addView(adView)
            container.setBackgroundColor(context.getColor(R.color.ad_bg))

            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Removes both label and AdView, leaving the container empty so a later call
                    // can retry.
                    container.minimumHeight = 0
                    container.removeAllViews()
                }

                override fun onAdLoaded() {
                    container.setBackgroundColor(context.getColor(android.R.color.transparent))
                    adView.animate().alpha(1f).setDuration(900).start()
                }
            }
        } else if (!PkApp.SHOW_ADS) {
            container.minimumHeight = 0
            container.removeAllViews()
        }
    }

    fun loadInterstitialAd(
        context: Context,
        adConfig: ConfigModel.AdConfig,
        onLoad: (InterstitialAd?) -> Unit
    ) {
        // onLoad gets the ad on success and null when ads are off; with the slot disabled or a
        // failed load it is never called.
        if (PkApp.SHOW_ADS && adConfig.show) {
            var adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,
                adConfig.id,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        onLoad(interstitialAd)
                    }
                })
        } else if (!PkApp.SHOW_ADS) {
            onLoad(null)
        }
    }

    fun resetBannerListAd() {
        listAdRequest = null
    }
}
