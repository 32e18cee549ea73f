package com.belnoro.feature.restaurant.feedback

import androidx.recyclerview.widget.LinearLayoutManager
import c.h.m.f0
import com.belnoro.binding.RestaurantBinding

internal class FeedbackListView(private val binding: RestaurantBinding) : FeedbackListListener {


    init {
        binding.root.context.let { context ->
            binding.list.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = FeedbackListAdapter()
                f0.D0(this, false)
            }
        }
    }


    override fun showFeedback(items: List<FeedbackItem>?) {
        // This cast relies on the adapter set in init; any other adapter type throws
        // ClassCastException.
        val adapter = binding.list.adapter as FeedbackListAdapter
        adapter.setItems(items ?: listOf())
    }
}
