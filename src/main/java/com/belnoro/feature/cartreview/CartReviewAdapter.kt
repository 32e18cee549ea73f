/*
 * Turns a list of CartRow values into one RecyclerView of mixed sections, with one holder class
 * for each row subtype. getItemViewType maps each row subtype to a fixed number, and
 * onCreateViewHolder maps that number back to a layout and holder, so the two tables must stay in
 * step. Holders receive the shared view models, the activity provider and the repository source
 * when they are created, and get their rows in onBindViewHolder. Each holder also carries its own
 * lifecycle, which the adapter drives from the attach, detach and recycle callbacks. ListAdapter
 * diffs each new list against the old one using CartItemDiffCallback.
 */
package com.belnoro.feature.cartreview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.CartReviewBinding6 as ItemCartReviewItemBinding
import com.belnoro.binding.EmptyBinding as ItemCartReviewMyOrderFooterBinding
import com.belnoro.binding.CartReviewActionsBinding as ItemCartReviewMyOrderHeaderBinding
import com.belnoro.binding.CartReviewItemBinding as ItemCartReviewOrderByBinding
import com.belnoro.binding.TitleDividerBinding as ItemCartReviewPaymentDetailsHeaderBinding
import com.belnoro.binding.CartItemLayoutBinding as ItemCartReviewPaymentDetailsItemBinding
import com.belnoro.binding.CartReviewBinding3 as ItemCartReviewPaymentDetailsTotalFooterBinding
import com.belnoro.binding.CartReviewTabBinding as ItemCartReviewServiceTabsBinding
import com.belnoro.binding.CartReviewBinding2 as ItemServiceDeliveryBinding
import com.belnoro.binding.BaseCartReviewBinding as ItemServiceTakeawayBinding
import com.belnoro.feature.cartreview.sections.order.CartHeaderViewHolder
import com.belnoro.feature.cartreview.sections.order.CartItemViewHolder
import com.belnoro.feature.cartreview.sections.order.CartSummaryViewHolder
import com.belnoro.feature.cartreview.orderby.CartContactViewModel
import com.belnoro.feature.cartreview.orderby.CartPhoneViewHolder as CartOrderByViewHolder
import com.belnoro.feature.cartreview.sections.payment.CartPriceViewHolder
import com.belnoro.feature.cartreview.sections.payment.CartTitleViewHolder
import com.belnoro.feature.cartreview.sections.payment.CartTotalViewHolder
import com.belnoro.feature.cartreview.delivery.CartTabsViewHolder
import com.belnoro.feature.cartreview.adapter.CartReviewSource
import com.belnoro.feature.cartreview.adapter.DeliveryAddressViewHolder
import com.belnoro.feature.cartreview.delivery.address.item.CartReviewItemViewHolder

/**
 * The adapter uses none of the constructor values itself; it only hands them to the holders that
 * need them, and it passes activity on as an unresolved Provider.
 */
