/*
 * Holds the forgotten-password page's repository and a shared flow of untyped signals that the
 * page collects, with the mutable side left public for emitting.
 */
package com.evlebex.belnoro.login.page.email.reset

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.ForgetPasswordRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ForgetPasswordViewModel(
    val repository: ForgetPasswordRepository,
): BelnoroBaseViewModel(){
    init {
        MutableStateFlow(false)
    }
    val mutableSignals = MutableSharedFlow<Any>()
    /**
     * Read-only view of mutableSignals; nothing is replayed, so collectors see only values emitted
     * while they are subscribed.
     */
    val signals: SharedFlow<Any>  = mutableSignals.asSharedFlow()
}
