/*
 * Builds what a picker dialog fragment needs: its data-binding view, the activity-scoped
 * SharePickerValueViewModel, and a fragment-scoped picker view model chosen from the PickerType in
 * the fragment's arguments. Each PickerType subtype has its own NewInstanceFactory. That factory
 * casts the type back to read the preselected value and any other constructor arguments. All
 * helpers are @JvmStatic companion functions, so callers can reach them as static methods.
 */
package com.belnoro.feature.simplepicker

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.PickerView
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration

abstract class SimplePickerFactory {

    companion object {

        @JvmStatic
        fun getContainer(fragment: PickerDialogFragment): ViewGroup? = fragment.container

        @JvmStatic
        fun inflateBinding(fragment: PickerDialogFragment, container: ViewGroup?): PickerView {
            // Passing false keeps the inflated view out of container, which only supplies layout
            // parameters.
            return DataBindingUtil.inflate(
                fragment.layoutInflater,
                R.layout.dialog_simple_picker,
                container,
                false
            )
        }

        // Shared across the hosting activity so the picker result reaches its caller
        @JvmStatic
        fun provideViewModel(fragment: PickerDialogFragment): SharePickerValueViewModel =
            ViewModelProvider(fragment.requireActivity(), PickerViewModelFactory())
                .get(SharePickerValueViewModel::class.java)

        /**
         * Returns null when the arguments lack ARG_PICKER_TYPE or hold a type not matched below.
         * Otherwise it returns a view model stored in the fragment's own ViewModelStore.
         */
        @JvmStatic
        fun createPickerViewModel(
            fragment: PickerDialogFragment,
            appConfigurationService: AppConfiguration,
            resourceService: ResourceProvider
        ): PickerViewModel? {
            var result: PickerViewModel? = null

            val pickerType: PickerType? =
                fragment.arguments?.getParcelable("ARG_PICKER_TYPE")

            // ViewModelProvider calls the factory only when the fragment's store has no instance
            // of that class yet. A stored instance is returned as is, and the factory's pickerType
            // is then not used.
            result = when (pickerType) {
                is PickerType.Time -> ViewModelProvider(
                    fragment,
                    TimeViewModelFactory(
                        appConfigurationService,
                        resourceService,
                        pickerType
                    )
                ).get(TimePickerViewModel::class.java)
                is PickerType.Pax -> ViewModelProvider(
                    fragment,
                    PaxViewModelFactory(resourceService, pickerType)
                ).get(PaxPickerViewModel::class.java)
                is PickerType.Service -> ViewModelProvider(
                    fragment,
                    ServiceViewModelFactory(resourceService, pickerType)
                ).get(ServicePickerViewModel::class.java)

                else -> result
            }

            return result
        }

        @Suppress("UNCHECKED_CAST")
        class PickerViewModelFactory : ViewModelProvider.NewInstanceFactory() {
            /**
             * Builds SharePickerValueViewModel whatever modelClass is passed; provideViewModel
             * requests only that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SharePickerValueViewModel() as T
        }

        class PaxViewModelFactory(
            private val resourceService: ResourceProvider,
            private val pickerType: PickerType
        ) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because createPickerViewModel builds this factory only in its Pax
                // branch.
                val paxPickerType = pickerType as PickerType.Pax
                return PaxPickerViewModel(
                    resourceService,
                    paxPickerType.selectedPax
                ) as T
            }
        }

        class ServiceViewModelFactory(
            private val resourceService: ResourceProvider,
            private val pickerType: PickerType
        ) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Built only in the Service branch, so the cast holds.
                val servicePickerType = pickerType as PickerType.Service
                return ServicePickerViewModel(
                    resourceService,
                    servicePickerType.selectedService
                ) as T
            }
        }

        class TimeViewModelFactory(
            private val appConfigurationService: AppConfiguration,
            private val resourceService: ResourceProvider,
            private val pickerType: PickerType
        ) : ViewModelProvider.NewInstanceFactory() {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Built only in the Time branch. This is the only factory that also passes
                // AppConfiguration, along with operationDate and isTakeAway.
                val timePickerType = pickerType as PickerType.Time
                return TimePickerViewModel(
                    appConfigurationService,
                    resourceService,
                    timePickerType.selectedTime,
                    timePickerType.operationDate,
                    timePickerType.isTakeAway
                ) as T
            }
        }
    }
}
