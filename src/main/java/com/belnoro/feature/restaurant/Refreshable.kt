/*
 * One-method contract for anything that can be told to refresh.
 */
package com.belnoro.feature.restaurant

interface Refreshable {
    fun refresh()
}
