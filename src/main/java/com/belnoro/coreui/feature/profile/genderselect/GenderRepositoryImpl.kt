/*
 * Backs the gender repository with UserRepository. The user and the gender derived from it are
 * read once, at construction. Saving passes the gender's name to updateDisplayName, and the
 * completion and error streams are the service's own LiveData.
 */
package com.belnoro.coreui.feature.profile.genderselect

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feature.profile.gender.Gender
import com.belnoro.coreui.feature.profile.gender.toGender

class GenderRepositoryImpl(private val userService: UserRepository) : GenderRepository {

    private val user = userService.getUser()

    /**
     * A null user value gives NS, and later changes to the user do not update this field.
     */
    private val gender = user.value?.toGender() ?: Gender.NS

    override fun getGender() = gender

    override val saveCompleted = userService.phoneUpdateEvent

    @Suppress("UNCHECKED_CAST")
    override val saveResult = userService.phoneVerificationState as LiveData<ErrorResponse?>

    /**
     * Does nothing when no user value is loaded.
     */
    override fun saveGender(gender: Gender) {
        user.value?.also {
            userService.updateDisplayName(it, gender.name)
        }
    }
}
