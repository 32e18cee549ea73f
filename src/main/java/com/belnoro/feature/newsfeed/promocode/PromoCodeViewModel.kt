/*
 * Holds the icon, title, body and highlight shown on the promo code screen. The init block injects
 * the ResourceProvider and loads the plain promo code content. setGift swaps to the gift voucher
 * strings when asked. Each content load posts true to closeEvent, which the binding observes in
 * order to redraw.
 */
package com.belnoro.feature.newsfeed.promocode

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject

class PromoCodeViewModel : ViewModel() {

    /**
     * Filled by the inject call in init. That call must come before updateContent reads any
     * string, or this lateinit access fails.
     */
    @Inject
    lateinit var resResource: ResourceProvider

    private var gift = false
    val icon = ObservableField(0)
    val title = ObservableField("")
    val body = ObservableField("")
    val hiLight = ObservableField("")

    val closeEvent = SingleEventLiveData<Boolean>()

    init {
        BelnoroApplication.getComponent().inject(this)
        updateContent(gift)
    }

    fun setGift(isGift: Boolean) {
        updateContent(isGift)
        gift = isGift
    }

    /**
     * For example, setGift(true) sets the gift box icon and the three gift voucher strings. Either
     * branch then posts true through also.
     */
    private fun updateContent(isGift: Boolean) =
        if (isGift) {
            icon.set(R.drawable.ic_gift_voucher_box)
            title.set(resResource.getString(R.string.newsfeed_giftvoucher_header))
            body.set(resResource.getString(R.string.newsfeed_giftvoucher_description))
            hiLight.set(resResource.getString(R.string.newsfeed_giftvoucher_description_highlighted))
        } else {
            icon.set(R.drawable.ic_promo_code_gift_box)
            title.set(resResource.getString(R.string.newsfeed_local_promocode))
            body.set(resResource.getString(R.string.newsfeed_local_promocode2))
            hiLight.set(resResource.getString(R.string.newsfeed_local_promocode2a))
        }.also { closeEvent.value = true }
}
