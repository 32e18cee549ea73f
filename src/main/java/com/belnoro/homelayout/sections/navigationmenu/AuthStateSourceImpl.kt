/*
 * Backs that source with the authentication service's signedInLive, read once at construction, so
 * observers watch the service's own LiveData.
 */
package com.belnoro.homelayout.sections.navigationmenu

import androidx.lifecycle.LiveData
import com.belnoro.core.service.authentication.AuthService

class AuthStateSourceImpl(private val authService: AuthService) : AuthStateSource {
    override val loggedIn: LiveData<Boolean> = authService.signedInLive
}
