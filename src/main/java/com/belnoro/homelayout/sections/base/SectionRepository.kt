package com.belnoro.homelayout.sections.base

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse

/**
 * Exposes items and load errors as separate observable streams; loading is keyed by section name.
 */
interface SectionRepository<Item> {
    fun getItems(): LiveData<List<Item>>
    fun getLoadState(): LiveData<ErrorResponse>
    fun loadSection(sectionName: String)
}
