/*
 * Source of the city list and the stored city and language selection, also exposing load data and
 * errors for retry through ErrorRepository.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.coreui.errorloading.ErrorRepository

interface SelectCityRepository : ErrorRepository<List<City>> {

    val selectedCity: City?

    val selectedLanguage: Language?

    fun getCities(): LiveData<List<City>>

    fun updateLanguage(cityId: Long, language: Language)

    fun findCity(cityId: Long): City?
}
