/*
 * Persists the member profile, avatar, cookie and guest flag in a SerializableSharedPreference,
 * and mirrors the member and guest flag into StateFlows for observers. Writes to member reach the
 * flow through the wrap callback, while guest changes go through updateGuestMode so the store and
 * the flow stay in step; logout wipes the store and resets both flows.
 */
package com.evlebex.belnoro.repository

import android.content.Context
import com.google.gson.Gson
import com.evlebex.belnoro.data.sharedpreference.SerializableSharedPreference
import com.evlebex.belnoro.data.sharedpreference.wrap
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.profile.MemberProfileInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrefManagerImp(
    context: Context,
    preferenceName: String,
    gson: Gson
) : MemberRefManager, CookieManager {

    private val preference: SerializableSharedPreference by lazy {
        SerializableSharedPreference(context, preferenceName, gson)
    }

    // Every stored member is also pushed to the state flow
    override var member by preference.nullable<MemberProfileInfo>(key = "member").wrap {
        _memberStateFlow.value = it
    }
    /**
     * Seeded from the stored member, so collectors get the persisted profile before any write.
     */
    private val _memberStateFlow = MutableStateFlow(member)
    override val memberStateFlow: StateFlow<MemberProfileInfo?> = _memberStateFlow.asStateFlow()
    override var profileAvatar by preference.nullable<String>(key = "ProfileAvatar")
    val uid get() = member?.uid
    override var cookies by preference.nullable<String>(key = "cookie")

    private var _isGuest by preference.nonNullable<Boolean>(false, key = "guestMode")
    private val _isGuestFlow = MutableStateFlow(_isGuest)

    override val isGuestFlow: StateFlow<Boolean> = _isGuestFlow.asStateFlow()

    override val isGuest: Boolean
        get() = _isGuest

    override fun updateGuestMode(isGuest: Boolean) {
        // Storing and emitting happen on the calling thread, in call order.
        _isGuest = isGuest
        _isGuestFlow.value = isGuest
    }

    override fun logout() {
        // Clears every key in this preference file, cookie and avatar included; apply writes to
        // disk asynchronously.
        preference.edit().clear().apply()
        _memberStateFlow.value = null
        _isGuestFlow.value = false
    }

}
