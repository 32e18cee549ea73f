/*
 * Drives the delete-account flow. Action bundles for the intro, reason, confirm and result screens
 * are built from DeleteAccountFunction objects bound to this view model, each with its own integer
 * selector, plus one input function for the reason screen. Deletion and error outcomes go out on
 * two shared flows, and the confirm screen sees the button state as a read-only StateFlow.
 * handleAction and the static refresh each launch a coroutine in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package com.evlebex.belnoro.member.delete_account

import androidx.lifecycle.viewModelScope

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.deleteAccount.DeleteAccountRepository

import deleteaccountactions.ActionCoroutine
import deleteaccountactions.DeleteAccountFunction
import deleteaccountactions.DeleteAccountInputFunction
import deleteaccountactions.RefreshCoroutine

import deleteaccountui.ConfirmActions
import deleteaccountui.DeleteAccountAction
import deleteaccountui.IntroActions
import deleteaccountui.ReasonActions
import deleteaccountui.ResultActions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ui.ButtonState

class DeleteAccountViewModel(
    val repository: DeleteAccountRepository,
) : BelnoroBaseViewModel() {

    val mutableDeleteSignal = MutableSharedFlow<Any>()
    val deleteSignal: SharedFlow<Any> = mutableDeleteSignal.asSharedFlow()
    val mutableErrorSignal = MutableSharedFlow<String>()
    val errorSignal: SharedFlow<String> = mutableErrorSignal.asSharedFlow()

    /**
     * Starts as Enabled; confirmActions gets only a read-only view, so it can observe the state
     * but cannot change it.
     */
    val enabled = MutableStateFlow(ButtonState.Enabled)

    val introActions = IntroActions(DeleteAccountFunction(this, 7), DeleteAccountFunction(this, 8))
    val android = ReasonActions(DeleteAccountFunction(this, 3), DeleteAccountInputFunction(this, 0), DeleteAccountFunction(this, 4))

    val confirmActions = ConfirmActions(enabled.asStateFlow(), DeleteAccountFunction(this, 1), DeleteAccountFunction(this, 2))
    val resultActions = ResultActions(DeleteAccountFunction(this, 5), DeleteAccountFunction(this, 6))

    fun handleAction(action: DeleteAccountAction) {
        // Returns at once; each call starts its own coroutine, so actions sent in quick succession
        // can run at the same time.
        viewModelScope.launch(block = ActionCoroutine(this, action, null))
    }

    companion object {
        @JvmStatic
        fun refresh(model: DeleteAccountViewModel) {
            model.viewModelScope.launch(block = RefreshCoroutine(model, null))
        }
    }
}
