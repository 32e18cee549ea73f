package com.belnoro.coreui.feature.profile.city

import com.belnoro.core.model.api.City

// Sorted by "<country name>.<city name>"; the item matching the given city is marked as selected.
fun toCityItems(cities: List<City>?, city: City?): List<SelectProfileCityItem> {
    // A null list gives an empty list. A null country name sorts as the text "null", e.g.
    // "null.Bangkok".
    return cities?.sortedBy { "${it.country?.name}.${it.name}" }?.map { toCityItem(it, city?.id) } ?: emptyList()
}

private fun toCityItem(city: City, selectedId: Long?): SelectProfileCityItem {
    return SelectProfileCityItem(
        city.id,
        city.name,
        city.country?.code,
        selectedId != null && city.id == selectedId,
        city.country?.flagImageURL
    )
}
