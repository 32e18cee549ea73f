/*
 * Gives the member settings screen a guest flag and a logout action that runs the repository
 * logout in the view model scope, then calls back.
 */
package com.evlebex.belnoro.member.setting.memberSetting

import androidx.lifecycle.viewModelScope
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.history.RecentViewedRepository
import com.evlebex.belnoro.repository.member.LoginRepository
import com.evlebex.belnoro.repository.member.MemberRefManager
import kotlinx.coroutines.launch
import navigation.Navigator

class MemberSettingViewModel(
    private val memberRefManager: MemberRefManager,
    private val navigator: Navigator,
    private val loginRepository: LoginRepository,
    private val recentViewedRepository: RecentViewedRepository
) : BelnoroBaseViewModel() {
    /**
     * Read once at construction, so a later change in guest status is not reflected.
     */
    val guest: Boolean = memberRefManager.isGuest

    /**
     * afterLogout runs only if logout returns normally; if it throws or the scope is cancelled,
     * the callback is skipped.
     */
    fun logout(afterLogout: () -> Unit) {
        viewModelScope.launch {
            loginRepository.logout()
            afterLogout()
        }
    }
}
