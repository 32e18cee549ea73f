/*
 * Wraps a suggestion group so it can appear as a list item.
 */
package com.belnoro.feature.search.screen

import com.belnoro.model.search.SuggestionGroup

data class SuggestionGroupItem(val group: SuggestionGroup) : SuggestionItem() {
    /**
     * The id is label xor icon; for example, 5 xor 3 gives 6.
     */
    override val id: Long get() = (group.label xor group.icon).toLong()
}
