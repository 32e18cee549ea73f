/*
 * Contract for sending a phone verification code and for checking a code against that phone and
 * nation code.
 */
package com.evlebex.belnoro.repository.member

import kotlinx.coroutines.flow.Flow

interface PhoneValidateRepository {
    fun sendVerificationCode(phone: String, nationCode: String):  Flow<*>
    fun verifyPhoneCode(phone: String, nationCode: String, verificationCode: String):  Flow<*>
}
