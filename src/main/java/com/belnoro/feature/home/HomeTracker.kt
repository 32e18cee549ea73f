/*
 * Defines the home-screen analytics hooks for product-tab selection and product search clicks.
 */
package com.belnoro.feature.home

import com.belnoro.core.HomeLayoutProductTypes

interface HomeTracker {
    fun trackProductSelected(productType: HomeLayoutProductTypes)
    fun trackProduct(code: String)
}
