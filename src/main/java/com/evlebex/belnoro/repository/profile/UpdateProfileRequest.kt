/*
 * Carries the editable profile fields for the update call, with Gson annotations giving each its
 * JSON key. All fields are private, so within this class they are read only by equality, hashing
 * and toString.
 */
package com.evlebex.belnoro.repository.profile

import com.evlebex.belnoro.repository.member.Member
import com.google.gson.annotations.SerializedName

class UpdateProfileRequest(
    @field:SerializedName("first_name") private val firstName: String?,
    @field:SerializedName("last_name") private val lastName: String?,
    @field:SerializedName("gender") private val gender: Member.Gender?,
    @field:SerializedName("email") private val email: String?,
    @field:SerializedName("birthday") private val birthday: String?,
) {

    /**
     * Compares field by field, so two requests built from the same inputs are equal, and a null
     * field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateProfileRequest) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (gender != other.gender) return false
        if (email != other.email) return false
        if (birthday != other.birthday) return false

        return true
    }

    /**
     * Folds each field's hash with multiplier 31 and uses 0 for null, so a request with every
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateProfileRequest(firstName=$firstName, lastName=$lastName" +
                ", gender=$gender, email=$email, birthday=$birthday)"
    }

}
