/*
 * Shows one news article as a page inside NewsDetailPagerActivity. The article comes from the
 * "data" argument when present; otherwise it is fetched by "newsId" through NewsDetailViewModel,
 * and either way it ends in setNewsDetail, which fills the header, author block, WebView body and
 * optional video. A fragment-scoped view model serves the article, related and recommended lists,
 * dark mode and share links, while activity-scoped ones share font size, saved-news ids and
 * comments across pages. The WebView and banner ads are rebuilt whenever the view reaches RESUMED,
 * and video follows onPause, onResume and onDestroyView. The casts to NewsDetailPagerActivity
 * require that activity as host.
 */
package com.telsanex.ui.detail

import android.content.ActivityNotFoundException
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.BaseActivity
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.WebViewHelper
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onClick
import com.telsanex.base.setImageUrl
import com.telsanex.base.showSnackBar
import com.telsanex.base.textShareIntent
import com.telsanex.base.toFullDateTime
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.FragmentNewsDetailBinding
import com.telsanex.ui.comments.CommentsViewModel
import com.telsanex.ui.editorNews.EditorNewsListActivity
import com.telsanex.ui.home.NewsListAdapter
import com.telsanex.utils.AdUtils
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.VideoViewUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Hilt generates Hilt_NewsDetailFragment as a subclass of BaseFragmentX, so this class extends the
 * generated name and passes the binding type and layout through it.
 */
@AndroidEntryPoint(BaseFragmentX::class)
class NewsDetailFragment : Hilt_NewsDetailFragment<FragmentNewsDetailBinding>(R.layout.fragment_news_detail) {

    /**
     * Each pager page gets its own NewsDetailViewModel, but the two activity-scoped models are one
     * instance shared by every page in the host activity.
     */
    private val viewModel: NewsDetailViewModel by viewModels()
    private val activityViewModel: NewsDetailActivityViewModel by activityViewModels()
    private val commentsViewModel: CommentsViewModel by activityViewModels()

    /**
     * Stays null unless the article carries a video, so every use below is null-safe.
     */
    private var videoViewUtility: VideoViewUtility? = null

    internal var webViewHelper: WebViewHelper? = null
    /**
     * Guards the one-time fetch of related and recommended lists; nothing resets it, so reaching
     * the bottom again does not refetch.
     */
    private var bottomReached = false

    /**
     * Null when the page was opened by id only, which selects the fetch path in initComponents.
     */
    private val newsData by lazy {
        arguments?.getParcelExtra("data", NewsList::class.java)
    }

    /**
     * Zero-based page index, shown as index + 1 in the category label.
     */
    private val position by lazy {
        arguments?.getInt("position", 0)
    }

    private val size by lazy {
        arguments?.getInt("size", 0)
    }

    /**
     * Empty when absent, in which case no fetch is started and the page stays blank.
     */
    private val newsId by lazy {
        arguments?.getString("newsId") ?: ""
    }

    private val fontConfig by lazy {
        // The stored int is an index into WebViewFontConfig.entries, defaulting to 1; an index
        // past the end throws.
        WebViewHelper.WebViewFontConfig.entries[arguments?.getInt("fontConfig", 1) ?: 1]
    }

    /**
     * Assigned only by setNewsDetail, so click handlers check it for null and do nothing before
     * the article arrives.
     */
    var currentNews: NewsList? = null
        private set

    override fun initComponents() {
        AdUtils.resetBannerListAd()
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.ARTICLE_VIEW)

        binding.imageNavBack.setOnClickListener {
            activity?.finish()
        }

        // Font changes made on any page reach this one; before setUpWebView runs, the helper is
        // null and the change is only picked up later from the view model's value.
        activityViewModel.fontConfigChange.observe(this) {
            webViewHelper?.applyFontConfig(it)
        }

        binding.textDomainUrl.text = "dailynews.example"

        newsData?.let {
            setNewsDetail(it)
        } ?: run {
            if (newsId.isNotEmpty()) {
                // The observer is registered before the fetch so the result is delivered to
                // setNewsDetail.
                viewModel.newsListDetail.observe(this) { setNewsDetail(it) }
                viewModel.fetchNewsDetail(newsId)
            }
        }


