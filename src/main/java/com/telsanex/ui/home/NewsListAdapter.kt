/*
 * Shows a list of news items in a RecyclerView, picking a row layout by gallery size and putting
 * banner ads into some rows. getItemViewType reads currentList to choose a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder binds the item, loads or
 * clears that row's ad container, and sets a row click that reports the position at tap time.
 * Multi-picture rows hold a nested MultipleImageAdapter whose image taps go to the same click
 * callback. DiffCallback lets ListAdapter match items by newsId and rebind them when they are no
 * longer equal.
 */
package com.telsanex.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.PkApp
import com.telsanex.base.context
import com.telsanex.base.onClick
import com.telsanex.base.setUrl
import com.telsanex.base.toRelativeTime
import com.telsanex.data.model.NewsList
import com.telsanex.databinding.ItemImageMultiImageNewsBinding
import com.telsanex.databinding.ItemNewsMultiplePicBinding
import com.telsanex.databinding.ItemNewsOnlyImageBinding
import com.telsanex.databinding.ItemNewsSinglePicBinding
import com.telsanex.utils.AdUtils

/**
 * showCat shows or hides the category label and its dot, relatedRecommended swaps the relative
 * time for a fixed text, and click receives the tapped item with its adapter position.
 */
class NewsListAdapter(
    private val showCat: Boolean,
    private val relatedRecommended: Boolean = false,
    val click: (NewsList, position: Int) -> Unit
) :
    ListAdapter<NewsList, NewsListAdapter.BaseViewHolder>(DiffCallback()) {
    /**
     * Every row holder binds one NewsList and exposes the container that loadAdForPositions fills
     * or empties.
     */
    abstract inner class BaseViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(newsList: NewsList, position: Int)
        abstract fun adContainer(): ViewGroup
    }


    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val SINGLE_PIC_NEWS = 1
        private const val MULTIPLE_PIC_NEWS = 2
        private const val IMAGE_ONLY_NEWS = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            SINGLE_PIC_NEWS -> {
                SinglePicVH(
                    ItemNewsSinglePicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            MULTIPLE_PIC_NEWS -> {
                MultiplePicVH(
                    ItemNewsMultiplePicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            IMAGE_ONLY_NEWS -> {
                ImageOnlyVH(
                    ItemNewsOnlyImageBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // An unmatched view type falls back to the single-picture layout.
                SinglePicVH(
                    ItemNewsSinglePicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Rows with zero, one or two gallery images get SINGLE_PIC_NEWS; for example three images
        // give MULTIPLE_PIC_NEWS.
        return if (currentList[position].galleryImages.size <= 2) {
            SINGLE_PIC_NEWS
        } else {
            MULTIPLE_PIC_NEWS
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = currentList[position]
        holder.bind(data, position)
        // Runs on every bind, so a recycled holder that once showed an ad has its container
        // cleared when reused at a non-ad position.
        loadAdForPositions(holder.context, holder.adContainer(), position)
        holder.root.onClick {
            // The position is read at tap time because rows can move after binding; NO_POSITION
            // means the holder is no longer tied to an item, so the tap is dropped.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click(data, pos)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    // Banner at position 2, list banners every fifth item after it; other rows get an emptied container
    private fun loadAdForPositions(context: Context, container: ViewGroup?, position: Int) {
        container?.let {
            // Position 2 gets list_third_ad; later positions get list_fifth_ad when (position - 2)
            // is a multiple of 5. For example, position 7 gives 5 % 5 == 0 and loads an ad, while
            // position 6 gives 4 and is cleared.
            if (position == 2) {
                AdUtils.loadBannerAd(
                    it, context, PkApp.configModel.list_third_ad
                )
            } else if (position > 2 && (position - 2) % 5 == 0) {
                AdUtils.loadBannerListAd(
                    it, context, PkApp.configModel.list_fifth_ad
                )
            } else {
                // Setting the minimum height to zero and removing the views stops a reused row
                // from keeping the space or content of an earlier ad.
                it.minimumHeight = 0
                it.removeAllViews()
            }
        }
    }

    inner class SinglePicVH(val binding: ItemNewsSinglePicBinding) : BaseViewHolder(binding.root) {
        override fun bind(newsList: NewsList, position: Int) {
            binding.apply {
                textTitle.text = newsList.headLine
                imageNews.setUrl(
                    when {
                        // An empty or null optimizeThumbnail falls back to imgName; otherwise
                        // "200" is appended to the thumbnail string.
                        newsList.optimizeThumbnail.isNullOrEmpty() -> newsList.imgName
                        else -> newsList.optimizeThumbnail + "200"
                    }
                )
                textTime.text = when {
                    // For related or recommended lists the time field shows this fixed text
                    // instead of the publish time.
                    relatedRecommended -> "newsportal.example"
                    else -> newsList.publishOn.toRelativeTime()
                }
                textCatName.visibility = if (showCat) View.VISIBLE else View.GONE
                viewDot.visibility = if (showCat) View.VISIBLE else View.GONE
                // The play icon shows only when videoObj is non-empty and not "0".
                imagePlay.visibility =
                    if (newsList.videoObj.isNotEmpty() && newsList.videoObj != "0") View.VISIBLE else View.GONE
                iconLive.visibility = if (newsList.isLive > 0) View.VISIBLE else View.GONE
                // The category label falls back to categoryName when categories gives no first
                // element.
                val catName =
                    newsList.categories.firstOrNull() ?: newsList.categories.firstOrNull()
                    ?: newsList.categoryName
                textCatName.text = catName
            }
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }


    inner class MultiplePicVH(val binding: ItemNewsMultiplePicBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(newsList: NewsList, position: Int) {
            binding.apply {
                textTitle.text = newsList.headLine
                // A new inner adapter is made on each bind. Its callback uses the outer row's
                // adapterPosition at tap time, so tapping any image opens the whole news item
                // rather than reporting the image index.
                listImages.adapter = MultipleImageAdapter(newsList.optimizedGalleryImages) {
                    if (adapterPosition != RecyclerView.NO_POSITION) click(newsList, adapterPosition)
                }
                textTime.text = when {
                    relatedRecommended -> "newsportal.example"
                    else -> newsList.publishOn.toRelativeTime()
                }
                textCatName.visibility = if (showCat) View.VISIBLE else View.GONE
                viewDot.visibility = if (showCat) View.VISIBLE else View.GONE
                val catName =
                    newsList.categories.firstOrNull() ?: newsList.categoryName
                textCatName.text = catName
            }
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }

    inner class ImageOnlyVH(val binding: ItemNewsOnlyImageBinding) : BaseViewHolder(binding.root) {
        override fun bind(newsList: NewsList, position: Int) {
            binding.apply {
                textTitle.text = newsList.headLine
                // Unlike the single-picture row, imgName is used directly, with no thumbnail
                // choice.
                imageNews.setUrl(newsList.imgName)
                textTime.text = when {
                    relatedRecommended -> "newsportal.example"
                    else -> newsList.publishOn.toRelativeTime()
                }
                textCatName.visibility = if (showCat) View.VISIBLE else View.GONE
                viewDot.visibility = if (showCat) View.VISIBLE else View.GONE
                val catName =
                    newsList.categories.firstOrNull() ?: newsList.categoryName
                textCatName.text = catName
            }
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }

    /**
     * Shows one image per gallery entry, appending "200" to each string. click receives the index
     * of the tapped image.
     */
    inner class MultipleImageAdapter(
        private var galleryList: List<String>,
        val click: (position: Int) -> Unit
    ) : RecyclerView.Adapter<MultipleImageAdapter.VH>() {
        inner class VH(val binding: ItemImageMultiImageNewsBinding) :
            RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                ItemImageMultiImageNewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return galleryList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.binding.apply {
                imageNews.setUrl(galleryList[position] + "200")


                // The index is captured at bind time. The list is fixed for the life of this
                // adapter, so it stays valid.
                root.onClick { click(position) }
            }
        }
    }

    /**
     * ListAdapter uses this callback to compare old and new lists off the main thread.
     */
    private class DiffCallback : DiffUtil.ItemCallback<NewsList>() {
        override fun areItemsTheSame(oldItem: NewsList, newItem: NewsList): Boolean {
            // Items with the same newsId count as the same row, so that row is updated in place
            // rather than removed and reinserted.
            return oldItem.newsId == newItem.newsId
        }

        override fun areContentsTheSame(oldItem: NewsList, newItem: NewsList): Boolean {
            // Uses equals on the whole item. Any differing field triggers a rebind, which also
            // reruns the ad logic for that position.
            return oldItem == newItem
        }
    }
}
