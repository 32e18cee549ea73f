/*
 * Holds the login home page's repository and a shared flow of untyped signals, exposed read-only
 * for the page to collect.
 */
package com.evlebex.belnoro.login.page.home

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel

import auth.LoginHomeRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoginHomeViewModel(
    val repository: LoginHomeRepository,
) : BelnoroBaseViewModel() {

    /**
     * No replay is set, so a signal emitted before the page starts collecting is lost.
     */
    val mutableSignals = MutableSharedFlow<Any>()
    val signals: SharedFlow<Any> = mutableSignals.asSharedFlow()
}
