/*
 * Receives a product code to record; FirebaseProductTracker sends it as an analytics event.
 */
package com.belnoro.homelayout.sections.navigationmenu

interface ProductTracker {
    fun trackProduct(product: String)
}
