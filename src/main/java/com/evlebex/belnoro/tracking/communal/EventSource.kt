/*
 * Defines a closed set of tracking sources, each fixing the label string sent with an event.
 * Singleton objects always report null detail and extra. Classes pass caller-supplied values
 * straight through to the base detail and extra. Every variant is Parcelable, so it can ride in a
 * Bundle or Intent between screens, and Serializable for kotlinx.serialization. Because the base
 * class is sealed, a when over EventSource can be exhaustive without an else branch.
 */
package com.evlebex.belnoro.tracking.communal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The communal event attribute is used to identify the reason, source or context of the event.
 */
@Parcelize
@Serializable
sealed class EventSource(val label: String, val detail: String?, val extra: String?) : Parcelable {

    // Home

    @Parcelize
    @Serializable
    object Home : EventSource(label = "home", detail = null, extra = null)

    /**
     * A plain class, not a data class, so two CategoryBanner instances with equal detail and extra
     * are not equal by ==. Compare label, detail and extra when matching sources. Parcelize writes
     * only the constructor properties sourceDetail and sourceExtra, and the base detail and extra
     * are rebuilt from them on restore.
     */
    @Parcelize
    @Serializable
    class CategoryBanner(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "category banner", detail = sourceDetail, extra = sourceExtra)

    @Parcelize
    @Serializable
    class CategoryList(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "category list", detail = sourceDetail, extra = sourceExtra)

    @Parcelize
    @Serializable
    class HomeBanner(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "home banner", detail = sourceDetail, extra = sourceExtra)

    /**
     * Objects like this carry no context, so callers can match them with == or an is check.
     */
    @Parcelize
    @Serializable
    object HomePopular : EventSource(label = "home popular", detail = null, extra = null)

    @Parcelize
    @Serializable
    object HomeReserveAgain : EventSource(label = "home reserve again", detail = null, extra = null)

    @Parcelize
    @Serializable
    object HomeReserveNow : EventSource(label = "home reserve now", detail = null, extra = null)

    @Parcelize
    @Serializable
    object MemberRecentlyBrowsed : EventSource(label = "member recently browsed", detail = null, extra = null)

    // Location

    @Parcelize
    @Serializable
    object Location : EventSource(label = "location", detail = null, extra = null)

    // Brand

    @Parcelize
    @Serializable
    object Brand : EventSource(label = "brand", detail = null, extra = null)

    @Parcelize
    @Serializable
    object BrandList : EventSource(label = "brand list", detail = null, extra = null)

    /**
     * Same shape as CategoryBanner: both nullable values are forwarded unchanged, and only the
     * label differs.
     */
    @Parcelize
    @Serializable
    class BrandListBanner(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "brand list banner", detail = sourceDetail, extra = sourceExtra)

    // Cuisine

    @Parcelize
    @Serializable
    object Cuisine : EventSource(label = "cuisine", detail = null, extra = null)

    // Restaurant Detail

    @Parcelize
    @Serializable
    class RestaurantDetail(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "restaurant detail", detail = sourceDetail, extra = sourceExtra)

    /**
     * The four RestaurantDetail variants differ only in label, so the label alone tells which part
     * of the detail screen raised the event.
     */
    @Parcelize
    @Serializable
    class RestaurantDetailReviewAll(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "restaurant detail review all", detail = sourceDetail, extra = sourceExtra)

    @Parcelize
    @Serializable
    class RestaurantDetailReviewCard(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "restaurant detail review card", detail = sourceDetail, extra = sourceExtra)

    @Parcelize
    @Serializable
    class RestaurantDetailReviewTag(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "restaurant detail review tag", detail = sourceDetail, extra = sourceExtra)

    // Search

    @Parcelize
    @Serializable
    object SearchResultList : EventSource(label = "search result list", detail = null, extra = null)

    /**
     * Inside EventSource this name shadows kotlin.collections.Map. Code in this class that needs
     * the collection type must write it fully qualified.
     */
    @Parcelize
    @Serializable
    object Map : EventSource(label = "map", detail = null, extra = null)

    @Parcelize
    @Serializable
    object ListMapView : EventSource(label = "list map view", detail = null, extra = null)

    @Parcelize
    @Serializable
    object Theme : EventSource(label = "theme", detail = null, extra = null)

    @Parcelize
    @Serializable
    object MyFavorite : EventSource(label = "my favorite", detail = null, extra = null)

    /**
     * Stays a class rather than an object because each use passes its own detail and extra.
     */
    @Parcelize
    @Serializable
    class TagList(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "tag list", detail = sourceDetail, extra = sourceExtra)

    @Parcelize
    @Serializable
    object OrderList : EventSource(label = "order list", detail = null, extra = null)

    /**
     * Takes only a detail and fixes extra to null, so this source never reports an extra value,
     * even after a parcel round trip.
     */
    @Parcelize
    @Serializable
    class OrderDetail(val sourceDetail: String?) : EventSource(label = "order detail", detail = sourceDetail, extra = null)

    // Outside

    @Parcelize
    @Serializable
    object Link : EventSource(label = "link", detail = null, extra = null)

    // Communal

    @Parcelize
    @Serializable
    object Push : EventSource(label = "push", detail = null, extra = null)

    @Parcelize
    @Serializable
    object InBox : EventSource(label = "inbox", detail = null, extra = null)

    /**
     * Detail and extra are forwarded as given, and null in either is kept as null.
     */
    @Parcelize
    @Serializable
    class PromoCode(val sourceDetail: String?, val sourceExtra: String?) : EventSource(label = "promo code", detail = sourceDetail, extra = sourceExtra)
}
