/*
 * RecyclerView adapter for brief news cards built from NewsList items. When a new list is
 * submitted, DiffCallback matches items by newsId and redraws those whose equals check fails. Each
 * card shows the headline and an image loaded with setUrl. It also shows a long headline trimmed
 * to fit the text view after layout. Taps on the more area or on the text pass the card's current
 * adapter position to the click callback.
 */
package com.telsanex.ui.brief

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.base.setUrl
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.ItemBriefBinding

class BriefAdapter(private val click: (Int) -> Unit) :
    ListAdapter<NewsList, BriefAdapter.MyVH>(DiffCallback()) {

    inner class MyVH(val binding: ItemBriefBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items with the same newsId count as the same row, so it is updated or moved rather than
     * removed and re-added; equals decides whether that row must be rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<NewsList>() {
        override fun areItemsTheSame(
            oldItem: NewsList,
            newItem: NewsList
        ): Boolean {
            return oldItem.newsId == newItem.newsId
        }

        override fun areContentsTheSame(
            oldItem: NewsList,
            newItem: NewsList
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        val binding =
            ItemBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyVH(binding)
    }

    /**
     * Size of the list most recently submitted, which is the list onBindViewHolder indexes into.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        val list = currentList[position]

        holder.binding.textTitle.text = list.headLine
        // The domain label is a fixed string, the same for every item.
        holder.binding.textDomainUrl.text = "newsdaily.example"
        holder.binding.textTitleShort.text = list.headLine
        with(holder.binding.imageNews) {
            this.setUrl(list.imgName)
        }
        holder.binding.layoutMore.setOnClickListener {
            // Passes the holder's current adapter position at the time of the tap.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click(pos)
        }
        // Uses the same position check as the more area, so a tap while the holder has no
        // position, such as during removal, is ignored.
        holder.binding.textNews.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click(pos)
        }
        // The view's height is not known at bind time, so line fitting waits for the next layout
        // pass; the listener removes itself so that it runs once per bind.
        holder.binding.textNews.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.binding.textNews.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Fit the long headline into as many lines as the laid-out view can show
                val numberOfLines  = holder.binding.textNews.height / holder.binding.textNews.lineHeight
                holder.binding.textNews.text=list.longHeadline
                // Integer division rounds down: a 200 px view with 48 px lines gives 4 lines, so a
                // partial fifth line is never shown, and the extra text is cut with an ellipsis.
                holder.binding.textNews.maxLines = numberOfLines
                holder.binding.textNews.ellipsize = TextUtils.TruncateAt.END

            }
        })

    }
}
