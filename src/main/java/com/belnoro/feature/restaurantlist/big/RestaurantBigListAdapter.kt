/*
 * Shows restaurant items in a RecyclerView and adds one extra row at the end while loading or
 * after an error, with error taking precedence over loading. Item rows fill a nested timeslot list
 * and pass clicks, along with the row's position, to the view model. The error row's click emits a
 * refresh request. Each setter replaces one piece of state and redraws the whole list.
 */
package com.belnoro.feature.restaurantlist.big

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.TimeSlotBinding
import com.belnoro.core.common.event.emitUnit
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotRecyclerController
import com.belnoro.market.binding.ViewClickBinding

class RestaurantBigListAdapter(private val viewModel: RestaurantListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val ITEM_ROUTER = 10
        private const val ITEM_FOOTER_LOADING = 20
        private const val ITEM_FOOTER_ERROR = 30
    }

    init {
        // With stable ids, getItemId must give each row its own id, so restaurantId values are
        // expected to be unique.
        setHasStableIds(true)
    }

    private var error = false
    private var loading = false
    fun setError(value: Boolean) {
        error = value
        notifyDataSetChanged()
    }

    fun setLoading(value: Boolean) {
        loading = value
        notifyDataSetChanged()
    }


    private var items = listOf<RestaurantListItem>()
    fun setItems(items: List<RestaurantListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The footer row is added on top of the items, so 3 items while loading give 4 rows, and the
     * footer sits at index 3.
     */
    override fun getItemCount(): Int = if (loading || error) items.size + 1 else items.size
    override fun getItemId(position: Int): Long {
        // Both footer types return the same fixed id of -10, and only one footer can be shown at a
        // time.
        return if (getItemViewType(position) == ITEM_ROUTER) items[position].restaurantId
        else -ITEM_ROUTER.toLong()
    }

    override fun getItemViewType(position: Int): Int {

        // When neither flag is set, the last position is a real item and falls through to
        // ITEM_ROUTER. When both flags are set, the error footer is shown.
        if (position == itemCount - 1) {
            return when {
                error -> ITEM_FOOTER_ERROR
                loading -> ITEM_FOOTER_LOADING
                else -> ITEM_ROUTER
            }
        } else {
            return ITEM_ROUTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_ROUTER -> (holder as RestaurantItemHolder).bind(items[position])
            // The loading footer has no data to bind.
            ITEM_FOOTER_LOADING -> Unit
            ITEM_FOOTER_ERROR -> (holder as ErrorFooterHolder).bindRetry()
            else -> throw Exception("router type isn't supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_ROUTER -> RestaurantItemHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_restaurant_big, parent, false)
            )
            ITEM_FOOTER_LOADING -> LoadingFooterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_footer_loading, parent, false)
            )
            ITEM_FOOTER_ERROR -> ErrorFooterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_footer_error, parent, false)
            )
            else -> throw Exception("router type $viewType isn't supported")
        }
    }

    inner class RestaurantItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout must be a data-binding layout, or the non-null assertion throws.
         */
        private val binding: TimeSlotBinding = DataBindingUtil.bind<TimeSlotBinding>(itemView)!!
        private val timeSlotBinder = TimeSlotRecyclerController(binding.slotList)

        fun bind(item: RestaurantListItem) {
            with(binding) {
                setTimeSlot(item)
            }
            timeSlotBinder.selectedId = item.restaurantId
            timeSlotBinder.items = item.timeslots
            binding.slotList.isNestedScrollingEnabled = false
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // follows any moves made since binding.
            timeSlotBinder.setOnItemClickListener {
                viewModel.onSectionClicked(it, adapterPosition)
            }
            binding.setClickListener(View.OnClickListener {
                viewModel.onTimeslotClicked(item, adapterPosition)

            })
        }

    }

    inner class ErrorFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewClickBinding = DataBindingUtil.bind<ViewClickBinding>(itemView)!!


        fun bindRetry() {
            // Emitting on refreshRequests is the only way this adapter asks the view model to
            // retry.
            binding.clickListener = View.OnClickListener { viewModel.refreshRequests.emitUnit() }
        }
    }


    inner class LoadingFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