class CartReviewAdapter(
    private val repositoryProvider: CartReviewSource,
    private val viewModel: CartReviewViewModel,
    private val orderBlockViewModel: CartContactViewModel,
    private val activity: javax.inject.Provider<AppCompatActivity>
) :
    ListAdapter<CartRow, CartReviewAdapter.CartReviewViewHolder<CartRow>>(CartItemDiffCallback<CartRow>()) {

    /**
     * The numbers are arbitrary but must match the cases in onCreateViewHolder. For example, a
     * Placeholder row yields 190, which inflates item_service_delivery for a
     * DeliveryAddressViewHolder. Any row subtype not listed yields -100, and onCreateViewHolder
     * answers that by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CartRow.OrderHeader -> 110
            is CartRow.CartItem -> 120
            is CartRow.OrderFooter -> 130
            is CartRow.OrderContact -> 140
            is CartRow.PaymentDetailHeader -> 150
            is CartRow.PaymentDetailItem -> 160
            is CartRow.PaymentDetailTotalFooter -> 170
            is CartRow.ServiceTabs -> 180
            is CartRow.Placeholder -> 190
            is CartRow.TakeawaySection -> 200
            else -> -100
        }
    }

    override fun onBindViewHolder(
        holder: CartReviewViewHolder<CartRow>,
        position: Int
    ) {
        // getItem reads from the list most recently committed to the ListAdapter, so position
        // refers to that list.
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The cast is unchecked, because nothing here verifies a holder's row type. bind receives the
     * matching subtype only because the view type for a position came from that same position's
     * row in getItemViewType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartReviewViewHolder<CartRow> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            110 -> {
                // Every branch inflates with attachToRoot false because RecyclerView attaches item
                // views itself; parent is still passed so the root's layout params are resolved.
                val binding: ItemCartReviewMyOrderHeaderBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_my_order_header, parent, false
                )
                CartSummaryViewHolder(binding, viewModel)
            }
            120 -> {
                val binding: ItemCartReviewItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_item, parent, false
                )
                CartItemViewHolder(binding, viewModel)
            }
            130 -> {
                val binding: ItemCartReviewMyOrderFooterBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_my_order_footer, parent, false
                )
                CartHeaderViewHolder(binding)
            }
            140 -> {
                val binding: ItemCartReviewOrderByBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_order_by, parent, false
                )
                CartOrderByViewHolder(binding, orderBlockViewModel, activity)
            }
            150 -> {
                val binding: ItemCartReviewPaymentDetailsHeaderBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_payment_details_header, parent, false
                )
                CartTitleViewHolder(binding)
            }
            160 -> {
                val binding: ItemCartReviewPaymentDetailsItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_payment_details_item, parent, false
                )
                CartPriceViewHolder(binding)
            }
            170 -> {
                val binding: ItemCartReviewPaymentDetailsTotalFooterBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_payment_details_total_footer, parent, false
                )
                CartTotalViewHolder(binding)
            }
            180 -> {
                val binding: ItemCartReviewServiceTabsBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_cart_review_service_tabs, parent, false
                )
                CartTabsViewHolder(binding, viewModel, activity)
            }
            190 -> {
                val binding: ItemServiceDeliveryBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_service_delivery, parent, false
                )
                DeliveryAddressViewHolder(binding, viewModel, activity, repositoryProvider)
            }
            200 -> {
                val binding: ItemServiceTakeawayBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_service_takeaway, parent, false
                )
                CartReviewItemViewHolder(binding, viewModel, activity)
            }
            else -> {
                throw Exception("Unsupported type")
            }
        } as CartReviewViewHolder<CartRow>
    }

    /**
     * Moves the holder's lifecycle to STARTED when its view appears, so observers registered with
     * the holder as owner begin receiving updates.
     */
    override fun onViewAttachedToWindow(holder: CartReviewViewHolder<CartRow>) {
        holder.start()
    }

    /**
     * Returns the lifecycle to CREATED when the view leaves the window. LiveData observers tied to
     * this owner then stop receiving values but stay registered.
     */
    override fun onViewDetachedFromWindow(holder: CartReviewViewHolder<CartRow>) {
        holder.stop()
    }

    /**
     * Runs when the view goes into the recycled pool; the same holder may later be bound to
     * another row and attached again.
     */
    override fun onViewRecycled(holder: CartReviewViewHolder<CartRow>) {
        holder.destroy()
    }


    /**
     * Row identity is class plus id, so rows of two different subtypes never match even when their
     * ids are equal. Ids therefore only need to be unique within one subtype.
     */
    class CartItemDiffCallback<T : CartRow> : DiffUtil.ItemCallback<T>() {

        /**
         * The lint suppression covers calling equals on the generic T. A row with the same class
         * and id whose equals fails counts as changed and is rebound through onBindViewHolder.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            val fromClass = oldItem::class
            val isTypesEqual = fromClass == newItem::class
            return isTypesEqual && oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            val isTypesEqual = oldItem::class == newItem::class
            return isTypesEqual && oldItem.id == newItem.id
        }
    }

    // Each holder owns a lifecycle so its bindings can observe LiveData while attached.
    abstract class CartReviewViewHolder<T : CartRow>(containerView: View) :
        RecyclerView.ViewHolder(containerView), LifecycleOwner {

        /**
         * Passing this makes the holder itself the owner that observers see.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        init {
            // A new holder starts at INITIALIZED, and the first ON_START from start() moves it
            // through CREATED to STARTED.
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        open fun start() {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        open fun stop() {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

        /**
         * Called from onBindViewHolder on every bind, including when a reused holder is bound to a
         * new row.
         */
        abstract fun bind(item: T)

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        /**
         * Sends ON_STOP, which leaves the registry at CREATED so the holder can be started again
         * after reuse. If stop() already ran on detach, the state does not change.
         */
        open fun destroy() {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }
}
