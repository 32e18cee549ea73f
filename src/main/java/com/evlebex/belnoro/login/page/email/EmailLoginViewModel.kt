/*
 * Holds the email login page's repository and exposes a read-only shared flow of untyped signals,
 * built on a mutable flow that any holder can emit into.
 */
package com.evlebex.belnoro.login.page.email

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel

import auth.EmailLoginRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EmailLoginViewModel(
    val repository: EmailLoginRepository,
) : BelnoroBaseViewModel() {

    /**
     * With no replay or buffer, an emit with no collector is dropped, and an emit with collectors
     * waits until they take it.
     */
    val mutableSignals = MutableSharedFlow<Any>()
    val signals: SharedFlow<Any> = mutableSignals.asSharedFlow()
}
