/*
 * Loads the city list from the config API into one MutableLiveData that serves as both the
 * ErrorRepository data and cities. Request failures go to a separate error LiveData. The state and
 * close event come straight from the user repository. Selecting a city passes the current user and
 * the id to the repository's cacheUser.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.user.UserRepository
import kotlinx.coroutines.CoroutineScope

class CityViewModelImpl(
    private val configService: AppConfiguration,
    private val userService: UserRepository,
    private val api: ConfigAPI
) : CityViewModel {

    private val citiesData = MutableLiveData<List<City>>()
    override val data: MutableLiveData<List<City>>
        get() = citiesData

    private val stateData = MutableLiveData<ErrorResponse>()

    override val error: MutableLiveData<ErrorResponse>
        get() = stateData

    private val user = userService.getUser()

    /**
     * language and selectedCity are read once at construction, so later changes are not reflected,
     * and a LiveData with no value at that moment leaves them null.
     */
    override val language = configService.languageLiveData.value

    override val selectedCity = user.value?.city

    override val closeEvent = userService.emailUpdateEvent

    @Suppress("UNCHECKED_CAST")
    override val state: LiveData<ErrorResponse> = userService.emailVerificationState as LiveData<ErrorResponse>

    init {
        // setValue needs the main thread, so this object must be built there; observers first
        // receive null.
        citiesData.setValue(null)
    }

    // Every read starts a new request for the city list.
    override val cities: LiveData<List<City>>
        get() {
            // Success replaces the list in citiesData; failure only sets stateData, so any list
            // already loaded stays in place.
            api.getCities().enqueueWithCallback({ citiesData.setValue(it) }) { stateData.setValue(it) }

            return citiesData
        }

    override fun selectCity(id: Long) {
        // Does nothing while the user LiveData holds no value.
        user.value?.let { userService.cacheUser(it, id) }
    }

    /**
     * Searches only the list loaded so far, so it returns null before the first response and right
     * after retry.
     */
    override fun findCity(id: Long) = citiesData.value?.find { it.id == id }

    /**
     * The scope is ignored; the list is cleared to null, and reading cities then starts a fresh
     * request.
     */
    override fun retry(scope: CoroutineScope?) {
        citiesData.setValue(null)
        cities
    }
}
