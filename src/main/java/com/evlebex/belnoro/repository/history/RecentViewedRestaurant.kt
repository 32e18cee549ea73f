/*
 * Holds one restaurant read from JSON by Gson, with equality based on its three fields.
 */
package com.evlebex.belnoro.repository.history

import com.google.gson.annotations.SerializedName

class RecentViewedRestaurant {
    @SerializedName("branch_name")
    var name: String? = null
        /**
         * Private setters leave the fields to Gson, which sets them by reflection; missing keys
         * stay null.
         */
        private set

    @SerializedName("cover_image")
    var coverImage: String? = null
        private set

    @SerializedName("bid")
    var id: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentViewedRestaurant) return false
        if (name != other.name) return false
        if (coverImage != other.coverImage) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an all-null object hashes to 0.
        var result: Int = name?.hashCode() ?: 0
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RecentViewedRestaurant(name=$name, coverImage=$coverImage, id=$id)"
}
