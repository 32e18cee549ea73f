/*
 * Enum mapping each home section kind to its string value.
 */
package com.belnoro.homelayout

enum class HomeSectionType constructor(val value: String) {
	CATEGORY_PANELS("category_panels"),
	RESTAURANTS("restaurants"),
	RECENTLY_VIEWED("restaurantsByIDs");
}
