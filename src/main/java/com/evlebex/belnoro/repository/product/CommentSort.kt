/*
 * Closed set of four comment sort orders, each a singleton carrying a fixed label string.
 */
package com.evlebex.belnoro.repository.product

sealed class CommentSort(
    val label: String,
) {
    object Latest : CommentSort("latest")

    object RatingHigh : CommentSort("rating_high")

    object RatingLow : CommentSort("rating_low")

    object Default : CommentSort("default")
}
