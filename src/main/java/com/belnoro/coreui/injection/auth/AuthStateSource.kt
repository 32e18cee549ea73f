/*
 * Exposes the auth service's signed-in state as a Boolean flow, next to the resource provider it
 * was given.
 */
package com.belnoro.coreui.injection.auth

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import kotlinx.coroutines.flow.Flow

class AuthStateSource(
    val resService: ResourceProvider,
    authService: AuthService
) {
    val authState: Flow<Boolean> = authService.signedInFlow
}
