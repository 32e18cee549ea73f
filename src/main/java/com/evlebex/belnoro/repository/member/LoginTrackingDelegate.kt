/*
 * Contract for reporting login, logout, member profile, member id and guest-mode changes to
 * tracking.
 */
package com.evlebex.belnoro.repository.member

import com.evlebex.belnoro.repository.profile.MemberProfileInfo

interface LoginTrackingDelegate {
    fun trackLogin(loginType: String, regionCode: String)
    fun trackLogout()
    fun trackMemberProfile(memberProfileInfo: MemberProfileInfo)
    fun trackUserId(memberId: Long)
    fun trackGuestMode(isGuest: Boolean)
}
