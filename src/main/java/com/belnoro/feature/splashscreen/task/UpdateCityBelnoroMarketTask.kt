/*
 * Refreshes the stored city's market flag from the server. It reads the selected city and
 * language, fetches the city's details, and saves a corrected copy only when the flag differs.
 */
package com.belnoro.feature.splashscreen.task

import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.network2.awaitResponse
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.feature.splashscreen.SplashInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the belnoro market flag of the selected city
 */
class UpdateCityBelnoroMarketTask(
    private val configApi: ConfigAPI,
    private val configService: AppConfiguration
) : SplashInitializer {


    override suspend fun run() {
        withContext(Dispatchers.Main) {
            val city = getSelectedCity() ?: return@withContext
            // Without a language, no request is made, because setCityAndLanguage needs both
            // values.
            val language = getSelectedLanguage() ?: return@withContext
            val cityDetail = configApi.getCity(city.id).awaitResponse()
            // For example, a stored flag of false with a server value of true saves a copy with
            // true, using the current language. Matching values cause no write.
            if (cityDetail.isBelnoroMarketActive != city.isBelnoroMarketActive) {
                val newCity = city.copy(isBelnoroMarketActive = cityDetail.isBelnoroMarketActive)
                configService.setCityAndLanguage(newCity, language)
            }
        }
    }

    private fun getSelectedCity(): City? {
        return configService.cityLiveData.value?.takeIf { it.id != -1L }// a city with id -1 counts as none
    }

    private fun getSelectedLanguage(): Language? {
        return configService.languageLiveData.value
    }
}
