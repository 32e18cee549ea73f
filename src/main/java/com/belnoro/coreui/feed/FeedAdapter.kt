/*
 * Supplies RecyclerView rows for the feed: each FeedItem subclass maps to a numeric view type, the
 * type picks a layout and holder class, and binding hands the item to that holder. Every holder
 * gets the same three SingleEventLiveData objects, so clicks, selections and deletions from any
 * row reach one set of observers. setItems swaps the whole list and redraws every row.
 */
package com.belnoro.coreui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.feed.BannerImageItem
import com.belnoro.core.model.feed.CaptionedImageItem
import com.belnoro.core.model.feed.ClassicItem
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.coreui.LayoutIds

class FeedAdapter(private val itemClick: SingleEventLiveData<FeedItem>,
                  private val itemDeleteEvent: SingleEventLiveData<FeedItem>,
                  private val selectedItem: SingleEventLiveData<Pair<String, Boolean>>) : RecyclerView.Adapter<NewsFeedViewHolder>() {

    private var items: List<FeedItem> = emptyList()

    companion object {
        // None of these codes is 0, so the fallback type returned by getItemViewType matches no
        // case in onCreateViewHolder.
        private const val CAPTIONED = 10
        private const val BANNER = 20
        private const val CLASSIC = 30
        private const val LOCAL_NOTIFICATION = 40
    }

    init {
        // With stable ids on, RecyclerView matches rows to items by getItemId rather than by
        // position when the data set changes.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
        val item = items[position]
        // Each holder casts the item to its own class, so the view type chosen for this position
        // must match the item bound here.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedViewHolder {
        return when (viewType) {
            CAPTIONED -> CaptionedImageViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemFeedCaptionedImage, parent, false), itemClick, itemDeleteEvent, selectedItem)
            BANNER -> BannerViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemFeedBanner, parent, false), itemClick, itemDeleteEvent, selectedItem)
            CLASSIC -> NewsFeedItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemFeedClassic, parent, false), itemClick, itemDeleteEvent, selectedItem)
            LOCAL_NOTIFICATION -> LocalNotificationViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemFeedNotification, parent, false), itemClick, itemDeleteEvent, selectedItem)
            else -> throw Exception("Unsupported type")
        }
    }

    fun setItems(value: List<FeedItem>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The string id is reduced to its hashCode, so items whose ids hash alike share one id;
        // for example id "42" gives 1662.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val feedItem = items[position]
        return when (feedItem) {
            is CaptionedImageItem -> CAPTIONED
            is BannerImageItem -> BANNER
            is ClassicItem -> CLASSIC
            is LocalNotificationItem -> LOCAL_NOTIFICATION
            else -> {
                // An item of any other class gets type 0, which onCreateViewHolder answers with an
                // Unsupported type exception.
                0
            }
        }
    }

}
