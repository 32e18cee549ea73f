/*
 * The settings data layer: login state and available languages as LiveData, notification and
 * preference flags as plain properties, and language selection. isNotificationsEnabled is
 * read-only, and setSmsEnabled is its only write path.
 */
package com.belnoro.coreui.feature.menu.settings

import androidx.lifecycle.LiveData
import com.belnoro.core.common.language.LanguageItem

interface SettingsRepository {
    fun observeLoginState(): LiveData<Boolean>

    var isPushEnabled: Boolean

    var isEmailEnabled: Boolean

    var isLocationEnabled: Boolean

    var isDarkModeEnabled: Boolean

    fun observeLanguages(): LiveData<List<LanguageItem>?>

    fun selectLanguage(item: LanguageItem)

    val isNotificationsEnabled: Boolean

    fun setSmsEnabled(enabled: Boolean)
}
