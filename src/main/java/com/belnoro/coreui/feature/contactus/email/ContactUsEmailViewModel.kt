/*
 * Holds the state of the contact-us email form: the chosen address, a typed fallback address,
 * their error texts, and the helper and description texts the layout binds to. For a signed-in
 * user, emailOptions offers the verified profile addresses and preselects the primary one.
 * Otherwise it offers the address given to setCurrentEmail, or leaves the field editable when
 * there is none. Every list ends with the other-email entry, which switches input to the secondary
 * field. The click listener publishes the selected index as a one-shot event, and validation
 * checks whichever field is active.
 */
package com.belnoro.coreui.feature.contactus.email

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.common.extensions.toHtmlSpanned
import com.belnoro.coreui.onlypick.OnlyPickItem
import kotlinx.coroutines.launch

class ContactUsEmailViewModel(private val resource: ResourceProvider, private val linkGenerator: DeepLinkUrls, private val remoteConfigService: FeatureToggleSource) : ViewModel() {

    /**
     * Address given to setCurrentEmail; read through currentEmail when the options are built for a
     * signed-out user.
     */
    private var email: String? = null
    private val authenticationService: AuthService = ComponentHolder.appComponent.authService
    private val userDataSource: ProfileRepository = ComponentHolder.appComponent.dataStore
    /**
     * Title of the last option; onEmailSelected turns on the secondary field only for a title
     * equal to this text.
     */
    private val originalEmail = resource.getString(CoreUiResources.otherEmailOption)
    var onDismissCallback: (() -> Unit)? = null
    /**
     * A position in the options list, not an address; submitSelection sends it out.
     */
    private var selectedEmailId: Int? = null

    val helperText = ObservableField<Spanned>()
    val primaryEmailInput = ObservableField<String>()
    val primaryEmailError = ObservableField<String>()
    val descriptionRes = ObservableField<Int>()
    val secondaryEmailInput = ObservableField<String>()
    val secondaryEmailError = ObservableField<String>()
    val primaryInputEnabled = ObservableBoolean(true)
    val useSecondaryEmail = ObservableBoolean(false)

    private val errorMessageRes = ObservableField<Int>()

    val loggedInState: LiveData<Boolean> get() = authenticationService.signedInLive

    /**
     * Lazy, so the profile source is mapped once, on first access. Each new profile value rebuilds
     * the list and, as side effects, may select the primary address and swap the watchers.
     */
    val emailOptions: LiveData<List<OnlyPickItem>> by lazy {
        userDataSource.getData()
            .mapLiveData { profile ->
                val emails = mutableListOf<String?>()
                if (loggedInState.value == true) {
                    profile.emailList
                        ?.filter { it.verified == true }
                        ?.forEachIndexed { i, dto ->
                            if (dto.isPrimary == true) {
                                selectedEmailId = i
                                onEmailSelected(selectedEmailId, dto.email.orEmpty())
                            }
                            emails.add(dto.email)
                        }
                    showVerificationNotice()
                    // This runs after the loop, so it overrides the watcher setup that
                    // onEmailSelected chose for the primary address.
                    removeWatchers()
                } else {
                    if (currentEmail != null) {
                        emails.add(currentEmail)
                        showVerificationNotice()
                    } else {
                        primaryInputEnabled.set(true)
                        addWatchers()
                    }
                }
                // Appended last, so its id equals the number of addresses before it.
                emails.add(originalEmail)
                emails.mapIndexed { index, title -> OnlyPickItem(index, (title ?: "")) }
            }
    }

    val currentEmail: String?
        get() = email

    /**
     * Uses the typed secondary address only when secondary mode is on and that field is non-empty;
     * otherwise it uses the primary field, with "" for null.
     */
    val activeEmail: String
        get() {
            return if (isSecondaryEmailActive())
                secondaryEmailInput.get() ?: ""
            else
                primaryEmailInput.get() ?: ""
        }

    init {
        // A change to either input runs onDismissCallback, if one is set.
        primaryEmailInput.observeNotNull { onDismissCallback?.invoke() }
        secondaryEmailInput.observeNotNull { onDismissCallback?.invoke() }
        // The helper text links to the chat only when the remote toggle is on
        viewModelScope.launch {
            if (remoteConfigService.isEnabledAsync("zoho_mobile_sdk")) {
                helperText.set(buildSecondaryHelperText())
            } else {
                helperText.set(buildPrimaryHelperText())
            }
        }

    }

    /**
     * An empty secondary input falls back to the primary field even in secondary mode, for example
     * after the other-email entry is picked but before anything is typed.
     */
    private fun isSecondaryEmailActive(): Boolean =
        useSecondaryEmail.get() && secondaryEmailInput.get()?.isNotEmpty() == true

