/*
 * Provides the abstract base for feed list rows, holding one event stream for item clicks and one
 * for selection pairs of a string and a flag; subclasses supply bind.
 */
package com.belnoro.coreui.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.animation.ItemBinder
import kotlin.Pair

abstract class NewsFeedViewHolder(
        itemView: View,
        val itemClick: SingleEventLiveData<FeedItem>,
        private val selectedItem: SingleEventLiveData<Pair<String, Boolean>>
) : RecyclerView.ViewHolder(itemView), ItemBinder {

    abstract fun bind(item: FeedItem)

}
