/*
 * Defines search data access: remote suggestions and hot keywords, plus a local search history
 * that can be observed, appended and cleared.
 */
package com.evlebex.belnoro.repository.search

import androidx.lifecycle.H_2
import mapping.MappedSource

interface SearchRepo {
    fun searchSuggestions(keyword:String, page:Int, limit:Int?):MappedSource

    suspend fun fetchHotSearchKeywords(page:Int?, pageSize:Int?, limit:Int):List<SearchKeyword>?

    fun getLocalSearchHistory(limit:Int?): H_2
    suspend fun saveKeyword(keyword:SearchKeyword)
    suspend fun clearLocalSearchHistory()
}
