/*
 * Keeps the historical deal screen's state as observable fields for data binding and sends
 * navigation requests as single-event streams. loadItem zips the repository's deal data with the
 * current user. Once both exist, bindItem fills the fields, choosing either the payment-pending
 * texts or the usage-status texts. The click and menu listeners push the stored deal id, contact
 * item or receipt pair into those streams, which HistoricalBinder observes and forwards to
 * navigation.
 */
package com.belnoro.market.feature.dealactivation.historical

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.MarketStrings
import com.belnoro.market.dealactivation.DealActivationItem
import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import com.belnoro.market.feature.mydeals.list.UsageStatus
import org.joda.time.DateTime

class HistoricalViewModel constructor(
    private val repository: DealActivationView,
    private val resourceService: ResourceProvider,
    private val userService: UserRepository,
    private val transactionId: Long
) : ViewModel() {

    /**
     * Holds the deal id of the last bound item; before any bind, a receipt click emits 0.
     */
    private var itemId: Long = 0L

    /**
     * Both stay null until bindItem runs.
     */
    private var contactItem: ContactUsItem? = null
    private var referral: String? = null

    val title = ObservableField<String>()
    val headerText = ObservableField<String>()

    val dealTitle = ObservableField<String>()

    val redeemText = ObservableField<String>()
    val orderId = ObservableField<String>()
    val detailText = ObservableField<String>()
    val showRetry = ObservableField<Boolean>()
    val actionText = ObservableField<String>()
    /**
     * Starts true and is set false by either bind path.
     */
    val loading = ObservableField(true)

    /**
     * Emits the deal id, which HistoricalBinder passes to the navigator to open the deal page.
     */
    val receiptClickListener: View.OnClickListener = View.OnClickListener {
        receiptRequest.setValue(
            itemId
        )
    }

    val contactClickListener: View.OnClickListener = View.OnClickListener {
        contactRequest.setValue(contactItem)
    }

    val menuItemListener: Toolbar.OnMenuItemClickListener = Toolbar.OnMenuItemClickListener {
        // Returning true marks the menu click as handled.
        requestReceipt(); return@OnMenuItemClickListener true
    }

    val receiptRequest = SingleEventLiveData<Long>()
    val contactRequest = SingleEventLiveData<ContactUsItem>()
    val receiptLinkRequest = SingleEventLiveData<Pair<Long, String>>()
    /**
     * True only when the receipt string is neither null nor empty; the binder shows or hides the
     * toolbar's receipt item with it.
     */
    val hasReferral = SingleEventLiveData<Boolean>()

    init {
        // The fetch is skipped when the freshly zipped stream already holds a value.
        if (loadItem().value == null) repository.fetchDealActivation()
    }

    private fun updateRedeemText(
        status: UsageStatus,
        resources: ResourceProvider,
        item: DealActivationItem
    ) {
        // Expired uses redeemEnd, declined uses redeemOn, and every other status uses redeemAt;
        // the chosen string is parsed with Joda's ISO parser and then formatted.
        redeemText.set(
            when (status) {
                UsageStatus.EXPIRED -> resources.formatDateTime(DateTime.parse(item.redeemEnd))
                UsageStatus.DECLINED -> resources.formatDateTime(DateTime.parse(item.redeemOn))
                else -> {
                    resources.formatDateTime(DateTime.parse(item.redeemAt))
                }
            }
        )
    }

    private fun requestReceipt() {
        // The elvis return leaves without emitting when no receipt string is stored; an empty
        // string is still emitted, though the menu item is hidden then.
        receiptLinkRequest.setValue(Pair(transactionId, referral ?: return))
    }

    private fun bindItemStatus(item: DealActivationItem) {
        when (item.usageStatus) {
            UsageStatus.EXPIRED -> {
                headerText.set(resourceService.getString(MarketStrings.expiredHeader))
                detailText.set(resourceService.getString(MarketStrings.expiredDetail))
            }
            UsageStatus.DECLINED -> {
                headerText.set(resourceService.getString(MarketStrings.declinedHeader))
                detailText.set(resourceService.getString(MarketStrings.declinedDetail))
            }
            else -> {
                headerText.set(resourceService.getString(MarketStrings.redeemedHeader))
                detailText.set(resourceService.getString(MarketStrings.redeemedDetail))
            }
        }

        // Retry shows only for BUY_AGAIN and TRY_AGAIN.
        showRetry.set(item.status == MyDealsActionType.BUY_AGAIN || item.status == MyDealsActionType.TRY_AGAIN)
        actionText.set(resourceService.getString(if (item.usageStatus == UsageStatus.DECLINED) MarketStrings.declinedAction else MarketStrings.defaultAction))
        loading.set(false)
    }

    /**
     * Runs instead of bindItemStatus for PAYMENT_PENDING and leaves actionText untouched.
     */
    private fun bindPaymentPending() {
        headerText.set(resourceService.getString(MarketStrings.paymentPendingHeader))
        detailText.set(resourceService.getString(MarketStrings.paymentPendingDetail))
        showRetry.set(false)
        loading.set(false)
    }

    fun bindItem(user: UserDTO, item: DealActivationItem) {
        // Rebuilt on every bind; the phone is joined as "+country+number", so 44 and 7700 give
        // "+44+7700".
        contactItem = ContactUsItem(
            item.id.toString(),
            item.dealName,
            "${user.firstName} ${user.lastName}",
            user.primaryEmail?.email.toString(),
            "+${user.countryCode}+${user.phoneNumber}",
            ContactSubject.MARKET_TRANSACTION
        )

        itemId = item.dealId
        referral = item.dealReceipt
        hasReferral.setValue(!item.dealReceipt.isNullOrEmpty())

        title.set(item.imageUrl)
        dealTitle.set(item.dealName)

        orderId.set(item.id.toString())

        updateRedeemText(item.usageStatus, resourceService, item)

        // The branch follows item.status, not usageStatus, and the redeem date above is set in
        // both cases.
        if (item.status == MyDealsActionType.PAYMENT_PENDING) bindPaymentPending()
        else bindItemStatus(item)
    }

    // Emits null until both the item and the user are available
    fun loadItem(): LiveData<Unit> = repository.data.zipLiveData(userService.getUser()) { item, user ->
        if (item != null && user != null) bindItem(user, item) else null
    }
}