    @SuppressLint("NullSafeMutableLiveData")
    private fun submitSelection() {
        // Signed-in users, and signed-out users who have a supplied address, both emit the index,
        // which may be null. A signed-out user without an address emits nothing.
        if (loggedInState.value == true) {
            selectedEmailIdLive.value = selectedEmailId
        } else if (email != null) {
            selectedEmailIdLive.value = selectedEmailId
        }
    }


    val onClickListener = View.OnClickListener {
        submitSelection()
    }

    /**
     * The binder observes this and opens the picker dialog on each event.
     */
    val selectedEmailIdLive = SingleEventLiveData<Int?>()

    /**
     * Clears the matching error as soon as the field changes; addWatchers and removeWatchers
     * decide which of the two callbacks is attached.
     */
    private val primaryCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            primaryEmailError.set("")
        }
    }

    private val secondaryCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            secondaryEmailError.set("")
        }
    }

    /**
     * After this call only the primary field clears its error on edit; removeWatchers does the
     * reverse.
     */
    private fun addWatchers() {
        primaryEmailInput.addOnPropertyChangedCallback(primaryCallback)
        secondaryEmailInput.removeOnPropertyChangedCallback(secondaryCallback)
    }

    private fun removeWatchers() {
        primaryEmailInput.removeOnPropertyChangedCallback(primaryCallback)
        secondaryEmailInput.addOnPropertyChangedCallback(secondaryCallback)
    }

    /**
     * Locks the primary field and shows the notice whenever the address comes from the profile or
     * from the caller.
     */
    private fun showVerificationNotice() {
        primaryInputEnabled.set(false)
        descriptionRes.set(ResourceIds.verificationNotice)
    }

    private fun buildPrimaryHelperText(): Spanned {
        return SpannedString(resource.getFormattedString(CoreUiResources.emailHelperFormat, resource.getString(CoreUiResources.contactUsLabel)))
    }

    /**
     * The chat URL and label fill a link format, and that result is nested in the helper format
     * and then parsed from HTML into spans.
     */
    private fun buildSecondaryHelperText(): Spanned {
        val reachOutToUsText = resource.getFormattedString(CoreUiResources.contactUsLinkFormat, linkGenerator.buildChatUrl(), resource.getString(CoreUiResources.contactUsLabel))
        return resource.getFormattedString(
                CoreUiResources.emailHelperFormat,
                reachOutToUsText
        ).toHtmlSpanned()
    }

    /**
     * At most one branch can be true, since each needs the opposite secondary-mode state; blank
     * input fails before the validator runs.
     */
    fun hasValidEmail(): Boolean {
        val isPrimaryEmail1Valid = (!isSecondaryEmailActive() &&
                !primaryEmailInput.get().isNullOrBlank() &&
                InputValidators.isValidEmail(primaryEmailInput.get()))

        val isPrimaryEmail2Valid = (isSecondaryEmailActive() &&
                !secondaryEmailInput.get().isNullOrBlank() &&
                InputValidators.isValidEmail(secondaryEmailInput.get()))

        return isPrimaryEmail1Valid || isPrimaryEmail2Valid
    }

    /**
     * On failure the validator fills the active field's error, and the result is false whatever
     * the validator returns.
     */
    fun validateInput(): Boolean =
        if (hasValidEmail()) {
            true
        } else {
            if (isSecondaryEmailActive()) {
                InputValidators.validateEmailField(resource.context, secondaryEmailInput, secondaryEmailError)
            } else {
                InputValidators.validateEmailField(resource.context, primaryEmailInput, primaryEmailError)
            }
            false
        }

    /**
     * If the options have no value yet, or no title matches the address, the selected id becomes
     * null.
     */
    fun setCurrentEmail(emailAddress: String?) {
        email = emailAddress
        syncSelectedEmailId(emailAddress)
    }

    /**
     * Picking the other-email entry still copies its title into the primary field, but it turns on
     * secondary mode; any other address turns it off and restores the primary watcher.
     */
    fun onEmailSelected(emailId: Int?, newEmail: String) {
        if (newEmail == originalEmail) {
            useSecondaryEmail.set(true)
            removeWatchers()
        } else {
            useSecondaryEmail.set(false)
            addWatchers()
        }
        primaryEmailInput.set(newEmail)
        selectedEmailId = emailId
        primaryEmailError.set("")
    }

    private fun syncSelectedEmailId(emailAddress: String?) {
        emailAddress?.let { primaryEmailInput.set(it) }
        selectedEmailId = emailOptions.value?.find { it.title == emailAddress }?.id
    }

}
