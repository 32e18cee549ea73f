package com.evlebex.belnoro.repository.member

import pf.i_2

interface LoginRepository {
    /**
     * Registration and login take separate sealed types, RegisterType and LoginType.
     */
    fun register(type: RegisterType): i_2<*>
    fun login(type: LoginType): i_2<*>
    fun logout(): i_2<*>
}
