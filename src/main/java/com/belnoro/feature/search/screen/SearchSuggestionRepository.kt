/*
 * Declares a suspending suggestion search that returns either a Throwable or the suggestions.
 */
package com.belnoro.feature.search.screen

import com.belnoro.core.model.Either
import com.belnoro.model.search.SearchSuggestion
import org.joda.time.DateTime

interface SearchSuggestionRepository {
    suspend fun search(
        query: String,
        pax: Int?,
        time: DateTime?
    ): Either<Throwable, SearchSuggestion>
}
