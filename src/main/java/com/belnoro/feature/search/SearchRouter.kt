/*
 * Navigation contract: open a screen by SearchType, or show filters.
 */
package com.belnoro.feature.search

interface SearchRouter {

    fun open(type: SearchType)

    fun showFilters()

}
