/*
 * Implements search over a remote API service and a local DAO. Suggestions and hot keywords come
 * from the API. Saved keywords go into one of two history tables, chosen by the keyword's runtime
 * type. History reads return observable results tied to those tables, and clearing runs one
 * transaction body per table.
 */
package com.evlebex.belnoro.repository.search

import androidx.lifecycle.H_2
import com.evlebex.belnoro.api.SearchApiService
import com.evlebex.belnoro.data.sharedpreference.PreferenceAdapter
import com.evlebex.belnoro.map.search.SuggestionMapper
import daoblock.DaoInsertBlock
import dbutil.DatabaseTransactions
import historyquery.LimitedHistoryQuery
import livedata.DatabaseQueries
import mapping.MappedSource
import searchdao.SearchDao
import searchdao.SearchHistoryQuery
import transaction.TransactionBody

class SearchRepoImp(private val searchApiService: SearchApiService,
private val database: SearchDao)
: SearchRepo {
    override fun searchSuggestions(keyword: String, page: Int, limit: Int?)
    :MappedSource {
        // The raw API source is not returned directly; it is wrapped so that each result passes
        // through the suggestion mapper.
        val source =searchApiService.getSearchSuggestions(keyword, page, limit)
        val adapter = PreferenceAdapter(3)
        val mapper = SuggestionMapper(adapter, 5)
        return MappedSource(source, mapper)
    }

    override suspend fun fetchHotSearchKeywords(page: Int?, pageSize: Int?, kind: Int): List<SearchKeyword>? {
        // Yields null when the response carries no data. The last argument is forwarded unchanged
        // to the API call.
        return searchApiService.getSearchKeywords(page, pageSize, kind).data?.list
    }

    override suspend fun saveKeyword(keyword: SearchKeyword) {
        database.apply {
            val queries = this.db
            // Only the two keyword subtypes are stored, each with its own insert block. Any other
            // keyword is ignored and nothing is written.
            when (keyword) {
                is SearchAutoSuggestion -> DatabaseTransactions.perform(queries, false, true, DaoInsertBlock(20, this, keyword))
                is SearchAutocomplete -> DatabaseTransactions.perform(queries, false, true, DaoInsertBlock(19, this, keyword))
                else -> null
            }

        }
    }

    override fun getLocalSearchHistory(limit: Int?): H_2 {
        return database.run {
            // With a limit, only the auto-complete table is queried, so entries saved through the
            // auto-suggestion branch of saveKeyword do not appear.
            if (limit != null) {
                val queries = this.db
                val query = queries.getInvalidationTracker()
                // Passing the table name ties the result to that table, so it is recomputed
                // whenever the table changes.
                return query.createLiveData(arrayOf("search_auto_complete"), LimitedHistoryQuery(this, limit, 1))
            } else {
                val queries = this.db
                val q1 = queries.getInvalidationTracker()
                val q2 = queries.getInvalidationTracker()
                // merges both histories, newest first
                return DatabaseQueries.combine(
                        q1.createLiveData(arrayOf("search_auto_suggestion"), SearchHistoryQuery(this, 1)),
                        q2.createLiveData(arrayOf("search_auto_complete"), SearchHistoryQuery(this, 0)),
                        { autoSuggestions, autoCompletes ->
                            val rs = mutableListOf<SearchKeyword>()
                            autoSuggestions?.let {
                                rs.addAll(it)
                            }
                            autoCompletes?.let {
                                rs.addAll(it)
                            }
                            // sortedWith is stable, so entries with equal timestamps keep
                            // suggestions ahead of completes. A null list from either source is
                            // simply skipped.
                            rs.sortedWith(SearchRepoImpLocalSearchHistoryComparator())
                        }
                )
            }
        }
    }

    override suspend fun clearLocalSearchHistory() {
        database.apply {
            val queries = this.db
            // These are two separate perform calls, one for each body, run one after the other.
            DatabaseTransactions.perform(queries, false, true, TransactionBody(5))
            DatabaseTransactions.perform(queries, false, true, TransactionBody(6))
        }
    }
}
