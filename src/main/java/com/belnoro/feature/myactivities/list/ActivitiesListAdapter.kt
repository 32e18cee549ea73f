/*
 * Shows ActivitiesListItem rows in a RecyclerView through data binding, and ListAdapter diffs each
 * submitted list with ActivityDiffCallback. A tap on a row writes that item into the view model's
 * items value, which MyActivitiesBinder observes to open the item, so clicks leave the adapter
 * only through that shared state.
 */
package com.belnoro.feature.myactivities.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.ActivitiesItemLayoutBinding
import com.belnoro.core.model.ActivitiesListItem

class ActivitiesListAdapter(
    val viewModel: MyActivitiesListViewModel
) : ListAdapter<ActivitiesListItem, ActivitiesListAdapter.ActivityViewHolder>(
    ActivityDiffCallback()
) {
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.item_my_activities_list, parent, false)

        return ActivityViewHolder(view)
    }

    inner class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! fails when the holder is created if the inflated layout is not a data-binding
         * layout.
         */
        private val binding = DataBindingUtil.bind<ActivitiesItemLayoutBinding>(itemView)!!

        fun bind(item: ActivitiesListItem) {
            binding.setViewModel(item)
            // Each tap sets the value, and LiveData dispatches even an unchanged value, so
            // observers run on every tap.
            binding.setClickListener(View.OnClickListener { viewModel.items.value = item })
        }
    }

    class ActivityDiffCallback : DiffUtil.ItemCallback<ActivitiesListItem>() {
        override fun areContentsTheSame(
            oldItem: ActivitiesListItem,
            newItem: ActivitiesListItem
        ): Boolean {
            return (oldItem == newItem)
        }

        override fun areItemsTheSame(
            oldItem: ActivitiesListItem,
            newItem: ActivitiesListItem
        ): Boolean {
            // Rows are matched by id, so an item whose fields change keeps its row and is rebound
            // only when areContentsTheSame finds a difference.
            return (oldItem.id == newItem.id)
        }

    }
}
