/*
 * Source of the sort options offered to the user.
 */
package com.belnoro.sort

interface SortOptionSource {
    fun getSortOptions(): List<Sort>
}
