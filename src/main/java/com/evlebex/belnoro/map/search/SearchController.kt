/*
 * Builds the Epoxy rows of a search screen from three observable properties, and assigning any of
 * them requests a rebuild. In AUTOCOMPLETE mode with non-blank input it first adds an optional
 * title row, the suggestion rows and a row for the typed text. Then, in every mode, it adds one
 * row for each entry of keywordList. Taps become keywords stamped with the current time and go to
 * onKeywordClicked, except the typed-text row, which goes to the optional onUserInputClicked.
 */
package com.evlebex.belnoro.map.search

import android.support.v4.media.session.a_2
import com.airbnb.epoxy.EpoxyController
import com.evlebex.belnoro.R
import com.evlebex.belnoro.repository.search.SearchAutoSuggestion
import com.evlebex.belnoro.repository.search.SearchAutocomplete
import com.evlebex.belnoro.repository.search.SearchKeyword
import id.KeywordItemCreator
import id.SuggestionItemCreator
import kotlin.properties.Delegates

class SearchController(
    private val usage: CuisineCreator,
    private val onKeywordClicked: (SearchKeyword) -> Unit,
    private val onUserInputClicked: ((SearchAutocomplete) -> Unit)? = null
) : EpoxyController() {

    /**
     * Every assignment calls requestModelBuild, even one with an equal value, so buildModels
     * always reads the latest values of these three properties.
     */
    var currentInput: String by Delegates.observable("") { _, _, _ -> requestModelBuild() }
    var autoSuggestionUiBlock: AutoSuggestionUiBlock? by Delegates.observable<AutoSuggestionUiBlock?>(null) { _, _, _ -> requestModelBuild() }
    var keywordList: List<SearchKeyword> by Delegates.observable<List<SearchKeyword>>(emptyList()) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        // The autocomplete block needs both AUTOCOMPLETE mode and input that has some
        // non-whitespace text; otherwise only the keywordList rows are built.
        if (usage == CuisineCreator.AUTOCOMPLETE && !currentInput.isBlank()) {
            if (!autoSuggestionUiBlock?.title.isNullOrBlank()) {
                BrandCreator().apply {
                    // A fixed id is enough because each build adds at most one title row.
                    id("Sentence")
                    value(autoSuggestionUiBlock?.title)
                    addTo(this@SearchController)
                }
            }
            autoSuggestionUiBlock?.suggestions?.forEach { suggestion ->
                SuggestionItemCreator().apply {
                    // The id is the suggestion's toString, so two suggestions with equal strings
                    // get equal ids.
                    id(suggestion.toString())
                    value(suggestion)
                    clickListener { clicked ->
                        onSuggestionItemClicked(this@SearchController, clicked)
                    }
                    addTo(this@SearchController)
                }
            }
            // Row that lets the user search for exactly what was typed
            val userInput = SearchAutocomplete(currentInput)
            KeywordItemCreator().apply {
                id("Current Input")
                text(currentInput)

                iconRes(R.drawable.ic_map_search)
                // The same userInput instance is given to the row and captured by the click
                // lambda, and the captured one is the object that gets forwarded.
                autocomplete(userInput)
                onClick { clicked -> onUserInputItemClicked(this@SearchController, userInput, clicked) }

                addTo(this@SearchController)
            }
        }
        // Runs in every mode and for any input, so these rows come after the autocomplete block
        // when that block is present; a keyword of neither handled type adds no row.
        keywordList.forEach { keyword ->
            when (keyword) {
                is SearchAutocomplete -> {
                    KeywordItemCreator().apply {
                        id(keyword.toString())
                        text(keyword.text)
                        userInput(currentInput)
                        // History entries without an icon get the plain search icon instead of a subtitle
                        if (usage == CuisineCreator.HISTORY && keyword.icon.isNullOrBlank()) {
                            iconRes(R.drawable.ic_search)
                        } else {
                            // Reached in non-HISTORY modes or when the icon is not blank; a null
                            // icon gives an empty subtitle, otherwise the icon passes through
                            // a_2.l0.
                            subtitle(keyword.icon?.let { a_2.l0(it) } ?: "")
                        }
                        onClick { clicked ->
                            onAutocompleteItemClicked(this@SearchController, clicked)
                        }
                        autocomplete(keyword)
                        addTo(this@SearchController)
                    }

                }

                is SearchAutoSuggestion -> {
                    KeywordItemCreator().apply {
                        id(keyword.toString())
                        iconRes(R.drawable.ic_search)
                        matchesText(keyword.matchesText)
                        suggestion(keyword)
                        onSuggestionClick { clicked ->
                            onAutoSuggestionClicked(this@SearchController, clicked)
                        }
                        addTo(this@SearchController)
                    }
                }

            }
        }
    }

    /**
     * Stamps the tapped suggestion with System.currentTimeMillis and hands the copy to
     * onKeywordClicked; the next two handlers work the same way.
     */
    private fun onSuggestionItemClicked(controller: SearchController, suggestion: SearchAutoSuggestion) {
        controller.onKeywordClicked.invoke(suggestion.copyWithTimestamp(System.currentTimeMillis()))
    }

    private fun onAutocompleteItemClicked(controller: SearchController, autocomplete: SearchAutocomplete) {
        controller.onKeywordClicked.invoke(autocomplete.copyWithTimestamp(System.currentTimeMillis()))
    }

    private fun onAutoSuggestionClicked(controller: SearchController, suggestion: SearchAutoSuggestion) {
        controller.onKeywordClicked.invoke(suggestion.copyWithTimestamp(System.currentTimeMillis()))
    }

    private fun onUserInputItemClicked(controller: SearchController, autocomplete: SearchAutocomplete, userInput: SearchAutocomplete) {
        // When no onUserInputClicked was supplied, tapping the typed-text row does nothing.
        controller.onUserInputClicked?.invoke(autocomplete.copyWithTimestamp(System.currentTimeMillis()))
    }
}
