/*
 * Supplies the fixed list of restaurant sort options, with titles resolved through a
 * ResourceProvider. Each call builds six Sort entries, ids 1 to 6. Each entry pairs a SortType and
 * SortOrder with its title and with active and inactive drawables, in that order.
 */
package com.belnoro.sort

import com.belnoro.R
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurantlist.SortOrder
import com.belnoro.feature.restaurantlist.SortType

class ResourceSortOptionSource(private val resourceService: ResourceProvider) : SortOptionSource {

    /**
     * Strings are looked up on every call, so the titles follow the current resources.
     */
    override fun getSortOptions(): List<Sort> {
        val list = mutableListOf<Sort>()
        list.add(
            Sort(
                1,
                SortType.POPULAR,
                SortOrder.DESC,
                resourceService.getString(R.string.common_sort_mostreserved),
                R.drawable.ic_favourite_partly,
                R.drawable.ic_favourites_half_inactive
            )
        )
        // Both price options share SortType.PRICE and differ only in order. The title joins the
        // base price label and a second-line label with " \n", so it spans two lines.
        list.add(
            Sort(
                2,
                SortType.PRICE,
                SortOrder.DESC,
                resourceService.getString(R.string.common_sort_price) + " \n" + resourceService.getString(R.string.common_sort_price_secondline1),
                R.drawable.ic_price_hight_to_low_active,
                R.drawable.ic_price_height_to_low
            )
        )
        // This is the ascending counterpart of id 2, built from the same base label.
        list.add(
            Sort(
                3,
                SortType.PRICE,
                SortOrder.ASC,
                resourceService.getString(R.string.common_sort_price) + " \n" + resourceService.getString(R.string.common_sort_price_secondline2),
                R.drawable.ic_price_low_to_height_active,
                R.drawable.ic_price_low_to_height
            )
        )
        list.add(
            Sort(
                4,
                SortType.RECOMMENDED,
                SortOrder.ASC,
                resourceService.getString(R.string.common_sort_recommended),
                R.drawable.ic_like_white,
                R.drawable.ic_like_grey
            )
        )
        // Distance sorts in ascending order, while rating (id 6) and most reserved (id 1) sort
        // descending.
        list.add(
            Sort(
                5,
                SortType.DISTANCE,
                SortOrder.ASC,
                resourceService.getString(R.string.common_sort_distance),
                R.drawable.ic_sort_distance_active,
                R.drawable.ic_sort_distance
            )
        )
        list.add(
            Sort(
                6,
                SortType.RATING,
                SortOrder.DESC,
                resourceService.getString(R.string.common_sort_starrating),
                R.drawable.ic_sort_rating_active,
                R.drawable.ic_sort_rating
            )
        )
        return list
    }

}
