/*
 * Shows filter items in a RecyclerView and picks each row's layout from the item's type. A tap on
 * any row goes back through the constructor's click callback. setItems replaces the whole list and
 * redraws every row. View types are enum ordinals, so onCreateViewHolder and onBindViewHolder must
 * agree on which ordinals are plain rows and which are section headers.
 */
package com.belnoro.feature.searchresult.filters.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.FilterItemBinding
import com.belnoro.binding.FilterListItemBinding2

internal class FilterListAdapter(val clickListener: (FilterListItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<FilterListItem> = emptyList()

  init {
    // Stable ids come from each item's id, so ids should stay unique within one list.
    setHasStableIds(true)
  }

  fun setItems(value: List<FilterListItem>) {
    items = value
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  override fun getItemId(position: Int): Long = items[position].id

  override fun getItemViewType(position: Int): Int {
    return items[position].type.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // AREA, CUISINE and NEIGHBORHOOD share one row layout and SECTION gets the header layout. Any
    // other type, such as ATMOSPHERE, falls through to the exception below.
    return if (viewType == FilterItemType.AREA.ordinal
        || viewType == FilterItemType.CUISINE.ordinal
        || viewType == FilterItemType.NEIGHBORHOOD.ordinal) {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_filter_list, parent, false)
      ItemViewHolder(view)
    } else if (viewType == FilterItemType.SECTION.ordinal) {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_filter_multiple_section, parent, false)
      SectionViewHolder(view)
    } else {
      throw Exception("View type $viewType is not supported")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every non-SECTION position is cast to ItemViewHolder, which matches the split made in
    // onCreateViewHolder.
    if (getItemViewType(position) == FilterItemType.SECTION.ordinal) {
      val sectionViewHolder = holder as SectionViewHolder
      sectionViewHolder.bind(items[position])
    } else {
      val itemViewHolder = holder as ItemViewHolder
      itemViewHolder.bind(items[position])
    }
  }

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: FilterItemBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: FilterListItem) {
      binding.setListener(View.OnClickListener { clickListener(item) })
      binding.setItem(item)
    }
  }

  inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: FilterListItemBinding2 = DataBindingUtil.bind(itemView)!!

    fun bind(item: FilterListItem) {
      // The header action reads "select all" when sectionShowSelectAll is true and shows the reset
      // text otherwise.
      binding.setFilterText(if (item.sectionShowSelectAll) {
        itemView.context.getString(R.string.newsfeed_selectall)
      } else {
        itemView.context.getString(R.string.searchResults_filter_reset)
      })

      binding.setClickListener(View.OnClickListener { clickListener(item) })
      binding.setItem(item)
    }
  }

}
