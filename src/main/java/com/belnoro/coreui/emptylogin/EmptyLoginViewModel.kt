/*
 * Holds the display state for a screen that may be empty or need login, seeded from a ScreenState
 * and updated from the auth token and the repository's emptiness. Token changes go through
 * refreshState and emptiness changes go through updateVisibility, and both decide what to show
 * through isEntryState. Click listeners raise ClickEvents for a binder to observe.
 */
package com.belnoro.coreui.emptylogin

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.ClickEvent
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.coreui.injection.auth.ScreenBinder.ScreenState

class EmptyLoginViewModel<T>(
    authService: AuthService,
    repository: ErrorRepository<T>,
    private val state: ScreenState,
    showDialog: Boolean? = false,
    query: String? = ""
) : ViewModel() {
    val loading = ObservableBoolean(false)
    val loggedIn = ObservableField(state.authRequired)
    val showDialog = ObservableField(showDialog)
    val query = ObservableField(query)
    val titleRes = ObservableField(state.emptyTitle)
    val subtitleRes = ObservableField(state.emptyMessage)
    val buttonRes = ObservableField(state.backgroundColor)
    val iconRes = ObservableField(state.icon)
    val message = ObservableField(state.imageUrl)
    /**
     * Computed once from imageUrl and not updated afterwards.
     */
    val messageEmpty = ObservableBoolean(state.imageUrl.isNullOrEmpty())

    val loginAction = ClickEvent()
    val retryAction = ClickEvent()

    val authChanged = authService.getToken().mapLiveData {
        this.refreshState(it.first)
    }

    val emptyChanged = repository.isEmpty().mapLiveData {
        // Reads the token's current value; if there is no value yet, the token counts as null.
        val session = authService.getToken().value
        this.updateVisibility(it, session?.first)
    }

    init {
        val session = authService.getToken().value
        // With authRequired true and no token, entryState is true, so loggedIn and loading start
        // true and the login message is shown.
        this.refreshState(session?.first)
    }

    private fun updateVisibility(isEmpty: Boolean, token: String?) {
        val isVisible = isEntryState(token)
        // Only acts outside the entry state. For example, authRequired false and an empty
        // repository give loggedIn false, loading true and the empty texts.
        if (!isVisible) {
            this.loggedIn.set(false)
            this.loading.set(isEmpty)
            this.titleRes.set(this.state.emptyTitle)
            this.subtitleRes.set(this.state.emptyMessage)
            this.buttonRes.set(this.state.backgroundColor)
        }
    }

    private fun refreshState(token: String?) {
        val entryState = this.isEntryState(token)
        this.loggedIn.set(entryState)
        // A later token makes entryState false, which clears both flags but leaves the texts
        // unchanged.
        this.loading.set(entryState)
        if (entryState) {
            this.titleRes.set(this.state.emptyTitle)
            this.subtitleRes.set(this.state.loginMessage)
            this.buttonRes.set(this.state.backgroundColor)
        }
    }

    // True when the screen requires authorization and no token is present
    private fun isEntryState(token: String?): Boolean {
        return this.state.authRequired && token == null
    }

    private fun onLoginClick(view: View) {
        this.loginAction.notifyClick()
    }

    private fun onRetryClick(view: View) {
        this.retryAction.notifyClick()
    }

    val loginClickListener = View.OnClickListener(this::onLoginClick)
    val retryClickListener = View.OnClickListener(this::onRetryClick)
}
