/*
 * Adds the app's locale to a configuration only when it has none. This uses the locale list on API
 * 24 and above, and the single locale field below that.
 */
package com.belnoro.coreui.p.activity

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.belnoro.core.di.ComponentHolder

/** Fills in the app's current locale when the configuration has none set. */
fun LocaleOverridable.applyLocale(config: Configuration): Configuration {
    val hasLocale = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> !config.locales.isEmpty
        else -> config.locale != null
    }
    // A locale that is already set wins and is never overwritten.
    if (hasLocale) return config
    val locale = ComponentHolder.appComponent.appConfig.currentLocale

    // If the app has no current locale, the config is returned unchanged, with no locale set.
    if (locale != null) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                config.setLocales(LocaleList(locale))
            }
            else -> config.locale = locale
        }
    }
    return config
}
