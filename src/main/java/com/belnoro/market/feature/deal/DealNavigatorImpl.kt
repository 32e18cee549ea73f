package com.belnoro.market.feature.deal

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.market.MarketStrings
import com.belnoro.market.dealcalendar.dialog.DealCalendarDialogFragment
import com.belnoro.market.feature.onboarding.MarketOnboardingActivity
import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import org.joda.time.DateTime

internal class DealNavigatorImpl(private val activity: AppCompatActivity,
                                 private val linkGenerator: DeepLinkUrls,
                                 private val deeplinkManager: DeeplinkNavigator,
) : DealNavigator {

    companion object

    override fun showNoMoreDealsDialog() {
        // However this dialog closes, the activity finishes. The button first opens the home deep
        // link, while dismiss and cancel finish directly.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.NO_MORE_DEALS_TITLE)
            .setContentIconResId(MarketStrings.NO_MORE_DEALS_MESSAGE)
            .setPositiveButtonTextResId(MarketStrings.COMMON_POSITIVE_BUTTON)
            .setPositiveButtonClickListener { goBack() }
            .setDismissListener { activity.finish() }
            .setCancelListener { activity.finish() }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_MORE_DEAL")
    }

    /**
     * A null dateTime selects the current time. The start date is only passed for flexible deals,
     * and it is null if dateTime is null.
     */
    override fun showCalendarDialog(dealId: Long?, dateTime: DateTime?, isFlexible: Boolean) {
        if (dealId != null) {
            val calendarDialog = DealCalendarDialogFragment.newInstance(
                dealId = dealId,
                initialDate = dateTime ?: DateTime(),
                excludedDate = if (isFlexible) dateTime else null
            )
            activity.supportFragmentManager.beginTransaction()
                .add(calendarDialog, "DealDetailsCalendarDialog")
                .commit()
        }
    }

    override fun goBack() {
        // Navigates home by deep link and then finishes this activity, so it is not left
        // underneath.
        deeplinkManager.navigateFromTarget(
            DeeplinkTarget.forContext(activity),
            linkGenerator.buildHomeUrl()
        )
        activity.finish()
    }

    override fun showNoFlexibleDealsDialog() {
        // This works like the no-more-deals dialog: every way of closing it ends the activity.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.NO_FLEXIBLE_DEALS_TITLE)
            .setContentIconResId(MarketStrings.NO_FLEXIBLE_DEALS_MESSAGE)
            .setPositiveButtonTextResId(MarketStrings.COMMON_POSITIVE_BUTTON)
            .setPositiveButtonClickListener { goBack() }
            .setDismissListener { activity.finish() }
            .setCancelListener { activity.finish() }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_FLEXIBLE_DEALS_THIS_DAY")
    }

    override fun showOnboarding(page: MarketOnboardingPage) {
        MarketOnboardingActivity.start(activity, page)
    }
}
