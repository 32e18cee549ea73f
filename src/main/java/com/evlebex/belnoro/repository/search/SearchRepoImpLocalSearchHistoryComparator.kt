package com.evlebex.belnoro.repository.search

class SearchRepoImpLocalSearchHistoryComparator : Comparator<SearchKeyword> {
    // newest first; null timestamps sort last
    override fun compare(first: SearchKeyword, second: SearchKeyword): Int {
        // Arguments are swapped to reverse the order. For example, timestamps 5 and 9 sort as 9,
        // 5.
        return compareValues(second.timestamp, first.timestamp)
    }
}
