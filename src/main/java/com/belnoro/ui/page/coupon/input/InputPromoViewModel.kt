/*
 * Applies a typed promo code: for guests it records a pending request and emits it as an event,
 * and for other members it sends the code to the promo repository in a coroutine. Guest status is
 * read from the member manager's state flow at the moment of the call.
 */
package com.belnoro.ui.page.coupon.input

import androidx.lifecycle.viewModelScope
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.promo.PromoRepository
import di.emitEvent
import jc.PromoCodeRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Deprecated(message = "目前沒有在使用")
class InputPromoViewModel(
    private val promoRepository: PromoRepository,
    private val memberManager: MemberRefManager
) : BelnoroBaseViewModel() {

    private val _events = MutableSharedFlow<InputPromoEvent>()
    val eventFlow = _events.asSharedFlow()

    val isGuest: StateFlow<Boolean> = memberManager.isGuestFlow()

    /**
     * Holds the last code a guest tried; set before emitting so the event and the field carry the
     * same request.
     */
    private var pendingPromoRequest: PromoCodeRequest? = null

    fun applyPromoCode(code: String) {
        if (isGuest.value) {
            pendingPromoRequest = PromoCodeRequest(code)
            emitEvent(
                _events,
                viewModelScope,
                pendingPromoRequest!!
            )
        } else {
            viewModelScope.launch {
                promoRepository.checkPromoCode(code)
            }
        }
    }
}
