/*
 * Display callbacks a cart-review view implements: rows, messages, loading end and count.
 */
package com.belnoro.feature.cartreview

interface CartReviewView {
    fun showItems(items: List<CartRow>)
    fun showMessage(message: String)
    fun hideLoading()
    fun showCount(unitCount: Int)
}
