/*
 * Holds the lowercase string keys that the converter functions match share actions against. An
 * incoming key must equal one of these after lowercasing to get a specific package, icon or title.
 */
package com.belnoro.model.appvirality

class ShareAction {
    companion object {
        const val FACEBOOK = "facebook"
        const val GMAIL = "gmail"
        const val GOOGLE_PLUS = "googleplus"
        const val HANGOUTS = "hangouts"
        const val INSTAGRAM = "instagram"
        const val KAKAO = "kakao"
        const val LINE = "line"
        const val MESSENGER = "messenger"
        const val PINTEREST = "pinterest"
        const val TWITTER = "twitter"
        const val WECHAT = "wechat"
        const val WHATS_APP = "whatsapp"
        const val MORE = "customlink"
        const val MESSAGING = "messaging"
        const val MAIL = "mail"
    }
}
