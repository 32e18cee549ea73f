/*
 * Declares the display contract that receives a possibly null list of city items to show.
 */
package com.belnoro.coreui.feature.profile.city

interface CityListView {
    fun showCities(cities: List<SelectProfileCityItem>?)
}
