/*
 * Holds the state of the select-city screen for data binding, and exposes the source's city list,
 * close event and errors as LiveData. Loading starts true. It is cleared when a city list or an
 * error arrives, and set again when a tap starts a selection. The selected city is read from the
 * source at construction and replaced on each tap that matches a known city.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.api.City

class SelectCityViewModel(
    private val repository: CityViewModel
) : ViewModel() {

    val cityName = ObservableField<String>()

    val hasSelectedCity = ObservableField(false)

    val loading = ObservableField(true)

    /**
     * Passed to item views so that a tap on a row goes to selectCity.
     */
    val onCitySelected = { strip: SelectProfileCityItem -> selectCity(strip) }

    /**
     * Null emissions are dropped. Each list is mapped together with selectedCity as it is at that
     * moment, so the mapping follows the latest tap.
     */
    val cities: LiveData<List<SelectProfileCityItem>> =
        repository.cities
            .filterNotNull()
            .mapLiveData { toCityItems(it, selectedCity) }
            .onEachValue { loading.set(false) }

    val completion: LiveData<Unit> = repository.closeEvent

    /**
     * Loading is cleared for each non-null error state, which then becomes the throwable's
     * message.
     */
    val errorMessage: LiveData<String> =
        repository.state.filterNotNull()
            .onBeforeValue { loading.set(false) }
            .mapLiveData(ErrorMessageMapper)

    /**
     * Only this class writes it, in init and selectCity.
     */
    var selectedCity: City? = null
        private set

    /**
     * hasSelectedCity and cityName are computed only here. Later taps in selectCity do not refresh
     * them.
     */
    init {
        selectedCity = repository.selectedCity
        hasSelectedCity.set(repository.selectedCity != null)
        updateCityName()
    }

    // Prefers the translation for the current language, falling back to the city's default name.
    private fun updateCityName() {
        cityName.set(repository.selectedCity?.translations
            ?.find { it.languageCode == repository.language?.code }?.name ?: repository.selectedCity?.name ?: "")
    }

    private fun selectCity(strip: SelectProfileCityItem) {
        // If no city matches the id, selectedCity becomes null and the source is not asked to
        // select anything.
        selectedCity = repository.findCity(strip.id)
            ?.also {
                repository.selectCity(it.id)
                loading.set(true)
            }
    }

    private object ErrorMessageMapper : (ErrorResponse) -> String {
        /**
         * A missing throwable or message gives an empty string.
         */
        override fun invoke(it: ErrorResponse) = it.throwable?.message.orEmpty()
    }
}
