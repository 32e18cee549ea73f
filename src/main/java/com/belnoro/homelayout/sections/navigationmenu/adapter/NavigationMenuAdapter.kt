/*
 * Shows navigation menu items in a RecyclerView through data binding and forwards taps to an
 * optional listener. Assigning items replaces the whole list and redraws every row, and each row's
 * stable id comes from its item's id.
 */
package com.belnoro.homelayout.sections.navigationmenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.R
import com.belnoro.homelayout.databinding.NavigationMenuItemBinding
import com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2

class NavigationMenuAdapter : RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder>() {

    var items: List<NavigationMenuSection2.NavigationMenuSectionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((View, NavigationMenuSection2.NavigationMenuSectionItem) -> Unit)? = null

    init {
        // Stable ids assume item ids are unique within the list, because RecyclerView uses them to
        // match rows across updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_section_navigation_menu_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }


    inner class ViewHolder(private val binding: NavigationMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationMenuSection2.NavigationMenuSectionItem) {
            binding.setItem(item)
            // The listener receives the icon view rather than the tapped view, and a tap does
            // nothing while itemClickListener is null.
            binding.setClickHandler { view ->
                itemClickListener?.invoke(binding.iconView, item)
            }
        }

    }

}
