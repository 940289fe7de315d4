/*
 * Classifies a fling by its larger axis of travel, ignoring velocity, and reports it through
 * onSwipe, which by default doesn't consume it.
 */
package com.telsanex.utils

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into one of four directions and hands it to onSwipe.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    enum class Direction { up, down, left, right }

    open fun onSwipe(direction: Direction): Boolean = false

    /**
     * Returning true lets GestureDetector go on to report the fling.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        e1 ?: return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        // Ties go vertical: dx 30 and dy -30 give up.
        val direction = if (abs(dx) > abs(dy)) {
            if (dx > 0) Direction.right else Direction.left
        } else {
            if (dy > 0) Direction.down else Direction.up
        }
        return onSwipe(direction)
    }
}
