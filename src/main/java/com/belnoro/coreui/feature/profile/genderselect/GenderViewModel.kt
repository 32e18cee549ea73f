/*
 * Holds the gender dialog's state: the chosen name as text, the localized names of all genders, a
 * saving flag, and click handlers exposed as observable fields. The first click handler maps the
 * chosen name back to a Gender and saves it through the repository. The second only fires
 * finishEvent. Non-null repository errors clear saving and become message strings.
 */
package com.belnoro.coreui.feature.profile.genderselect

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.ObservableValue
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.feature.profile.gender.Gender

class GenderViewModel(
    private val resourceService: ResourceProvider,
    private val repository: GenderRepository
) : ViewModel() {
    val clickListeners = ObservableField<View.OnClickListener>()
    val saveClickListeners = ObservableField<View.OnClickListener>()
    val genderListeners = ObservableField<(String) -> Unit>()

    val genderName = ObservableValue(resourceService.getString(repository.getGender().resId))
    private val genders = Gender.values()
    /**
     * Kept in the same order as genders, so an index into one list is valid for the other.
     */
    val genderNames = genders.map { resourceService.getString(it.resId) }.toTypedArray()
    val saving = ObservableValue(false)

    val completed = repository.saveCompleted

    val finishEvent = SingleEventLiveData<Unit>()
    val errorMessage: LiveData<String>

    init {
        errorMessage = repository
            .saveResult
            .filterNotNull()
            .onBeforeValue {
                saving.value = false
            }
            .mapLiveData(ErrorMessage)

        clickListeners.set(View.OnClickListener {
            // Example: the F name sits at index 1, so Gender.F is saved. A name not in the list
            // gives -1, getOrNull returns null, and nothing is saved.
            genders.getOrNull(genderNames.indexOf(genderName.currentValue()))?.also {
                saving.value = true
                repository.saveGender(it)
            }
        })

        saveClickListeners.set(View.OnClickListener {
            finishEvent.value = Unit
        })

        genderListeners.set {
            genderName.value = it
        }
    }

    private object ErrorMessage : (ErrorResponse?) -> String {
        override fun invoke(error: ErrorResponse?): String {
            // A null error, throwable or message gives an empty string.
            return error?.throwable?.message.orEmpty()
        }
    }
}
