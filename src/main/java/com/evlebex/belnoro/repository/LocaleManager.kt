/*
 * Holds a mutable system default locale and a mutable current locale.
 */
package com.evlebex.belnoro.repository

import java.util.Locale

interface LocaleManager {
    var systemDefaultLocale: Locale
    var currentLocale: Locale
}
