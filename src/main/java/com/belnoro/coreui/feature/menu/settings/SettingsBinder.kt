/*
 * Connects the settings view model to the data-bound layout, the view and the router. Once bindTo
 * is called with a lifecycle owner, each view-model event leads to a switch update, a
 * system-settings launch or the permission dialog.
 */
package com.belnoro.coreui.feature.menu.settings

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.SettingsBinding
import javax.inject.Inject

class SettingsBinder @Inject constructor(
    binding: SettingsBinding,
    private val view: SettingsView,
    private val viewModel: SettingsViewModel,
    private val router: SettingsRouter
) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.run {
            clickEvent.observe(owner) { if (it) view.openSystemSettings() }
            exitEvent.observe(owner) { }
            // Every emission turns the switch off and shows the permission dialog, whatever value
            // it carries.
            loadingStateEvents.observe(owner) {
                view.setChecked(false)
                router.showPermissionDialog()
            }
            booleanEvents.observe(owner) { checked -> view.setChecked(checked) }
        }
    }
}
