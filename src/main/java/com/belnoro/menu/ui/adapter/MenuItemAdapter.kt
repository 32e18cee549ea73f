/*
 * Shows MenuItem2 values in a RecyclerView, each row inflated from MenuLayouts.itemMenuItem
 * through data binding. ListAdapter diffs each submitted list with ItemDiffCallback, binding puts
 * the item into the row as its state, and a tap hands the item to the listener's clickMenu.
 */
package com.belnoro.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.menu.MenuLayouts
import com.belnoro.menu.databinding.ItemActionBinding
import com.belnoro.menu.model.MenuGroup.MenuItem2
import com.belnoro.menu.screen.MenuViewModel

class MenuItemAdapter(private val listener: MenuViewModel?) :
    ListAdapter<MenuItem2, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    init {
        // Set at construction, before any observer attaches, because RecyclerView rejects this
        // change once the adapter is observed.
        setHasStableIds(true)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<MenuItem2>() {
        override fun areItemsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
            // Only the same instance counts as the same item, so a rebuilt object with equal
            // fields is removed and reinserted.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                MenuLayouts.itemMenuItem,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(getItem(position))
        }
    }

    class ItemViewHolder(private val binding: ItemActionBinding, private val listener: MenuViewModel?) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: MenuItem2) {
            binding.state = item
            // Each bind makes a new listener for this item, so a recycled holder never reports its
            // earlier item; with a null listener, taps do nothing.
            binding.clickHandler = View.OnClickListener {
                listener?.clickMenu(item)
            }
        }

    }
}
