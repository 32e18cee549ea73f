/*
 * Sets up the binding's RecyclerView as a vertical list backed by a FeedbackAdapter, then passes
 * each incoming feedback list to that adapter.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.ViewCompat
import com.belnoro.binding.RestaurantBinding

internal class FeedbackListView(private val binding: RestaurantBinding) : FeedbackListListener {


    init {
        binding.root.context.let { context ->
            binding.itemList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = FeedbackAdapter()
                // The list does not start nested scrolling of its own.
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }
    }


    override fun showFeedback(items: List<FeedbackItem>?) {
        // The cast depends on the adapter set in init; any other adapter makes it throw.
        val adapter = binding.itemList.adapter as FeedbackAdapter
        // A null list becomes an empty list, which clears the rows.
        adapter.setItems(items ?: listOf())
    }
}
