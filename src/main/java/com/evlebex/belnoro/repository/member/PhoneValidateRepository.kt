package com.evlebex.belnoro.repository.member

import pf.i_2

interface PhoneValidateRepository {
    fun sendVerificationCode(phone: String, nationCode: String):  i_2<*>
    /**
     * Phone and nation code are separate strings in both calls.
     */
    fun verifyPhoneCode(phone: String, nationCode: String, verificationCode: String):  i_2<*>
}
