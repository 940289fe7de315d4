/*
 * Shows the sub-editions of one e-paper edition in a two-column grid, loaded through
 * EPaperViewModel for the editionId and date taken from the fragment arguments. initComponents
 * sets up observers for request state and the list, then starts the first load. Every later reload
 * (swipe, no-data retry) goes through loadData. Tapping an item sends the user to login, to
 * premium, or to the pager screen, depending on the logged-in user.
 */
package com.telsanex.ui.epaper

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.setApiState
import com.telsanex.data.model.isNormal
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.premium.PremiumActivity
import com.telsanex.utils.LottieHelper
import dagger.hilt.android.AndroidEntryPoint
import com.telsanex.databinding.FragmentListOnlyBinding

@AndroidEntryPoint(BaseNonMVVMFragment::class)
class EPaperListFragment : Hilt_EPaperListFragment<FragmentListOnlyBinding>(R.layout.fragment_list_only) {

    private val viewModel: EPaperViewModel by viewModels()

    /**
     * Lazy because arguments are only read after the fragment is attached. With no arguments the
     * value falls back to 0, and date falls back to "".
     */
    private val editionId by lazy {
        arguments?.getInt("editionId") ?: 0
    }
    private val date by lazy {
        arguments?.getString("date") ?: ""
    }

    override fun initComponents() {

        with(viewModel) {
            apiState.observe(this@EPaperListFragment) {
                // The retry action reloads through the host activity's loadData, not this
                // fragment's. If the host is not an EPaperListActivity, the retry does nothing.
                it.setApiState(
                    binding.progressBar,
                    binding.swipeRefresh,
                    binding.bottomProgressBar,
                    (activity as EPaperListActivity?)?.binding?.lottieFrame
                ) {
                    (activity as EPaperListActivity?)?.loadData()
                }
            }

            loggedInUser.observe(this@EPaperListFragment) {
            }
        }

        loadData()

        val adapter = EPaperListAdapter {
            // A null user means no one is signed in, so the tap opens login instead of the
            // edition.
            if (viewModel.loggedInUser.value == null) {
                startActivity(
                    Intent(activity, LoginActivity::class.java)
                )
            } else {
                if (viewModel.loggedInUser.value.isNormal()) {
                    PkApp.debugTestOutsideIndia = true
                    startActivity(
                        Intent(activity, PremiumActivity::class.java)
                    )
                } else {
                    startActivity(
                        Intent(activity, EPaperPagerActivity::class.java).apply {
                            putExtra("subEditionId", it.id)
                            putExtra("date", it.date)
                            putExtra("title", it.title)
                        })
                }
            }
        }
        binding.listNews.layoutManager = GridLayoutManager(context, 2)
        binding.listNews.adapter = adapter

        with(viewModel) {
            ePaperList.observe(this@EPaperListFragment) {
                adapter.submitList(it)
                (activity as EPaperListActivity?)?.let { ctx ->
                    ctx.setLatestDateFirstTime(it.firstOrNull()?.date?.substringBefore("T") ?: "")
                }
                if (it.isEmpty()) {
                    // The no-data animation's retry reloads the same editionId and date.
                    LottieHelper.addNoDataLottie(binding.lottieFrame) {
                        loadData()
                    }
                } else {
                    binding.lottieFrame.removeAllViews()
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    private fun loadData() {
        viewModel.fetchSubEditionList(editionId, date)
    }
}
