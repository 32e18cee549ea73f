/*
 * Shows the order-detail list in a RecyclerView. Each MyOrderItem subtype is given an integer view
 * type. onCreateViewHolder turns that integer into a data-bound layout wrapped in a holder that
 * shares the view model, and onBindViewHolder passes the item at that position to the holder's
 * bind. Lists go in through ListAdapter, which uses ItemDiffCallback to decide which rows to move,
 * rebind, insert or remove. The integer codes in getItemViewType and onCreateViewHolder must stay
 * paired one to one, because nothing else links a subtype to its layout.
 */
package com.belnoro.feature.myorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.feature.myorder.viewholder.ActionViewHolder
import com.belnoro.feature.myorder.viewholder.BannerViewHolder
import com.belnoro.feature.myorder.viewholder.CallDriverViewHolder
import com.belnoro.feature.myorder.viewholder.ContactViewHolder
import com.belnoro.feature.myorder.viewholder.DividerViewHolder
import com.belnoro.feature.myorder.viewholder.EmptyStateViewHolder
import com.belnoro.feature.myorder.viewholder.ErrorViewHolder
import com.belnoro.feature.myorder.viewholder.FooterViewHolder
import com.belnoro.feature.myorder.viewholder.HelpViewHolder
import com.belnoro.feature.myorder.viewholder.LoadMoreViewHolder
import com.belnoro.feature.myorder.viewholder.MyOrderViewHolder
import com.belnoro.feature.myorder.viewholder.NoticeViewHolder
import com.belnoro.feature.myorder.viewholder.OrderSummaryViewHolder
import com.belnoro.feature.myorder.viewholder.ProgressViewHolder
import com.belnoro.feature.myorder.viewholder.RatingViewHolder
import com.belnoro.feature.myorder.viewholder.SpacerViewHolder
import com.belnoro.feature.myorder.viewholder.TakeAwayViewHolder

/**
 * Every holder created below gets the same viewModel instance, and ItemDiffCallback's type
 * argument is inferred as MyOrderItem from the ListAdapter declaration.
 */
class MyOrderAdapter(private val viewModel: MyOrderViewModel, private val activity: javax.inject.Provider<AppCompatActivity>) : ListAdapter<MyOrderItem, MyOrderAdapter.ItemViewHolder<MyOrderItem>>(MyOrderAdapter.ItemDiffCallback()) {

  /**
   * Codes only need to be distinct and to match a branch in onCreateViewHolder. A subtype not
   * listed here gets -100, which has no branch there, so a list containing it throws "Unsupported
   * type" when that row's holder is created.
   */
  override fun getItemViewType(position: Int) = when (getItem(position)) {
    is MyOrderItem.Status -> 100
    is MyOrderItem.ReservationCode -> 110
    is MyOrderItem.Restaurant -> 120
    is MyOrderItem.OrderSummaryHeader -> 130
    is MyOrderItem.OrderSummaryItem -> 140
    is MyOrderItem.PaymentDetailHeader -> 150
    is MyOrderItem.PaymentDetailItem -> 160
    is MyOrderItem.PaymentDetailTotalFooter -> 170
    is MyOrderItem.PaymentDetailActions -> 180
    is MyOrderItem.CancellationHeader -> 190
    is MyOrderItem.CancellationItem -> 200
    is MyOrderItem.TermsAndPolicy -> 210
    is MyOrderItem.ContactSupportButton -> 230
    is MyOrderItem.ReorderButton -> 240
    is MyOrderItem.Footer -> 90
    is MyOrderItem.DriverInfo -> 250
    is MyOrderItem.DeliveryAddressItem -> 260
    else -> -100
  }

  /**
   * RecyclerView reuses holders only within the same view type, so the holder here was built for
   * this item's subtype and bind receives the kind of item it expects.
   */
  override fun onBindViewHolder(holder: ItemViewHolder<MyOrderItem>, position: Int) = holder.bind(getItem(position))

  /**
   * Each concrete holder is typed for its own subtype, and this cast widens it to MyOrderItem. A
   * mismatch between the two code tables would still compile and would only surface at runtime
   * when bind runs.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<MyOrderItem> = LayoutInflater.from(parent.context).let {
    when (viewType) {
      // Inflating with attachToParent false lets RecyclerView add the row itself, while passing
      // parent still gives the root view its layout params; code 90 is the one getItemViewType
      // assigns to Footer.
      90 -> EmptyStateViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_footer, parent, false), viewModel)
      100 -> LoadMoreViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_status, parent, false), viewModel)
      110 -> ProgressViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_reservation_code, parent, false), viewModel)
      120 -> ErrorViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_restaurant, parent, false), viewModel)
      130 -> DividerViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_order_summary_header, parent, false), viewModel)
      140 -> BannerViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_order_summary_item, parent, false), viewModel)
      150 -> RatingViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_payment_details_header, parent, false), viewModel)
      160 -> HelpViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_payment_details_item, parent, false), viewModel)
      170 -> ContactViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_payment_details_total_footer, parent, false), viewModel)
      180 -> CallDriverViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_payment_details_actions, parent, false), viewModel)
      190 -> SpacerViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_cancellation_reason_header, parent, false), viewModel)
      200 -> OrderSummaryViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_cancellation_reason_item, parent, false), viewModel)
      210 -> MyOrderViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_terms_and_policy, parent, false), viewModel)
      230 -> ActionViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_contact_support_button, parent, false), viewModel)
      240 -> FooterViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_reorder_button, parent, false), viewModel)
      250 -> TakeAwayViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_driver_info, parent, false), viewModel)
      260 -> NoticeViewHolder(DataBindingUtil.inflate(it, R.layout.item_my_order_delivery_address, parent, false), viewModel)
      else -> throw Exception("Unsupported type")
    }
  } as ItemViewHolder<MyOrderItem>

  /**
   * Holders are recycled across positions, so bind must set every view state it relies on instead
   * of assuming a fresh row.
   */
  abstract class ItemViewHolder<T : MyOrderItem>(containerView: View) : RecyclerView.ViewHolder(containerView) {
    abstract fun bind(item: T)
  }

  class ItemDiffCallback<T : MyOrderItem> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem::class == newItem::class && oldItem == newItem
    /**
     * Rows count as the same when both runtime class and id match, and a matching row is rebound
     * only if equals differs. For example, a Status whose id stays put but whose fields change is
     * updated in place, while a Status and a Footer sharing an id stay separate rows.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem::class == newItem::class && oldItem.id == newItem.id
  }
}
