/*
 * Shows either a drag-to-reorder list of the chosen sub-categories or a list of sub-categories
 * that can still be added, picked by the "viewType" argument, for the home tab or for top stories
 * as "isHomeTab" says. It observes the activity-scoped MainViewModel's menu list. Each emission
 * rebuilds the adapter and re-subscribes to the chosen-list LiveData, whose changes are passed to
 * that adapter. Reorders and additions go back to the view model as lists of id strings through
 * updateList.
 */
package com.telsanex.ui.home.editCategories

import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.getParcelExtra
import com.telsanex.base.showSnackBar
import com.telsanex.data.model.MenuPk
import com.telsanex.databinding.FragmentReorderListBinding
import com.telsanex.ui.MainViewModel
import com.telsanex.utils.ReorderHelperCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(BaseFragmentX::class)
class EditCategories : Hilt_EditCategories<FragmentReorderListBinding>(R.layout.fragment_reorder_list) {
    private var reorderAdapter : ReorderAdapter? = null
    private var editCategoriesAdapter : EditCategoriesAdapter? = null
    /**
     * Falls back to REORDERED_LIST when there are no arguments or the key is absent.
     */
    private val viewType by lazy { arguments?.getParcelExtra("viewType", ViewType::class.java) ?: ViewType.REORDERED_LIST }
    private val isHomeTab by lazy { arguments?.getBoolean("isHomeTab", false) ?: false }
    private val viewModel : MainViewModel by activityViewModels()

    @Parcelize
    enum class ViewType : Parcelable {
        ALL_LIST, REORDERED_LIST;
    }

    private var mItemTouchHelper: ItemTouchHelper? =null

    override fun initComponents() {
        // All setup runs again on each menuList emission, so the chosen-list observer below always
        // filters against the latest menuList.
        viewModel.menuList.observe(this) { menuList ->
            if (viewType == ViewType.REORDERED_LIST) {
                // The first callback starts a drag through the current touch helper. The second
                // rejects an order with fewer than 3 items and otherwise saves the ids in their
                // new order.
                reorderAdapter = ReorderAdapter(
                    { viewHolder -> mItemTouchHelper?.startDrag(viewHolder)},
                    { orderedList ->
                        if (orderedList.size < 3) binding.root.showSnackBar("There should be at least 3 topics.")
                        else updateList(orderedList.map { it.subCategoryId.toString() })
                    }
                )
                // Detaches the old helper before making a new one, so repeated emissions never
                // leave two helpers attached to the RecyclerView.
                mItemTouchHelper?.attachToRecyclerView(null)
                mItemTouchHelper = reorderAdapter?.let { ItemTouchHelper(ReorderHelperCallback(it)) }
                mItemTouchHelper?.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.adapter = reorderAdapter
                binding.recyclerView.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_round_card_solid)
            }
            else {
                // A tap appends the picked id to the current ids. For example, 10 chosen become
                // 11, which is refused outside the home tab; the home tab has no cap. If the
                // LiveData has no value yet, the tap does nothing.
                editCategoriesAdapter = EditCategoriesAdapter { selectedSubCat ->
                    listLiveData().value?.let { list ->
                        val updatedIdList = list.map { it.subCategoryId.toString() }.toMutableList().apply { add(selectedSubCat.subCategoryId.toString()) }
                        if (!isHomeTab && updatedIdList.size > 10) binding.root.showSnackBar("Limit: 10 topics max. Customize your interests!")
                        else updateList(updatedIdList)
                    }

                }
                binding.recyclerView.adapter = editCategoriesAdapter
            }
            // Clears this fragment's earlier observers, so only one observer stays live, bound to
            // the newest menuList.
            listLiveData().removeObservers(this)
            listLiveData().observe(this) { orderedList ->
                if (viewType == ViewType.REORDERED_LIST) reorderAdapter?.submitList(orderedList)
                else editCategoriesAdapter?.submitList(
                    // Skip category 29 and non-positive category ids; offer only sub-categories not yet selected
                    menuList.filter { it.categoryId != 29 && it.categoryId > 0 }
                        .map { menuPk ->
                            emptyMenuPk(menuPk.category,
                                menuPk.subCategoryList
                                    .filter { subCat -> subCat.subCategoryId !in orderedList.map { it.subCategoryId } && subCat.subCategoryType != "photo" }
                                )
                        }
                        .filter { it.subCategoryList.isNotEmpty() }
                )
            }
        }
    }

    /**
     * Saves the ids to whichever list this instance edits, matching the source chosen in
     * listLiveData.
     */
    private fun updateList(updatedList: List<String>) {
        if (isHomeTab) viewModel.updateHomeSubCatIdsList(updatedList)
        else viewModel.updateTopStoriesCatIdsList(updatedList)
    }

    private fun listLiveData() : LiveData<List<MenuPk.SubCategory>> {
        return if (isHomeTab) viewModel.homeSubCatList else viewModel.topStoriesCatList
    }

    /**
     * Wraps a category name and its sub-categories in a MenuPk, with every other field set to zero
     * or an empty string.
     */
    private fun emptyMenuPk(category: String, subCatList: List<MenuPk.SubCategory>): MenuPk {
        return MenuPk(0, "", category, "", 0, "", "", 0, "", subCatList)
    }
}
