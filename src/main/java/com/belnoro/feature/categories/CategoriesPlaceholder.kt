/*
 * Empty class with no members, used as the payload type of navigation events.
 */
package com.belnoro.feature.categories

class CategoriesPlaceholder
