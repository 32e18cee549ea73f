/*
 * Shared holder of the current member and guest state, each exposed as a plain property and as a
 * G0_2 value. Guest state is read-only here and changes only through updateGuestMode.
 */
package com.evlebex.belnoro.repository.member

import com.evlebex.belnoro.repository.profile.MemberProfileInfo
import pf.G0_2

interface MemberRefManager {
    var member: MemberProfileInfo?
    val memberStateFlow: G0_2<MemberProfileInfo?>

    fun logout()
    var profileAvatar: String?
    val isGuest: Boolean
    val isGuestFlow: G0_2<Boolean>
    fun updateGuestMode(isGuest: Boolean)

}
