/*
 * Carries out those navigation actions on a TakeAwayMenuActivity. It starts the sign-in or cart
 * review screen with the current screen name as the referral, and it shows the item dialog for the
 * restaurant given at construction.
 */
package com.belnoro.feature.menucart

import com.belnoro.core.screen.contextScreenName
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.feature.cartreview.CartReviewActivity
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menuadd.CartItemDialogFragment
import com.belnoro.feature.menuadd.CartItemInteractionSource

class MenuCartNavigatorImpl(
    private val activity: TakeAwayMenuActivity,
    private val selectedRestaurant: TakeawayRestaurantDetail,
) : MenuCartNavigator {

    override fun openLogin() = with(activity) {
        AuthorizeActivity.launch(
            activity = activity,
            requestCode = 0,
            referral = contextScreenName(activity),
        )
    }

    override fun openItemDialog(
        item: TakeAwayMenuItemUi,
        source: CartItemInteractionSource
    ) {
        // The dialog gets the restaurant detail held by this navigator, so every dialog opened
        // here uses the same restaurant, time and discount.
        CartItemDialogFragment.newInstance(
            item = item,
            source = source,
            restaurantDetail = selectedRestaurant
        ).showSafely(activity.supportFragmentManager, "CartItemInteraction")
    }

    override fun openCartReview() = with(activity) {
        CartReviewActivity.start(
            context = activity,
            referral = contextScreenName(activity),
        )
    }
}
