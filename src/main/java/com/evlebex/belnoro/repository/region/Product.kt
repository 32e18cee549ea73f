/*
 * Holds a listing item as Gson reads it from JSON, with every field but bid nullable. Through
 * FavoriteItem it exposes bid as id and a null-safe favourite flag, and a companion helper
 * rebuilds an item with only that flag changed.
 */
package com.evlebex.belnoro.repository.region

import com.evlebex.belnoro.data.FavoriteItem
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("bid") val bid: Long,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("cover_image") val coverImage: String?,
    @SerializedName("slots") val timeSlots: List<DiscountTimeSlot>?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("avg_price_range") val avgPriceRange: Int?,
    @SerializedName("is_favorite") @get:JvmName("getIsFavorite") val isFavorite: Boolean?,
    @SerializedName("is_hot") val isHot: Boolean?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("ratings") val rating: String?,
    @SerializedName("reservations") val reservations: String?,
    @SerializedName("has_more_discount") val hasMoreDiscount: Boolean?,
    @SerializedName("number_of_comments") val numberOfComments: Int?,
    @SerializedName("cuisine_tags") val cuisineTags: List<CuisineTag>?,
    @SerializedName("max_discount_tiers_ratio") val maxDiscountTiersRatio: Int?,
    @SerializedName("area")val area: String?,
    @SerializedName("tags")val tags: List<Tag>?,
    @SerializedName("region_id")val regionId: Long?,
    @SerializedName("region_name")val regionName: String?,
): FavoriteItem {

    /**
     * The favourites id is bid itself, so the two always agree.
     */
    override val id: Long
        get() = bid

    companion object{
        /**
         * Builds a new Product and leaves the given one unchanged. Every other field, including
         * the list references, is passed through as is, so only isFavorite differs; the first
         * argument, product.id, returns bid.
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
     * Only an explicit true counts as favourite; null gives false. The property getter is renamed
     * to getIsFavorite on the JVM because its default name, isFavorite, would clash with this
     * method.
     */
    override fun isFavorite(): Boolean {
        return isFavorite == true
    }
    /**
     * A nested tag entry from the tags list, with nullable id and name.
     */
    data class Tag(
        @SerializedName("id") var tagId: Int?,
        @SerializedName("name")  var name: String?
    )
}
