/*
 * Wraps the settings binding. On construction it sets up the toolbar as the action bar with an up
 * arrow. It sets the marketing switch and opens this app's system details screen on request.
 */
package com.belnoro.coreui.feature.menu.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.coreui.binding2.SettingsBinding

class SettingsViewImpl(
    private val activity: AppCompatActivity,
    private val binding: SettingsBinding
) : SettingsView {

    init {
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The root view must be inflated with an AppCompatActivity context, or this cast throws.
        val context = binding.root.context as AppCompatActivity
        context.setSupportActionBar(toolbar)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        context.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun setChecked(isChecked: Boolean) {
        binding.marketingSwitch.isChecked = isChecked
    }

    override fun openSystemSettings() {
        // No intent flags are added, so the settings screen opens on top of this activity in the
        // current task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.applicationContext.packageName)
        activity.startActivity(intent)
    }
}
