/*
 * Supplies the address-addition screen's objects through static factory functions. It inflates the
 * map layout as the activity's content, builds a location snackbar on that binding, and gets two
 * view models from a ViewModelProvider scoped to the activity. The snackbar needs the binding, so
 * inflateBinding has to run first; setContentView replaces the activity's current content.
 */
package com.belnoro.delivery.addressaddition

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.delivery.LayoutResIds
import com.belnoro.delivery.address.domain.AddressRepository
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel
import com.belnoro.delivery.address.presentation.AddressAdditionViewModelImpl
import com.belnoro.delivery.databinding.AddressBindingBase
import com.belnoro.map.AddressMapViewModel

abstract class AddressAdditionModule {

    companion object {

        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): AddressBindingBase =

                DataBindingUtil.setContentView(activity, LayoutResIds.layoutAddressMap)

        /**
         * Passes the activity for two parameters, along with the binding's root layout and
         * divider.
         */
        @JvmStatic
        fun provideSnackbarBinder(appCompatActivity: AppCompatActivity, binding: AddressBindingBase): LocationSnackbarBinder =

                LocationSnackbarBinder(
                        appCompatActivity,
                        appCompatActivity,
                        binding.rootLayout,
                        false,
                        true,
                        binding.divider
                )

        @JvmStatic
        fun provideMapViewModel(activity: AppCompatActivity): AddressMapViewModel {
            // The factory ignores modelClass and always constructs AddressMapViewModel. The
            // provider returns the instance it already holds for this activity, so the factory
            // runs only on the first request.
            return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast holds because get() asks only for AddressMapViewModel.
                    return AddressMapViewModel() as T
                }
            }).get(AddressMapViewModel::class.java)
        }

        @JvmStatic
        fun provideAddressViewModel(activity: AppCompatActivity,
                                    belnoroLocationServices: BelnoroLocationServices,
                                    resourceService: ResourceProvider,
                                    remoteConfigService: FeatureToggleSource,
                                    repo: AddressRepository): AddressAdditionViewModel {


            // This view model is keyed by AddressAdditionViewModelImpl, so a retained instance
            // keeps the dependencies it was first built with, and arguments from later calls go
            // unused.
            return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AddressAdditionViewModelImpl(
                            belnoroLocationServices,
                            resourceService,
                            remoteConfigService,
                            repo) as T
                }

            }).get(AddressAdditionViewModelImpl::class.java)
        }
    }
}
