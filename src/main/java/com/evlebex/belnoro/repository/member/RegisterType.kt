/*
 * Models the two registration paths and the data each one carries.
 */
package com.evlebex.belnoro.repository.member

import java.util.Calendar

/**
 * isEmail is fixed per subclass: true for Email, false for Facebook.
 */
sealed class RegisterType(val isEmail: Boolean) {
  class Email(
    val email: String?,
    val password: String?
  ) : RegisterType(true)

  class Facebook(
    val fbId: String?,
    val fbToken: String?,
    val email: String?,
    val name: String,
    val firstName: String?,
    val lastName: String?,
    val gender: Member.Gender?,
    val birthday: Calendar?
  ) : RegisterType(false)
}
