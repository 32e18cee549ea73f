package com.belnoro.coreui.feature.profile.email

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.model.Either
import com.belnoro.core.model.request.EmailItem
import com.belnoro.core.model.request.PrimaryEmail
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.profile.ProfileViewModel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class EmailViewModel(
    private val repository: ProfileRepository,
    private val resourceService: ResourceProvider,
    private val profileViewModel: ProfileViewModel,
) : ViewModel() {

    private val _uiEvent = EventFlow<EmailRoute>()

    val uiEvent: Flow<EmailRoute> = _uiEvent

    private val actions = EventFlow<EmailAction>()

    /**
     * Starts from a one-time snapshot of the profile emails. replay = 1 is what lets save() read
     * the current list from replayCache, so save() does nothing until this flow has been collected
     * at least once.
     */
    private val _emails: SharedFlow<List<EmailReadWrite>> = actions.scan(
        initialEmails()
    ) { emails, action ->
        when (action) {
            is EmailAction.Add -> emails + action.email
            is EmailAction.Remove -> emails.filterNot { phone ->
                action.email.any { it.id == phone.id }
            }
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    val emails: Flow<List<EmailReadWrite>> = _emails

    private val savingFlow = MutableStateFlow(false)

    val isSaving: Flow<Boolean>
        get() = savingFlow

    val isValidState: Flow<Boolean> = combine(
        isSaving,
        emails.flatMapLatest { emailList ->
            combine(emailList.map { it.error }) { list -> list.all { it == null } }
        },
    ) { isSaving, allEmailsValid ->
        !isSaving && allEmailsValid
    }

    private fun initialEmails(): List<EmailReadWrite> {
        return profileViewModel.emailsFlow.replayCache.firstOrNull()?.map { emailSnapshot ->
            val emailFlow = MutableStateFlow(emailSnapshot.title)
            EmailReadWrite(
                id = emailSnapshot.title,
                emailOrigin = emailSnapshot.title,
                email = emailFlow,
                error = emailFlow.createEmailValidator(),
                type = resourceService.getString(
                    if (emailSnapshot.isPrimaryEmail) {
                        CoreUiResources.primaryEmailLabel
                    } else {
                        CoreUiResources.emailLabel
                    },
                ),
                isEditable = !emailSnapshot.isPrimaryEmail,
                isVerified = emailSnapshot.verified,
            )
        } ?: emptyList()
    }

    private fun createBlankEmail() = MutableStateFlow("").let { emailFlow ->
        EmailReadWrite(
            id = UUID.randomUUID().toString(),
            emailOrigin = "",
            email = emailFlow,
            error = emailFlow.createEmailValidator(),
            type = resourceService.getString(CoreUiResources.emailLabel),
            isEditable = true,
            isVerified = false,
        )
    }

    /**
     * A null error means the input is a valid address.
     */
    private fun Flow<String>.createEmailValidator() = map { input ->
        if (isValidEmail(input)) null else resourceService.getString(CoreUiResources.invalidEmailError)
    }

    private fun isValidEmail(input: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }

    fun addEmail() {
        actions.emit(EmailAction.Add(createBlankEmail()))
    }

    fun removeEmail(emailReadWrite: EmailReadWrite) {
        actions.emit(EmailAction.Remove(emailReadWrite))
    }

    fun save() {
        viewModelScope.launch {
            val existing = profileViewModel.emailsFlow.replayCache.firstOrNull() ?: return@launch
            val emailList = _emails.replayCache.firstOrNull()?.map { it.email.value.trim() } ?: return@launch
            // If any trimmed address is invalid, save emits nothing and the screen stays open.
            if (emailList.all { isValidEmail(it) }) {
                val normalized = emailList.distinct()
                // Compares as sets, so reordering or duplicating existing addresses alone only
                // pops the screen. For example, existing {a, b} and edited [b, a, a] send no
                // update.
                if (existing.map { it.title }.toSet() != normalized.toSet()) {
                    // Without a primary email nothing is saved and no route event is emitted.
                    val primaryEmailSnapshot = existing.firstOrNull { it.isPrimaryEmail }?.let {
                        PrimaryEmail(it.verified, it.title)
                    } ?: return@launch

                    val secondaryEmails = normalized
                        .mapNotNull {
                            // The primary address is never sent as a secondary, even if it was
                            // typed again in another row.
                            if (it != primaryEmailSnapshot.email) {
                                EmailItem(
                                    email = it,
                                    verified = existing
                                        .firstOrNull { snapshot -> snapshot.title == it }?.let { emailSnapshot ->
                                            emailSnapshot.verified
                                        } ?: false,
                                )
                            } else {
                                null
                            }
                        }

                    // finally clears the saving flag on success, on an exception and on the early
                    // return below.
                    val result = try {
                        savingFlow.value = true
                        // Suspends until the user flow yields a non-null user.
                        val userSnapshot = profileViewModel.userFlow.first {
                            it != null
                        } ?: return@launch
                        repository.updateEmailList(
                            dto = userSnapshot,
                            primaryEmail = primaryEmailSnapshot,
                            list = secondaryEmails,
                        )
                    } finally {
                        savingFlow.value = false
                    }
                    when (result) {
                        is Either.Right -> {

                            // Only addresses not already verified are handed on for verification
                            // after popping.
                            val emailsToValidate = secondaryEmails.filter { it.verified != true }.mapNotNull { it.email }

                            _uiEvent.emit(
                                EmailRoute.Pop(
                                    emails = emailsToValidate,
                                ),
                            )
                        }
                        is Either.Left -> {
                            profileViewModel.showErrorFrom(result.a)
                        }
                    }
                } else {
                    _uiEvent.emit(EmailRoute.Pop())
                }
            }
        }
    }

    private sealed class EmailAction {
        /**
         * The secondary constructor wraps a single row into a one-item list.
         */
        data class Add(val email: List<EmailReadWrite>) : EmailAction() {
            constructor(email: EmailReadWrite) : this(listOf(email))
        }

        data class Remove(val email: List<EmailReadWrite>) : EmailAction() {
            constructor(email: EmailReadWrite) : this(listOf(email))
        }
    }
}
