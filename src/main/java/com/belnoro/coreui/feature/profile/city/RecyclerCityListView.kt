/*
 * Adapts the city list contract to a vertical RecyclerView, handing every city list to the
 * supplied adapter.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.coreui.binding2.ProfileListBinding

class RecyclerCityListView(
    binding: ProfileListBinding,
    private val selectProfileCityAdapter: BaseCityAdapter
) : CityListView {

    /**
     * Wiring happens once at construction, so the binding must already be inflated.
     */
    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = selectProfileCityAdapter
        }
    }

    override fun showCities(cities: List<SelectProfileCityItem>?) {
        // A null list reaches the adapter as an empty list.
        selectProfileCityAdapter.setItems(cities ?: emptyList())
    }
}
