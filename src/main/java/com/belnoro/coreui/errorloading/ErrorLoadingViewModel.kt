package com.belnoro.coreui.errorloading

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds

open class ErrorLoadingViewModel<T>(
    private val repository: ErrorRepository<T>,
    private val resService: ResourceProvider
) : ViewModel() {
    /**
     * Starts as loading until data, a loading signal or an error arrives.
     */
    val loading = ObservableBoolean(true)
    val errorVisible = ObservableBoolean(false)
    val retryable = ObservableBoolean(true)
    val detailMessage = ObservableField<String>()
    val message = ObservableField<String>()
    val iconRes = ObservableField<Int>()

    val loadingStateChanged: LiveData<Unit>? = this.repository.loadingState?.mapLiveData {
        this.finishLoading(it)
    }

    open fun changeLoading(data: T?) {
        // Used only when the repository has no loading stream: loading lasts while data is null,
        // e.g. null keeps the spinner and any value hides it.
        if (this.repository.loadingState== null) {
            this.errorVisible.set(false)
            this.loading.set(data == null)
        }
    }

    val dataChanged: LiveData<Unit> = this.repository.data.mapLiveData {
        this.changeLoading(it)
    }

    val errorChanged: LiveData<Unit> = this.repository.error.mapLiveData {
        this.showError(it)
    }

    /**
     * Every loading emission, true or false, clears the spinner and the error view; the value is
     * not read.
     */
    private fun finishLoading(isLoading: Boolean) {
        this.errorVisible.set(false)
        this.loading.set(false)
    }

    private fun onRetryClick(view: View) {
        // Passes viewModelScope so the retry work can be tied to this view model's lifetime.
        this.repository.retry(viewModelScope)
    }

    private fun showError(response: ErrorResponse?) {
        // The error is hidden first; a null response or response type leaves it hidden with
        // loading unchanged.
        this.errorVisible.set(false)
        if (response == null) { return }
        val responseType = response.responseType
        if (responseType == null) { return }
        when (responseType) {
            ResponseType.NO_INTERNET -> {
                this.iconRes.set(ResourceIds.connectionIcon)
                this.message.set(resService.getString(CoreUiResources.noInternetMessage))
                this.retryable.set(true)
            }
            ResponseType.TIMEOUT -> {
                this.iconRes.set(ResourceIds.connectionIcon)
                this.message.set(resService.getString(CoreUiResources.timeoutMessage))
                this.retryable.set(true)
            }
            // Auth, not-found and empty results offer no retry; connection failures and other
            // errors do.
            ResponseType.UNAUTHORIZED -> {
                this.iconRes.set(ResourceIds.errorIcon)
                this.message.set(resService.getString(CoreUiResources.unauthorizedMessage))
                this.retryable.set(false)
            }
            ResponseType.NOT_FOUND -> {
                this.iconRes.set(ResourceIds.errorIcon)
                this.message.set(resService.getString(CoreUiResources.notFoundMessage))
                this.retryable.set(false)
            }
            ResponseType.EMPTY -> {
                this.iconRes.set(ResourceIds.emptyIcon)
                this.message.set(resService.getString(CoreUiResources.emptyMessage))
                this.retryable.set(false)
            }
            else -> {
                this.iconRes.set(ResourceIds.errorIcon)
                // Falls back to the type name when the cause has no message.
                this.message.set(response.throwable?.cause?.localizedMessage ?: responseType.toString())
                // The extra info is only shown when the cause has no readable message
                this.detailMessage.set(if (response.throwable?.cause?.localizedMessage?.isNullOrBlank() == false) null else response.info)
                this.retryable.set(true)
            }
        }
        // Loading ends and the error view is revealed only after the icon, message and retry flag
        // are set.
        this.loading.set(false)
        this.errorVisible.set(true)
    }

    val retryClickListener = View.OnClickListener(this::onRetryClick)
}
