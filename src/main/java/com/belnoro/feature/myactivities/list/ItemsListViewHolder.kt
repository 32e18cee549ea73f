/*
 * Binds the activities list screen to each state it receives. A Left value is drawn by the
 * partial-screen placeholder. A Right value is submitted to the adapter and the list is scrolled
 * to the top.
 */
package com.belnoro.feature.myactivities.list

import androidx.recyclerview.widget.RecyclerView
import com.belnoro.binding.MyActivitiesListBinding
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import com.belnoro.coreui.binding.setVisibleOrInvisible
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.render

class ItemsListViewHolder(
    val binding: MyActivitiesListBinding,
) : ItemsStateListener {

    /**
     * Assumes the binding's viewModel is already set; the `!!` throws during construction if it is
     * null.
     */
    private val adapter = ActivitiesListAdapter(binding.viewModel!!)

    init {
        binding.list.adapter = adapter
    }

    override fun onStateChanged(state: Either<PlaceholderState, List<ActivitiesListItem>>) {
        binding.partialScreen.render(state)
        val success = state is Either.Right
        if (success) {
            val items = (state as Either.Right).b
            // The callback runs once the adapter has committed the new list, and the scroll is
            // posted to the list's queue so it runs after that update.
            adapter.submitList(items) {
                binding.list.post {
                    binding.list.scrollToPosition(0)
                }
            }
        }

        // The list is visible only for a Right state, so placeholders never show over old rows.
        setVisibleOrInvisible(binding.list, success)
    }
}
