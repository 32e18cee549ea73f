package com.evlebex.belnoro.repository.member

import pf.i_2

interface MemberSuspendRepository {
    /**
     * Takes no arguments; the member is not passed in.
     */
    fun getMemberSuspended(): i_2<*>
}
