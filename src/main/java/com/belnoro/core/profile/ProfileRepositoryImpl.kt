package com.belnoro.core.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.switchMapValues
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.feature.password.AuthMethod
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.EmailDTO
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.request.EmailItem
import com.belnoro.core.model.request.PrimaryEmail
import com.belnoro.core.model.request.RequestVerificationParams
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserAPI
import com.belnoro.core.service.user.UserRepository
import okhttp3.ResponseBody
import com.belnoro.core.network2.awaitResponse

class ProfileRepositoryImpl(
    private val userAPI: UserAPI,
    private val userService: UserRepository,
    private val authService: AuthService,
    private val configurationService: AppConfiguration
) : ProfileRepository {

    /**
     * Each user value emitted is mapped into a fresh LiveData holding its ProfileInfoItem.
     */
    override fun getData(): LiveData<ProfileInfoItem> =
        userService.getUser(true).switchMapValues { dto ->
            MutableLiveData<ProfileInfoItem>().apply {
                setValueAsync { dto.toProfileInfoItem() }
            }
        }

    // Puts the primary email at the head of the user's email list unless it is already there.
    fun UserDTO?.buildEmailList(): List<EmailDTO>? {
        // With no primary email, a head entry with null email and verified is still added.
        val email = this?.primaryEmail?.email
        val verified = this?.primaryEmail?.verified
        val primaryEmail = EmailDTO(verified, email, true)

        // Edits the DTO's own list in place and returns that same list; a null DTO or list gives
        // null.
        this?.emails?.let { emailList ->
            when {
                emailList.isEmpty() -> (emailList as MutableList<EmailDTO>).add(0, primaryEmail)
                // Once the primary email is at index 0, later calls add nothing. If it appears
                // further down, it is still added at the head, so it occurs twice.
                emailList[0].email != this.primaryEmail?.email -> (emailList as MutableList<EmailDTO>).add(0, primaryEmail)
            }
            return emailList
        }

        return null
    }

    /**
     * Reads only the current value, so it is null until the city has loaded; for example "th"
     * becomes "TH".
     */
    override fun getCountryCode(): String? = configurationService.cityLiveData.value?.country?.code?.uppercase()

    override fun uploadPhoto(imageUri: Uri, imagePath: String) {
        userService.uploadAvatar(imageUri, imagePath)
    }

    override fun logout() = authService.logout()

    override suspend fun updateEmailList(
        dto: UserDTO,
        primaryEmail: PrimaryEmail,
        list: List<EmailItem>
    ) = userService.updateEmailList(dto, primaryEmail, list)

    override suspend fun updateName(dto: UserDTO, firstName: String, lastName: String): Either<Throwable, Unit> =
        userService.updateName(dto, firstName, lastName)

    override suspend fun updateCity(cityName: String): Either<Throwable, Unit> = userService.updateCity(cityName)

    fun UserDTO?.toProfileInfoItem() = ProfileInfoItem(
        id = this?.id,
        firstName = this?.firstName,
        lastName = this?.lastName,
        fullName = "${this?.firstName ?: ""} ${this?.lastName ?: ""}",
        thumbnail = this?.photoUrl,
        emailList = this.buildEmailList(),
        phone = this?.primaryPhone,
        facebookLinked = this?.authProviders?.count { it == AuthMethod.FACEBOOK.providerId } == 1,
        cityName = this?.city?.name
    )

    override suspend fun updatePhone(dto: UserDTO, phone: Phone) = userService.updatePhone(dto, phone)

    override fun deleteAccount(successInvoke: (ResponseBody) -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        // The pending count from userService is sent along with the delete request.
        userAPI.deleteAccount(userService.pendingCount).enqueueWithCallback(
            onSuccess = successInvoke,
            onError = failInvoke
        )
    }

    override fun clearSession() {
        authService.clearSession()
        userService.clearUserData()
    }

    override fun verifyContact(code: String, contactType: String, email: String) {
        userService.saveLoginSession(code, contactType, email)
    }

    override suspend fun sendEmailVerification(email: String): Either<Throwable, Unit> = Either.catch {
        userAPI.requestVerifyEmail(RequestVerificationParams("email", email)).awaitResponse()
        Unit
    }
}
