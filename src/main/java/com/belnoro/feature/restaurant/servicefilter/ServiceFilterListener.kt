/*
 * Callback that receives the current list of service-filter items each time it changes.
 */
package com.belnoro.feature.restaurant.servicefilter

interface ServiceFilterListener {

    fun onItemsChanged(items: List<ServiceFilterItem>)
}
