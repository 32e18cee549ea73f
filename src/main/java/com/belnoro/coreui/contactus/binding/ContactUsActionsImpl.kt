/*
 * Carries out contact-us actions for a bottom-sheet fragment. Each action starts its screen, chat
 * or dialer and then dismisses the sheet.
 */
package com.belnoro.coreui.contactus.binding

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import com.belnoro.core.screen.fragmentScreenName
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.livechat.LiveChatService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContactUsActionsImpl constructor(
    private val fragment: BottomSheetDialogFragment,
    private val chat: LiveChatService
) : ContactUsActions {


    override fun openLiveChat() {
        // A detached fragment has no activity, so no chat starts, but the sheet is still
        // dismissed.
        fragment.activity?.let {
            chat.startChat(it, fragmentScreenName(fragment))
        }
        fragment.dismiss()
    }

    override fun openContactUsItem(item: ContactUsItem) {
        // Without a context the item screen is skipped, and the sheet still closes.
        fragment.context?.let { ContactUsActivity.start(item, it) }
        fragment.dismiss()
    }

    @SuppressLint("CheckResult")
    override fun dialPhone(phone: String?) {
        // ACTION_DIAL only pre-fills the number in the dialer and places no call, so no call
        // permission is needed.
        fragment.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        )
        fragment.dismiss()
    }

}
