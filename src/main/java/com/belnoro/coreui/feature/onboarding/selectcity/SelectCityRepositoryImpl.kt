/*
 * Loads cities from the config API into one LiveData and saves the chosen city and language in the
 * app configuration. getCities starts a new request on every call but always returns the same
 * cities holder, which a success overwrites while a failure posts only to errors. data and error
 * expose these two holders for retry handling, and retry clears cities before requesting again.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import kotlinx.coroutines.CoroutineScope

class SelectCityRepositoryImpl(
    private val configService: AppConfiguration,
    private val api: ConfigAPI,
    val mode: FlagMode
) : SelectCityRepository {

    private val cities = MutableLiveData<List<City>>()

    private val errors = MutableLiveData<ErrorResponse>()

    /**
     * Read once at construction, so later changes to the configuration are not reflected here.
     */
    override val selectedCity: City? = configService.cityLiveData.value

    override val selectedLanguage: Language? = configService.languageLiveData.value

    init {
        cities.value = null
    }

    override fun getCities(): LiveData<List<City>> {
        // Sends true only in BELNORO_MARKET mode, otherwise null.
        api.getCities(true.takeIf { mode == FlagMode.BELNORO_MARKET })
            .enqueueWithCallback(
                onSuccess = {
                    cities.value = it
                },
                onError = {
                    errors.value = it
                }
            )
        return cities
    }

    override fun retry(scope: CoroutineScope?) {
        cities.value = null
        getCities()
    }

    override val data = cities

    override val error = errors

    /**
     * Does nothing when the id is not in the loaded list.
     */
    override fun updateLanguage(cityId: Long, language: Language) {
        findCity(cityId)?.let {
            configService.setCityAndLanguage(it, language)
        }
    }

    /**
     * Searches only the currently loaded list, so it returns null before the first load or right
     * after retry.
     */
    override fun findCity(cityId: Long): City? {
        return cities.value?.find { it.id == cityId }
    }
}
