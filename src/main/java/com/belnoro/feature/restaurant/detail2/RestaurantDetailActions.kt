/*
 * Screen-level actions for the restaurant detail activity: two confirmation dialogs about
 * favourites, sharing a restaurant through the system chooser, and closing the activity. Each
 * dialog is built fresh and shown on the activity's support fragment manager under a tag. The
 * remove dialog reports its confirm button through the constructor callback, so the caller decides
 * what removal means.
 */
package com.belnoro.feature.restaurant.detail2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class RestaurantDetailActions(private val activity: AppCompatActivity, private val negativeButtonClicked: (Boolean) -> Unit) {

    /**
     * Fragment tag that the favourite prompt is shown under.
     */
    private val toolbarTag = "Toolbar"

    fun showFavouritePrompt() {
        BaseDialogBuilder()
                .setTitleResId(R.string.restaurantDetails_favourite_promptheader_New)
                .setContentIconResId(R.string.restaurantDetails_favourite_promptbody_New)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(R.string.common_prompt_got_it)
                .build()
                .showSafely(activity.getSupportFragmentManager(), toolbarTag)
    }

    fun finishActivity() = activity.finish()

    /**
     * Sends plain text. The subject is the app name and the body is a formatted string containing
     * the restaurant name. The chooser wrapper lets the user pick a target app every time.
     */
    fun shareRestaurant(restaurant: RestaurantDetailItem) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.restaurantDetails_share_text, restaurant.name))
        val shareIntent = Intent.createChooser(intent, activity.getString(R.string.appReferrals_share))
        activity.startActivity(shareIntent)
    }

    /**
     * The positive "remove" button invokes negativeButtonClicked with true. No listener is set on
     * the "keep" button here.
     */
    fun showRemoveFavouriteDialog() {
        BaseDialogBuilder()
                .setTitleResId(R.string.remove_favourites)
                .setContentIconResId(R.string.remove_fav_restaurant)
                .setTitleIconResId(R.drawable.ic_remove_favourites_red)
                .setNegativeButtonTextResId(R.string.keep)
                .setPositiveButtonTextResId(R.string.common_remove)
                .setPositiveButtonClickListener { _ -> negativeButtonClicked(true) }
                .setShowPositiveButton(true)
                .build()
                .showSafely(activity.getSupportFragmentManager(), "confirm_remove_fav")
    }

}
