/*
 * Builds the account settings state once, when the view model is created, from the member
 * currently held by the member manager, and exposes it read-only.
 */
package com.evlebex.belnoro.member.setting.accountSetting

import accountsetting.AccountItem
import accountsetting.AccountSettingUiState
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.profile.ProfileAuthType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountSettingViewModel(
    private val memberRefManager: MemberRefManager
) : BelnoroBaseViewModel() {

    /**
     * Null when no member is stored; otherwise each linked account becomes an item with its auth
     * type name (empty if missing) and a flag true only for email accounts, and a null account
     * list stays null.
     */
    private val _settingState = MutableStateFlow(
        memberRefManager.getMember()?.let {
            AccountSettingUiState(
                it.memberId?.toString(),
                it.accounts
                    ?.map { ref ->
                        AccountItem(
                            ref.authType?.typeName ?: "",
                            ref.accountName,
                            ref.authType == ProfileAuthType.EMAIL
                        )
                    })
        }
    )

    val settingState = _settingState.asStateFlow()
}
