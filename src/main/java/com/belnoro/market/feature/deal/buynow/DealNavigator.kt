/*
 * Turns deal-screen outcomes into navigation from the single activity passed in. It can start the
 * confirmation or login activity, add the deal calendar dialog, or show result dialogs built with
 * BaseDialogBuilder on the activity's support fragment manager. The no-flexible-deals and
 * no-more-deals dialogs share one exit path: the positive button opens the deep link from
 * linkGenerator through deeplinkManager, and every other way out finishes the activity. The
 * no-deals-for-day dialog instead leads into the calendar dialog, passing on the same deal id and
 * date.
 */
package com.belnoro.market.feature.deal.buynow

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.screen.screenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.market.MarketStrings
import com.belnoro.market.dealcalendar.dialog.DealCalendarDialogFragment
import com.belnoro.market.feature.dealconfirmation.DealConfirmationActivity
import com.belnoro.market.feature.deal.model.SelectedDeal
import org.joda.time.DateTime

/**
 * Helper class which provides comon navigation for deal screen.
 * @param activity Activity context.
 * @param linkGenerator is used to generate application deeplinks.
 * @param deeplinkManager is used to navigate using deeplink manager.
 */
class DealNavigator(
    private val activity: AppCompatActivity,
    private val linkGenerator: DeepLinkUrls,
    private val deeplinkManager: DeeplinkNavigator
) {
    /**
     * Tag used only by the buy-now dialog; every other dialog passes its own literal tag.
     */
    private val dialogTag = "DealBuyNow"

    /**
     * Shared positive action of the two terminal dialogs: the deep link is opened with this
     * activity as the target, and then the activity finishes, so the user does not come back to
     * the deal screen.
     */
    private fun openBuyNowDeepLink() {
        deeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity), linkGenerator.buildEmUrl())
        activity.finish()
    }

    /**
     * Opens deal confirmation screen.
     */
    fun openDealConfirmation(selectedDeal: SelectedDeal) {
        // The selected deal, which holds both the deal details and the chosen date, is handed over
        // as one object.
        DealConfirmationActivity.startForResult(activity, selectedDeal)
    }

    /**
     * Opens login screen.
     */
    fun showLoginScreen() {
        // The activity's screen name is passed as the referral, along with a fixed request code of
        // 47; any handling of the result has to match that code.
        AuthorizeActivity.launch(activity, 0, referral = activity.screenName, requestCode = 47)
    }

    /**
     * Opens the deal calendar dialog when a deal id is given.
     */
    fun openCalendarDialog(dealId: Long?, date: DateTime?) {
        // A null dealId shows nothing and adds no fragment.
        dealId?.let {
            // With a null date, the calendar starts at the current time and nothing is excluded.
            // With a date, that day is both the initial and the excluded date, so the day that
            // just had no deals is not offered again.
            DealCalendarDialogFragment.newInstance(
                dealId = it,
                initialDate = date ?: DateTime(),
                excludedDate = date
            ).run {
                // The qualified this is needed because inside run, this is the dialog fragment.
                this@DealNavigator.activity.supportFragmentManager.beginTransaction()
                    .add(this, "DealDetailsCalendarDialog")
                    .commit()
            }
        }
    }

    /**
     * Shows dialog which informs the user that there are no deals for the selected day;
     * its positive button opens the calendar dialog.
     */
    fun showNoDealsForDay(dealId: Long?, date: DateTime?) {
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.TITLE)
            .setContentIconResId(MarketStrings.NO_DEALS_ICON)
            .setPositiveButtonTextResId(MarketStrings.NO_DEALS_BUTTON)
            .setPositiveButtonClickListener {
                // Reopens the calendar with the same arguments, so a null dealId makes this click
                // do nothing.
                openCalendarDialog(dealId, date)
            }
            .setShowPositiveButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "NO_DEALS_FOR_THIS_DAY")
    }

    /**
     * Shown when the deal is sold out and is not bound to a date. Every way out finishes the
     * activity: the positive button does so through openBuyNowDeepLink, and dismiss and cancel do
     * so directly.
     */
    fun showNoFlexibleDeals() {
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.TITLE)
            .setContentIconResId(MarketStrings.NO_FLEXIBLE_DEALS_ICON)
            .setPositiveButtonTextResId(MarketStrings.OK_BUTTON)
            .setPositiveButtonClickListener { openBuyNowDeepLink() }
            .setDismissListener { activity.finish() }
            .setCancelListener { activity.finish() }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_FLEXIBLE_DEALS_FOR_THIS_DAY")
    }

    /**
     * Has no positive listener and no dismiss or cancel listener, so unlike the other dialogs it
     * leaves the activity open.
     */
    fun showBuyNowDialog() {
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.BUY_NOW_TITLE)
            .setContentIconResId(MarketStrings.BUY_NOW_ICON)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(MarketStrings.BUY_NOW_BUTTON)
            .build()
            .showSafely(activity.supportFragmentManager, dialogTag)
    }

    /**
     * Same exit behaviour as showNoFlexibleDeals, with a different title and icon.
     */
    fun showNoMoreDeals() {
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.NO_MORE_DEALS_TITLE)
            .setContentIconResId(MarketStrings.NO_MORE_DEALS_ICON)
            .setPositiveButtonTextResId(MarketStrings.OK_BUTTON)
            .setPositiveButtonClickListener { openBuyNowDeepLink() }
            .setDismissListener { activity.finish() }
            .setCancelListener { activity.finish() }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_MORE_DEAL")
    }
}
