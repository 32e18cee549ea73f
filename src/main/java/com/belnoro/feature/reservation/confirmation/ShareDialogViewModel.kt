/*
 * Holds the share dialog's state and turns button clicks into one-shot events. The bound
 * dialogData supplies the share URL: each social-app listener pairs it with a fixed app key on
 * shareItemEvent, copy emits it on copyTextEvent, and close fires dismissEvent for observers to
 * act on.
 */
package com.belnoro.feature.reservation.confirmation

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.model.appvirality.ShareReservationSocialItem

class ShareDialogViewModel : ViewModel() {

    val dialogData = ObservableField<ShareDialogData>()
    val dismissEvent = SingleEventLiveData<Unit>()
    val shareItemEvent = SingleEventLiveData<ShareReservationSocialItem>()
    val copyTextEvent = SingleEventLiveData<String>()

    val closeClickListener = View.OnClickListener { dismissEvent.emitUnit() }
    val whatsappClickListener =
        View.OnClickListener { shareItemEvent.value = createSocialItem("whatsapp") }
    val messengerClickListener =
        View.OnClickListener { shareItemEvent.value = createSocialItem("messenger") }
    val lineClickListener =
        View.OnClickListener { shareItemEvent.value = createSocialItem("line") }
    val copyClickListener =
        View.OnClickListener { copyTextEvent.value = dialogData.get()?.shareUrl.orEmpty() }

    /**
     * When dialogData is unset, the URL becomes an empty string, so events still fire with a blank
     * link.
     */
    private fun createSocialItem(appToOpen: String): ShareReservationSocialItem =
        ShareReservationSocialItem(appToOpen, dialogData.get()?.shareUrl.orEmpty())
}
