package com.belnoro.model.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Customer Feedback
 *
 * @property date [Date?] Date Posted
 * @property rating [Int?] Customer Rating
 * @property comment [String?] Customer Comment
 * @property customerName [String?] Customer Name
 */
data class FeedbackDTO(
    @SerializedName("sentAt")
    val date: Date? = null,
    @SerializedName("score")
    val rating: Int?=null,
    @SerializedName("comment")
    val comment: String?=null,
    @SerializedName("userName")
    val customerName: String?=null,
)
