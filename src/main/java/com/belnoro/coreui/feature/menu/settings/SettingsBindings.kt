/*
 * Static factories for the settings screen. inflateBinding sets the activity's content to the
 * settings layout. createViewModel returns an activity-scoped view model built with the given
 * repository.
 */
package com.belnoro.coreui.feature.menu.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.SettingsBinding

abstract class SettingsBindings {
    companion object {
        /**
         * The cast fails with a ClassCastException if the layout's generated binding is not
         * SettingsBinding.
         */
        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): SettingsBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                    activity,
                    R.layout.activity_settings
            ) as SettingsBinding

        @JvmStatic
        fun createViewModel(activity: AppCompatActivity, repository: SettingsRepository): SettingsViewModel {
            // Scoped to the activity, so the same instance is returned again after a configuration
            // change and the repository argument is then ignored.
            return ViewModelProvider(activity, SettingsViewModelFactory(repository)).get(SettingsViewModel::class.java)
        }

        private class SettingsViewModelFactory(
            private val repository: SettingsRepository
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * The modelClass argument is ignored and a SettingsViewModel is always returned. A
             * request for any other class fails at the caller's cast.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SettingsViewModel(repository) as T
            }
        }
    }
}
