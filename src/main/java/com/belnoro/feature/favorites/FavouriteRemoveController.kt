/*
 * Handles two user actions on a favourite: opening the restaurant's detail screen with an
 * analytics event, and asking for confirmation before removal. The dialog's answers are not acted
 * on here. They go back through the undoClicked and removeClicked callbacks, each called with
 * true, so the owner decides what keeping or removing does.
 */
package com.belnoro.feature.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.screenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.model.api.RestaurantSource

class FavouriteRemoveController(private val activity: FragmentActivity?,
                                private val fragment: Fragment,
                                private val fragmentManager: FragmentManager,
                                private val undoClicked: (Boolean) -> Unit,
                                private val removeClicked: (Boolean) -> Unit,
                                private val restaurantProfileClickTracker: BookingEventLogger) {

    /**
     * Holds the most recently built dialog; each showRemoveDialog call replaces it with a new one.
     */
    private var dialog: BaseDialogFragment? = null

    fun openRestaurantDetail(restaurantId: Long?, position: Int) {
        // Without an activity to start from or an id to open, nothing happens, so a detached
        // fragment or a null id neither navigates nor logs.
        if (activity != null && restaurantId != null) {
            val type = RestaurantSource.FAVOURITES
            RestaurantDetailActivity.start(activity, restaurantId, position,
                    referral = fragment.screenName, source = type.code)
            // Logged after the start call with the same source code and position, so the analytics
            // event matches the navigation.
            restaurantProfileClickTracker.logProductEvent(restaurantId, HomeLayoutProductTypes.Reservations.Reservation.type,
                    type.code, position = position)
        }
    }

    fun showRemoveDialog() {
        dialog = BaseDialogBuilder()
                .setTitleResId(R.string.remove_favourites)
                .setContentIconResId(R.string.remove_fav_restaurant)
                .setTitleIconResId(R.drawable.ic_remove_favourites_red)
                .setNegativeButtonTextResId(R.string.keep)
                .setPositiveButtonTextResId(R.string.common_remove)
                .setNegativeButtonClickListener { undoClicked(true) }
                .setPositiveButtonClickListener { removeClicked(true) }
                .setShowPositiveButton(true)
                // Dismissing the dialog keeps the favourite, like the negative button.
                .setCancelListener { undoClicked(true) }
                .build()
        dialog?.showSafely(fragmentManager, "confirm_action")
    }
}
