/*
 * Passes sign-in and registration requests to AuthService and builds LiveData streams that combine
 * AuthService streams with the user from UserRepository. Creating the object clears any auth
 * session, and each completed login or registration clears it again after its callback runs.
 * AuthAction filters choose which errors and login events a caller sees, and some checks compare
 * them with the action stored alongside the current token.
 */
package com.belnoro.coreui.feature.auth.page

import androidx.lifecycle.LiveData
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.mergeSameType
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.google.firebase.auth.AuthCredential

class AuthViewModelImpl(
        private val authService: AuthService,
        private val userService: UserRepository,
        private val localNotificationService: LocalNotificationService
) : AuthViewModel {

    /**
     * Runs the callback only when both values are present: a null user, for example, skips it and
     * leaves the session untouched.
     */
    private fun completeIfReady(
            authProvider: AuthService.AuthProvider?,
            userDTO: UserDTO?,
            callback: (authProvider: AuthService.AuthProvider, userDTO: UserDTO) -> Unit) {
        if (authProvider != null && userDTO != null) {
            callback(authProvider, userDTO)
            authService.clearSession()
        }
    }

    private fun logout() {
        authService.logout()
    }

    override fun signIn(phone: String?, email: String, password: String) {
        authService.signInWithPhone(phone, email, password)
    }

    override fun signInWithCredential(credential: AuthCredential) {
        authService.signInWithCredential(credential)
    }

    override fun register(email: String, password: String) {
        // Registration is passed on to the service's signInWithEmail call.
        authService.signInWithEmail(email, password)
    }

    /**
     * Merges two error sources. Service errors are paired with the action that raised them and
     * kept when that action is in filters. Failed user updates are kept when the current token's
     * action is in filters, and each one logs the user out before its message is wrapped in an
     * Exception.
     */
    override fun observeErrors(vararg filters: AuthService.AuthAction): LiveData<Exception> {
        @Suppress("UNCHECKED_CAST")
        return authService.errors
                        .filterNonNullBy { filters.contains(it.second) }
                        .mapLiveData { it.first }.mergeSameType(

                userService.updateState
                        .filterNotNull()
                        .filterLiveData { authService.getToken().value?.second in filters }
                        .mapLiveData {
                            logout()
                            Exception(it.second) as Exception?
                        }
        ) as LiveData<Exception>
    }

    /**
     * Emits only true, when a user exists and the current token's action is in filters, so false
     * values never reach observers. Local notifications are cleared for every non-null user,
     * before the filter runs.
     */
    override fun observeLoggedIn(vararg filters: AuthService.AuthAction): LiveData<Boolean> {
        return userService.getUser()
                .mapLiveData { user: UserDTO?
                    ->
                    if (user != null)
                        localNotificationService.clearLocalNotifications()
                    user != null
                }
                .filterLiveData { isLoggedIn ->
                    isLoggedIn == true && authService.getToken().value?.second
                            .let { filters.contains(it) }
                }
    }

    override fun observeLogin(param: (authProvider: AuthService.AuthProvider,
                                      userDTO: UserDTO
                                      ) -> Unit): LiveData<Unit> {
        // Each pairing of provider change and user goes through completeIfReady, so param fires
        // only when both are non-null.
        return authService.providerChanges.zipLiveData(
                userService.getUser()
        )
        { authProvider, userDTO ->
            completeIfReady(authProvider, userDTO, param)
        }
    }

    override fun observeRegister(param: (authProvider: AuthService.AuthProvider,
                                         userDTO: UserDTO) -> Unit): LiveData<Unit> {
        // Same as observeLogin, but driven by lastProvider instead of providerChanges.
        return authService.lastProvider.zipLiveData(
                userService.getUser()
        )
        { authProvider, userDTO ->
            completeIfReady(authProvider, userDTO, param)
        }
    }

    override fun observeMessage(): LiveData<FacebookAuthSecret?> {
        return authService.providerState
    }

    /**
     * Clears the session when the object is created, before any observer is attached.
     */
    init {
        authService.clearSession()
    }
}
