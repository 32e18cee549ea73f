/*
 * Feeds a RecyclerView with category tiles followed by an optional trailing view-all tile. Setting
 * items or showViewAll refreshes the whole list. Both click callbacks are read when a click
 * happens, so they can be assigned after binding, and a null callback makes the click do nothing.
 */
package com.belnoro.homelayout.categorieslist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.ImageLabelSectionBinding
import com.belnoro.homelayout.databinding.ViewAllBinding
import com.belnoro.homelayout.categories.CategoriesSectionItem

class CategoriesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCategoryClick: ((ImageView, CategoriesSectionItem) -> Unit)? = null

    var onViewAllClick: (() -> Unit)? = null

    var items: List<CategoriesSectionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var showViewAll = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Any position at or past items.size is the view-all tile. With 4 items, position 4 is
     * VIEW_ALL.
     */
    override fun getItemViewType(position: Int) = if (position >= items.size && showViewAll) VIEW_ALL else CATEGORY

    /**
     * The view-all tile is added only when there are items. With 0 items the count is 0, and with
     * 3 items it is 4.
     */
    override fun getItemCount() = if (showViewAll && !items.isNullOrEmpty()) items.size + 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CATEGORY -> {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.CATEGORY_ITEM, parent, false)
            CategoryViewHolder(itemView)
        }
        VIEW_ALL -> {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.VIEW_ALL_ITEM, parent, false)
            ViewAllViewHolder(itemView)
        }
        else -> throw Exception("unsupported type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast holds because onCreateViewHolder creates a CategoryViewHolder for CATEGORY.
            CATEGORY -> (holder as CategoryViewHolder).bind(items[position])
            VIEW_ALL -> Unit
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! throws if the inflated layout has no data binding.
         */
        private val binding = DataBindingUtil.bind<ImageLabelSectionBinding>(itemView)!!

        fun bind(item: CategoriesSectionItem) {
            binding.setCategory(item)
            // The listener captures this bind's item, so a recycled holder reports the item it
            // currently shows.
            binding.setClickHandler(View.OnClickListener {
                onCategoryClick?.invoke(
                    binding.imageView,
                    item
                )
            })
        }
    }

    inner class ViewAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ViewAllBinding>(itemView)!!

        init {
            // The listener is set once in init because the view-all tile carries no per-position
            // data.
            binding.setClickHandler(View.OnClickListener { onViewAllClick?.invoke() })
        }
    }

    private companion object {
        /**
         * These constants only need to differ so the two view types stay distinct.
         */
        const val CATEGORY = 10
        const val VIEW_ALL = 20
    }
}
