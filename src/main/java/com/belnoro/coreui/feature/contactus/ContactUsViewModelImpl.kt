/*
 * Sends a contact-us form through ContactUsAPI and reports the outcome through LiveData.
 * sendContactUs clears sendingState, builds a ContactUs request that can include a user id and
 * name from UserRepository, and enqueues it. The callbacks then set success or failure, and
 * failures go either to errorState or to the error stream. The arguments are stored so that retry
 * can replay them.
 */
package com.belnoro.coreui.feature.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.api.ContactUs
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.contactus.ContactUsAPI
import com.belnoro.core.service.user.UserRepository
import kotlinx.coroutines.CoroutineScope

class ContactUsViewModelImpl(
  private val contactUsApi: ContactUsAPI,
  private val resourceService: ResourceProvider,
  private val userService: UserRepository
) : ContactUsViewModel {

  /**
   * This stays null until the first send, so calling retry before then does nothing.
   */
  private var pendingRequest: RequestParamsState? = null
  private val sendingState: MutableLiveData<ContactUsSendingState> = MutableLiveData()
  private var resultState: MutableLiveData<ErrorResponse> = MutableLiveData()
  override val errorState: MutableLiveData<ResponseType> = MutableLiveData()

  init {
    // It starts non-null with isSuccess false, so observers of data see an idle state before any
    // send.
    sendingState.value = ContactUsSendingState()
  }

  override val data: LiveData<ContactUsSendingState>
    get() = sendingState

  override val error: LiveData<ErrorResponse>
    get() = resultState

  override fun sendContactUs(
    userName: String?,
    userEmail: String,
    countryCode: String,
    phone: String,
    subject: String,
    issueType: String,
    reservationCode: String?,
    restaurantName: String?,
    message: String,
    language: String?
  ) {
    // Null marks a request that is in flight until one of the callbacks sets a new state.
    sendingState.value = null
    // A pendingCount of -1 leaves userId null and the name empty. With a pendingCount of 42,
    // userId is "42"; if the user is also null, the name becomes a single space.
    val groupId: String? = if (userService.pendingCount != -1) userService.pendingCount.toString() else null
    val fullName = if (userService.pendingCount != -1) {
      val user: UserDTO? = userService.getUser().value
      "${user?.firstName ?: ""} ${user?.lastName ?: ""}"
    } else {
      ""
    }
    val contact = ContactUs(
      appVersion = "7.9.2",
      email = userEmail,
      description = message,
      phone = phone,
      userId = groupId,
      subject = subject,
      language = language,
      name = fullName,
      countryCode = countryCode
    )
    contactUsApi.sendContactUsZoho(contact).enqueueWithCallback({
      sendingState.value = ContactUsSendingState(true)
    }, onError = { result ->
      // Connection problems go to errorState, everything else to the error response.
      when (result.responseType) {
        ResponseType.NO_INTERNET,
        ResponseType.TIMEOUT,
        ResponseType.NOT_FOUND -> errorState.value = result.responseType
        else -> resultState.value = result
      }
      sendingState.value = ContactUsSendingState(false)
    })
    // Kept so that retry can send the same request again.
    pendingRequest = RequestParamsState(
      userName, userEmail, countryCode, phone, subject, issueType,
      reservationCode, restaurantName, message, language
    )
  }

  /**
   * Replays the stored arguments through sendContactUs, which clears sendingState again and stores
   * the same values once more.
   */
  override fun retry(scope: CoroutineScope?) {
    pendingRequest?.let {
      sendContactUs(
        it.userName, it.userEmail, it.countryCode, it.phone, it.subject,
        it.issueType, it.reservationCode, it.restaurantName, it.message, it.language
      )
    }
  }

  /**
   * Holds the ten sendContactUs arguments in call order.
   */
  data class RequestParamsState(
    val userName: String?,
    val userEmail: String,
    val countryCode: String,
    val phone: String,
    val subject: String,
    val issueType: String,
    val reservationCode: String?,
    val restaurantName: String?,
    val message: String,
    val language: String?
  )
}
