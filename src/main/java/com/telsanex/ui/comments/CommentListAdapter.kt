/*
 * Shows comments in a RecyclerView, one row per Comment. Each row shows the profile image, the
 * text, a relative time, the like state and the like count. Taps on delete, like or reply go back
 * through one click callback, tagged with a ClickType. DiffCallback matches rows by id and
 * compares contents, so submitted lists update only the rows that changed.
 */
package com.telsanex.ui.comments

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.R
import com.telsanex.base.setImageUrl
import com.telsanex.data.model.Comment
import com.telsanex.databinding.ItemCommentBinding

class CommentListAdapter(private val showReply: Boolean = false, private val click: (type :ClickType, data: Comment) -> Unit) : ListAdapter<Comment, CommentListAdapter.MyVH>(DiffCallback()) {

   enum class ClickType {
      REPLY, DELETE,LIKE
   }
    inner class MyVH(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyVH(binding)
    }

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        val data = currentList[position]
        holder.binding.imageProfile.setImageUrl(data.profilePicture)
        holder.binding.textComment.text = data.message
        holder.binding.textUserName.text = data.name
        // getRelativeTimeSpanString gives the comment's age as text measured from now, so a very
        // recent comment reads as zero minutes.
        var tm =  DateUtils.getRelativeTimeSpanString(data.timestamp.toDate().time)

        // The swap happens only when the formatted text exactly equals this English string. Any
        // other wording is shown unchanged.
        if(tm.contentEquals("0 minutes ago")){
            tm = "Just Now"
        }

        holder.binding.textTime.text = tm
        // Only the user's own comments show delete. The reply label depends on the adapter-wide
        // showReply flag.
        holder.binding.labelDelete.isVisible = data.isMyComment
        holder.binding.labelReply.isVisible = showReply
        holder.binding.imageLike.setImageResource( if (data.isMyLike) R.drawable.ic_heart_filled else R.drawable.ic_heart_unfilled)
        // The like count is the size of likeArray, so it changes only when the list itself
        // changes.
        holder.binding.textLikeCount.text = data.likeArray.size.toString()

        // The listeners are set again on every bind and capture this item, so a recycled holder
        // reports the comment it now shows.
        holder.binding.labelDelete.setOnClickListener {
            click.invoke(ClickType.DELETE,data)
        }

        holder.binding.imageLike.setOnClickListener {
            click.invoke(ClickType.LIKE,data)
        }
        holder.binding.labelReply.setOnClickListener {
            click.invoke(ClickType.REPLY,data)
        }

    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    private class DiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * This relies on Comment's equals. A row is rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }
}
