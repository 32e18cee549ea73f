/*
 * Holds one customer review with every field nullable; toString prints the label FeedbackListItem.
 */
package com.belnoro.feature.restaurant.feedback

data class FeedbackItem(
	val customerName: String?,
	val date: String?,
	val score: Int?,
        val comment: String?
) {
	override fun toString(): String {
		return "FeedbackListItem(customerName=$customerName, date=$date, score=$score, comment=$comment)"
	}
}
