package com.belnoro.coreui.feature.profile.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ProfileRowBinding

class CityAdapter(private val viewModel: SelectCityViewModel) : BaseCityAdapter() {

    init {
        // Item ids come from the city id, so the list must not contain two cities with the same
        // id.
        setHasStableIds(true)
    }

    var items = emptyList<SelectProfileCityItem>()
        private set

    /**
     * Replaces the whole list and rebinds every row without diffing, so a selection change also
     * redraws all rows.
     */
    override fun setItems(value: List<SelectProfileCityItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemProfileCity, parent, false)
        return CityItemViewHolder(view)
    }

    inner class CityItemViewHolder(itemView: View) : CityViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ProfileRowBinding>(itemView)!!

        override fun bind(item: SelectProfileCityItem) {
            binding.viewModel = item

            // The listener is rebuilt on each bind so a recycled row reports the item it currently
            // shows.
            binding.clickListener = View.OnClickListener {
                viewModel.onCitySelected(item)
            }
        }
    }
}
