/*
 * Renders e-paper issues as a list, showing each item's thumbnail with a placeholder, its title
 * and its formatted date, and passes the tapped item to the click callback. When a new list is
 * submitted, ListAdapter uses DiffCallback to work out the changes, matching rows by id and
 * rebinding a row when its item is no longer equal.
 */
package com.telsanex.ui.epaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.R
import com.telsanex.base.context
import com.telsanex.base.onClick
import com.telsanex.base.setUrl
import com.telsanex.base.toFullDate
import com.telsanex.data.model.EPaperListResp
import com.telsanex.databinding.ItemEPaperListBinding

class EPaperListAdapter(private val click: (EPaperListResp) -> Unit) :
    ListAdapter<EPaperListResp, EPaperListAdapter.MyVH>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        val holder = MyVH(
            ItemEPaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        // The click listener is set on every bind and captures this row's item, so a recycled
        // holder reports the item it currently shows.
        currentList[position].let { data ->
            with(holder.binding) {
                imageThumb.setUrl(
                    data.thumbnailUrl,
                    ContextCompat.getDrawable(holder.context, R.drawable.placeholder_story_img)
                )
                textTitle.text = data.title
                textDate.text = data.date.toFullDate()

                root.onClick {
                    click(data)
                }
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    inner class MyVH(val binding: ItemEPaperListBinding) : RecyclerView.ViewHolder(binding.root)
    private class DiffCallback : DiffUtil.ItemCallback<EPaperListResp>() {
        /**
         * Matching on id lets DiffUtil treat an edited item as a change to the same row rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: EPaperListResp,
            newItem: EPaperListResp
        ): Boolean = oldItem.id == newItem.id

        /**
         * Compares with the model's equals, so any difference in the compared values makes the row
         * rebind.
         */
        override fun areContentsTheSame(
            oldItem: EPaperListResp,
            newItem: EPaperListResp
        ): Boolean = oldItem == newItem

    }
}
