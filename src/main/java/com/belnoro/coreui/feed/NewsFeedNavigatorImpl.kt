package com.belnoro.coreui.feed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.model.feed.title
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.screenName
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeActivity
import java.net.URLEncoder
import timber.log.Timber

/**
 * Opens feed items and notifications through deep links. undoClicked and removeClicked receive
 * true from the confirm dialog.
 */
class NewsFeedNavigatorImpl(
        private val activity: FragmentActivity,
        private val fragment: Fragment,
        private val linkGenerator: DeepLinkUrls,
        private val undoClicked: (Boolean) -> Unit,
        private val removeClicked: (Boolean) -> Unit,
) : NewsFeedNavigator {

    private var dialog: BaseDialogFragment? = null
    private val deepLinks: DeeplinkNavigator
    
    init {
        deepLinks = ComponentHolder.appComponent.deeplinkNavigator
    }

    override fun openFeedItem(item: FeedItem) {
        // Both parts are form-encoded so they can sit inside the web-page deep link. URLEncoder
        // turns a space into '+', so "a b" becomes "a+b".
        val encodedUrl = URLEncoder.encode(item.url, "UTF-8");
        val encodedTitle = URLEncoder.encode(item.title, "UTF-8");
        val url = linkGenerator.buildWebPageUrl(encodedTitle, encodedUrl)
        deepLinks.navigateFromTarget(DeeplinkTarget.forContext(activity), url)
    }

    override fun openNotification(item: LocalNotificationItem) {
        val target = DeeplinkTarget.forFragment(fragment)
        // Notification types not listed here open nothing.
        when (item.type) {
            NotificationType.RESERVATION_SUCCESS,
            NotificationType.RESERVATION_CANCELLATION,
            NotificationType.CONSUMER_BOOKING_REMINDER,
            NotificationType.RESERVATION_REMINDER -> deepLinks.navigateFromTarget(target, linkGenerator.buildMyReservationsUrl(item.itemId, item.token))
            NotificationType.WELCOME -> NewsFeedWelcomeActivity.launch(activity)
            NotificationType.PROMO_CODE_USE -> deepLinks.navigateFromTarget(target, linkGenerator.buildNewsFeedPromoUrl())
            NotificationType.REGISTER_REMINDER -> {
                AuthorizeActivity.launch(activity, 1, referral = target.screenName)
            }
            NotificationType.GIFT_VOUCHER -> deepLinks.navigateFromTarget(target, linkGenerator.buildGiftPromoUrl())
            NotificationType.DEAL_UPCOMING, NotificationType.DEAL_CHANGE_DATE -> deepLinks.navigateFromTarget(target, linkGenerator.buildMyDealsUrl(item.itemId))
            NotificationType.DEAL_HISTORICAL -> deepLinks.navigateFromTarget(target, linkGenerator.buildHistoricalDealUrl(item.itemId))
            // These no-show types share one URL builder and are told apart by the type's value.
            NotificationType.NO_SHOW_SOFT_WARNING,
            NotificationType.NO_SHOW_ACCOUNT_REVIEW,
            NotificationType.NO_SHOW_ACCOUNT_SUSPENDED,
            NotificationType.NO_SHOW_ACCOUNT_REACTIVATED -> deepLinks.navigateFromTarget(target, linkGenerator.buildNoShowUrl(item.id, item.type.value))
            NotificationType.ER_NO_SHOW -> deepLinks.navigateFromTarget(target, linkGenerator.buildErrorNoShowUrl(item.id))
            NotificationType.FEEDBACK -> deepLinks.navigateFromTarget(target, linkGenerator.buildFeedbackPromptUrl(item.id))
            else -> Unit
        }
    }

    /**
     * The negative button, dismiss and cancel all call undoClicked(true); only the positive button
     * calls removeClicked(true).
     */
    override fun showConfirmDialog() {
        dialog = BaseDialogBuilder()
                .setTitleResId(CoreUiResources.titleResId)
                .setContentIconResId(CoreUiResources.contentIconResId)
                .setTitleIconResId(ResourceIds.titleIconResId)
                .setPositiveButtonTextResId(CoreUiResources.positiveButtonTextResId)
                .setNegativeButtonTextResId(CoreUiResources.negativeButtonTextResId)
                .setNegativeButtonClickListener { undoClicked(true) }
                .setPositiveButtonClickListener { removeClicked(true) }
                .setShowPositiveButton(true)
                .setDismissListener { undoClicked(true) }
                .setCancelListener { undoClicked(true) }
                .build()
        // The dialog is kept in a field and shown under the tag "confirm_action".
        dialog!!.showSafely(activity.supportFragmentManager, "confirm_action")
    }

    override fun openUrl(url: String) {
        try {
            // Opens the URL in any app that handles ACTION_VIEW. When none does,
            // ActivityNotFoundException is caught and nothing opens.
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

}
