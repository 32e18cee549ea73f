/*
 * Declares the auth view model's contract: three calls that start sign-in or registration, and
 * observers that report the results as LiveData. Error and login-state observers take AuthAction
 * filters. Login and register observers take a callback that receives the provider and the
 * signed-in user.
 */
package com.belnoro.coreui.feature.auth.page

import androidx.lifecycle.LiveData
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.authentication.AuthService
import com.google.firebase.auth.AuthCredential

interface AuthViewModel {
    fun signIn(phone: String?, email: String, password: String)
    fun signInWithCredential(credential: AuthCredential)
    fun register(email: String, password: String)
    fun observeErrors(vararg filters: AuthService.AuthAction): LiveData<Exception>
    fun observeLoggedIn(vararg filters: AuthService.AuthAction): LiveData<Boolean>
    fun observeLogin(param: (authProvider: AuthService.AuthProvider,
                             userDTO: UserDTO) -> Unit): LiveData<Unit>

    fun observeRegister(param: (authProvider: AuthService.AuthProvider,
                                userDTO: UserDTO) -> Unit): LiveData<Unit>

    fun observeMessage(): LiveData<FacebookAuthSecret?>
}
