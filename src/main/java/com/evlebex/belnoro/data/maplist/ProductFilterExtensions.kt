/*
 * Extension helpers that read user selections out of a ProductFilter's component tree. Most
 * lookups find a component by FilterName, take its first selected option and parse that option's
 * value. Any missing level or unparsable value gives null instead of an exception. The date
 * helpers go from the DATE component into the first option that has child components, and from
 * there to its TIME_RANGE subcomponent.
 */
@file:JvmName("ProductFilterKt")

package com.evlebex.belnoro.data.maplist

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The let runs on a nullable list, so isNullOrEmpty covers both a missing tag list and a list with
 * nothing selected; for example, selected ids 3 and 7 give "3,7".
 */
fun ProductFilter.joinSelectedTagIds(): String? =
    categoryFilter?.tags?.filter { it.selected }.let { tags ->
        if (tags.isNullOrEmpty()) null else tags.joinToString(",") { it.id.toString() }
    }

fun ProductFilter.getDiscountComponent(): ProductFilter.Component? =
    components?.firstOrNull { it.name == ProductFilter.FilterName.DISCOUNT }

/**
 * Only the first selected option counts, so a value of "0.2" gives 0.2f and a non-numeric value
 * gives null.
 */
fun ProductFilter.getDiscountRate(): Float? =
    getDiscountComponent()?.options?.firstOrNull { it.selected }?.value?.toFloatOrNull()

fun ProductFilter.getHeadcountComponent(): ProductFilter.Component? =
    components?.firstOrNull { it.name == ProductFilter.FilterName.HEADCOUNT }

fun ProductFilter.getHeadcount(): Int? =
    getHeadcountComponent()?.options?.firstOrNull { it.selected }?.value?.toIntOrNull()

fun ProductFilter.getRatingComponent(): ProductFilter.Component? =
    components?.firstOrNull { it.name == ProductFilter.FilterName.RATING }

fun ProductFilter.getRating(): Float? =
    getRatingComponent()?.options?.firstOrNull { it.selected }?.value?.toFloatOrNull()

fun ProductFilter.getPriceComponent(): ProductFilter.Component? =
    components?.firstOrNull { it.name == ProductFilter.FilterName.PRICE }

fun ProductFilter.Component.getFirstOption(): ProductFilter.Option? =
    options?.firstOrNull()

fun ProductFilter.Component.getFirstPriceOption(): ProductFilter.Option? {
    // The price helpers return null for any component not named PRICE, while getFirstOption
    // accepts any component.
    if (name != ProductFilter.FilterName.PRICE) return null
    return options?.firstOrNull()
}

fun ProductFilter.Component.findMinPriceOption(): ProductFilter.Option? {
    if (name != ProductFilter.FilterName.PRICE) return null
    // find returns the first option with minPrice set, which may be the same option that
    // findMaxPriceOption returns.
    return options?.find { it.minPrice != null }
}

fun ProductFilter.Component.findMaxPriceOption(): ProductFilter.Option? {
    if (name != ProductFilter.FilterName.PRICE) return null
    return options?.find { it.maxPrice != null }
}

fun ProductFilter.Component.getLastPriceOption(): ProductFilter.Option? {
    if (name != ProductFilter.FilterName.PRICE) return null
    return options?.lastOrNull()
}

fun ProductFilter.getDateComponent(): ProductFilter.Component? =
    components?.firstOrNull { it.name == ProductFilter.FilterName.DATE }

fun ProductFilter.Component.findNowOption(): ProductFilter.Option? =
    options?.firstOrNull { it.value == "now" }

/**
 * Returns "now" only when the DATE component's "now" option is selected; an unselected or absent
 * option gives null.
 */
fun ProductFilter.getNowSelectedValue(): String? {
    val option = getDateComponent()?.findNowOption() ?: return null
    return if (option.selected) option.value else null
}

fun ProductFilter.Component.findOptionWithChildren(): ProductFilter.Option? =
    options?.firstOrNull { it.childComponents?.isNotEmpty() == true }

/**
 * The date comes from the first DATE option that has child components, formatted with the US
 * locale so the digits are always ASCII.
 */
fun ProductFilter.getDateString(): String? {
    val calendar = getDateComponent()?.findOptionWithChildren()?.date ?: return null
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
}

fun ProductFilter.Component.getTimeRangeComponent(): ProductFilter.Component? =
    findOptionWithChildren()?.childComponents?.firstOrNull { it.name == ProductFilter.FilterName.TIME_RANGE }

fun ProductFilter.getSelectedTimeOptions(): List<ProductFilter.Option>? {
    val timeRangeComponent = getDateComponent()?.getTimeRangeComponent() ?: return null
    val selectedOptions = timeRangeComponent.options
        ?.filter { it.selected && !it.value.isNullOrEmpty() } ?: return null
    // An empty selection becomes null, so callers handle a single "nothing selected" case.
    return selectedOptions.ifEmpty { null }
}

fun ProductFilter.getSelectedTimeOptionsText(): String? {
    val options = getSelectedTimeOptions() ?: return null
    return options.map { it.value!! }.toString()
}

fun ProductFilter.getSelectedTagsText(): String? {
    val selected = filterTags
        ?.filter { tag -> tag.tags?.any { it.selected } == true }
        .orEmpty()
    if (selected.isEmpty()) return null
    // A tag group counts when any of its child tags is selected, and the group's filterTagId is
    // emitted, giving a form like "[x,y]" with no spaces.
    return selected.joinToString(",", "[", "]") { it.filterTagId }
}
