package com.belnoro.feature.homeold.viewallaz

import android.os.Build
import android.text.Spannable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.coreui.common.extensions.isThaiChar
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.Language
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.model.api.RestaurantsAtoZ
import com.github.promeg.pinyinhelper.Pinyin
import java.util.function.IntPredicate

class ViewAllAZViewModel(
    val repository: ViewAllAzRepository,
    private val resources: ResourceProvider,
    private val appConfigurationService: AppConfiguration
) : ViewModel() {

    companion object

    val searchQuery = ObservableField<String>("")
    val scrollTarget = SingleEventLiveData<Pair<Long, Int>>()

    val viewState = MutableLiveData<ViewAllAZState>()

    val items = restaurants.onEachValue { restaurants ->
        viewState.setValueAsync {
            buildViewState(restaurants)
        }
    }

    private val refreshing = SingleEventLiveData<Boolean>()

    init {
        // Each non-null query change searches again. Names are highlighted with the query current
        // at build time.
        searchQuery.observeNotNull { repository.search(it) }
        repository.refresh()
    }

    // Section key of a restaurant: "#" for non-letters, the pinyin initial for
    // Chinese characters, otherwise the lower-cased first significant character.
    private fun sectionOf(restaurant: RestaurantsAtoZ): String {
        if (restaurant.name.isEmpty()) {
            return ""
        }
        val char = firstSignificantChar(restaurant.name)

        // In Thai, a letter outside Thai script goes under "#". In other languages every letter is
        // indexable.
        if (!char.isLetter() || !char.toString().isIndexable()) {
            return "#"
        }

        return if (Pinyin.isChinese(char)) {
            Pinyin.toPinyin(char).first().lowercaseChar().toString()
        } else {
            char.toString().lowercase()
        }
    }

    // In Thai, characters matched by isThaiChar are skipped; falls back to the first character.
    private fun firstSignificantChar(listString: String): Char {
        // Trimming keeps leading whitespace from becoming the section key.
        val text = listString.trim()
        if (isThaiLanguage()) {
            for (char in text) {
                if (!char.isThaiChar()) {
                    return char
                }
            }
        }
        return text.first()
    }

    /**
     * Every read calls refresh(), including the read that initialises items, so construction
     * refreshes twice together with init.
     */
    val restaurants: LiveData<List<RestaurantsAtoZ>>
        get() {
            repository.refresh()
            return repository.data
        }

    /**
     * Sorting is stable, so restaurants keep repository order within a section. The fold inserts a
     * header copy (isSection = true, same id) before the first item of each new section. Empty
     * names get section "", which sorts first and gets no header because an empty list also
     * compares as "".
     */
    private fun buildListItems(restaurants: List<RestaurantsAtoZ>?): List<ViewAllAzItem> =
        restaurants.orEmpty()
            .map { ViewAllAzItem(
                id = it.id,
                name = highlightedName(it),
                sectionName = sectionOf(it),
                neightboorhood = it.neighborhood?.name ?: "",
                imageUrl = it.image
            ) }
            .sortedWith(SectionComparator())
            .fold(mutableListOf()) { acc, item ->
                if ((acc.lastOrNull()?.sectionName ?: "") != item.sectionName) {
                    acc.add(item.copy(isSection = true))
                }
                acc.add(item)
                acc
            }

    private class SectionComparator : Comparator<ViewAllAzItem> {
        override fun compare(first: ViewAllAzItem, second: ViewAllAzItem): Int {
            return compareValues(first.sectionName, second.sectionName)
        }
    }

    private fun highlightedName(restaurant: RestaurantsAtoZ): Spannable {
        return SpannableHelper.highlight(
            restaurant.name,
            searchQuery.get().orEmpty(),
            resources.getColor(R.color.belnoro_orange)
        )
    }

    private fun String.isIndexable(): Boolean {
        if (!isThaiLanguage()) {
            return true
        }
        // String.codePoints() needs API 24. Below that, only the first code point's Unicode block
        // is checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            codePoints().anyMatch(ThaiScriptPredicate)
        } else {
            val codePoint = Character.codePointAt(this, 0)
            Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.THAI
        }
    }

    val language: LiveData<Language?>
        get() = appConfigurationService.languageLiveData

    private object ThaiScriptPredicate : IntPredicate {
        override fun test(value: Int): Boolean {
            return Character.UnicodeScript.of(value) == Character.UnicodeScript.THAI
        }
    }

    /**
     * A null language makes the nullable equals return false, so the screen behaves as non-Thai.
     */
    private fun isThaiLanguage() = language.value?.code.equals("th", ignoreCase = true)

    /**
     * sections and indexes are parallel lists; each index is the header's position in items.
     * Example: [a-header, a1, a2, b-header, b1] gives sections ["a", "b"] and indexes [0, 3].
     */
    private fun buildViewState(restaurants: List<RestaurantsAtoZ>): ViewAllAZState {
        val items = buildListItems(restaurants)
        val sections = mutableListOf<String>()
        val indexes = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item.isSection) {
                sections.add(item.sectionName)
                indexes.add(index)
            }
        }
        return ViewAllAZState(
            searchSections = sections,
            searchSectionPositions = indexes,
            items = items
        )
    }

}
