/*
 * Turns the repository's restaurant list into a sectioned A-to-Z list for a RecyclerView. After
 * injection, a private mediator watches the repository data and rebuilds an AlphabetViewState
 * through setValueAsync on viewModelScope. Each restaurant becomes an item with a
 * search-highlighted name and a section key. Items are sorted by that key, and a header copy is
 * inserted where each section starts. The view state also records every header's section and
 * index, and search text changes are passed on to the repository's filter.
 */
package com.belnoro.feature.alphabet

import android.os.Build
import android.text.Spannable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.api.Language
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.extensions.isThaiChar
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.RestaurantsAtoZ
import com.github.promeg.pinyinhelper.Pinyin
import java.util.function.IntPredicate
import javax.inject.Inject

class AlphabetViewModel : ViewModel() {

    @Inject
    lateinit var repository: AlphabetRepository

    @Inject
    lateinit var resources: ResourceProvider

    @Inject
    lateinit var appConfigurationService: AppConfiguration

    val isEmpty = ObservableField(false)
    val searchText = ObservableField("")
    private val jumpEvent = SingleEventLiveData<Pair<Long, Int>>()

    private val mediator = MediatorLiveData<Boolean>()

    val language: LiveData<Language?>
        get() = appConfigurationService.languageLiveData

    val restaurants: LiveData<List<RestaurantsAtoZ>>
        get() {
            // Every read of this property calls load() again, so construction loads once through
            // addSource and once more at the end of init.
            repository.load()
            return repository.data
        }

    val viewState = MutableLiveData<AlphabetViewState>()

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (recyclerView.layoutManager as LinearLayoutManager).run {
                // isEmpty is true only while position 0 is the first visible item. The cast throws
                // if the list uses a different layout manager.
                if (findFirstVisibleItemPosition() > 0) {
                    isEmpty.set(false)
                } else {
                    isEmpty.set(true)
                }
            }
        }
    }

    /**
     * Only used on API 24 and up, where String.codePoints() is available.
     */
    private object ThaiScriptPredicate : IntPredicate {
        override fun test(codePoint: Int): Boolean {
            return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.THAI
        }
    }

    /**
     * Compares only by section, and sortedWith is stable, so items in one section keep the
     * repository's order. Plain string order puts "" first, then "#" (0x23), then lowercase
     * letters.
     */
    private class SectionComparator : Comparator<AlphabetItem> {
        override fun compare(p0: AlphabetItem, p1: AlphabetItem): Int {
            return compareValues(p0.section, p1.section)
        }
    }

    init {
        // Must run before mediator setup, because the restaurants getter uses the injected
        // repository.
        BelnoroApplication.applicationComponent.inject(this)
        mediator.run {
            addSource(restaurants) { list ->
                viewState.setValueAsync(viewModelScope) {
                    buildViewState(list)
                }
            }
            // A mediator subscribes to its sources only while it is observed, and nothing else
            // observes this private one.
            observeForever { }
        }
        // highlightName reads the same field, so each rebuild bolds the current search text.
        searchText.observeNotNull {
            repository.filter(it)
        }
        repository.load()
    }

    private fun RestaurantsAtoZ.toSectionName(): String {

        // An empty or blank name gives the section "". In buildItems, "" matches the starting
        // previousSection, so those items get no header.
        if (name.isBlank()) return ""

        val firstLetter = name.firstLetterOf()

        // Outside Thai, any letter is indexable. In Thai, a letter that is not Thai script falls
        // into "#".
        if (!firstLetter.isLetter() || !firstLetter.toString().isSectionIndexable()) {
            return "#"
        }

        // Characters with a pinyin reading are sectioned by the first letter of that reading
        return if (Pinyin.isChinese(firstLetter)) {
            // The first letter of the pinyin reading is lowercased, so a character read as BEI
            // files under "b".
            Pinyin.toPinyin(firstLetter).first().lowercaseChar().toString()
        } else {
            firstLetter.toString().lowercase(java.util.Locale.getDefault())
        }
    }

    // In Thai, characters matching isThaiChar are skipped when picking the section letter
    private fun String.firstLetterOf(): Char {
        // Callers pass only non-blank names, so the trimmed string is never empty here. If every
        // character matches isThaiChar, the first character is used.
        val trimString = trim()

        if (isThaiLanguage()) {
            var target: Char? = null

            for (i in trimString.indices) {
                val upcoming = trimString[i]
                if (!upcoming.isThaiChar()) {
                    target = upcoming
                    break
                }
            }

            return target ?: trimString.first()
        }

        return trimString.first()
    }


    private fun buildItems(list: List<RestaurantsAtoZ>?): List<AlphabetItem> {
        // A null list yields no items and no sections.
        list ?: return emptyList()

        val items = list.map {
            AlphabetItem(
                id = it.id,
                name = it.highlightName(),
                section = it.toSectionName(),
                neighborhood = it.neighborhood?.name ?: "",
                image = it.image
            )
        }.sortedWith(SectionComparator())

        // A section header copy is inserted before the first item of every section
        val finalItems = arrayListOf<AlphabetItem>()
        // For sorted sections [#, a, a, b], the output is [#-header, #, a-header, a, a, b-header,
        // b].
        var previousSection = ""
        items.forEach { item ->
            val dupItems =
                if (previousSection != item.section) listOf(item.copy(isSection = true), item).also {
                    previousSection = item.section
                }
                else listOf(item)

            finalItems.addAll(dupItems)
        }

        return finalItems
    }

    private fun RestaurantsAtoZ.highlightName(): Spannable {
        // With no search text, an empty bold string is passed.
        val boldText = searchText.get().orEmpty()
        return SpannableHelper.highlight(
            text = name,
            boldText = boldText,
            color = resources.getColor(R.color.belnoro_orange))
    }


    private fun String.isSectionIndexable(): Boolean {
        if (isThaiLanguage()) {
            // The API 24 path checks every code point by script, while older versions check only
            // the first code point by block. The two agree on single-character input.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                codePoints().anyMatch(ThaiScriptPredicate)
            } else {
                val codePoint = Character.codePointAt(this, 0)
                Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.THAI
            }
        }

        return true
    }

    private fun isThaiLanguage(): Boolean {
        // A null language or code makes this false, because the nullable equals returns false
        // against "th".
        return language.value?.code.equals("th", ignoreCase = true)
    }

    private fun buildViewState(list: List<RestaurantsAtoZ>?): AlphabetViewState {
        val items = buildItems(list)

        val sectionList = arrayListOf<String>()
        val sectionPositions = arrayListOf<Int>()
        // sectionList and sectionPositions stay parallel, with entry i giving the name and list
        // index of the i-th header.
        items.forEachIndexed { index, alphabetItem ->
            if (alphabetItem.isSection) {
                sectionList.add(alphabetItem.section)
                sectionPositions.add(index)
            }
        }

        return AlphabetViewState(
            searchSections = sectionList,
            searchSectionPositions = sectionPositions,
            items = items)
    }

    companion object
}
