/*
 * Turns the repository's restaurant detail into a single Spanned text held in htmlText for data
 * binding, and buildHtml runs for each non-null detail the repository emits.
 */
package com.belnoro.feature.restaurant.about

import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.RestaurantDetailContract
import d.i.a.a.a_2

class AboutViewModel(
    private val repository: RestaurantDetailContract,
    private val resourceService: ResourceProvider,
) : ViewModel() {

    val htmlText = ObservableField<Spanned>()

    /**
     * htmlText is set inside the mapping lambda, not taken from the value that ready carries.
     */
    val ready = repository
            .data
            .filterNotNull()
            .mapNotNullLiveData { htmlText.set(buildHtml(it)) }

    fun buildHtml(item: RestaurantDetailItem): Spanned {
        // The order of calls sets the order of the text: the description first, then four
        // sections. Each section is a call to b, a localized heading passed to a, and the matching
        // item field passed to d. c returns the finished result.
        val builder = a_2()
        builder.d(item.description)
        builder.b()
        builder.a(resourceService.getString(R.string.restaurantDetails_about_atmosphere))
        builder.d(item.atmosphere)
        builder.b()
        builder.a(resourceService.getString(R.string.restaurantDetails_about_facilities))
        builder.d(item.services)
        builder.b()
        builder.a(resourceService.getString(R.string.restaurantDetails_about_spokenlanguages))
        builder.d(item.languages)
        builder.b()
        builder.a(resourceService.getString(R.string.restaurantDetails_about_creditcards))
        builder.d(item.paymentOptions)
        return builder.c()
    }
}
