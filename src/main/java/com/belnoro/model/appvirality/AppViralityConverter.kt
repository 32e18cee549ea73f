/*
 * Maps a share action key to the Android package of the app that handles it, to a themed icon and
 * to a localized title. Each function lowercases the key first, so matching against the lowercase
 * ShareAction constants ignores case. A null key goes to the else branch.
 */
package com.belnoro.model.appvirality

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.belnoro.R

/**
 * Returns null for a null or unknown key, and also for MORE, MESSAGING and MAIL, which have no
 * case here. For example, "WhatsApp" becomes "whatsapp" and yields "com.whatsapp".
 */
fun getAppDomain(actionName: String?): String? = when (actionName?.lowercase()) {
    ShareAction.FACEBOOK -> "com.facebook.katana" // Facebook
    ShareAction.GMAIL -> "com.google.android.gm" // Gmail
    ShareAction.GOOGLE_PLUS -> "com.google.android.apps.plus" // Google Plus
    ShareAction.HANGOUTS -> "com.google.android.talk" // Google Hangouts
    ShareAction.INSTAGRAM -> "com.instagram.android"
    ShareAction.KAKAO -> "com.kakao.talk"
    ShareAction.LINE -> "jp.naver.line.android"
    ShareAction.MESSENGER -> "com.facebook.orca" // Facebook Messenger
    ShareAction.PINTEREST -> "com.pinterest"
    ShareAction.TWITTER -> "com.twitter.android"
    ShareAction.WECHAT -> "com.tencent.mm" // We chat
    ShareAction.WHATS_APP -> "com.whatsapp"
    else -> null
}

/**
 * Loads the icon with the context's current theme, and an unknown or null key gets the same icon
 * as MORE. If the chosen loader returns null, the trailing !! throws a NullPointerException rather
 * than returning.
 */
fun getIcon(context: Context, providerKey: String?): Drawable =
    when (providerKey?.lowercase()) {
        ShareAction.FACEBOOK -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_facebook, context.theme)
        ShareAction.GMAIL -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_gmail, context.theme)
        ShareAction.GOOGLE_PLUS -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_google_plus, context.theme)
        ShareAction.HANGOUTS -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_hangs_out, context.theme)
        // Instagram, Messenger, Twitter and WhatsApp load through ResourcesCompat.getDrawable,
        // while the other keys go through VectorDrawableCompat.create.
        ShareAction.INSTAGRAM -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_share_instagram, context.theme)
        ShareAction.KAKAO -> VectorDrawableCompat.create(context.resources, R.drawable.ic_svg_kakao_app, context.theme)
        ShareAction.LINE -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_line, context.theme)
        ShareAction.MESSENGER -> ResourcesCompat.getDrawable(context.resources, R.drawable.svg_ic_facebook_messenger, context.theme)
        ShareAction.PINTEREST -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_pinterest, context.theme)
        ShareAction.TWITTER -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_share_twitter, context.theme)
        ShareAction.WECHAT -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_we_chat, context.theme)
        ShareAction.WHATS_APP -> ResourcesCompat.getDrawable(context.resources, R.drawable.svg_ic_share_whats_app, context.theme)
        ShareAction.MORE -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_more, context.theme)
        ShareAction.MESSAGING -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_sms, context.theme)
        ShareAction.MAIL -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_mail, context.theme)
        else -> VectorDrawableCompat.create(context.resources, R.drawable.svg_ic_share_more, context.theme)
    }!!

/**
 * Covers the same fifteen keys as getIcon, but an unknown or null key returns an empty string
 * instead of a fallback title.
 */
fun getTitle(context: Context, providerKey: String?): String =
    when (providerKey?.lowercase()) {
        ShareAction.FACEBOOK -> context.getString(R.string.action_share_facebook)
        ShareAction.GMAIL -> context.getString(R.string.action_share_gmail)
        ShareAction.GOOGLE_PLUS -> context.getString(R.string.action_share_gg)
        ShareAction.HANGOUTS -> context.getString(R.string.action_share_hangouts)
        ShareAction.INSTAGRAM -> context.getString(R.string.action_share_instagram)
        ShareAction.KAKAO -> context.getString(R.string.action_share_kakao)
        ShareAction.LINE -> context.getString(R.string.action_share_line)
        ShareAction.MESSENGER -> context.getString(R.string.action_share_messager)
        ShareAction.PINTEREST -> context.getString(R.string.action_share_pinterest)
        ShareAction.TWITTER -> context.getString(R.string.action_share_twitter)
        ShareAction.WECHAT -> context.getString(R.string.action_share_we_chat)
        ShareAction.WHATS_APP -> context.getString(R.string.action_share_whats_app)
        // MORE, whose key is "customlink", takes its title from an appReferrals string rather than
        // an action_share one.
        ShareAction.MORE -> context.getString(R.string.appReferrals_more)
        ShareAction.MESSAGING -> context.getString(R.string.action_share_messaging)
        ShareAction.MAIL -> context.getString(R.string.action_share_mail)
        else -> ""
    }
