/*
 * Binds a classic feed row and turns its clicks and swipe into events on SingleEventLiveData
 * streams that it shares with its caller. bind(feedItem) stores the item in the data binding and
 * wires two click listeners. bind(viewHolder, position) later reads that stored item back to emit
 * a delete, so it has an item to send only after bind(feedItem) has run.
 */
package com.belnoro.coreui.feed

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.feed.ClassicItem
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.binding2.ClassicItemBinding

class NewsFeedItemViewHolder(
    itemView: View,
    itemClick: SingleEventLiveData<FeedItem>,
    private val itemDeleteEvent: SingleEventLiveData<FeedItem>,
    private val selectedItem: SingleEventLiveData<Pair<String, Boolean>>
) : NewsFeedViewHolder(itemView, itemClick, selectedItem) {

    /**
     * The !! throws if itemView was not inflated from a data-binding layout, so the holder can
     * only wrap such views.
     */
    private val binding: ClassicItemBinding = DataBindingUtil.bind<ClassicItemBinding>(itemView)!!

    override fun bind(feedItem: FeedItem) {
        // The cast throws ClassCastException for any FeedItem that is not a ClassicItem, so this
        // holder must only receive ClassicItem rows.
        binding.item = feedItem as ClassicItem?
        binding.primaryClickListener = View.OnClickListener { view ->
            onDeleteClicked(feedItem, view)
        }
        binding.secondaryClickListener = View.OnClickListener { view ->
            onCheckChanged(feedItem, view)
        }
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        itemDeleteEvent.value = binding.item
    }

    /**
     * Emits on itemClick, not itemDeleteEvent. Only a swipe (bind with a position) emits a delete.
     */
    private fun onDeleteClicked(item: FeedItem, view: View) {
        itemClick.value = item
    }

    private fun onCheckChanged(item: FeedItem, view: View) {
        // Any view that is not a CheckBox reports false, so a tap on such a view always sends a
        // deselect for this id.
        if (view is CheckBox) {
            selectedItem.value = Pair(item.id, view.isChecked())
        } else {
            selectedItem.value = Pair(item.id, false)
        }
    }
}
