package com.evlebex.belnoro.repository.region

import com.evlebex.belnoro.data.FavoriteItem
import xa.c_2

data class Product(
    @c_2("bid") val bid: Long,
    @c_2("category_id") val categoryId: Int?,
    @c_2("cover_image") val coverImage: String?,
    @c_2("slots") val timeSlots: List<DiscountTimeSlot>?,
    @c_2("distance") val distance: String?,
    @c_2("avg_price_range") val avgPriceRange: Int?,
    @c_2("is_favorite") val isFavorite: Boolean?,
    @c_2("is_hot") val isHot: Boolean?,
    @c_2("is_new") val isNew: Boolean?,
    @c_2("lat") val lat: Double?,
    @c_2("lng") val lng: Double?,
    @c_2("name") val name: String?,
    @c_2("ratings") val rating: String?,
    @c_2("reservations") val reservations: String?,
    @c_2("has_more_discount") val hasMoreDiscount: Boolean?,
    @c_2("number_of_comments") val numberOfComments: Int?,
    @c_2("cuisine_tags") val cuisineTags: List<CuisineTag>?,
    @c_2("max_discount_tiers_ratio") val maxDiscountTiersRatio: Int?,
    @c_2("area")val area: String?,
    @c_2("tags")val tags: List<Tag>?,
    @c_2("region_id")val regionId: Long?,
    @c_2("region_name")val regionName: String?,
): FavoriteItem {

    /**
     * The FavoriteItem id is the bid, so both always match.
     */
    override val id: Long
        get() = bid

    companion object{
        /**
         * Builds a Product equal to the given one except for isFavorite. Arguments are positional,
         * so a field added to the constructor must be added here in the same place, or values may
         * land in the wrong fields.
         */
        fun copyWithFavorite(product: Product, value: Boolean?):Product{
            return Product(
                product.id,
                product.categoryId,
                product.coverImage,
                product.timeSlots,
                product.distance,
                product.avgPriceRange,
                value,
                product.isHot,
                product.isNew,
                product.lat,
                product.lng,
                product.name,
                product.rating,
                product.reservations,
                product.hasMoreDiscount,
                product.numberOfComments,
                product.cuisineTags,
                product.maxDiscountTiersRatio,
                product.area,
                product.tags,
                product.regionId,
                product.regionName
            )
        }
    }

    /**
     * A null isFavorite counts as not favourite.
     */
    override fun isFavorite(): Boolean {
        return isFavorite == true
    }
    data class Tag(
        @c_2("id") var tagId: Int?,
        @c_2("name")  var name: String?
    )
}
