/*
 * Lists the bookings of a no-show notification in a RecyclerView. The presenter pushes a whole
 * list through setItems, which replaces the backing list and refreshes every row. Each row is
 * inflated from item_no_show_booking and receives its Booking through a data binding held by the
 * row's holder.
 */
package com.belnoro.feature.newsfeed.noshow.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.PushNotificationBinding2
import com.belnoro.core.service.pushnotification.handler.Booking

class NoShowAdapter : RecyclerView.Adapter<NoShowAdapter.ItemViewHolder>() {

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Internal - Variables
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  private var items: List<Booking> = emptyList()

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // RecyclerView.Adapter
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  override fun onBindViewHolder(viewHolder: NoShowAdapter.ItemViewHolder,
                                position: Int) {
    // RecyclerView passes only positions below getItemCount, so indexing is in range as long as
    // the list is replaced through setItems, which notifies the change.
    viewHolder.bind(items[position])
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup,
                                  viewType: Int): NoShowAdapter.ItemViewHolder {
    // Passing the parent with attachToRoot false gives the row the parent's layout params while
    // leaving the attaching to RecyclerView.
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_no_show_booking, viewGroup, false)
    return ItemViewHolder(view)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // ItemViewHolder
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  inner class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Obtained once per holder from the inflated row; holders are reused across positions, and
     * only the bound Booking changes.
     */
    private val binding: PushNotificationBinding2? = DataBindingUtil.bind(root)

    fun bind(handler: Booking) {
      // When no binding was obtained the call is skipped and the row keeps whatever it showed
      // before.
      binding?.setHandler(handler)
    }
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Accessors
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  fun setItems(items: List<Booking>) {
    // The list reference is stored as given, so a caller that later changes it must call setItems
    // again to refresh the rows.
    this.items = items
    // Refreshes all rows without a per-item diff, since the new list may differ in any position
    // and in length.
    notifyDataSetChanged()
  }
}
