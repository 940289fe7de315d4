/*
 * Binds TV video items into single-picture news rows showing headline, thumbnail, relative time,
 * live badge and duration. Taps are sent to the click lambda only for items that have an id. Rows
 * are diffed by id for identity and by equality for content. Each row also has an ad slot that is
 * filled at position 2 and every fifth position after it, and emptied everywhere else so recycled
 * rows drop earlier ads.
 */
package com.telsanex.ui.tv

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
import com.telsanex.base.toRelativeTime
import com.telsanex.base.tommSS
import com.telsanex.data.model.TvListResp
import com.telsanex.databinding.ItemNewsSinglePicBinding
import com.telsanex.utils.AdUtils

class TvListAdapter(private val click: (TvListResp) -> Unit) : ListAdapter<TvListResp, TvListAdapter.MyVH>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        return MyVH(ItemNewsSinglePicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        // Reads from currentList, the list last submitted through submitList.
        val data = currentList[position]


        // Set title
        holder.binding.textTitle.text = data.mediaHeadline

        // Set news image
        holder.binding.imageNews.setUrl(data.thumbnailUrl)

        // Set time
        holder.binding.textTime.text = data.lstModDate.toRelativeTime()




        // Show play icon
        holder.binding.imagePlay.isVisible = true

        // Set icon live
        holder.binding.iconLive.isVisible = data.isLive

        // Show video duration
        holder.binding.textVideoTime.isVisible = true
        // tommSS formats the millisecond duration for the label, which is shown for every item,
        // live or not.
        holder.binding.textVideoTime.text = data.durationInMilliseconds.tommSS()

        // Open item on click
        holder.binding.root.onClick {
            // Items without an id are still shown but ignore taps.
            if (data.id != null) {
                click(data)
            }
        }
        // Runs on every bind, so a recycled holder always has its ad slot set or cleared for its
        // new position.
        loadAdForPositions(holder.context,holder.binding.adContainer,position)
    }

    private fun loadAdForPositions(context: Context,adContainer: ViewGroup?, position: Int) {
        // For position 2, always show a banner ad
        if (adContainer == null) return
        // For example, positions 2, 7, 12 and 17 get ads. At 7, (7 - 2) % 5 == 0, while at 4 the
        // remainder is 2, so it falls to the else branch.
        when {
            position == 2 -> {
                AdUtils.loadBannerAd(adContainer,context, PkApp.configModel.list_third_ad)
            }
            // For positions greater than 2 and ((position - 2) % 5) == 0:
            position > 2 && (position - 2) % 5 == 0 -> {
                // Positions after 2 use the list-ad loader with the fifth-ad config instead of the
                // third-ad one.
                AdUtils.loadBannerListAd(adContainer,context, PkApp.configModel.list_fifth_ad)
            }
            else -> {
                // Holders are reused, so the slot must drop any banner added when it showed an ad
                // position and reset its minimum height to avoid a blank gap.
                adContainer.apply {
                    minimumHeight = 0
                    removeAllViews()
                }
            }
        }
    }

    override fun getItemCount() = currentList.size

    inner class MyVH(val binding: ItemNewsSinglePicBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<TvListResp>() {
        override fun areItemsTheSame(oldItem: TvListResp, newItem: TvListResp): Boolean {
            // Two items with equal ids count as the same row, so an updated copy is rebound in
            // place instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TvListResp, newItem: TvListResp): Boolean {
            // Relies on TvListResp equality, so any field difference rebinds the row.
            return oldItem == newItem
        }
    }
}
