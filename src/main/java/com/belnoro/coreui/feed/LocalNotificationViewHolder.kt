/*
 * Binds a LocalNotificationItem into its layout and reports taps, selection changes and swipe
 * deletions through shared SingleEventLiveData objects. Deletion sends the item last stored in the
 * binding, so the row must have been bound before it is swiped. Taps publish the item, and the
 * secondary listener publishes its id paired with a selection flag.
 */
package com.belnoro.coreui.feed

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.coreui.binding2.NotificationItemBinding

class LocalNotificationViewHolder(itemView: View,
                                  itemClick: SingleEventLiveData<FeedItem>,
                                  private val itemDeleteEvent: SingleEventLiveData<FeedItem>,
                                  private val selectedItem: SingleEventLiveData<Pair<String, Boolean>>)
    : NewsFeedViewHolder(itemView, itemClick, selectedItem) {
    /**
     * A null result from DataBindingUtil.bind throws at the !!, so the view must come from a
     * data-binding layout.
     */
    private val binding: NotificationItemBinding = DataBindingUtil.bind<NotificationItemBinding>(itemView)!!

    // Swiping the item away requests its deletion.
    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        itemDeleteEvent.value = binding.item
    }

    override fun bind(feedItem: FeedItem) {
        binding.item = feedItem as LocalNotificationItem
        binding.primaryClickListener = View.OnClickListener { itemClick.value = feedItem }
        // Only a CheckBox can report true, taken from its state after the click; any other clicked
        // view sends the id with false.
        binding.secondaryClickListener = View.OnClickListener { v ->
            if (v is CheckBox) {
                selectedItem.value = Pair(feedItem.id, v.isChecked)
            } else {
                selectedItem.value = Pair(feedItem.id, false)
            }
        }
    }
}
