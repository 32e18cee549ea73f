/*
 * Mutable holder for a success flag, status code, message, friend count and a list of
 * AppViraltyUserItem.
 */
package com.belnoro.core.model.appvirality

import com.google.gson.annotations.SerializedName

class AppViraltyFriend {

    var isSuccess: Boolean = false

    /**
     * Maps the key statuscode onto statusCode.
     */
    @SerializedName("statuscode")
    var statusCode: Int = 0

    var message: String? = null

    var totalFriends: Int = 0

    var friends: List<AppViraltyUserItem>? = null
}
