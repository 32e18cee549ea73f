/*
 * Builds the member-page avatar and holds it as an observable value, exposing only a read-only
 * view. createAvatarState turns a display name, an unread count and a guest flag into an
 * AvatarState. For a logged-in member it falls back to the member reference for the name and the
 * profile avatar. The state starts as the guest avatar.
 */
package com.belnoro.ui.page.member

import avatar.AvatarInfo
import avatar.AvatarState

import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.profile.ProfileRepository

import helper.GuestResourceHelper

import resource.ResourceResolver

import state.MutableValueImpl
import state.ReadOnlyValue
import state.Values

class MemberViewModel(
    private val profileRepository: ProfileRepository,
    private val memberRefManager: MemberRefManager,
    private val guestResourceHelper: GuestResourceHelper,
    private val stringResolver: ResourceResolver
) : BelnoroBaseViewModel() {

    /**
     * Seeded as a guest, so building the first value needs no member data.
     */
    private val avatarState: MutableValueImpl<AvatarState> =
        Values.mutableValueOf(createAvatarState(null, 0, true))

    val avatarStateView: ReadOnlyValue<AvatarState> = ReadOnlyValue(avatarState)

    private fun createAvatarState(displayName: String?, unreadCount: Int, isGuest: Boolean): AvatarState {
        val avatarInfo = if (isGuest) {
            AvatarInfo(
                null,
                R.drawable.img_avatar_guest,
                stringResolver.getString(R.string.member_guest),
                true,
                false,
                null
            )
        } else {
            // The name comes from the argument first, then from the stored member's name, and is
            // an empty string if both are null.
            val memberName = displayName ?: memberRefManager.member?.displayName ?: ""
            val profileAvatar =
                memberRefManager.profileAvatar.takeIf { !it.isNullOrEmpty() }
            // Badge text: 150 unread gives "99+", 5 gives "5", and 0 or a negative count gives
            // null.
            AvatarInfo(
                profileAvatar,
                R.drawable.img_avatar_login,
                memberName,
                false,
                true,
                if (unreadCount > 99) {
                    "99+"
                } else if (unreadCount > 0) {
                    unreadCount.toString()
                } else null
            )
        }

        return AvatarState(avatarInfo, isGuest)
    }
}
