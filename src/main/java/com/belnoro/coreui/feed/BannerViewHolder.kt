/*
 * Shows a BannerImageItem through its data-binding layout and turns user actions into values on
 * SingleEventLiveData objects that the adapter shares with every holder. The delete path reads the
 * item back from the binding, so bind(feedItem) must run before it. A tap on the main area
 * publishes the item, and the secondary control publishes an (id, selected) pair.
 */
package com.belnoro.coreui.feed

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.feed.BannerImageItem
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.binding2.BannerImageBinding

class BannerViewHolder(itemView: View,
                       itemClick: SingleEventLiveData<FeedItem>,
                       private val itemDeleteEvent: SingleEventLiveData<FeedItem>,
                       private val selectedItem: SingleEventLiveData<Pair<String, Boolean>>)
    : NewsFeedViewHolder(itemView, itemClick, selectedItem) {
    /**
     * The !! makes construction fail if DataBindingUtil returns no binding for this view.
     */
    private val binding: BannerImageBinding = DataBindingUtil.bind<BannerImageBinding>(itemView)!!

    // Swiping the item away requests its deletion.
    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        itemDeleteEvent.value = binding.bannerItem
    }

    override fun bind(feedItem: FeedItem) {

        binding.bannerItem = feedItem as BannerImageItem
        binding.primaryClickListener = View.OnClickListener { itemClick.value = feedItem }
        // A CheckBox reports its state after the click, so ticking it sends (id, true), while any
        // other view always sends (id, false).
        binding.secondaryClickListener = View.OnClickListener { v ->
            if (v is CheckBox) {
                selectedItem.value = Pair(feedItem.id, v.isChecked)
            } else {
                selectedItem.value = Pair(feedItem.id, false)
            }
        }
    }
}
