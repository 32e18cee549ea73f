/*
 * Describes city-selection state: LiveData for the city list, the error state and closing, the
 * current city and language, and lookups to find or select a city by id.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.errorloading.ErrorRepository

interface CityViewModel : ErrorRepository<List<City>> {

    val cities: LiveData<List<City>>
    val state: LiveData<ErrorResponse>
    val selectedCity: City?
    val language: Language?
    val closeEvent: LiveData<Unit>

    fun findCity(id: Long) : City?
    fun selectCity(id: Long)
}
