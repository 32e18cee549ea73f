package com.belnoro.coreui.feature.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Phone
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.auth.factory.FacebookRepository
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ProfileViewModel(
    val repository: ProfileRepository,
    val facebookRepository: FacebookRepository,
    isOtpEnabledUseCase: IsOtpEnabledUseCase,
    private val userService: UserRepository,
    val resourceService: ResourceProvider,
    private val otpEnabled: Boolean
) : ViewModel() {

    private val events = EventFlow<ProfileRoute>()

    private val profileDataFlow = repository.getData().asFlow()

    val userFlow = userService.getUserFlow()

    /**
     * Each derived state uses replay 1, so late collectors get the last value, and upstream runs
     * only while something collects.
     */
    private val toggleListState = profileDataFlow.map {
        listOf(
            ProfileState.AccountItem.ToggleAccountItem(
                loading = false,
                checked = it.facebookLinked ?: false,
                onCheckedChanged = { isToggle ->
                    if ((it.facebookLinked ?: false) != isToggle) {
                        if (isToggle) {
                            facebookRepository.login()
                        } else {
                            repository.logout()
                        }
                    }
                }
            )
        )
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val emailsState = profileDataFlow.map {
        it.emailList?.let { list ->
            list.mapNotNull { dto ->
                dto.email?.let {
                    val verified = dto.verified ?: false
                    val isPrimary = dto.isPrimary ?: false
                    ProfileState.ActionItem(
                        verified = verified,
                        isPrimaryEmail = isPrimary,
                        title = it,
                        onClick = if (!verified && it.isNotBlank()) {
                            {
                                viewModelScope.launch {
                                    val result = repository.sendEmailVerification(email = it)

                                    when (result) {
                                        is Either.Left -> Unit
                                        is Either.Right -> {
                                            events.emit(ProfileRoute.EmailResend(email = it))
                                        }
                                    }
                                }
                            }
                        } else {
                            null
                        }
                    )
                }
            }
        } ?: emptyList()
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        1
    )

    /**
     * Recomputed whenever the profile or the OTP flag changes; the click handler exists only while
     * OTP is enabled.
     */
    private val phoneState = combine(
        profileDataFlow,
        isOtpEnabledUseCase()
    ) { data, isOtpEnabled ->
        val clickPhone: (() -> Unit)? = if (isOtpEnabled) {
            this::clickPhoneVerify
        } else {
            null
        }
        data.toPhoneInfo(onVerifyClick = clickPhone)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val otpState = profileDataFlow.map {
        it.toIdentity()
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val nameState = userFlow.map {
        // A null user yields an empty name rather than null.
        it?.toLocalizedLabel(resourceService) ?: ""
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Null when there is no user.
     */
    private val userInfoState = userFlow.map { it?.toLocation() }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The typed combine overloads take at most five flows, so emails and toggles are paired first
     * and destructured here.
     */
    private val state = combine(
        otpState,
        userInfoState,
        nameState,
        phoneState,
        combine(
            emailsState,
            toggleListState
        ) { list, toggleList -> list to toggleList }
    ) { identity, location, name, phone, (list, toggleList) ->
        ProfileState(
            title = name,
            accountItems = toggleList,
            items = list,
            countryInfo = location,
            contact = phone,
            identity = identity
        )
    }

    private val tracker = ScreenTracker("My Profile")

    /**
     * Runs once per ViewModel instance, so a configuration change does not track the screen again.
     */
    init {
        tracker.trackScreen()
    }

    val emailsFlow get() = emailsState
    val otpStateFlow get() = otpState
    val phoneStateFlow get() = phoneState
    val eventFlow: Flow<ProfileRoute> get() = events
    val isOtpEnabled get() = otpEnabled
    val stateFlow get() = state

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        context: Context
    ) {
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // image picker result
            101 -> {
                // Only the first picked image is uploaded; a null or empty result returns without
                // uploading.
                val images: Image = ImagePicker.getImages(data).firstOrNull() ?: return
                repository.uploadPhoto(images.uri, images.path)
            }
            // contact verification result
            102 -> {
                repository.getData()
            }
        }
    }

    fun showError(message: String) {
        events.emit(ProfileRoute.Error(message))
    }

    fun showErrorFrom(exception: Throwable) {
        // Reads the message two causes deep; an empty string is shown if either cause or the
        // message is missing.
        val errorMessage =
            exception.cause?.cause?.message ?: ""
        showError(errorMessage)
    }

    fun handleIntent(intent: Intent?) {
        val code = intent?.getStringExtra("com.belnoro.coreui.feature.profile.EXTRA_CODE")
        val contact = intent?.getStringExtra("com.belnoro.coreui.feature.profile.EXTRA_CONTACT")
        val contactType = intent?.getStringExtra("com.belnoro.coreui.feature.profile.EXTRA_CONTACT_TYPE")

        // All three extras must be present and non-empty, otherwise the intent is ignored.
        if (!code.isNullOrEmpty()
            && !contact.isNullOrEmpty()
            && !contactType.isNullOrEmpty()
        ) {
            repository.verifyContact(
                code,
                contactType,
                contact
            )
            // Emitted right after the call, without waiting for the verification result.
            events.emit(ProfileRoute.EmailVerified(email = contact))
        }
    }

    fun clickEditName() {
        events.emit(ProfileRoute.BackRoute)
    }

    fun clickChangePassword() {
        events.emit(ProfileRoute.CountryRoute)
    }

    fun clickLogout() {
        events.emit(ProfileRoute.HelpRoute)
    }

    fun linkFacebook() {
        repository.deleteAccount(
            successInvoke = {
                repository.clearSession()
                events.emit(ProfileRoute.DeleteAccount(shouldRestartAppOnPop = isOtpEnabled))
            },
            failInvoke = {
                val errorMessage =
                    it.throwable?.cause?.message ?: ""
                events.emit(ProfileRoute.Error(errorMessage))
            }
        )
    }

    fun clickAddEmail() {
        events.emit(ProfileRoute.PrivacyRoute)
    }

    fun clickRemoveEmail() {
        events.emit(ProfileRoute.LanguageRoute)
    }

    fun clickSave() {
        // The sign-in ends and the session is cleared before the route is emitted.
        repository.logout()
        repository.clearSession()
        events.emit(ProfileRoute.LogOut(shouldRestartAppOnPop = otpEnabled))
    }

    fun clickAddPhone() {
        events.emit(ProfileRoute.AddressRoute)
    }

    fun clickVerifyPhone() {
        events.emit(ProfileRoute.AboutRoute)
    }

    fun clickPhoneVerify() {
        // replayCache holds at most the last emitted phone info, and is empty until phoneState has
        // emitted once, in which case nothing happens.
        val phone = phoneState.replayCache.firstOrNull()
            ?.takeIf { it.code.isNotBlank() && it.number.isNotBlank() && !it.verified }
            ?.let {
                Phone(
                    code = it.code,
                    number = it.number,
                    verified = false
                )
            }
        phone?.let {
            events.emit(ProfileRoute.PhoneVerifier(phone = it))
        }
    }
}
