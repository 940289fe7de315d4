/*
 * Shows menu categories as text rows in a RecyclerView and highlights the rows whose MenuPk is
 * marked selected. onBindViewHolder styles each row from the item's isSelected flag and copies
 * that flag into the row view's tag. A click on an unselected row moves the selection through
 * updateSelectedState, then passes the item to the click callback. Selection changes the MenuPk
 * objects in currentList in place and redraws rows with notifyItemChanged, without submitting a
 * new list.
 */
package com.telsanex.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.base.context
import com.telsanex.base.onClick
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.ItemMenuTextOnlyBinding

class NavMenuListAdapter(private val click: (MenuPk) -> Unit) : ListAdapter<MenuPk, NavMenuListAdapter.MyVH>(DiffCallback()) {

    inner class MyVH(val binding: ItemMenuTextOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<MenuPk>() {
        /**
         * Rows count as the same item when their categoryId matches, and their contents compare by
         * MenuPk equality.
         */
        override fun areItemsTheSame(oldItem: MenuPk, newItem: MenuPk): Boolean = oldItem.categoryId == newItem.categoryId
        override fun areContentsTheSame(oldItem: MenuPk, newItem: MenuPk): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        return MyVH(ItemMenuTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }



    override fun onBindViewHolder(holder: MyVH, position: Int) {
        val item = currentList[position]
        holder.binding.textMenu.text = item.category
        holder.binding.root.tag = item.isSelected

        if (item.isSelected) {
            val bg = AppCompatResources.getDrawable(holder.context, com.telsanex.R.drawable.bg_round_card_solid)
            // mutate() gives this row its own drawable state, so the tint does not reach other
            // users of the same resource.
            bg?.mutate()?.let { drawable ->
                DrawableCompat.setTint(drawable, holder.context.getColor(com.telsanex.R.color.app_primary_alpha_10))
                holder.binding.textMenu.background = drawable
            }
            holder.binding.textMenu.setTextColor(holder.context.getColor(com.telsanex.R.color.app_primary))
        } else {
            holder.binding.textMenu.setTextColor(holder.context.getColor(com.telsanex.R.color.normal_text))
            // Holders are recycled, so a row bound as selected before would otherwise keep its
            // tinted card.
            holder.binding.textMenu.background = null
        }

        holder.binding.root.onClick{
            // The tag holds the selected state set above; clicking the selected item does nothing
            if (it.tag != true) {
                // The position is read at click time because the one passed to this bind may be
                // stale.
                val currentPosition = holder.adapterPosition
                // An item with categoryId -2 still reaches the callback but never takes the
                // selection.
                if (item.categoryId != -2 && currentPosition != RecyclerView.NO_POSITION) {
                    updateSelectedState(currentPosition)
                }
                click(item)
            }
        }
    }

    /**
     * With index 1 selected and position 3, index 1 is cleared and redrawn, then index 3 is set
     * and redrawn; the default -1 only clears.
     */
    fun updateSelectedState(position: Int = -1) {
        currentList.forEachIndexed { index, menuPk ->
            if (menuPk.isSelected) {
                menuPk.isSelected = false
                notifyItemChanged(index)
            }
        }
        if (position > -1) {
            currentList[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = currentList.size

}
