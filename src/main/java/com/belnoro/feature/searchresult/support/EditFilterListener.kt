/*
 * Receives requests to show the filter editor, with or without date and time.
 */
package com.belnoro.feature.searchresult.support

internal interface EditFilterListener {
    fun showEditFilter(hasDate: Boolean, hasTime: Boolean)
}
