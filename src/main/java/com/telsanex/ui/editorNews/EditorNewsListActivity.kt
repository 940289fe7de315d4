/*
 * Shows one author's news list: the author's name, image, role and id come from the launching
 * intent, the header is filled from them, and a NewsListAdapter is bound whose row clicks open
 * NewsDetailPagerActivity. The activity observes the view model's loading state and list, loads a
 * bottom banner ad, then asks the view model for the first page. A click with a real position
 * hands the whole current list over through NavigationDataPasser plus the position, so the pager
 * can move between items, while a position of -1 passes only that item's newsId.
 */
package com.telsanex.ui.editorNews

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.setImageUrl
import com.telsanex.databinding.ActivityEditorNewsBinding
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.NewsListAdapter
import com.telsanex.utils.AdUtils
import com.telsanex.utils.NavigationDataPasser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class EditorNewsListActivity :
    Hilt_EditorNewsListActivity<ActivityEditorNewsBinding>(R.layout.activity_editor_news) {

    private val viewModel: EditorNewsListViewModel by viewModels()

    /**
     * Lazy because the intent is only readable once the activity exists; these extras are null
     * when absent.
     */
    private val authName by lazy { intent.getStringExtra("authName") }
    /**
     * A missing authId becomes 0, which is still sent to fetchNewsList.
     */
    private val authId by lazy { intent.getIntExtra("authId", 0) }
    private val authImage by lazy { intent.getStringExtra("authImage") }
    private val authRole by lazy { intent.getStringExtra("authRole") }

    override fun initComponents(savedInstanceState: Bundle?) {
        AdUtils.resetBannerListAd()
        binding.imageNavBack.setOnClickListener {
            finish()
        }
        binding.imageNavProfile.setImageUrl(authImage)
        binding.textEditorName.text = authName
        binding.textEditorSubTitle.text = authRole

        val adapter = NewsListAdapter(
            showCat = false,
            click = { news, pos ->
                val intent = Intent(this, NewsDetailPagerActivity::class.java)
                if (pos == -1) {
                    // Position -1 means the pager gets only this one id.
                    intent.putExtra("newsId", news.newsId)
                } else {
                    // If no list has arrived yet, the intent carries neither a position nor an id.
                    if (viewModel.newsList.value != null) {
                        NavigationDataPasser.newsList = viewModel.newsList.value!!
                        intent.putExtra("position", pos)
                    }
                }
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    ).toBundle()
                )
            }
        )

        binding.listNews.setAdapter(adapter)
        // Errors get no visible handling here; only loading changes touch the UI.
        viewModel.apiState.observe(this) { state ->
            when (state) {
                is ApiState.Error -> {
                    println()
                }

                is ApiState.Loading -> {
                    binding.progressBar.isVisible = state.start
                    // Starting shows only the main progress bar, and finishing also hides the
                    // bottom one.
                    if (!state.start) {
                        binding.bottomProgressBar.isVisible = false
                    }
                }
            }
        }
        viewModel.newsList.observe(this) { list ->
            adapter.submitList(list)
        }
        loadBannerAd()
        // Called without increment, so this resets to page 1.
        viewModel.fetchNewsList(authId)
    }

    private fun loadBannerAd() {
        AdUtils.loadBottomBannerAd(
            binding.adContainer,
            this@EditorNewsListActivity
        )
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so leaving fades instead of using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
