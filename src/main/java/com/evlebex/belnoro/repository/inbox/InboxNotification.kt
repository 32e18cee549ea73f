/*
 * Holds one inbox notification as mapped from JSON by Gson, with each property bound to a
 * snake_case key through SerializedName. Every property is nullable and has a private setter, so
 * other code can read the values but cannot assign them; Gson fills the fields reflectively.
 * Equality, hashing and the string form all cover the same nine properties, which keeps equals and
 * hashCode consistent.
 */
package com.evlebex.belnoro.repository.inbox

import com.google.gson.annotations.SerializedName

class InboxNotification {

    @SerializedName("notice_list_id")
    var noticeListId: Long? = null
        private set

    @SerializedName("read_mark")
    var readMark: Boolean? = null
        private set

    @SerializedName("action_type")
    var actionType: ActionType? = null
        private set

    @SerializedName("action_path")
    var actionPath: String? = null
        private set

    @SerializedName("subject")
    var subject: String? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("btn_text")
    var buttonText: String? = null
        private set

    @SerializedName("send_time")
    var sendTime: String? = null
        private set

    @SerializedName("is_clickable")
    var clickable: Boolean? = null
        private set

    /**
     * Checks the properties in declaration order and returns false at the first mismatch; two
     * nulls count as equal, while a null against a value does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxNotification) return false

        if (noticeListId != other.noticeListId) return false
        if (readMark != other.readMark) return false
        if (actionType != other.actionType) return false
        if (actionPath != other.actionPath) return false
        if (subject != other.subject) return false
        if (content != other.content) return false
        if (buttonText != other.buttonText) return false
        if (sendTime != other.sendTime) return false
        if (clickable != other.clickable) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the properties with the usual 31 multiplier, and each null adds 0, so an instance
        // with every property null hashes to 0.
        var result = noticeListId?.hashCode() ?: 0
        result = 31 * result + (readMark?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        result = 31 * result + (actionPath?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (sendTime?.hashCode() ?: 0)
        result = 31 * result + (clickable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names: noticeListId is printed as id and readMark as
        // hasReadMessage.
        return "InboxNotification(id=$noticeListId, hasReadMessage=$readMark, actionType=$actionType, actionPath=$actionPath, subject=$subject, content=$content, buttonText=$buttonText, sendTime=$sendTime, clickable=$clickable)"
    }
}
