/*
 * Contract for reading the current gender, saving a new one, and observing save completion and
 * save errors.
 */
package com.belnoro.coreui.feature.profile.genderselect

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.feature.profile.gender.Gender

interface GenderRepository {
    fun getGender(): Gender

    fun saveGender(gender: Gender)

    val saveCompleted: LiveData<Unit>
    val saveResult: LiveData<ErrorResponse?>
}
