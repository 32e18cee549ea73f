/*
 * Holds the email registration page's repository and navigator and exposes a shared flow of string
 * results for the page to collect.
 */
package com.evlebex.belnoro.login.page.register

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.LoginRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import navigation.Navigator

/*
email 註冊頁面的資料
 */
class EmailRegisterViewModel(
    val repository: LoginRepository,
    val navigator: Navigator,
): BelnoroBaseViewModel() {
    /**
     * Success and failure travel on one flow as Result values; nothing is replayed, so a late
     * collector misses earlier results.
     */
    val mutableResult = MutableSharedFlow<Result<String>>()
    val result: SharedFlow<Result<String>> = mutableResult.asSharedFlow()
}
