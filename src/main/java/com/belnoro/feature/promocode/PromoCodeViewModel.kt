/*
 * Drives the promo code entry form through observable fields bound by data binding. Typed text
 * passes through PromoCodeInputWatcher into codeValidator. Submitting by button or keyboard action
 * calls submitCode, which locks the form and asks the repository to validate. Repository errors
 * come back through resultSignal into showError, while the validated item is read from resultItem
 * and fed to handleResult, which publishes it once on resultEvent.
 */
package com.belnoro.feature.promocode

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapValues
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject

class PromoCodeViewModel(
        code: String?,
        errorMessage: String?,
        private val restaurantId: Long,
        private val guestCount: Int,
        private val date: String,
        private val slotId: Int?,
        private val sessionId: Long?,
        private val activityType: String,
        private val tracker: PromoCodeTracker,
        isGiftVoucher: Boolean,
        private val repository: PromoCodeRepository
): ViewModel() {

    @Inject
    lateinit var resourceService: ResourceProvider

    /**
     * A code counts as valid at 4 to 9 characters, so ABC fails and ABCD passes; each edit also
     * clears the current error message.
     */
    private val codeValidator = { code: String ->
        codeValid.set(code.isNotEmpty() && code.length >= 4 && code.length <= 9)
        this.errorMessage.set("")
        editable.set(false)
        applyVisible.set(code.isNotEmpty())
    }

    val editable = ObservableBoolean(true)
    val applyVisible = ObservableBoolean(false)
    val codeValid = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val formVisible = ObservableBoolean(false)
    val giftVoucher = ObservableBoolean(false)
    val buttonLabel = ObservableField<String>()
    val clearClickListener = View.OnClickListener {
        promoCode.set("")
    }
    val promoCode = ObservableField<String>()
    val applyEnabled = ObservableBoolean(false)

    val errorMessage = ObservableField("")

    /**
     * Each repository error message is shown through showError, with null shown as an empty
     * message.
     */
    val resultSignal: LiveData<Unit> = repository.getErrorMessage().mapValues { showError(it ?: "") }

    val promoCodeWatcher = PromoCodeInputWatcher(codeValidator)
    val clickable = ObservableBoolean(true)
    val resultEvent = SingleEventLiveData<PromoCodeItem>()

    val submitClickListener = View.OnClickListener { submitCode() }
    val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        submitCode()
        true
    }

    private val screenTracker = ScreenTracker("Promo Code")

    init {
        // Injection must run first, since resourceService is read below to pick the button label.
        BelnoroApplication.getComponent().inject(this)
        promoCode.set(code)
        formVisible.set(true)
        editable.set(!code.isNullOrEmpty())
        applyVisible.set(!code.isNullOrEmpty())
        giftVoucher.set(isGiftVoucher)
        val res = if (isGiftVoucher) {
            R.string.restaurantDetails_giftVoucher_enter
        } else {
            R.string.restaurantDetails_promo_enter
        }
        buttonLabel.set(resourceService.getString(res))
        // This is the constructor parameter, not the field: a non-blank incoming error is handed
        // to the repository as its error message.
        errorMessage?.let {
            if (it.isNotBlank()) {
                repository.setErrorMessage(it)
            }
        }
        // applyEnabled follows whether an error message is currently set.
        this.errorMessage.observeNotNull { applyEnabled.set(it.isNotEmpty()) }
        tracker.trackPromoCodeRejected()
        screenTracker.trackScreen()
    }

    val resultItem: LiveData<PromoCodeItem>
        get() = repository.getPromoCode()

    private fun submitCode() {
        // An empty or null code is ignored, so no event is tracked and the form is not locked.
        if ((promoCode.get() ?: "").isEmpty()) {
            return
        }
        tracker.trackPromoCodeApplied()
        loading.set(true)
        errorMessage.set("")
        clickable.set(false)
        applyVisible.set(false)
        // The result is not returned here; it arrives later through the repository's error message
        // or promo code data.
        repository.validatePromoCode(promoCode.get() ?: "", restaurantId, guestCount, date, activityType, slotId, sessionId)
    }

    private fun showError(error: String) {
        errorMessage.set(error)
        loading.set(false)
        applyVisible.set(true)
        editable.set(false)
        clickable.set(true)
    }

    private fun showSuccess(item: PromoCodeItem) {
        editable.set(true)
        applyVisible.set(false)
        loading.set(false)
        resultEvent.value = item
        clickable.set(false)
        codeValid.set(false)
        buttonLabel.set(resourceService.getString(R.string.restaurantDetails_promo_success))
    }

    /**
     * A null item, or one whose code is not a String, leaves the form unchanged.
     */
    fun handleResult(item: PromoCodeItem?) {
        item?.let {
            if (it.code is String) {
                showSuccess(it)
            }
        }
    }
}
