/*
 * Supplies the validation screen's dependencies. These are its data binding, the view model built
 * with the URI from the activity's intent, and the city repository. provideBinding sets the
 * activity's content view, so it must run before anything that expects the layout. The view model
 * comes from a ViewModelProvider scoped to the activity. Its factory is used only when that
 * activity has no stored instance yet, and the return URI is read at that point. The repository is
 * built from the app configuration and the config API with a fixed flag mode.
 */
package com.belnoro.coreui.feature.deeplinks.factories

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.FrameBinding
import com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepositoryImpl

abstract class DeeplinkModule {

    companion object {

        /**
         * Reads the same "returnUri" key the activity writes. Missing extras or a missing key give
         * an empty string.
         */
        private fun readReturnUri(activity: AppCompatActivity): String {
            return activity.intent.extras?.getString("returnUri") ?: ""
        }

        @JvmStatic
        fun provideBinding(activity: AppCompatActivity): FrameBinding = DataBindingUtil
            .setContentView(activity, LayoutIds.activityLocalizedDeeplinkValidation)

        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            config: AppConfiguration,
            deeplinkManager: DeeplinkNavigator,
            selectCityRepository: SelectCityRepository,
        ) = ViewModelProvider(
            activity,
            object : ViewModelProvider.NewInstanceFactory() {
                // The factory ignores modelClass and always builds this view model, so the cast is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = DeeplinkValidationViewModel(
                    config,
                    deeplinkManager,
                    selectCityRepository,
                    readReturnUri(activity),
                ) as T
            }
        ).get(DeeplinkValidationViewModel::class.java)

        @JvmStatic
        fun provideSelectCityRepository(
            configService: AppConfiguration,
            api: ConfigAPI
        ): SelectCityRepository {
            return SelectCityRepositoryImpl(configService, api, FlagMode.BELNORO_RESERVATION)
        }
    }
}
