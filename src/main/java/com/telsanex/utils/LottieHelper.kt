/*
 * Replaces a frame's contents with an inflated error layout that plays a raw animation, shows a
 * string message and offers refresh only when a callback is given.
 */
package com.telsanex.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telsanex.R
import com.telsanex.databinding.LayoutLottieErrorBinding

/**
 * Fills a frame with an error animation, its message and a refresh button that calls onRefresh.
 */
object LottieHelper {

    fun addInternetErrorLottie(frame: FrameLayout?, onRefresh: (() -> Unit)? = null) {
        addLottie(frame, R.raw.no_internet, R.string.no_internet_connection, onRefresh)
    }

    fun addNoDataLottie(frame: FrameLayout?, onRefresh: (() -> Unit)? = null) {
        addLottie(frame, R.raw.no_data_found, R.string.no_data_error, onRefresh)
    }

    private fun addLottie(frame: FrameLayout?, animation: Int, message: Int, onRefresh: (() -> Unit)?) {
        // A null frame does nothing; removing old children first keeps repeated calls from
        // stacking layouts.
        frame ?: return
        frame.removeAllViews()
        val binding = LayoutLottieErrorBinding.inflate(LayoutInflater.from(frame.context), frame, true)
        binding.lottieView.setAnimation(animation)
        binding.lottieView.playAnimation()
        binding.textMessage.setText(message)
        // With no callback, which both public helpers default to, the button is hidden.
        binding.buttonRefresh.visibility = if (onRefresh == null) View.GONE else View.VISIBLE
        binding.buttonRefresh.setOnClickListener { onRefresh?.invoke() }
    }
}
