/*
 * Receives each drag step of a reorder, and the drag's end.
 */
package com.telsanex.utils

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onMoveCompleted()
}
