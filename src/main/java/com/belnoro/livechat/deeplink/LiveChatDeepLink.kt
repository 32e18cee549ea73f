/*
 * Handles the "chat" deep link by waiting for the chat service's agent availability and then
 * either starting a chat or showing an offline dialog. buildIntent registers an observer tied to
 * the activity's lifecycle, and the observer removes itself after its first value. buildIntent
 * always returns null, so the caller gets no intent to launch and all the work happens inside the
 * observer.
 */
package com.belnoro.livechat.deeplink

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import androidx.lifecycle.Observer

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.livechat.di.LiveChatComponentHolder

class LiveChatDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler(HOST, tracker) {

    override fun buildIntent(context: Context): Intent? {
        val chatService = LiveChatComponentHolder.getComponent().getChatService()
        // Only a FragmentActivity context gets an observer; for any other context the method does
        // nothing but return null.
        val activity = context as? FragmentActivity
        activity?.let {
            chatService.agentAvailability.observe(
                it,
                object : Observer<Boolean> {
                    override fun onChanged(isAvailable: Boolean) {
                        if (true == isAvailable) {
                            // The handler's referral is passed on as departmentDeeplink.
                            chatService.startChat(it, departmentDeeplink = referral)
                        } else {
                            showAgentOfflineDialog(it)
                        }
                        // Removing the observer after the first value makes it one-shot; without
                        // this, every later availability change would start another chat or show
                        // another dialog.
                        chatService.agentAvailability.removeObserver(this)
                    }
                }
            )
        }
        return null
    }

    private fun showAgentOfflineDialog(activity: FragmentActivity) {
        val dialog = BaseDialogBuilder()
            .setTitleResId(CoreUiResources.offlineDialogTitle)
            .setContentIconResId(CoreUiResources.offlineDialogIcon)
            .setImageCaptionResId(CoreUiResources.offlineDialogCaption)
            .setPositiveButtonTextResId(CoreUiResources.offlineDialogPositiveButton)
            .setNegativeButtonTextResId(CoreUiResources.offlineDialogNegativeButton)
            .setPositiveButtonClickListener { ContactUsActivity.start(activity) }
            .setShowNegativeButton(true)
            .build()
        dialog.showSafely(
            activity.supportFragmentManager,
            AGENT_OFFLINE
        )
    }

    private companion object {
        /**
         * Passed to DeepLinkHandler as the host this handler answers to.
         */
        private const val HOST = "chat"

        private const val AGENT_OFFLINE = "AGENT_IS_OFFLINE"
    }
}
