/*
 * Closed set of login kinds, where isEmail is true only for Email and false for Guest and
 * Facebook.
 */
package com.evlebex.belnoro.repository.member

sealed class LoginType(val isEmail: Boolean) {
    data object Guest : LoginType(false)
    class Email(val email: String, val password: String) : LoginType(true)
    class Facebook(val userFBToken: String, val userFBId: String) : LoginType(false)
}
