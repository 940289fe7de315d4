/*
 * Adapter for an ordered topic list, with a drag handle and a remove image on each row. Removing a
 * row does not change the list here: the filtered list is handed to the reordered callback
 * instead. Touching the handle passes the holder to longPress. Through ItemTouchHelperAdapter,
 * onItemMove swaps entries and resubmits, and onMoveCompleted reports the final order through
 * reordered.
 */
package com.telsanex.ui.home.editCategories

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.ItemTopicReorderBinding
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.ItemTouchHelperAdapter
import java.util.Collections

class ReorderAdapter(
    private val longPress: (ViewHolder) -> Unit,
    private val reordered: (List<MenuPk.SubCategory>) -> Unit
) : ListAdapter<MenuPk.SubCategory,
        ReorderAdapter.ViewHolder>(DiffCallback()), ItemTouchHelperAdapter {

    private class DiffCallback : DiffUtil.ItemCallback<MenuPk.SubCategory>() {
        override fun areItemsTheSame(oldItem: MenuPk.SubCategory, newItem: MenuPk.SubCategory): Boolean =
            oldItem.subCategoryId == newItem.subCategoryId

        override fun areContentsTheSame(oldItem: MenuPk.SubCategory, newItem: MenuPk.SubCategory): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemTopicReorderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTopicReorderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textCatName.text = getItem(position).subCategoryDesc
        // The id is stored on the view, so a click finds its topic by id at click time rather than
        // by a captured position.
        holder.binding.imageDelete.tag = getItem(position).subCategoryId
        holder.binding.imageDelete.setOnClickListener {
            // The safe cast yields null instead of throwing when the tag is not an Int.
            val subCatId = holder.binding.imageDelete.tag as? Int
            val topic = currentList.find { it.subCategoryId == subCatId }
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.EDIT_MY_NEWS,
                topic?.englishSubCatName.orEmpty(),
                AnalyticsHelper.ClickType.RemoveTopic
            )
            // For example, with ids [3, 7, 9], tapping 7 reports [3, 9]. currentList itself stays
            // unchanged until the caller resubmits.
            val updatedList = currentList.filter { it.subCategoryId != subCatId }.toMutableList()
            reordered.invoke(updatedList)
        }

        // Dragging starts only from a touch on the handle, not from a long press on the row.
        holder.itemView.isLongClickable = false
        holder.binding.imageReorder.setOnTouchListener { _, event: MotionEvent ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                longPress.invoke(holder)
            }
            // Returning true consumes every touch on the handle, so no other listener sees it.
            true
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val list = currentList.toMutableList()
        // Only the two positions are exchanged; for example, [A, B, C] with a move from 0 to 1
        // becomes [B, A, C]. A copy is needed because currentList is read-only.
        Collections.swap(list, fromPosition, toPosition)
        submitList(list)
        return true
    }

    override fun onMoveCompleted() {
        // The whole current order is reported once, after the drag ends, rather than on each swap.
        reordered(currentList)
    }
}
