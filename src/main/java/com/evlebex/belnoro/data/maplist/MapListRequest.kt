/*
 * Gathers the criteria for a map list product query and turns them into request parameters.
 * toParamMap writes each criterion under its API key, merges in values from the optional
 * ProductFilter when one is set, and passes the result through toServiceParams. Several properties
 * are vars, so callers may change location, sorting, filter or pin between calls; each call reads
 * the current values.
 */
package com.evlebex.belnoro.data.maplist

import database.DatabaseTransactions

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

import tasks.toServiceParams

import java.util.Locale

data class MapListRequest(
    val regionId: Int,
    val categoryId: Int? = null, // optional
    var subCategoryId: Int? = null,
    val tagId: Int? = null, // optional
    val searchKeyword: String? = null, // optional，初始其實是null
    val keywordContext: String? = null, // optional，關鍵字其他資訊
    var filter: ProductFilter? = null, // optional
    val currencyId: Int? = null,
    var sorting: ProductListSorting? = null,
    val branchId: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var rect: VisibleRect? = null,
    val limit: Int? = null,
    val minDiscountRatio: Float? = null,
    val distanceInKm: Int? = null,
    val showMovieGroups: Boolean? = null,
    val movieCategoryOnly: Boolean? = null,
    var pin: Boolean? = null,
    val discountTierSize: Int? = null,
    var maxPageSize: Int? = null,
    var fromSearchNearBy: Boolean = false
) : KoinComponent {

    // Builds the request parameters; filter values are merged in when a filter is set.
    fun toParamMap(): Map<String, Any?> {
        // Keys stay in the map even when their value is null at this stage; sorting contributes
        // its key, coordinates become six-decimal strings and the visible rect becomes a nested
        // list.
        return mutableMapOf(
            "filter_regionid" to regionId,
            "sortby" to sorting?.key,
            "category_id" to categoryId,
            "sub_category_id" to subCategoryId,
            "currency_id" to currencyId,
            "filter_bid" to branchId,
            "filter_keyword" to searchKeyword,
            "lat" to lat?.formatCoordinate(),
            "lng" to lng?.formatCoordinate(),
            "visible_rect" to rect?.toNestedList(),
            "limit" to limit,
            "filter_tag" to tagId,
            "distance" to distanceInKm,
            "currency_id" to currencyId,
            "pin" to pin,
            "keyword_context" to keywordContext,
            "discount_tier_size" to discountTierSize
        ).also { map ->
            filter?.let {
                // putAll replaces keys already present, so when a filter is set, its headcount
                // overrides the constructor's limit.
                map.putAll(
                    mapOf(
                        "filter_time" to it.getNowSelectedValue(),
                        "starttime" to it.getDateString(),
                        "endtime" to it.getDateString(),
                        "limit" to it.getHeadcount(),
                        "min_branch_rating" to it.getRating(),
                        "min_discount_ratio" to it.getDiscountRate(),
                        "max_price" to it.maxPrice,
                        "min_price" to it.minPrice,
                        "filter_tags" to it.getSelectedTagsText(),
                        "category_filter_ids" to it.joinSelectedTagIds()
                    ).toServiceParams().toServiceParams()
                )
            }
        }.toServiceParams()
    }

    /**
     * Resolves this component's Koin container through DatabaseTransactions instead of the default
     * global context.
     */
    override fun getKoin(): Koin = DatabaseTransactions.koin()
}

/**
 * Formats a coordinate with exactly six decimals, so 121.5654177 becomes 121.565418; the fixed
 * locale keeps the output the same whatever the device locale is.
 */
fun Double.formatCoordinate(): String {
    return String.format(Locale.TAIWAN, "%.6f", this)
}
