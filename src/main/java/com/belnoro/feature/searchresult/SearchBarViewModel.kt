/*
 * Holds an observable loading flag for the search bar, which starts as false.
 */
package com.belnoro.feature.searchresult

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class SearchBarViewModel : ViewModel() {
    private val loading = ObservableField<Boolean>(false)
    val loadingFlag: ObservableField<Boolean>
        get() = loading
}
