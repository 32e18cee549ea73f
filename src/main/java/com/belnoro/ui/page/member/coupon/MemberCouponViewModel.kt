/*
 * Backs the member coupon page with coupon, other and event values, and mirrors the member
 * reference's guest flag. formatExpiry reads a coupon's end time as UTC, moves it to the device's
 * zone and formats it with a pattern chosen for the app's locale.
 */
package com.belnoro.ui.page.member.coupon

import android.text.format.DateFormat

import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.member.MemberCoupon
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.promo.PromoRepository

import datetime.DateTimeParser

import locale.LocaleResolver

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import resource.ResourceResolver

import state.ObservableValue
import state.ReadOnlyEvents
import state.Values

class MemberCouponViewModel(
    private val promoRepository: PromoRepository,
    private val stringResolver: ResourceResolver,
    private val memberRefManager: MemberRefManager,
    private val localeManager: LocaleManager
) : BelnoroBaseViewModel() {

    private val _couponState = Values.mutableValueOf<Any?>(null)
    val couponState = _couponState

    private val _otherState = Values.mutableValueOf<String?>(null)
    val otherState = _otherState

    private val _eventFlow = Values.eventChannel<Any>()
    val eventFlowView = ReadOnlyEvents(_eventFlow)

    val guestFlow: ObservableValue<Boolean> = memberRefManager.isGuestFlow


    /**
     * Returns null when the coupon has no end time. Otherwise it returns the localized prefix
     * followed by the formatted end time, or null when the end time cannot be parsed.
     */
    fun formatExpiry(coupon: MemberCoupon): String? {
        return coupon.endAt?.let {
            val prefix = stringResolver.getString(R.string.promo_expire_at)
            // A parse failure gives null here. The elvis below then turns that into a null result
            // for the whole method.
            val end = DateTimeParser.parse(it, ZoneOffset.UTC.id)?.withZoneSameInstant(ZoneId.systemDefault())
            val value = end?.let { zoned ->
                val locale = LocaleResolver.resolve(localeManager)
                // The skeleton yMMMddHHmm asks for year, abbreviated month, two-digit day and
                // 24-hour time, arranged and punctuated as that locale prefers.
                zoned.format(
                    DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yMMMddHHmm"), locale)
                )
            } ?: return null
            "$prefix $value"
        }
    }
}
