/*
 * Shows photo albums in a RecyclerView, each row an image-only news card with the album title, its
 * thumbnail and a count of its gallery images. Taps on a row and on its share icon are passed to
 * the two constructor callbacks. Lists are handed over through ListAdapter, whose DiffCallback
 * matches rows by albumId and redraws a matched row when the two items are not equal.
 */
package com.telsanex.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.R
import com.telsanex.base.context
import com.telsanex.base.drawable
import com.telsanex.base.onClick
import com.telsanex.base.setUrl
import com.telsanex.data.model.PhotosListResp
import com.telsanex.databinding.ItemNewsOnlyImageBinding

/**
 * click receives the tapped album and its adapter position, while shareClick receives only the
 * album.
 */
class PhotosListAdapter(
    private val click: (PhotosListResp, Int) -> Unit,
    private val shareClick: (PhotosListResp) -> Unit,
) : ListAdapter<PhotosListResp, PhotosListAdapter.ImageOnlyVH>(DiffCallback()) {

    inner class ImageOnlyVH(val binding: ItemNewsOnlyImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageOnlyVH {
        return ImageOnlyVH(
            ItemNewsOnlyImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * position indexes currentList directly, so it must lie in 0 until currentList.size.
     */
    override fun onBindViewHolder(holder: ImageOnlyVH, position: Int) {
        val item = currentList[position]
        holder.binding.apply {
            textTitle.text = item.title
            imageNews.setUrl(item.thumbImage)
            textTime.text = "newsportal.example"
            textCatName.isVisible = true
            viewDot.isVisible = true
            // The category label is reused for the gallery size: an album with 12 galleryImages
            // gets the n_photos string formatted with 12.
            textCatName.text = holder.context.getString(R.string.n_photos, item.galleryImages.size)
            textCatName.drawable(R.drawable.ic_gallery_slide_bg)
            imageShare.isVisible = true

            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures this bind's item and position.
            holder.binding.root.onClick {
                click(item, position)
            }

            holder.binding.imageShare.onClick {
                shareClick(item)
            }
        }
    }

    /**
     * DiffUtil asks areItemsTheSame first, and calls areContentsTheSame only for pairs whose
     * albumId matches.
     */
    private class DiffCallback : DiffUtil.ItemCallback<PhotosListResp>() {
        override fun areItemsTheSame(
            oldItem: PhotosListResp,
            newItem: PhotosListResp,
        ): Boolean {
            return oldItem.albumId == newItem.albumId
        }

        override fun areContentsTheSame(
            oldItem: PhotosListResp,
            newItem: PhotosListResp,
        ): Boolean {
            // Uses the model's equals, so any difference that equals detects rebinds the row.
            return oldItem == newItem
        }
    }
}
