package com.belnoro.coreui.feature.profile.name2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.model.Either
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NameViewModel(
    private val repository: ProfileRepository,
    private val resourceService: ResourceProvider,
    private val profileViewModel: ProfileViewModel,
) : ViewModel() {

    private val firstNameState = MutableStateFlow("")

    val firstNameFlow: Flow<String> = firstNameState.map { it.trim() }

    // The initial value is skipped so no error shows before the user has typed.
    val firstNameValidation: Flow<String?> =
        firstNameFlow
            .drop(1)
            .map { blankNameError(it) }

    private val lastNameState = MutableStateFlow("")

    val lastNameFlow: Flow<String> = lastNameState.map { it.trim() }

    /**
     * Must stay below both name states, since initializers run in order and these would otherwise
     * still be null.
     */
    init {
        val identity = profileViewModel.otpStateFlow.replayCache.firstOrNull()
        if (identity != null) {
            firstNameState.value = identity.firstName
            lastNameState.value = identity.lastName
        }
    }

    private val loadingState = MutableStateFlow(false)

    val isLoading: Flow<Boolean>
        get() = loadingState

    /**
     * firstNameValidation drops its first value, so onStart supplies a null error; without it
     * combine would not emit until the user types, and canSave would stay silent.
     */
    val canSave =
        combine(isLoading, firstNameValidation.onStart { emit(null) }) { loading, firstNameError ->
            loading.not() && firstNameError == null
        }

    private val saveEvent = EventFlow<Unit>()
    val saveEvents = saveEvent as Flow<Unit>

    fun setFirstName(firstName: String) {
        this.firstNameState.value = firstName
    }

    fun setLastName(lastName: String) {
        this.lastNameState.value = lastName
    }

    fun save() {
        viewModelScope.launch {
            val firstName = firstNameState.value
            val lastName = lastNameState.value
            // Checked again here because save can be called while canSave is false.
            val error = blankNameError(firstName)
            if (error != null) return@launch
            val res = try {
                loadingState.value = true
                // Suspends until a user is present; the early return stays inside try so finally
                // still clears loading.
                val user = profileViewModel.userFlow.first { it != null } ?: return@launch
                repository.updateName(user, firstName, lastName)
            } finally {
                loadingState.value = false
            }
            when (res) {
                is Either.Right -> saveEvent.emit(Unit)
                is Either.Left -> profileViewModel.showErrorFrom(res.a)
            }
        }
    }

    private fun blankNameError(s: String): String? =
        if (s.isBlank()) resourceService.getString(CoreUiResources.nameRequiredError) else null
}
