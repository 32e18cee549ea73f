/*
 * Provides UI helpers over the home activity's binding. One recolors the bottom navigation with
 * selected and unselected colors, and the other shows a welcome dialog with a negative button.
 */
package com.belnoro.feature.home

import androidx.fragment.app.FragmentActivity
import com.belnoro.R
import com.belnoro.binding.HomeBaseBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.common.helper.setColors

class HomeScreenHelper(
    private val activity: FragmentActivity,
    private val binding: HomeBaseBinding) {

    companion object {
    }

    fun setNavigationColors(selectedColor: Int, unselectedColor: Int) {
        binding.bottomNavigation.setColors(selectedColor, unselectedColor)
    }

    fun showWelcomeDialog() {
        val fragment = BaseDialogBuilder()
                .setTitleResId(R.string.newsfeed_local_welcome)
                .setShowNegativeButton(true)
                .build()

        // The dialog is shown through showSafely under the tag "Home".
        activity.supportFragmentManager.let { fragmentManager ->
            fragment.showSafely(fragmentManager, "Home")
        }
    }
}
