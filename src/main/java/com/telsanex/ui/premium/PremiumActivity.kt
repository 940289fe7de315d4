/*
 * Shows the premium plans as two swipeable tabs, Silver and Gold, each a PremiumFragment whose
 * isGold argument selects the tier. On setup it logs the screen view and makes both the back image
 * and the logo finish the activity with a fade. It also builds the tab headers, mirrors the view
 * model's loading and error states onto the progress bar and error handler, and requests plans,
 * passing isOutsideIndia(). The showGold extra opens the Gold tab directly, and onStop records
 * this screen as the previous one for analytics.
 */
package com.telsanex.ui.premium

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.databinding.ActivityPremiumBinding
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class PremiumActivity : Hilt_PremiumActivity<ActivityPremiumBinding>(R.layout.activity_premium) {

    private val viewModel by viewModels<PremiumViewModel>()
    /**
     * Read once from the launching intent. When the extra is absent it is false, which leaves the
     * pager on the Silver tab.
     */
    private val showGold by lazy { intent.getBooleanExtra("showGold", false) }

    override fun initComponents(savedInstanceState: Bundle?) {

        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.PREMIUM_SCREEN)
        viewModel.loggedInUser.observe(this) {

        }

        binding.imageNavBack.setOnClickListener { finish() }
        binding.viewPkLogo.setOnClickListener { finish() }

        binding.viewPager.adapter = ViewPagerAdapter()
        // The mediator calls this for each of the adapter's two positions. Position 0 gets the
        // Silver label, default text color and silver animation, and position 1 gets the Gold
        // ones.
        TabLayoutMediator(binding.tabParent, binding.viewPager)
        { tab, position ->
            tab.setCustomView(R.layout.view_tab_premium)
            tab.customView?.apply {
                findViewById<TextView>(R.id.tab_text)?.text =
                    if(position == 0) "Silver" else "Gold"
                findViewById<TextView>(R.id.tab_text)?.setTextColor(
                    if(position == 0) getColor(R.color.normal_text)
                    else Color.parseColor("#F6AB00")
                )
                findViewById<TextView>(R.id.tab_text_end)?.text =
                    if(position == 0) "e-Paper Access" else "Ad Free Experience"
                findViewById<LottieAnimationView>(R.id.tab_icon_start)?.setAnimation(
                    if(position == 0) R.raw.premium_silver else R.raw.premium_gold
                )
            }
        }.attach()

        viewModel.apiState.observe(this) {
            when (it) {
                is ApiState.Error -> handleError(it)
                is ApiState.Loading ->
                    binding.layoutProgress.progressBar.visibility =
                        if (it.start) View.VISIBLE else View.GONE

                else -> {}
            }
        }
        viewModel.fetchPremiumPlans(isOutsideIndia())
        // Done without smooth scrolling, so the Gold tab is the first page the user sees.
        if (showGold) binding.viewPager.setCurrentItem(1, false)
    }

    override fun onResume() {
        super.onResume()
        // Clears the progress bar on every return to the foreground, whatever the last Loading
        // state was.
        binding.layoutProgress.progressBar.visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
    }

    private inner class ViewPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = PremiumFragment().apply {
            arguments = bundleOf("isGold" to (position != 0))
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.PREMIUM_SCREEN)
    }

}
