/*
 * Renders one header row for each string in keywordList and passes the tapped string to
 * onKeywordClicked; assigning the list requests a rebuild.
 */
package com.evlebex.belnoro.map.search

import com.airbnb.epoxy.EpoxyController
import id.KeywordHeaderCreator
import kotlin.properties.Delegates

class SearchKeywordsController(
    private val onKeywordClicked: (String) -> Unit
) : EpoxyController() {
    var keywordList: List<String> by Delegates.observable<List<String>>(emptyList()) { _, _, _ -> requestModelBuild() }
    override fun buildModels() {
        keywordList.forEach { keyword ->
            KeywordHeaderCreator().apply {
                // The keyword itself is the id, so repeated strings in the list share an id.
                id(keyword)
                text(keyword)
                onClick { clicked -> onKeywordItemClicked(this@SearchKeywordsController, clicked) }
                addTo(this@SearchKeywordsController)
            }
        }
    }

    private fun onKeywordItemClicked(controller: SearchKeywordsController, keyword: String?) {
        // Expects the click to carry a non-null keyword; a null one throws NullPointerException.
        controller.onKeywordClicked(keyword!!)
    }
}
