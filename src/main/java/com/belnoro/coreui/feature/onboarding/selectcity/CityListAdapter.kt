/*
 * Shows SelectCityItem rows in a RecyclerView, choosing one of two layouts per item and forwarding
 * row clicks to the view model's onItemClick callback. ListAdapter diffs each submitted list with
 * CityDiffCallback, matching rows by id and rebinding a row only when its title, isSelected or
 * isExpanded changes. Group items get the highlighted holder on item_country, and every other item
 * gets the plain holder on item_city. Each holder puts its item and a click listener into a
 * data-binding layout.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.CityCardBaseBinding
import com.belnoro.coreui.binding2.SelectCityBinding3

internal class CityListAdapter(
    private val callbacks: SelectCityViewModel?
) : ListAdapter<SelectCityItem, CityListAdapter.CityViewHolder>(CityDiffCallback()) {
    /**
     * Only consulted when stable ids are enabled; a null item falls back to NO_ID.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    /**
     * An isGroup that is false or null yields the plain type.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.isGroup == true) HOLDER_TYPE_HIGHLIGHTED else HOLDER_TYPE_PLAIN

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    /**
     * The type comes from getItemViewType, so it is one of the two constants; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CityViewHolder {
        return when (type) {
            HOLDER_TYPE_HIGHLIGHTED -> HighlightedCityViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
            )
            HOLDER_TYPE_PLAIN -> PlainCityViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
            )
            else -> throw Exception("invalid holder type $type")
        }
    }

    abstract class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SelectCityItem)
    }

    inner class PlainCityViewHolder(
        itemView: View
    ) : CityViewHolder(itemView) {

        /**
         * bind returns null if the inflated view is not a data-binding layout, and the !! then
         * throws when the holder is created.
         */
        private val binding = DataBindingUtil.bind<SelectCityBinding3>(itemView)!!

        override fun bind(item: SelectCityItem) {
            binding.apply {
                this.viewModel = item
                this.clickHandler = View.OnClickListener { onItemClicked(item, it) }
            }
        }

        /**
         * Does nothing when callbacks or its onItemClick is null.
         */
        private fun onItemClicked(item: SelectCityItem, it: View) {
            callbacks?.onItemClick?.invoke(item)
        }
    }

    inner class HighlightedCityViewHolder(
        itemView: View
    ) : CityViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<CityCardBaseBinding>(itemView)!!

        override fun bind(item: SelectCityItem) {
            binding.apply {
                this.city = item
                this.clickListener = View.OnClickListener { onItemClicked(item, it) }
            }
        }

        private fun onItemClicked(item: SelectCityItem, it: View) {
            callbacks?.onItemClick?.invoke(item)
        }
    }

    class CityDiffCallback : DiffUtil.ItemCallback<SelectCityItem>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SelectCityItem, newItem: SelectCityItem): Boolean =
            oldItem.title == newItem.title
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.isExpanded == newItem.isExpanded

        override fun areItemsTheSame(oldItem: SelectCityItem, newItem: SelectCityItem): Boolean =
            oldItem.id == newItem.id
    }

    companion object {
        /**
         * Any two distinct values work; they only tell onCreateViewHolder which holder to build.
         */
        private const val HOLDER_TYPE_PLAIN = 200
        private const val HOLDER_TYPE_HIGHLIGHTED = 100
    }
}
