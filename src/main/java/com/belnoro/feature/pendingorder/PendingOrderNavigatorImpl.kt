/*
 * Carries out the pending-order navigation contract for one activity. Order and support screens
 * are reached by building deeplink URLs and passing them to the deeplink navigator, together with
 * a target made from the activity. The cancel confirmation and the driver call are shown as
 * fragments on the activity's support fragment manager.
 */
package com.belnoro.feature.pendingorder

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.injection.page.CallSheetFragment

class PendingOrderNavigatorImpl(
    private val activity: AppCompatActivity,
    private val deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls,
) : PendingOrderNavigator {
    /**
     * Created once at construction and reused by every deeplink navigation from this activity.
     */
    private val deeplinkHandler = DeeplinkTarget.forContext(activity)
    override fun navigateToOrder(orderId: Long?) {
        // Differs from navigateToPendingOrder only in asking the URL to remove the back stack.
        deeplinkManager.navigateFromTarget(
            deeplinkHandler,
            linkGenerator.buildMyOrdersUrl(
                orderId = orderId,
                removeBackStack = true,
            ),
        )
    }

    override fun navigateToPendingOrder(orderId: Long?) {
        deeplinkManager.navigateFromTarget(
            deeplinkHandler,
            linkGenerator.buildMyOrdersUrl(
                orderId = orderId,
            ),
        )
    }

    override fun showCancelDialog(onCancel: () -> Unit) {
        // Only the positive button calls onCancel, because the negative button's listener is
        // empty.
        BaseDialogBuilder()
            .setTitleResId(R.string.cancel_order_dialog_title)
            .setContentIconResId(R.string.cancel_order_dialog_description)
            .setTitleIconResId(R.drawable.ic_logout_red)
            .setNegativeButtonTextResId(R.string.cancelReservation_prompt_rightbutton)
            .setPositiveButtonTextResId(R.string.cancelReservation_prompt_leftbutton_New)
            .setNegativeButtonClickListener {}
            .setPositiveButtonClickListener { onCancel() }
            .setShowPositiveButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "cancel dialog")
    }

    override fun callDriver(phone: String) {
        // The phone number goes to the sheet's factory, and the tag names the sheet in the
        // fragment manager.
        CallSheetFragment.Factory
            .newInstance(phone)
            .showSafely(activity.supportFragmentManager, "CallDriverBottomSheetDialogFragment")
    }

    override fun openSupport() {
        deeplinkManager.navigateFromTarget(deeplinkHandler, linkGenerator.buildChatUrl())
    }
}
