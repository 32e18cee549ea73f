/*
 * Contract for a view that renders a list of order items.
 */
package com.belnoro.feature.myorder

interface MyOrderScreen {


    fun showItems(items: List<MyOrderItem>)
}
