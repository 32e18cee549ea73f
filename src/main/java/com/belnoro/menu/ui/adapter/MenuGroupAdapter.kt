package com.belnoro.menu.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.menu.MenuLayouts
import com.belnoro.menu.databinding.SectionBinding
import com.belnoro.menu.model.MenuGroup
import com.belnoro.menu.screen.MenuViewModel

/**
 * Each group holds its own nested list of items, so every group row owns a separate
 * MenuItemAdapter.
 */
class MenuGroupAdapter(private val listener: MenuViewModel?) :
    ListAdapter<MenuGroup, RecyclerView.ViewHolder>(GroupDiffCallback()) {

    init {
        // Stable ids come from getItemId, so group ids must be unique within the submitted list.
        setHasStableIds(true)
    }

    class GroupDiffCallback : DiffUtil.ItemCallback<MenuGroup>() {
        override fun areItemsTheSame(oldItem: MenuGroup, newItem: MenuGroup): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MenuGroup, newItem: MenuGroup): Boolean {
            // Only the item list decides whether a group is rebound. A group whose items are equal
            // keeps its old binding even if its other fields changed.
            return oldItem.items == newItem.items
        }
    }

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return GroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                MenuLayouts.itemMenuGroup,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> holder.bind(getItem(position))
        }
    }

    class GroupViewHolder(private val binding: SectionBinding, listener: MenuViewModel?) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused. When the holder is recycled, submitList diffs the
         * new group's items against the previous group's.
         */
        private val itemAdapter: MenuItemAdapter = MenuItemAdapter(listener)

        init {
            binding.list.adapter = itemAdapter
            // Without an animator, items swapped by submitList appear without change animations.
            binding.list.itemAnimator = null
        }

        fun bind(item: MenuGroup) {
            binding.presenter = item
            itemAdapter.submitList(item.items)
        }

    }
}
