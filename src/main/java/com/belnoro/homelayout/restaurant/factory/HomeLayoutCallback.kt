/*
 * Contract for a home section loader: fetch starts a load for an endpoint URL, and callers observe
 * sections, errors, loading state and location through LiveData.
 */
package com.belnoro.homelayout.restaurant.factory

import android.location.Location
import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem

interface HomeLayoutCallback {
    fun fetch(endpointUrl: String)
    fun getSections(): LiveData<List<RestaurantsSectionItem>>
    fun getError(): LiveData<ErrorResponse>
    fun getLoading(): LiveData<Boolean>
    fun getLocation(): LiveData<Location>
}
