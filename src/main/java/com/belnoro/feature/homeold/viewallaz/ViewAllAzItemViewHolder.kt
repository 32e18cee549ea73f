/*
 * Binds one entry row through data binding. A click writes the item id and adapter position to
 * scrollTarget on the activity-scoped view model, and ViewAllAzBinder passes them to the router.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.ViewAllAzBinding3

class ViewAllAzItemViewHolder(itemView: View): AzBaseViewHolder(itemView) {

    private val binding = DataBindingUtil.bind<ViewAllAzBinding3>(itemView)!!
    /**
     * Requires the row's context to be a FragmentActivity; otherwise the cast throws.
     */
    val viewModel = ViewModelProvider(binding.root.context as FragmentActivity).get(ViewAllAZViewModel::class.java)
    override fun bind(item: ViewAllAzItem) {
        binding.setViewModel(item)
        binding.setClickListener(View.OnClickListener {
            viewModel.scrollTarget.value = item.id to adapterPosition
        })
    }
}
