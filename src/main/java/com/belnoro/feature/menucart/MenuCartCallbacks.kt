/*
 * Declares callbacks for selected categories, refresh and dismissal.
 */
package com.belnoro.feature.menucart

interface MenuCartCallbacks {
    fun onCategoriesSelected(categories: List<String>)
    fun onRefresh()
    fun onDismiss()
}
