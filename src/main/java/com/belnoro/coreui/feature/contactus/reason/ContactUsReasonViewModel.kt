/*
 * Presents support topics as pickable items and tracks which one is selected. Setting reason maps
 * the subject to a title resource id, preselects the topic whose code equals that id, and
 * republishes the item list. Each selection writes the topic's string to toastMessage, whose
 * observer registered in init calls onDismiss. A submit click emits the selected topic's code, or
 * null, through selectedReasonEvent.
 */
package com.belnoro.coreui.feature.contactus.reason

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.support.topic.SupportTopic
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.onlypick.OnlyPickItem

class ContactUsReasonViewModel(
    private val resource: ResourceProvider,
    private val remoteConfigService: FeatureToggleSource,
    private val configuration: AppConfiguration
) : ViewModel() {

    var reason: ContactSubject? = null
        set(value) {
            // The field must be assigned first, because initSelection reads reason through
            // getTitleResId.
            field = value
            initSelection()
        }

    /**
     * A missing city value counts as an inactive market.
     */
    private val isMarketActive: Boolean
        get() = configuration.cityLiveData.value?.isBelnoroMarketActive ?: false

    // Payment related topics are only listed while the market is active
    private val reasons: List<OnlyPickItem> by lazy {
        // The lazy list is built on the first initSelection call from init, so the market state at
        // construction fixes it for the model's lifetime.
        SupportTopic.values()
            .filter { enabledFilter -> isMarketActive || enabledFilter.paymentRelated == isMarketActive }
            .map { fetchSubject(it) }
    }

    private fun getTitleResId(): Int? {
        // A null reason or an unlisted subject yields null, which clears the selection.
        return when (reason) {
            ContactSubject.RESERVATION_STATUS_NO_SHOW,
            ContactSubject.RESERVATION_STATUS_ATTENDED,
            ContactSubject.RESERVATION_STATUS_CANCELLED,
            ContactSubject.RESERVATION_STATUS_UPCOMING -> CoreUiResources.contactUsReasonReservation
            ContactSubject.MARKET_TRANSACTION -> CoreUiResources.contactUsReasonMarketTransaction
            ContactSubject.MARKET_PAYMENT_FAILED -> CoreUiResources.contactUsReasonPaymentFailed
            ContactSubject.SUSPENDED_ACCOUNT -> CoreUiResources.contactUsReasonSuspendedAccount
            else -> null
        }
    }

    val toastMessage = ObservableField<String?>()

    var onDismiss: (() -> Unit)? = null

    val clickListener = View.OnClickListener {
        onSubmitClicked(it)
    }

    val reasonItems = MutableLiveData<List<OnlyPickItem>>()
    val selectedReasonEvent = SingleEventLiveData<Int?>()

    var selectedReason: SupportTopic? = null
        private set

    init {
        initSelection()
        toastMessage.observeNotNull {
            onDismiss?.invoke()
        }
    }

    private fun onSubmitClicked(view: View) {
        selectedReasonEvent.value = selectedReason?.code
    }

    private fun fetchSubject(topic: SupportTopic): OnlyPickItem {
        return OnlyPickItem(topic.code, resource.getString(topic.code))
    }

    fun selectReason(id: Int?) {
        // A null id, or one that matches no topic code, sets selectedReason to null.
        this.selectedReason = SupportTopic.values().firstOrNull { id == it.code }
        // Clearing the selection writes null here.
        toastMessage.set(selectedReason?.code?.let { resource.getString(it) })
    }

    private fun initSelection() {
        val title = getTitleResId()
        // Preselection works only when some topic's code equals the title resource id; otherwise
        // selectReason(null) resets selectedReason and toastMessage.
        selectReason(SupportTopic.values().firstOrNull { title == it.code }?.code)
        reasonItems.value = reasons
    }

    fun hasSelection(): Boolean {
        return selectedReason != null
    }
}
