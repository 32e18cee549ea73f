/*
 * One picker row: a city, or a country header when isGroup, which may be expanded.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import com.belnoro.core.model.api.Language

data class SelectCityItem(
    val id: Long,
    val title: String,
    val countryCode: String?,
    val isSelected: Boolean,
    val isGroup: Boolean = false,
    val isExpanded: Boolean = false,
    val flagUrl: String?,
    val langs: List<Language>
)
