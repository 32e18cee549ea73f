/*
 * Supplies the rows for the paged category list. The diff callback lets the paging base class
 * treat two entries as the same category when their ids match, and as changed when they are not
 * fully equal. Each row holder wraps an inflated item binding and the bindCategory function, which
 * sends row clicks to onClick. Page reload requests go straight to the base class through
 * onReloadPage.
 */
package com.belnoro.feature.homeold.viewallcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.belnoro.binding.RestaurantCategoryItemBinding as ItemRestaurantCategory2Binding
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.p.adapter.BindingViewHolder
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.coreui.pagination.adapter.PaginationAdapter
import com.belnoro.feature.categories.CategoryItem

internal class CategoryAdapter(
    private val onClick: (ClickEvent<CategoryItem>) -> Unit,
    private val onReloadPage: (pageNumber: Int) -> Unit
) : PaginationAdapter<CategoryItem>(
    diffUtil = newDiffCallback(),
    onReloadPage = onReloadPage
) {
    companion object {
        private fun newDiffCallback() = object : DiffUtil.ItemCallback<CategoryItem>() {
            override fun areItemsTheSame(
                oldItem: CategoryItem,
                newItem: CategoryItem
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CategoryItem,
                newItem: CategoryItem
            ) = oldItem == newItem
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategoryItem> {
        // The binding is inflated with attachToParent set to false because the RecyclerView
        // attaches the row itself.
        return ItemRestaurantCategory2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            BindingViewHolder(binding, onClick, ItemRestaurantCategory2Binding::bindCategory)
        }
    }
}
