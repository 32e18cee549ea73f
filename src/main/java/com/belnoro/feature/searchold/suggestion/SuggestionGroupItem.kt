/*
 * A header row that starts one group in the suggestion list.
 */
package com.belnoro.feature.searchold.suggestion

import com.belnoro.model.search.SuggestionGroup

data class SuggestionGroupItem(val group: SuggestionGroup) : SuggestionItem()
