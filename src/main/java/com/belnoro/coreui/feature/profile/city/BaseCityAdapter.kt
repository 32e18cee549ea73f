/*
 * Declares a RecyclerView adapter of CityViewHolder rows that takes its city items through
 * setItems.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.recyclerview.widget.RecyclerView

abstract class BaseCityAdapter : RecyclerView.Adapter<CityViewHolder>() {

    abstract fun setItems(items: List<SelectProfileCityItem>)
}
