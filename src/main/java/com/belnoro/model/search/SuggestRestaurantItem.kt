/*
 * One restaurant match: an id, plus a nullable name, neighborhood text and thumbnail string.
 */
package com.belnoro.model.search

data class SuggestRestaurantItem(
    val id: Long,
    val name: String?,
    val neighborhood: String?,
    val thumbnail: String?

)
