/*
 * Factory methods create the deeplink screen's objects by plain construction and keep no state, so
 * each call returns a new instance. The repository from createSelectCityRepository is meant to
 * feed createViewModel, alongside the same configuration and a navigator.
 */
package com.belnoro.market.feature.deeplink.di

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepositoryImpl
import com.belnoro.market.feature.deeplink.DeeplinkViewModel

class DeeplinkModule {

    /**
     * Each dependency passes unchanged, by name, into the DeeplinkViewModel constructor.
     */
    fun createViewModel(
        config: AppConfiguration,
        deeplinkManager: DeeplinkNavigator,
        selectCityRepository: SelectCityRepository
    ) = DeeplinkViewModel(
        config = config,
        deeplinkManager = deeplinkManager,
        selectCityRepository = selectCityRepository
    )

    /**
     * Belnoro Market flag mode selects the city data the deeplink validation matches against.
     */
    fun createSelectCityRepository(
        configService: AppConfiguration,
        api: ConfigAPI,
    ): SelectCityRepository {
        // The mode is fixed here, so callers cannot pick another flag mode through this method.
        return SelectCityRepositoryImpl(
            configService = configService,
            api = api,
            mode = FlagMode.BELNORO_MARKET
        )
    }
}
