/*
 * Page fragment that shows one image from a URL with an optional title, both taken from its
 * arguments. A touch listener on the image decides when the enclosing pager may intercept
 * gestures. During multi-touch, or while the image can still scroll both ways, the pager is
 * blocked so the image keeps the gesture, and it is released on finger up.
 */
package com.telsanex.ui.detail

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.setUrl
import com.telsanex.databinding.FragmentImageWithTitleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentX::class)
class ImageWithTitleFragment : Hilt_ImageWithTitleFragment<FragmentImageWithTitleBinding>(R.layout.fragment_image_with_title) {
    private val image by lazy { arguments?.getString("image") }
    private val title by lazy { arguments?.getString("title") }

    override fun initComponents() {
        image?.let {
            // A transparent placeholder keeps the page blank until the image loads.
            binding.imageView.setUrl(url = it, placeHolder = ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        }
        title?.let { binding.textTitle.text = it }
        binding.imageView.apply {
            setOnTouchListener{ v, event ->
                var result = true
                // && binds tighter than ||, so this reads: two or more pointers, or the view can
                // scroll both right and left. Here v and this are the same view.
                if (event.pointerCount >= 2 || v.canScrollHorizontally(1) && this.canScrollHorizontally(
                        -1
                    )
                ) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            // Stops the parent chain, including the pager, from stealing the
                            // gesture. Returning false lets the view's own touch handling run.
                            this.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                            result = false
                        }
                        // Hands interception back to the parent so normal page swiping resumes
                        // after the finger lifts.
                        MotionEvent.ACTION_UP ->{
                            this.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                            result = true
                        }
                    }
                }
                // Stays true outside the blocked case, so the listener consumes the event and the
                // view's own touch handling does not run.
                result
            }
        }
    }
}
