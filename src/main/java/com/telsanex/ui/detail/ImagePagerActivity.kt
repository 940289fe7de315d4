/*
 * Full-screen swipeable photo viewer built from image URLs, titles and a start position passed in
 * the launching intent. The pager adapter creates one title-and-image fragment per URL, and a
 * counter label tracks the visible page. Every page change updates the counter and counts toward a
 * shared interstitial ad threshold held in the application object. A loaded ad is shown when that
 * threshold is reached, and a new one is then requested. The share button sends the current page's
 * title and URL as text.
 */
package com.telsanex.ui.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.textShareIntent
import com.telsanex.databinding.ActivityImagePagerBinding
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class ImagePagerActivity :
    Hilt_ImagePagerActivity<ActivityImagePagerBinding>(R.layout.activity_image_pager) {
    /**
     * Read lazily from the intent; null if the extra is absent, which disables the pager setup
     * below.
     */
    private val imageList by lazy { intent.getStringArrayListExtra("images") }
    private val titleList by lazy { intent.getStringArrayListExtra("titles") }
    private val prePosition by lazy { intent.getIntExtra("position", 0) }
    private var interstitialAd: InterstitialAd? = null
    override fun initComponents(savedInstanceState: Bundle?) {

        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.PHOTOS_SCREEN)
        binding.imageNavBack.setOnClickListener { finish() }
        binding.imageShare.setOnClickListener {
            // getOrNull keeps a titles list shorter than the images from throwing; sharing is
            // silently skipped when either value is missing.
            val image = imageList?.getOrNull(binding.viewPager.currentItem)
            val title = titleList?.getOrNull(binding.viewPager.currentItem)
            if (image != null && title != null) textShareIntent("Share Photos Via", "$title\n$image")
        }
        AdUtils.loadBottomBannerAd(binding.adContainer, this)
        // The pager, counter, page callback and ad loading are only set up when an image list was
        // supplied.
        imageList?.let {
            binding.viewPager.adapter = ImagePagerAdapter(it, titleList)
            // Jumps without animation so the viewer opens directly on the tapped photo.
            binding.viewPager.setCurrentItem(prePosition, false)
            setTitleText(prePosition)
            binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        setTitleText(position)
                        showInterstitial()
                    }
                }
            )
            loadInterstitialAd()
        }

    }

    private fun setTitleText(position: Int){
        // Shows a 1-based position, e.g. index 2 of five images reads "3/5".
        binding.textPageNumber.text = "${position + 1}/${imageList?.size}"
    }

    private fun loadInterstitialAd() {
        // The ad arrives asynchronously through the callback; until it does, interstitialAd stays
        // null and showing is a no-op.
        AdUtils.loadInterstitialAd(this, PkApp.configModel.photos_interstitial_ad) {
            interstitialAd = it
        }
    }

     fun showInterstitial() {
        // The counter lives in PkApp, so it carries across visits. With interval 3 and the count
        // at 1, two swipes raise it to 3, and the third swipe shows the ad and resets it to 1.
        // That gives one ad per three swipes.
        if(PkApp.photosAdCount >= PkApp.configModel.photos_interstitial_ad.interval){
            PkApp.photosAdCount=1
            interstitialAd?.show(this)
            // Requests a fresh ad right after showing one, so the next threshold hit has one
            // ready.
            loadInterstitialAd()
        }else{
            PkApp.photosAdCount++
        }
    }

    override fun onStop() {
        super.onStop()
        // Records this screen as the previous one for analytics when the user leaves it.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.PHOTOS_SCREEN)
    }

    // Adapter for Pager
    inner class ImagePagerAdapter(
        private val images: List<String>,
        private val titles: List<String>?,
    ) : FragmentStateAdapter(this@ImagePagerActivity) {

        override fun getItemCount(): Int = images.size

        /**
         * Passes the image and the title, which may be null, as arguments; the fragment reads them
         * back under the same keys.
         */
        override fun createFragment(position: Int): Fragment {
            return ImageWithTitleFragment().apply {
                arguments =
                    bundleOf("image" to images[position], "title" to titles?.getOrNull(position))
            }
        }
    }
}
