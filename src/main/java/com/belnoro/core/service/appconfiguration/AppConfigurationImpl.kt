/*
 * Holds the selected city and language in LiveData, persists both through KeyValueStore, and
 * applies them as the process locale. At construction, restoreLanguage seeds a default language
 * when none is stored, then the stored pair is loaded and applied. Every derived getter reads the
 * current LiveData values on each call, so it reflects the latest setCityAndLanguage.
 */
package com.belnoro.core.service.appconfiguration

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.Language
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.TimeZone

class AppConfigurationImpl(
    private val context: Context,
    private val store: KeyValueStore,
    private val resService: ResourceProvider
) : AppConfiguration {
    /**
     * Both fields are written with value, which LiveData allows only on the main thread, so
     * construction and setCityAndLanguage must run there.
     */
    override val cityLiveData = MutableLiveData<City?>()
    override val languageLiveData = MutableLiveData<Language?>()

    /**
     * restoreLanguage must run first: it writes a default language into the store, and
     * loadLanguage then reads it back in the next line.
     */
    init {
        restoreLanguage()
        setCityAndLanguage(loadCity(), loadLanguage())
    }

    /**
     * Returns null unless both country and language exist. A null country code gives a
     * language-only locale, so language "en" with no code yields Locale("en").
     */
    private fun buildLocale(country: Country?, language: Language?): Locale? {
        if (country == null || language == null) {
            return null
        }
        val countryCode = country.code
        val languageCode = language.code.normalizeLanguageCode()

        if (countryCode == null) {
            return Locale(languageCode)
        }
        return Locale(languageCode, countryCode)
    }

    // Maps the backend's "zh-hant" code to the Java language code.
    private fun String.normalizeLanguageCode(): String {
        return when (this) {
            "zh-hant" -> Locale.TRADITIONAL_CHINESE.language
            else -> this
        }
    }

    /**
     * When no locale can be built, the context is returned untouched and the default Locale is
     * left as it was. Otherwise the process default Locale and the passed context's resources are
     * changed in place.
     */
    private fun applyLocale(context: Context, country: Country?, language: Language?): Context {
        val locale = buildLocale(country, language)
            ?: return context

        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        res.updateConfiguration(config, res.displayMetrics)

        // A configuration context is only created on API 24 and above
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(config)
        } else {
            context
        }
    }

    private fun loadCity(): City? {
        return store.getObject("CITY", City::class.java)
    }

    private fun loadLanguage(): Language? {
        return store.getObject("LANGUAGE", Language::class.java)
    }

    /**
     * Runs only when nothing, or an empty string, is stored under LANGUAGE. Java can report
     * Indonesian as "in", so a device set to "in" stores "id".
     */
    private fun restoreLanguage() {
        val langCode = store.getString2("LANGUAGE")
        if (langCode.isNullOrEmpty()) {
            val lang =
                if (Locale.getDefault().language == "in") "id" else Locale.getDefault().language
            val language = Language(lang, lang, lang, true)
            languageLiveData.value = language
            persistLanguage()
        }
    }

    private fun persistCity() {
        store.putObject("CITY", cityLiveData.value)
    }

    private fun persistLanguage() {
        store.putObject("LANGUAGE", languageLiveData.value)
    }

    /**
     * The language is set before the city, so a city observer such as AppConfigAnalytics already
     * reads the new language. Nulls are persisted too, and a later getObject returns null for
     * them.
     */
    override fun setCityAndLanguage(city: City?, language: Language?) {
        languageLiveData.value = language
        cityLiveData.value = city

        persistCity()
        persistLanguage()

        resService.context = applyLocale(context, city?.country, language)
    }

    override val currentLocale: Locale?
        get() = buildLocale(
            country = cityLiveData.value?.country,
            language = languageLiveData.value
        )

    /**
     * Falls back to "SGD" when there is no city, country or currency code.
     */
    override val currencyCode: String
        get() = cityLiveData.value?.country?.currencyCode ?: "SGD"

    /**
     * -1 marks "no city", and hasCity depends on this sentinel.
     */
    override val cityId: Long
        get() = cityLiveData.value?.id ?: -1L

    override fun localizeContext(context: Context): Context {
        return applyLocale(
            context,
            country = cityLiveData.value?.country,
            language = languageLiveData.value
        )
    }

    /**
     * Uses the device default zone without a city. Java's TimeZone.getTimeZone maps an unknown ID
     * to GMT.
     */
    override val timeZone: DateTimeZone?
        get() {
            var tz = DateTimeZone.getDefault()
            cityLiveData.value?.let {
                tz = DateTimeZone.forTimeZone(TimeZone.getTimeZone(it.timezone))
            }
            return tz
        }

    override val country: Country?
        get() = cityLiveData.value?.country

    override val hasCity: Boolean
        get() = cityId != -1L
}
