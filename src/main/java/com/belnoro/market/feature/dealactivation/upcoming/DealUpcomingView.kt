/*
 * Runs the screen's views for an upcoming deal. On creation it makes the binding's toolbar the
 * activity's action bar. It then offers calls to show a custom snackbar, to show three
 * confirmation dialogs, and to toggle one toolbar menu item. All of its work goes through the
 * activity and the binding passed in.
 */
package com.belnoro.market.feature.dealactivation.upcoming

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketStrings
import com.belnoro.market.ViewIds
import com.belnoro.market.binding.UpcomingBaseBinding
import com.google.android.material.snackbar.Snackbar

class DealUpcomingView(
    private val activity: AppCompatActivity,
    private val binding: UpcomingBaseBinding
) {
    /**
     * Fragment tag shared by all three dialogs passed to showSafely.
     */
    private val tag = "DealUpcoming"

    init {
        setupToolbar(binding.appToolbar)
    }

    @SuppressLint("WrongConstant")
    fun showCustomSnackbar() {
        // The custom layout is inflated with no parent and then added as an extra child of the
        // snackbar's own view group, so it shows inside the standard snackbar frame for the short
        // duration.
        val view = LayoutInflater.from(activity).inflate(MarketLayouts.SNACKBAR_CONTENT, null)
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_SHORT)

        val viewGroup = snackbar.view as ViewGroup
        viewGroup.addView(view)
        snackbar.show()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // Must run before the action bar calls below, since supportActionBar refers to this
        // toolbar only after setSupportActionBar.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun showChangeDateDialog() {
        // Each dialog shows the shared title, an icon, an OK button and a negative button; between
        // change-date and redeem only the icon differs.
        val dialog = BaseDialogBuilder()
            .setTitleResId(MarketStrings.DIALOG_TITLE)
            .setContentIconResId(MarketStrings.CHANGE_DATE_ICON)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(MarketStrings.OK_BUTTON)
            .build()
        dialog.showSafely(activity.supportFragmentManager, tag)
    }

    fun showRedeemDialog() {
        val dialog = BaseDialogBuilder()
            .setTitleResId(MarketStrings.DIALOG_TITLE)
            .setContentIconResId(MarketStrings.REDEEM_ICON)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(MarketStrings.OK_BUTTON)
            .build()
        dialog.showSafely(activity.supportFragmentManager, tag)
    }

    fun showDefaultDialog() {
        val dialog = BaseDialogBuilder()
            .setTitleResId(MarketStrings.DIALOG_TITLE)
            .setContentIconResId(MarketStrings.CHANGE_DATE_ICON)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(MarketStrings.OK_BUTTON)
            .build()
        dialog.showSafely(activity.supportFragmentManager, tag)
    }

    /**
     * The deal can load before the toolbar's menu is made (the action bar makes it on the next frame), so the
     * flag is applied on the frame after that.
     */
    fun setMenuItemVisible(isVisible: Boolean) {
        binding.appToolbar.postOnAnimation {
            binding.appToolbar.menu.findItem(ViewIds.MENU_ITEM)?.isVisible = isVisible
        }
    }
}
