/*
 * Shows notification news items as a list of rows, each with a title, image, time, optional
 * category label and play or live markers. Rows are grouped under day headers: a row shows its
 * header only when its day label differs from the row before it. Tapping a title or image marks
 * the item as viewed and passes it and its current adapter position to the click callback. Ad
 * containers at fixed row positions are filled by AdUtils; all other rows clear their container.
 */
package com.telsanex.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.PkApp
import com.telsanex.base.context
import com.telsanex.base.onClick
import com.telsanex.base.setUrl
import com.telsanex.base.toHHmmAA
import com.telsanex.base.toRelativeDayInNotification
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.ItemNewsSinglePicBinding
import com.telsanex.utils.AdUtils

/**
 * The showCat flag hides or shows the category name and its dot for every row, and the click
 * lambda receives the tapped item with its live position.
 */
class NotificationNewsListAdapter(private val showCat: Boolean, private val click: (NewsList, Int) -> Unit) : ListAdapter<NewsList, NotificationNewsListAdapter.SinglePicVH>(DiffCallback()) {

    inner class SinglePicVH(val binding: ItemNewsSinglePicBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SinglePicVH = SinglePicVH(ItemNewsSinglePicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: SinglePicVH, position: Int) {
        val itemData = getItem(position)
        // The header check compares formatted labels of neighbours, so the list must keep items of
        // one day next to each other, or a day's header repeats.
        val dateStr = itemData.publishOn.toRelativeDayInNotification()
        holder.binding.textTimeHeader.text = dateStr
        // Day header only on the first item of each day
        holder.binding.textTimeHeader.isVisible = position == 0 || getItem(position - 1).publishOn.toRelativeDayInNotification() != dateStr

        holder.binding.textTitle.text = itemData.headLine
        holder.binding.textTitle.alpha = if (itemData.isViewed) .5F else 1F
        holder.binding.imageNews.setUrl(itemData.imgName)
        holder.binding.textTime.text = itemData.publishOn.toHHmmAA()
        holder.binding.textCatName.isVisible = showCat
        holder.binding.viewDot.isVisible = showCat
        holder.binding.textCatName.text = itemData.categoryName
        // A videoObj of "0" counts as no video, like an empty string.
        holder.binding.imagePlay.isVisible = itemData.videoObj.isNotEmpty() && itemData.videoObj != "0"
        holder.binding.iconLive.isVisible = itemData.isLive > 0
        holder.binding.textTitle.onClick {
            // The position is read at tap time, not at bind time, because items may have moved
            // since; NO_POSITION means the row is being removed, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@onClick
            // The flag is set on the list's own item object before the callback, so a later bind
            // of that row draws its title at half alpha.
            itemData.isViewed = true
            click.invoke(itemData, currentPosition)
        }
        holder.binding.imageNews.onClick {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@onClick
            itemData.isViewed = true
            click.invoke(itemData, currentPosition)
        }
        loadAdForPositions(holder.context, holder.binding.adContainer, position)
    }

    // Banner after the third item, then a list ad every fifth item; other rows clear their container
    private fun loadAdForPositions(context: Context, container: ViewGroup?, position: Int) {
        container?.let {
            when {
                position == 2 -> {
                    AdUtils.loadBannerAd(it, context, PkApp.configModel.list_third_ad)
                }

                // For example, positions 7, 12 and 17 pass, since 5, 10 and 15 divide by 5.
                position > 2 && (position - 2) % 5 == 0 -> {
                    AdUtils.loadBannerListAd(it, context, PkApp.configModel.list_fifth_ad)
                }

                else -> {
                    // Holders are recycled, so a holder that held an ad must be emptied and shrunk
                    // when it is reused for a row without one.
                    it.minimumHeight = 0
                    it.removeAllViews()
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<NewsList>() {
        /**
         * Rows are matched by newsId, so a changed item with the same id is updated in place, not
         * moved.
         */
        override fun areItemsTheSame(oldItem: NewsList, newItem: NewsList) = oldItem.newsId == newItem.newsId

        override fun areContentsTheSame(oldItem: NewsList, newItem: NewsList): Boolean {
            return oldItem == newItem
        }
    }
}
