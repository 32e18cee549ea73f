/*
 * Contract for the current city and language. Both are exposed as LiveData, and the other members
 * are values derived from them: country, currency, city id, time zone, locale and a localized
 * Context.
 */
package com.belnoro.core.service.appconfiguration

import android.content.Context
import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.Language
import org.joda.time.DateTimeZone
import java.util.Locale

interface AppConfiguration {
    val cityLiveData: LiveData<City?>
    val languageLiveData: LiveData<Language?>

    val country: Country?
    val currencyCode: String
    fun setCityAndLanguage(city: City?, language: Language?)

    val cityId: Long
    fun localizeContext(context: Context): Context

    val timeZone: DateTimeZone?
    val currentLocale: Locale?
    val hasCity: Boolean
}