        // Only the scroll direction matters for the bottom bar; an unchanged scrollY leaves it as
        // it is.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                (activity as NewsDetailPagerActivity).showHideBottomBar(false)
            } else if (scrollY < oldScrollY) {
                (activity as NewsDetailPagerActivity).showHideBottomBar(true)
            }

            // Fades the top background in over the height of the fake image, e.g. height 600 and
            // scrollY 300 give alpha 0.5; past 600 it stays at 1.
            val ratio = min(1f, scrollY / binding.viewFakeImage.height.toFloat())
            binding.viewTopBg.alpha = ratio
            // Load related and recommended news once the end of the article is reached
            if (scrollY == (binding.scrollView.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // The bottom test is an exact match with the child's height minus the viewport
                // height, the largest possible scrollY.
                currentNews?.let {
                    if (!bottomReached) {
                        bottomReached = true
                        binding.bottomProgressBar.visibility = View.VISIBLE
                        viewModel.fetchRelatedNewsList(currentNews!!.newsId, currentNews!!.categoryId)
                        // Recommended news is requested only in the PK flavor; the other flavors
                        // load related news alone.
                        if (PkApp.flavor == PkApp.Flavors.PK) {
                            viewModel.fetchRecommendedNewsList(currentNews!!.newsId)
                        }
                    }
                }
            }
        }


        // Each share button first resolves a link asynchronously, then sends headline and link to
        // one app package; if that app is not installed, ActivityNotFoundException falls back to
        // the generic chooser with the same text.
        binding.imageWhatsapp.onClick {
            viewModel.getDynamicLink(currentNews?.newsUrl) { link ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, "${currentNews?.headLine}\n$link")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    textShareIntent("Share News", "${currentNews?.headLine}\n$link")
                }
            }
        }

        binding.imageTwitter.onClick {
            viewModel.getDynamicLink(currentNews?.newsUrl) { link ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("com.twitter.android")
                intent.putExtra(Intent.EXTRA_TEXT, "${currentNews?.headLine}\n$link")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    textShareIntent("Share News", "${currentNews?.headLine}\n$link")
                }
            }
        }

        binding.imageFb.onClick {
            viewModel.getDynamicLink(currentNews?.newsUrl) { link ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("com.facebook.katana")
                intent.putExtra(Intent.EXTRA_TEXT, "${currentNews?.headLine}\n$link")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    textShareIntent("Share News", "${currentNews?.headLine}\n$link")
                }
            }
        }

        binding.imageTelegram.onClick {
            viewModel.getDynamicLink(currentNews?.newsUrl) { link ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("org.telegram.messenger")
                intent.putExtra(Intent.EXTRA_TEXT, "${currentNews?.headLine}\n$link")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    textShareIntent("Share News", "${currentNews?.headLine}\n$link")
                }
            }
        }

        // Tapping the top image opens the pager at position 0 with the main image first, followed
        // by the gallery.
        binding.viewFakeImage.onClick {
            currentNews?.let {
                val gallery = ArrayList(it.galleryImages)
                gallery.add(0, it.imgName)
                openImagePager(galleryImages = gallery)
            }
        }

        // A related item opens a new pager activity with only its newsId, so that page goes
        // through the fetch path.
        val relatedAdapter = NewsListAdapter(showCat = false, relatedRecommended = true) { item, _ ->
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, item, AnalyticsHelper.ArticleClickType.IS_RELATED_NEWS)
            val intent = Intent(requireActivity(), NewsDetailPagerActivity::class.java)
            intent.putExtra("newsId", item.newsId)
            startActivity(intent, ActivityOptions.makeCustomAnimation(requireActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle())
        }

        val recommendedAdapter = NewsListAdapter(showCat = false, relatedRecommended = true) { item, _ ->
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, item, AnalyticsHelper.ArticleClickType.IS_RECOMMENDED)
            val intent = Intent(requireActivity(), NewsDetailPagerActivity::class.java)
            intent.putExtra("newsId", item.newsId)
            startActivity(intent, ActivityOptions.makeCustomAnimation(requireActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle())
        }

        viewModel.isDarkMode.observe(this) {
            // A null value from the view model means no override has been chosen, so the host
            // activity's current mode is shown.
            val isDarkBack = it ?: (activity as BaseActivity).isDarkMode

            // The tag holds the current state for the click handler below.
            binding.imageThemeChanger.tag = isDarkBack
            binding.imageThemeChanger.setImageResource(if (isDarkBack) R.drawable.day else R.drawable.outline_mode_night_24)
        }

        binding.imageThemeChanger.onClick(2000) {
            currentNews?.let { AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, it, AnalyticsHelper.ArticleClickType.NIGHT_MODE) }
            // The click handler reads the Boolean that the observer above stored in the tag and
            // requests the opposite mode.
            val isDarkBack = binding.imageThemeChanger.tag as Boolean
            viewModel.setDarkMode(!isDarkBack)
        }

        binding.imageBookmark.onClick {
            currentNews?.let {
                // The tag is kept by the savedNewsIdList observer below, so the button toggles
                // between save and unsave.
                if (binding.imageBookmark.tag == true) {
                    activityViewModel.unSaveNews(it.newsId)
                    binding.root.showSnackBar("Successfully removed from Saved News.")
                } else {
                    activityViewModel.saveNews(it)
                    binding.root.showSnackBar("Successfully Downloaded. Go to Menu > Saved News to see your downloaded articles.")
                }
                AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, it, AnalyticsHelper.ArticleClickType.DOWNLOAD)
            }
        }

        activityViewModel.savedNewsIdList.observe(this) { savedNews ->
            val newsId = currentNews?.newsId ?: newsId
            val isSaved = savedNews.contains(newsId)
            binding.imageBookmark.tag = isSaved
            binding.imageBookmark.setImageResource(if (isSaved) R.drawable.ic_download_done else R.drawable.ic_download)
        }

        binding.viewCommentBg.onClick {
            currentNews?.let { (activity as NewsDetailPagerActivity).openCommentActivity(it) }
        }

        binding.buttonMoreComments.onClick {
            currentNews?.let { (activity as NewsDetailPagerActivity).openCommentActivity(it) }
        }

        binding.recyclerViewRelated.adapter = relatedAdapter
        binding.recyclerViewRecommended.adapter = recommendedAdapter

        // Both lists share one progress bar, so it hides on the first emission, even an empty one;
        // empty lists keep their section hidden.
        viewModel.relatedNewsList.observe(this) {
            if (it.isNotEmpty()) {
                binding.recyclerViewRelated.visibility = View.VISIBLE
                binding.labelRelatedStory.visibility = View.VISIBLE
                binding.viewRelatedLine.visibility = View.VISIBLE
                relatedAdapter.submitList(it)
            }
            binding.bottomProgressBar.visibility = View.GONE
        }

        viewModel.recommendedNewsList.observe(this) {
            if (it.isNotEmpty()) {
                binding.recyclerViewRecommended.visibility = View.VISIBLE
                binding.labelRecommendStory.visibility = View.VISIBLE
                binding.viewRecommendLine.visibility = View.VISIBLE
                recommendedAdapter.submitList(it)
            }
            binding.bottomProgressBar.visibility = View.GONE
        }

        // Comment data comes from the activity-scoped model and is refreshed for this article in
        // onResume.
        commentsViewModel.getCommentCount().observe(this) {
            binding.textCommentSize.text = it.toString()
        }

        commentsViewModel.getTopComment().observe(this) {
            // A null top comment hides the whole group and clears the texts.
            binding.groupTopComment.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.textTopComment.text = it?.message
            binding.textTopCommentName.text = it?.name
            binding.imageProfileTopComment.setImageUrl(it?.profilePicture)
        }

        (activity as NewsDetailPagerActivity).showInterstitial()
    }

    /**
     * Checked on every resume in setNewsDetail, so changing it affects the next rebuild.
     */
    internal var showAds = PkApp.SHOW_ADS

    /**
     * Fills two banner slots with ad unit ids from the remote config, and also sets the user's
     * profile image, which is therefore left unset when ads are off.
     */
    internal fun loadAds() {
        AdUtils.loadBannerAd(binding.frameBelowTitle, requireContext(), PkApp.configModel.detail_ad_1)

        AdUtils.loadBannerAd(binding.frameAboveEditor, requireContext(), PkApp.configModel.detail_ad_2)

        binding.imageProfile.setImageUrl(PkApp.USER?.profilePicture)
    }

    private fun setNewsDetail(currentNews: NewsList) {
        this.currentNews = currentNews
        // Example: position 2 and size 10 give "Sports 3/10"; with size 1 or less only the
        // category name is shown.
        if (position != null && size != null && size!! > 1) {
            val catTitle = "${currentNews.categoryName.trim()} ${position!! + 1}/$size"
            binding.textCatName.text = catTitle
        } else {
            binding.textCatName.text = currentNews.categoryName
        }
        binding.textHeadline.text = currentNews.headLine

        binding.imageNewsTop.setImageUrl(currentNews.imgName)

        binding.textTime.text = getString(R.string.updated) + " " + currentNews.publishOn.toFullDateTime()

        // The whole editor block is hidden when the author name is blank; name, role and image all
        // open the editor's list.
        binding.editorGroup.visibility = if (currentNews.authName.trim().isNotEmpty()) View.VISIBLE else View.GONE
        binding.textAuthHeading.text = currentNews.authHeading
        binding.textEditorName.apply {
            text = currentNews.authName
            setOnClickListener {
                openEditorNewsList(currentNews)
            }
        }
        binding.textEditorRole.apply {
            text = currentNews.authRole
            setOnClickListener {
                openEditorNewsList(currentNews)
            }
        }
        binding.imageEditorProfile.apply {
            setImageUrl(currentNews.authImg)
            setOnClickListener {
                openEditorNewsList(currentNews)
            }
        }

        // The block runs each time the view enters RESUMED and is cancelled when it leaves, so the
        // WebView helper and ads are rebuilt on every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setUpWebView(currentNews)
                if (showAds) {
                    loadAds()
                }
            }
        }

        // A video is present only when videoObj is non-empty and not "0"; the screen is kept on
        // and a spinner shows until onReady.
        if (currentNews.videoObj.isNotEmpty() && currentNews.videoObj != "0") {
            setUpVideoViews()
            binding.root.keepScreenOn = true
            binding.progressBar.visibility = View.VISIBLE
            videoViewUtility?.loadVideo(currentNews)
        }
    }

    private fun setUpVideoViews() {
        // The player utility is created once per fragment and reused if setNewsDetail runs again.
        if (videoViewUtility == null) {
            videoViewUtility = VideoViewUtility(
                requireActivity(), lifecycle,
                binding.exoPlayerView, binding.youTubePlayerView,
                binding.facebookPlayerView,
                (activity as NewsDetailPagerActivity).containerView, (activity as NewsDetailPagerActivity).fullScreenBackButton,
                onReady = {
                    try {
                        // When the player is ready, the top image is blacked out and the spinner
                        // hidden; exceptions here are swallowed, so a view already torn down does
                        // not crash the callback.
                        binding.imageNewsTop.setImageResource(R.color.black)
                        binding.viewFakeMargin.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            binding.viewFakeImage.setImageResource(R.color.black)
                        }
                    }catch (e : Exception){
                    }

                })
        }
    }


    internal fun setUpWebView(currentNews: NewsList) {
        // A size chosen since this page was made (kept in the activity's view model) outlives the rebuild on resume.
        webViewHelper = WebViewHelper(binding.webView, activityViewModel.fontConfigChange.value ?: fontConfig) { clickType, url ->
            // Image taps inside the article open the image pager
            if (clickType == WebViewHelper.ClickType.IMAGE) {
                val images = ArrayList(currentNews.galleryImages)
                images.add(0, currentNews.imgName)
                // A tapped URL not found in the list gives indexOf -1, and openImagePager then
                // omits the position extra.
                openImagePager(images.indexOf(url), images)
                true
            } else {
                // Clicks other than images go to NewsDetailClickHandler, whose Boolean result
                // becomes the callback's result.
                NewsDetailClickHandler(currentNews, this)(clickType, url)
            }
        }
        // The article body is HTML in details, loaded into the freshly built helper.
        webViewHelper!!.loadData(currentNews.details)
    }

    private fun openEditorNewsList(currentNews: NewsList) {
        // The editor list screen receives the author's name, id, image and role from the current
        // article.
        val intent = Intent(requireContext(), EditorNewsListActivity::class.java)
        intent.putExtra("authName", currentNews.authName)
        intent.putExtra("authId", currentNews.authorId)
        intent.putExtra("authImage", currentNews.authImg)
        intent.putExtra("authRole", currentNews.authRole)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle())
    }

    internal fun openImagePager(position: Int = 0, galleryImages: List<String?>) {
        val intent = Intent(requireContext(), ImagePagerActivity::class.java)
        intent.putStringArrayListExtra("images", ArrayList(galleryImages))
        // Titles are built with one headline per image, so both lists have the same length.
        intent.putStringArrayListExtra("titles", ArrayList(galleryImages.map { currentNews?.headLine }))
        // Only a non-negative position is passed on, so the pager uses its own default for -1.
        if (position > -1) {
            intent.putExtra("position", position)
        }
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle())
    }

    /**
     * Called from outside this class; logs the share, then opens the generic chooser with the
     * headline and link.
     */
    fun shareNewsLink() {
        viewModel.getDynamicLink(currentNews?.newsUrl) { shortLink ->
            AnalyticsHelper.logArticleClick(AnalyticsHelper.ScreenNames.ARTICLE_VIEW, currentNews, AnalyticsHelper.ArticleClickType.SHARE)
            textShareIntent("Share News", "${currentNews?.headLine}\n$shortLink")
        }
    }

    override fun onPause() {
        super.onPause()
        // Video pauses with the fragment and resumes in onResume.
        videoViewUtility?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Because the comments model is shared by all pages, resuming this page refetches the
        // count and top comment for its own article; before the article is set, nothing is
        // fetched.
        currentNews?.let {
            commentsViewModel.fetchCommentCount(it.newsId)
            commentsViewModel.fetchTopComment(it.newsId)
        }
        videoViewUtility?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view, since it holds references to the binding's player
        // views.
        videoViewUtility?.destroy()
    }

}
