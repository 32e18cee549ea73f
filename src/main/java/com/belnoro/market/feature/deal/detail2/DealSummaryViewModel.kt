/*
 * Turns a repository's deal data and date into observable fields for data binding. Each non-null
 * deal item goes to onDealDataChanged and each date goes to onDateChanged. Both functions fill
 * fields as side effects, and the LiveData they return carries only Unit. Two click listeners then
 * change local state: one toggles the quantity and its label, and the other emits a close event.
 */
package com.belnoro.market.feature.deal.detail2

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData as observeEachValue
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.helper.CurrencyFormatter
import com.belnoro.market.R
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.RedeemRulesItem
import org.joda.time.DateTime

class DealSummaryViewModel(repository: DealDetailView, private val resourceService: ResourceProvider) : ViewModel() {

    // Observables
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val name = ObservableField<String>()
    val originalPrice = ObservableField<String>()
    val discountedPrice = ObservableField<String>()
    val description = ObservableField<String>()
    /**
     * Starts at 2, which matches the collapsed label set on guestLabel, and quantityClickListener
     * keeps the two in step.
     */
    val quantity = ObservableField(2)
    val expiryNote = ObservableField<String>()
    val firstRedeemRule = ObservableField<String>()
    val showRedeemExceptionTimeLeft = ObservableField(false)
    val secondRedeemRule = ObservableField<String>()
    val showRedeemExceptionTimeRight = ObservableField(false)
    val showRedeemExceptionBoth = ObservableField(false)
    val showRedeemExceptionAny = ObservableField(false)
    val termsText = ObservableField<String>()
    val showSpecialOffer = ObservableField(false)
    val guestLabel = ObservableField(resourceService.getString(R.string.deal_detail_label_collapsed))
    val validByDate = ObservableField(false)
    val dateText = ObservableField<String>()
    private val tip = ObservableField<String>()

    // Live data only
    val dealDataChanges: LiveData<Unit> = repository.data.filterNotNull().observeEachValue(::onDealDataChanged)
    val dateChanges: LiveData<Unit> = repository.date.observeEachValue(::onDateChanged)

    val tipText = ObservableField<String>()
    val showDetailContent = SingleEventLiveData<Boolean>()
    val closeEvent = SingleEventLiveData<Unit>()

    /**
     * The relative text is built with the resource provider's context.
     */
    private fun onDateChanged(dateTime: DateTime) {
        dateText.set(formatDateTimeRelative(dateTime, resourceService.context))
    }

    private fun onDealDataChanged(dealDetailItem: DealDetailItem) {
        name.set(dealDetailItem.panelImage)
        title.set(dealDetailItem.merchantName)
        subtitle.set(dealDetailItem.dealName)
        // Prices go through toInt before formatting, and a null price reaches CurrencyFormatter as
        // null.
        originalPrice.set(CurrencyFormatter.format(dealDetailItem.currencySymbol, dealDetailItem.originalPrice?.toInt()))
        discountedPrice.set(CurrencyFormatter.format(dealDetailItem.currencySymbol, dealDetailItem.discountedPrice?.toInt()))
        description.set(dealDetailItem.description)
        termsText.set(dealDetailItem.dealRedemptionDescription)
        // Emits true on every deal update, not only the first one.
        showDetailContent.value = true

        // A null remainAmount leaves expiryNote as it was. A value of 5 picks the plural form for
        // 5 with 5 as its argument, and 21 clears the note.
        dealDetailItem.remainAmount?.let {
            if (it <= 20) {
                val quantityFormattedString = resourceService.getQuantityString2(R.plurals.deal_detail_remaining, it.toInt(), it.toInt())
                expiryNote.set(quantityFormattedString)
            } else {
                expiryNote.set("")
            }
        }

        // A null discount leaves tipText unchanged.
        dealDetailItem.discount?.let {
            tipText.set(resourceService.getFormattedString(R.string.deal_detail_discount_tip, it))
        }

        bindRedeemRules(dealDetailItem.redeemRules)
        // True only for DealValidity.VALID_BY_DATE.
        validByDate.set(dealDetailItem.dealType == DealValidity.VALID_BY_DATE)
    }

    /**
     * A null item leaves every redeem field unchanged. Both visibility flags are reset first, so a
     * deal with fewer exception windows than the last one hides the extra rows.
     */
    private fun bindRedeemRules(item: RedeemRulesItem?) {
        item?.let { redeemRule ->
            showRedeemExceptionTimeLeft.set(false)
            showRedeemExceptionTimeRight.set(false)
            redeemRule.exceptionWindows.firstOrNull()?.let {
                // Each window is a pair shown as its first and second values joined by a dash.
                firstRedeemRule.set(" ${it.first} - ${it.second} ")
                showRedeemExceptionTimeLeft.set(true)
            }

            redeemRule.exceptionWindows.getOrNull(1)?.let {
                secondRedeemRule.set(" ${it.first} - ${it.second}")
                showRedeemExceptionTimeRight.set(true)
            }

            // Derived after both flags are set. One window gives Both false and Any true, and no
            // windows gives false for both.
            showRedeemExceptionTimeLeft.get().let { first ->
                showRedeemExceptionTimeRight.get().let { second ->
                    showRedeemExceptionBoth.set(first == true && second == true)
                    showRedeemExceptionAny.set(first == true || second == true)
                }
            }
        }
    }

    // Toggles between 2 and 50 and swaps the label accordingly
    val quantityClickListener = View.OnClickListener {
        // Any value other than 2, including 50, resets to 2 with the collapsed label.
        if (quantity.get() != 2) {
            quantity.set(2)
            guestLabel.set(resourceService.getString(R.string.deal_detail_label_collapsed))
        } else {
            quantity.set(50)
            guestLabel.set(resourceService.getString(R.string.deal_detail_label_expanded))
        }
    }

    /**
     * Tapping the terms text only emits a one-time close event.
     */
    val termsClickListener = View.OnClickListener {
        closeEvent.emitUnit()
    }

    companion object
}
