package com.belnoro.feature.restaurant.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.RestaurantDetailBinding3

/**
 * Shows feedback entries, each bound as the row layout's viewModel.
 */
class FeedbackAdapter : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {

	private var items = emptyList<FeedbackItem>()

	init {
		setHasStableIds(true)
	}

	override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
		val item = items[position]
		holder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = inflater.inflate(R.layout.item_feedback_list, parent, false)
		return FeedbackViewHolder(binding)
        }

        /**
         * Replaces the whole list and redraws every row, with no diffing.
         */
        fun setItems(value: List<FeedbackItem>){
                this@FeedbackAdapter.items = value
                notifyDataSetChanged()
        }

        override fun getItemCount() = this.items.size

        inner class FeedbackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                /**
                 * item_feedback_list must be a data-binding layout of type
                 * RestaurantDetailBinding3, otherwise bind returns null and this throws.
                 */
                private val binding = DataBindingUtil.bind<RestaurantDetailBinding3>(view)!!
                fun bind(item: FeedbackItem) = with(binding) { this.setViewModel(item) }
        }
}
