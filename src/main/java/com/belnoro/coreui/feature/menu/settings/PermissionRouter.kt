/*
 * Shows a permission dialog whose positive button opens this app's system details screen, so the
 * user can grant access there. SettingsBinder calls showPermissionDialog through the
 * SettingsRouter interface. The negative button has no listener set here. Nothing starts until the
 * user taps the positive button.
 */
package com.belnoro.coreui.feature.menu.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.R
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class PermissionRouter(private val activity: AppCompatActivity) : SettingsRouter {

    override fun showPermissionDialog() {
        val dialog = BaseDialogBuilder()
                .setTitleResId(CoreUiResources.permissionDialogTitle)
                .setContentIconResId(CoreUiResources.permissionDialogIcon)
                .setTitleIconResId(R.drawable.ic_title_icon)
                .setPositiveButtonTextResId(CoreUiResources.permissionDialogPositive)
                .setNegativeButtonTextResId(CoreUiResources.permissionDialogNegative)
                .setPositiveButtonClickListener { openAppSettings() }
                .setShowPositiveButton(true)
                .build()

        // The fragment manager shows the dialog under the "PERMISSION_DIALOG" tag, so it can be
        // found again by that tag.
        dialog.showSafely(activity.supportFragmentManager, "PERMISSION_DIALOG")
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + activity.packageName)
        // NEW_TASK starts the settings screen in its own task. NO_HISTORY drops it from the back
        // stack once the user leaves it. EXCLUDE_FROM_RECENTS keeps that task out of the
        // recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }
}
