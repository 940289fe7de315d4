/*
 * Shows a list of categories, each row holding a nested list of its subcategories. Tapping a
 * subcategory's delete image logs an AddTopic click for the edit-my-news screen, then passes that
 * subcategory to the constructor's click callback. Categories themselves take no clicks; every
 * interaction comes from the nested rows.
 */
package com.telsanex.ui.home.editCategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.ItemAddCatBinding
import com.telsanex.databinding.ItemAddSubCatBinding
import com.telsanex.utils.AnalyticsHelper

class EditCategoriesAdapter(
    private val click: (MenuPk.SubCategory) -> Unit
) : ListAdapter<MenuPk, EditCategoriesAdapter.MyVH>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<MenuPk>() {
        /**
         * Rows are matched by categoryId, so a resubmitted list keeps rows whose ids are
         * unchanged. Those rows are then checked with equals and rebound only when they differ.
         */
        override fun areItemsTheSame(oldItem: MenuPk, newItem: MenuPk): Boolean =
            oldItem.categoryId == newItem.categoryId

        override fun areContentsTheSame(oldItem: MenuPk, newItem: MenuPk): Boolean =
            oldItem == newItem
    }

    inner class MyVH(val binding: ItemAddCatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH =
        MyVH(ItemAddCatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        val category = currentList[position]

        holder.binding.textCatName.text = category.category

        /**
         * A new inner adapter is built on every bind, so the nested list starts fresh each time.
         * Its click is wrapped so that each subcategory tap is logged before it is forwarded.
         */
        val subCategoriesAdapter = SubCategoriesAdapter { subCategory ->
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.EDIT_MY_NEWS,
                subCategory.englishSubCatName,
                AnalyticsHelper.ClickType.AddTopic
            )
            click(subCategory)
        }
        holder.binding.listSubCatName.adapter = subCategoriesAdapter
        /**
         * submitList lets the inner ListAdapter diff the subcategories; an empty list leaves the
         * nested view with no rows.
         */
        subCategoriesAdapter.submitList(category.subCategoryList)
    }

    override fun getItemCount(): Int = currentList.size

    private class SubCategoriesAdapter(private val click: (MenuPk.SubCategory) -> Unit) :
        ListAdapter<MenuPk.SubCategory, SubCategoriesAdapter.MyVH>(DiffCallback()) {

        private class DiffCallback : DiffUtil.ItemCallback<MenuPk.SubCategory>() {
            /**
             * Subcategory rows are identified by subCategoryId and are rebound only when equals
             * reports a change.
             */
            override fun areItemsTheSame(oldItem: MenuPk.SubCategory, newItem: MenuPk.SubCategory): Boolean =
                oldItem.subCategoryId == newItem.subCategoryId

            override fun areContentsTheSame(oldItem: MenuPk.SubCategory, newItem: MenuPk.SubCategory): Boolean = oldItem == newItem
        }

        inner class MyVH(val binding: ItemAddSubCatBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH =
            MyVH(ItemAddSubCatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            val subCategory = currentList[position]
            holder.binding.textCatName.text = subCategory.subCategoryDesc

            /**
             * The listener captures the subCategory from this bind, so a tap reports the item
             * shown at bind time.
             */
            holder.binding.imageDelete.setOnClickListener {
                click(subCategory)
            }
        }

        override fun getItemCount(): Int = currentList.size
    }
}
