/*
 * Turns the repository's cities into a picker list grouped by country. Items come from combining
 * the loaded cities with the selected city through buildItems. Tapping a header rebuilds the list
 * with that country expanded or collapsed, while tapping a city updates the selection and emits
 * selectedItem. applyLanguage hands the chosen language for the selected city to the repository
 * and emits languageUpdates. The title and hasSelection are seeded once in init from the
 * repository's stored selection.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language

@Suppress("UNCHECKED_CAST")
class SelectCityViewModel(
    val repository: SelectCityRepository
) : ViewModel() {

    val title = ObservableField<String>()

    val hasSelection = ObservableField(false)

    /**
     * A function value, so the list can invoke it with each tapped item.
     */
    val onItemClick: (SelectCityItem) -> Unit =
        this@SelectCityViewModel::onItemSelected

    /**
     * Index the list should scroll to after a header tap, set just before items changes.
     */
    val scrollPosition = ObservableField<Int>()

    /**
     * Current selection, used as the second source of items.
     */
    private val selectedCity = SingleEventLiveData<City>()

    val selectedItem = SingleEventLiveData<SelectCityItem>()

    val languageUpdates = SingleEventLiveData<Unit>()

    val onLanguageClick: (Language) -> Unit = this@SelectCityViewModel::applyLanguage

    /**
     * Rebuilt through buildItems from the latest cities and selected city; the cast lets
     * onItemSelected write an expanded or collapsed list into it directly.
     */
    val items = repository.getCities().zipLiveData(
        selectedCity
    ) { cities, city -> buildItems(cities, city) } as MutableLiveData<List<SelectCityItem>>

    private val tracker = ScreenTracker("Select City")

    /**
     * Kotlin runs initializers in declaration order, so items is already built when selectedCity
     * gets its first value here.
     */
    init {
        selectedCity.value = repository.selectedCity
        hasSelection.set(repository.selectedCity != null)
        title.set(initialTitle())
        tracker.trackScreen()
    }

    /**
     * Prefers the selected city's translation whose languageCode equals the selected language's
     * code, then the city's own name, then an empty string when nothing is selected.
     */
    private fun initialTitle(): String {
        return repository.selectedCity?.translations
            ?.find { it.languageCode == repository.selectedLanguage?.code }
            ?.name ?: repository.selectedCity?.name.orEmpty()
    }

    private fun onItemSelected(item: SelectCityItem) {
        // Header tap: a collapsed header passes its country code as the filter to expand it, and
        // an expanded one passes null, which collapses every country.
        if (item.isGroup) {
            repository.data.value?.also {
                val cityFilter = item.countryCode.takeIf { item.isExpanded.not() }
                val updatedData = buildItems(
                    it,
                    selectedCity.value,
                    cityFilter
                )
                // Example: expanding a country whose cities land at positions 3 to 5 scrolls to 5;
                // collapsing it scrolls to its header, the only row left with that code.
                scrollPosition.set(updatedData.indexOfItem(item))
                items.value = updatedData
            }
        } else {
            selectedCity.value?.id?.compareTo(item.id)
            // Null when the id is missing from the loaded list, which clears the selection.
            selectedCity.value = repository.findCity(item.id)
            // Emits the tapped row itself rather than the looked-up city.
            selectedItem.value = item
        }
    }

    // Last position of the item's country, or 0 when none matches
    private fun List<SelectCityItem>.indexOfItem(item: SelectCityItem): Int {
        return indexOfLast {
            it.countryCode == item.countryCode
        }.coerceAtLeast(0)
    }

    /**
     * isSelected needs a non-null id, so with no selection no city row is marked.
     */
    private fun City.toItem(selectedId: Long?): SelectCityItem {
        return SelectCityItem(
            id = id,
            title = name,
            countryCode = country?.code,
            isSelected = selectedId != null && id == selectedId,
            flagUrl = country?.flagImageURL,
            langs = country?.languages ?: emptyList()
        )
    }

    // Group ids live in the upper 32 bits so they don't collide with city ids
    private fun City.groupItem(isSelected: Boolean, isExpanded: Boolean): SelectCityItem {
        // A country name whose hashCode is 1 gives id 4294967296; a missing name gives 0.
        return SelectCityItem(
            id = (country?.name?.hashCode()?.toLong() ?: 0L) shl 32,
            title = country?.name ?: "",
            countryCode = country?.code,
            isSelected = isSelected,
            isGroup = true,
            isExpanded = isExpanded,
            flagUrl = country?.flagImageURL,
            langs = country?.languages ?: emptyList()
        )
    }

    /**
     * Example: cities A1, A2 and B1 with country A expanded give [A header, A1, A2, B header];
     * with nothing expanded they give [A header, B header].
     */
    private fun buildItems(
        cities: List<City>?,
        selectedCity: City?,
        expanded: String? = null
    ): List<SelectCityItem> {
        return cities
            ?.sortedWith(CountryCityComparator())
            ?.let { sorted ->
                // Keeps the first city of each country and every city of the expanded country
                sorted.filterIndexed { index, city ->
                    val prevCity = if (index > 0) sorted[index - 1] else null
                    // Relies on the sort placing each country's cities next to each other.
                    val isNewCountry = city.country?.code != prevCity?.country?.code
                    val isExpanded = city.country?.code == expanded
                    isNewCountry || isExpanded
                }
            }
            ?.fold<City, Pair<List<SelectCityItem>, Boolean>>(ArrayList<SelectCityItem>() to false) { (items, groupFound), city ->
                val isExpanded = city.country?.code == expanded
                // A collapsed header is marked selected when it belongs to the selected city's
                // country.
                val isSelectedCountry = city.country?.code == selectedCity?.country?.code
                val cityGroup = mutableListOf<SelectCityItem>()
                if (isExpanded) {
                    cityGroup.add(city.toItem(selectedCity?.id))
                } else {
                    cityGroup.add(city.groupItem(isSelectedCountry, false))
                }
                // The expanded country's header goes before its first city
                if (isExpanded && !groupFound) {
                    cityGroup.add(0, city.groupItem(false, true))
                }
                // groupFound stays true after the first expanded city, so later cities of that
                // country get no second header.
                items + cityGroup to (groupFound || isExpanded)
            }?.first ?: emptyList()
    }

    /**
     * Does nothing without a selected city; otherwise the repository stores the city and language
     * and languageUpdates fires once.
     */
    private fun applyLanguage(language: Language) {
        selectedCity.value?.id?.also {
            repository.updateLanguage(it, language)
            languageUpdates.emitUnit()
        }
    }

    class CountryCityComparator : Comparator<City> {
        /**
         * Compares the text "country.city", so cities sort within their country, and a missing
         * country name shows up in the key as "null".
         */
        override fun compare(city: City, other: City): Int {
            return "${city.country?.name}.${city.name}".compareTo("${other.country?.name}.${other.name}")
        }
    }
}
