/*
 * Builds the select-city repository and view model, with the repository wired to the flag mode
 * fixed when the factory is constructed.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.di

import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepositoryImpl
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel

class SelectCityFactory(val mode: FlagMode) {
    fun createRepository(
            configService: AppConfiguration,
            api: ConfigAPI
    ): SelectCityRepository = SelectCityRepositoryImpl(configService, api, mode)

    /**
     * Pass the repository from createRepository so the view model works with this factory's mode;
     * the factory keeps no reference between the two calls.
     */
    fun createPresenter(
            repository: SelectCityRepository
    ): SelectCityViewModel = SelectCityViewModel(repository)
}
