package com.belnoro.feature.reservation.details

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.jwt.JWT
import com.belnoro.R
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.ClickEvent
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.toApi
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.profile.model.UserProfileDetails
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.coreui.common.helper.TextSpannableHelper
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.coreui.feature.otp.OtpArguments
import com.belnoro.coreui.phone.PhoneLoginViewModel
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant

class ReservationDetailsViewModel(
  selectedRestaurant: SelectedRestaurant,
  private val phoneViewModel: PhoneLoginViewModel,
  private val repository: ReservationDetailsRepository,
  private val tracker: ReservationAnalyticsTracker,
  private val resourceService: ResourceProvider,
  private val authService: AuthService,
  private val tokensService: TokensService,
  private val securityService: SecurityService
) : ViewModel() {

  val reservationItem = ObservableField<ReservationInfoItem>()
  val loading = ObservableField(false)
  val name = ObservableField("")
  val nameError = ObservableField<String>()
  val email = ObservableField("")
  val emailError = ObservableField("")
  val termsText = ObservableField<Spannable>()
  val loggedInState = ObservableField(false)
  val reservationEnabled = ObservableField(false)
  val guestVisible = ObservableField(true)
  val memberVisible = ObservableField(true)

  val submitClickListener = View.OnClickListener { submitReservation() }
  val clickRefresh = ClickEvent()
  val backClickListener = View.OnClickListener { clickRefresh.notifyClick() }
  /**
   * Fires the email prompt at most once per ViewModel, and only when the field is empty at the
   * moment it gains focus.
   */
  val emailFocusListener = View.OnFocusChangeListener { _, hasFocus ->
    if (hasFocus && email.get().isNullOrEmpty() && !emailErrorShown) {
      emailEnterEvent.emitUnit()
      emailErrorShown = true
    }
  }

  val termsClickEvent = SingleEventLiveData<Unit>()
  val privacyClickEvent = SingleEventLiveData<Unit>()
  val otpRequestEvent = SingleEventLiveData<OtpArguments>()
  val reservationUpdateEvent = SingleEventLiveData<ReservationInfoItem>()
  val contactUsEvent = SingleEventLiveData<ContactUsItem>()
  val emailEnterEvent = SingleEventLiveData<Unit>()
  val errorMessageEvent = SingleEventLiveData<String>()

  private var hasValidBookingToken = false
  private var emailErrorShown = false
  private var captchaToken: String? = null

  private var loggedIn = false

  /**
   * Only non-null reservations pass. The tracked copy takes its restaurant from reservationItem,
   * not from the repository result.
   */
  val reservation = repository
      .data
      .filterNotNull()
      .onEachValue {
        reservationUpdateEvent.postValue(it)
        tracker.trackReservationMade(it.copy(restaurant = reservationItem.get()?.restaurant))
      }

  val errors = repository
      .bookingError
      .filterNotNull()
      .onEachValue {
        // Cleared before dispatching, so every error branch ends the loading state.
        loading.set(false)
        // Branches on the cause's message text. An OTP requirement opens the OTP flow with
        // OTP_BOOKING_REQUEST_CODE, which onActivityResult matches to resubmit.
        when (it?.cause?.message) {
          "BookingErrorOTPRequired" -> otpRequestEvent.value = OtpArguments(buildPhone(), OTP_BOOKING_REQUEST_CODE)
          "UserErrorUserIsBanned" -> contactUsEvent.postValue(
              ContactUsItem(
                  issueCode = "",
                  issueName = reservationItem.get()?.restaurant?.name.orEmpty(),
                  type = ContactSubject.SUSPENDED_ACCOUNT
              )
          )
          else -> errorMessageEvent.postValue(it?.message.orEmpty())
        }
      }

  val bookingInfo: LiveData<UserProfileDetails?> = repository
      .userInfo
      .onEachValue {
        if (it?.id != null) {
          name.set(it.cityName)
          email.set(it.countryCode)
        }
      }

  init {
    // Must be set before tracking below, which reads it with !!.
    reservationItem.set(selectedRestaurant.toReservationItem(resourceService, repository.userId))
    reservationEnabled.set(selectedRestaurant.restaurant.needQRCode)
    setupTerms()
    name.observeNotNull { validateName() }
    email.observeNotNull { validateEmail() }
    tracker.trackReservationStarted(reservationItem.get()!!)
  }

  private fun submitBooking(phone: Phone) {
    loading.set(true)
    repository.createBooking(
        reservationItem.get()!!,
        name.get()!!,
        phone.toApi(),
        email.get().toString(),
        captchaToken
    )
  }

  /**
   * Short-circuits: if the name fails, phone and email are not validated and their error state
   * stays as it was.
   */
  private fun validate(): Boolean {
    return validateName() && phoneViewModel.validatePhone()
        && validateEmail()
  }

  private fun validateEmail(): Boolean {
    // Blank is checked first, so blank input gets the "empty" message rather than the "invalid"
    // one. An empty emailError means valid.
    if (email.get().isNullOrBlank()) {
      emailError.set(resourceService.getString(R.string.login_email_empty))
      return false
    } else if (!InputValidators.isValidEmail(email.get())) {
      emailError.set(resourceService.getString(R.string.common_validation_emailinvalid))
      return false
    }
    emailError.set("")
    return true
  }

  private fun validateName(): Boolean {
    // An empty nameError means the name passed.
    if (name.get().isNullOrBlank()) {
      nameError.set(resourceService.getString(R.string.reservationDetails_validation_pleaseentername))
    } else {
      nameError.set("")
      return true
    }
    return false
  }

  fun observeLoggedIn() = authService
      .signedInLive
      .mapNotNullLiveData {
        loggedInState.set(it)
        // A null signed-in value counts as signed out for both visibility flags.
        loggedIn = it ?: false
        guestVisible.set(!loggedIn)
        memberVisible.set(!loggedIn)
        it
      }

  fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    intent: Intent?
  ) {

    // Only an OK result for the OTP request resubmits. Resubmitting re-runs validation and the
    // real-user check.
    if (requestCode == OTP_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      submitReservation()
    }
  }

  private fun checkBookingToken(phone: Phone) {
    // With no stored token, hasValidBookingToken keeps its previous value. Otherwise it is true
    // only for an unexpired token whose subject equals the API form of the phone.
    tokensService.getToken("bookings")?.let {
      val jwt = JWT(it)
      // Expiry is checked with a leeway of 60 seconds.
      val isExpired = jwt.isExpired(60)
      val subject = jwt.subject
      hasValidBookingToken = !isExpired && subject == phone.toApi()
    }
  }

  private fun submitReservation() {
    val phone = buildPhone()
    if (validate()) {
      // The booking token is checked only when not signed in.
      if (authService.signedInLive.value != true) {
        checkBookingToken(phone)
      }
      // The booking is sent only after the real-user check succeeds. On failure the captcha token
      // is cleared, so a later call never carries the token from an earlier attempt.
      securityService
          .verifyRealUser(
              {
                captchaToken = it
                submitBooking(phone)
              },
              {
                captchaToken = null
                errorMessageEvent.postValue(resourceService.getString(R.string.recaptcha_failure))
              }
          )
    }
  }

  private fun buildPhone(): Phone = Phone(
      phoneViewModel.phoneNumberLive.get() ?: "",
      phoneViewModel.phoneNumberInput.get().orEmpty(),
      false
  )

  private fun setupTerms() {
    val fullTermsText = SpannableStringBuilder(resourceService.getString(R.string.reservationDetails_agreetoterms_android))
    val termsText = resourceService.getString(R.string.reservationDetails_termsandconditions)
    fullTermsText.append(termsText)
    // Each span's range is taken from the length right after its text is appended, so it covers
    // exactly that text. For example, a 10-character prefix followed by 5 characters of terms
    // gives span 10..15.
    fullTermsText.setSpan(
        object : ClickableSpan() {
          override fun onClick(view: View) {
            termsClickEvent.emitUnit()
          }
        },
        fullTermsText.length - termsText.length,
        fullTermsText.length,
        0
    )
    fullTermsText.append(
        " " + resourceService.getString(R.string.reservationDetails_agreetoterms2_android) + " "
    )
    val pText = resourceService.getString(R.string.menu_privacypolicy)

    fullTermsText.append(pText)
    fullTermsText.setSpan(
        object : ClickableSpan() {
          override fun onClick(view: View) {
            privacyClickEvent.emitUnit()
          }
        },
        fullTermsText.length - pText.length,
        fullTermsText.length,
        0
    )
    this.termsText.set(TextSpannableHelper.toSpannable(fullTermsText))
  }

  companion object {
    /**
     * Shared by the OTP request and the onActivityResult check, so both must use this value.
     */
    private const val OTP_BOOKING_REQUEST_CODE = 110
  }
}
