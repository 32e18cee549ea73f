/*
 * Creates the three view models used by the screen binders from one shared set of dependencies.
 * Only EmptyLoginViewModel receives the auth service and screen state. The error-loading and
 * error-skeleton view models get just the repository and resource provider.
 */
package com.belnoro.coreui.injection.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.emptylogin.EmptyLoginViewModel
import com.belnoro.coreui.errorloading.ErrorLoadingViewModel
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.coreui.errorskeleton.ErrorSkeletonViewModel

internal class ScreenViewModelFactory<X>(
    private val authService: AuthService,
    private val resService: ResourceProvider,
    private val repository: ErrorRepository<X>,
    private val state: ScreenBinder.ScreenState
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a requested supertype, so the checks run in order and
            // the first match wins. Any unrelated class throws IllegalArgumentException.
            modelClass.isAssignableFrom(EmptyLoginViewModel::class.java) ->
                EmptyLoginViewModel(authService, repository, state)
            modelClass.isAssignableFrom(ErrorLoadingViewModel::class.java) ->
                ErrorLoadingViewModel(repository, resService)
            modelClass.isAssignableFrom(ErrorSkeletonViewModel::class.java) ->
                ErrorSkeletonViewModel(repository, resService)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
