/*
 * Holds one linked login account, an auth type plus an email, which Gson fills from JSON; the
 * setters are private, and equality and hashing compare both fields.
 */
package com.evlebex.belnoro.repository.profile

import com.google.gson.annotations.SerializedName

class Account {

    @field:SerializedName("auth_type")
    var authType: ProfileAuthType? = null
        private set

    @field:SerializedName("email")
    var email: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (authType != other.authType) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an account with both fields null hashes to 0.
        var result = authType?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Account(type=$authType, email=$email)"
    }
}
