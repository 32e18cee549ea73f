package com.belnoro.homelayout.sections.base

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse

/**
 * Exposes items and load errors as separate observable streams; loading is keyed by the section's endpoint URL.
 */
interface SectionRepository<Item> {
    val items: LiveData<List<Item>>
    val loadState: LiveData<ErrorResponse>
    fun loadSection(sectionName: String)
}
