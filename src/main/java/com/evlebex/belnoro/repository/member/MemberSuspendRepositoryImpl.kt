/*
 * Fetches the suspend state from MemberService inside apiFlow, then passes that flow with the
 * dispatcher to u0_2.v, the same pattern the password repositories use.
 */
package com.evlebex.belnoro.repository.member

import com.evlebex.belnoro.api.MemberService
import com.evlebex.belnoro.repository.logic.apiFlow
import mf.y_2
import pf.u0_2
import tf.d_2

class MemberSuspendRepositoryImpl(
    private val memberService: MemberService
) : MemberSuspendRepository {

    override fun getMemberSuspended() = u0_2.v(apiFlow {
        memberService.getSuspendState()
    }, dispatcher)


    private val dispatcher: y_2 = d_2.c
}
