/*
 * Shows one category's stories full screen, one at a time, with a segmented progress bar that
 * advances every ten seconds. The category comes from the "status" argument, and index is the
 * shared cursor that the progress callbacks, tap zones and action buttons all read. loadStory
 * draws the story at index and asks CommentsViewModel for its like data. The observed LikeModel is
 * then cached in likeModel and used later to decide whether a tap on the like button likes or
 * unlikes.
 */
package com.telsanex.ui.story

import android.app.ActivityOptions
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.newsId
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onClick
import com.telsanex.base.openLinkInBrowser
import com.telsanex.base.setUrl
import com.telsanex.base.textShareIntent
import com.telsanex.base.toRelativeTime
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.TopStatus
import com.telsanex.databinding.FragmentStoryBinding
import com.telsanex.storyview.StoriesProgressView
import com.telsanex.ui.comments.CommentsViewModel
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.AnalyticsHelper.ScreenNames
import com.telsanex.utils.AnalyticsHelper.StoryClickType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class StoryFragment : Hilt_StoryFragment<FragmentStoryBinding>(R.layout.fragment_story) {

    private val commentViewModel: CommentsViewModel by viewModels()
    private val status by lazy { arguments?.getParcelExtra("status", TopStatus.Status::class.java) }
    /**
     * Last like state delivered by the view model for the current story; null until the first
     * delivery.
     */
    var likeModel: LikeModel? = null
    /**
     * Position in status.allStories of the story on screen; loadStory, the share, link and like
     * actions, and onResume all read it.
     */
    private var index: Int = 0

    override fun initComponents() {
        binding.textCatName.text = status?.catName
        binding.imageCross.setOnClickListener { activity?.finish() }
        binding.labelSeeMore.onClick { openStoryLink() }
        binding.imageShare.onClick { shareStoryLink() }
        binding.imageLike.onClick { likeStory() }

        val gestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                // Returning true claims the gesture, which the detector needs in order to report
                // the later long press.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                // Holding a finger down pauses playback and stops the parent from stealing the
                // touch, so the hold is not read as a page swipe.
                override fun onLongPress(e: MotionEvent) {
                    binding.storyProgressView.pause()
                    binding.root.parent.requestDisallowInterceptTouchEvent(true)
                }
            })
        binding.viewNext.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // The same lift both ends a long-press pause and acts as a tap, so a release after
                // a hold only resumes and does not also skip.
                MotionEvent.ACTION_UP -> {
                    if (binding.storyProgressView.isPaused) {
                        binding.storyProgressView.resume()
                    } else {
                        binding.storyProgressView.skip()
                    }
                }
            }
            return@setOnTouchListener gestureDetector.onTouchEvent(motionEvent)
        }
        // Left tap zone; it behaves like the right zone but steps back a story instead of
        // skipping.
        binding.viewPrevious.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    if (binding.storyProgressView.isPaused) {
                        binding.storyProgressView.resume()
                    } else {
                        binding.storyProgressView.reverse()
                    }
                }
            }

            return@setOnTouchListener gestureDetector.onTouchEvent(motionEvent)
        }

        // Centre tap zone; a tap opens the story's link, unless it ends a hold-to-pause.
        binding.viewMiddle.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    if (binding.storyProgressView.isPaused) {
                        binding.storyProgressView.resume()
                    } else {
                        openStoryLink()
                    }
                }
            }
            return@setOnTouchListener gestureDetector.onTouchEvent(motionEvent)
        }

        binding.storyProgressView.setStoriesListener(object :
            StoriesProgressView.StoriesListener {
            override fun onNext() {
                // Bounds the cursor by the story count before moving forward and redrawing.
                if (index < (status?.allStories?.size ?: 0)) {
                    index++
                    loadStory()
                }
            }

            override fun onPrev() {
                if (index > 0) {
                    index--
                    loadStory()
                }
            }

            // When the last segment finishes, the host activity, which must be a
            // StoriesPagerActivity or the cast throws, pages on. This fragment then rewinds to the
            // first story so it starts fresh if shown again.
            override fun onComplete() {
                (activity as StoriesPagerActivity).moveToNextPage()
                binding.storyProgressView.reset()
                index = 0
                loadStory()
            }

        })

        status?.let {
            // Assumes allStories is non-null whenever status is present; each segment lasts 10000
            // ms, which is 10 seconds.
            binding.storyProgressView.setStoriesCount(it.allStories!!.size)
            binding.storyProgressView.setStoryDuration(10000L)
            loadStory()
        }

        // Once a like model has loaded, a change in the signed-in user redraws the story and so
        // refetches its like state for that user.
        commentViewModel.loggedInUser.observe(viewLifecycleOwner) {
            if (likeModel != null) loadStory()
        }
        commentViewModel.getLikeModel().observe(viewLifecycleOwner) {
            binding.imageLike.backgroundTintList = ColorStateList.valueOf(
                requireActivity().getColor(
                    if (it.isMyLike)
                        R.color.app_primary_dark
                    else R.color.grey_cat_bg
                )
            )
            // A story with no likes shows an empty label instead of "0".
            binding.textLikeCount.text =
                if (it.likeArray.isNotEmpty()) it.likeArray.size.toString()
                else ""
            likeModel = it
        }
    }

    /**
     * Clearing the bitmap first keeps the previous story's picture from showing while the new one
     * loads behind a transparent placeholder. The like lookup is keyed "story_" plus the story id,
     * the same key likeStory writes to.
     */
    private fun loadStory() {
        status?.allStories?.getOrNull(index)?.let {
            binding.imageView.setImageBitmap(null)
            binding.imageView.setUrl(
                it.storyImg,
                ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
            )
            binding.textTime.text = it.startDate.toRelativeTime()
            commentViewModel.fetchLikeModel("story_${it.storyId}")
        }
    }

    private fun openStoryLink() {
        status?.allStories?.getOrNull(index)?.let {
            val postId = it.link.newsId
            // A link whose news id is all digits opens inside the app's detail screen. Any other
            // link, or one with no news id, goes to the browser when the link is non-null.
            if (postId != null && TextUtils.isDigitsOnly(postId)) {
                AnalyticsHelper.logStoryClick(ScreenNames.STORIES, status!!.catNameEnglish, it, StoryClickType.SEE_MORE)
                Intent(requireActivity(), NewsDetailPagerActivity::class.java).apply {
                    putExtra("newsId", it.link.newsId)
                    startActivity(
                        this,
                        ActivityOptions.makeCustomAnimation(
                            requireActivity(),
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        ).toBundle()
                    )
                }
            } else it.link?.let { link -> openLinkInBrowser(link) }
        }
    }

    private fun shareStoryLink() {
        status?.allStories?.getOrNull(index)?.let {
            AnalyticsHelper.logStoryClick(ScreenNames.STORIES, status!!.catNameEnglish, it, StoryClickType.SHARE)
            // Sharing waits for the view model's callback; the share text is the story title, a
            // line break, then the returned link.
            commentViewModel.getDynamicLink(it.link) { link ->
                textShareIntent(
                    "Share Story Link",
                    it.storyTitle + "\n" + link
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the progress bar from the current story, so coming back to the page keeps the
        // position.
        binding.storyProgressView.startStories(index)
    }

    override fun onPause() {
        super.onPause()
        binding.storyProgressView.pause();
    }

    override fun onDestroyView() {
        // Tears the progress view down before super so the binding is still reachable.
        binding.storyProgressView.destroy();
        super.onDestroyView()
    }

    private fun likeStory() {
        status?.allStories?.getOrNull(index)?.let { story ->

            if (commentViewModel.loggedInUser.value == null)
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            else {
                // Bounce feedback: the icon grows to 1.2x over 200 ms, then shrinks back over
                // another 200 ms.
                binding.imageLike.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
                    binding.imageLike.animate().scaleX(1f).scaleY(1f)
                        .withEndAction(null)
                        .setDuration(200).start()
                }.setDuration(200).start()

                // Handle Like
                if (likeModel?.isMyLike == true) {
                    AnalyticsHelper.logStoryClick(ScreenNames.STORIES, status!!.catNameEnglish, story, StoryClickType.UNLIKE)
                    commentViewModel.disLikePost(
                        "story_${story.storyId}",
                        likeModel ?: LikeModel()
                    )
                } else {
                    AnalyticsHelper.logStoryClick(ScreenNames.STORIES, status!!.catNameEnglish, story, StoryClickType.LIKE)
                    val postId = "story_${story.storyId}"
                    commentViewModel.likePost(postId, likeModel ?: LikeModel())
                }
            }
        }
    }

}
