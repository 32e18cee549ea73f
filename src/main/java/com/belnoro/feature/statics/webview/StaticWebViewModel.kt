/*
 * Fills its URL and title from a StaticPageSource at construction and records one screen view.
 * Both fields start empty until init sets them.
 */
package com.belnoro.feature.statics.webview

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import logging.util.Logger

class StaticWebViewModel(page: StaticPage?, repository: StaticPageSource) : ViewModel() {
    val url   = ObservableField<String>("")
    val title = ObservableField<String>("")

    private val tracker: StaticPageTracker
    init {
        tracker = StaticPageTracker(page)
        val urlPath = repository.buildUrl(page)
        Logger.v("open static page: $urlPath")
        url.set(urlPath)
        title.set(repository.getTitle(page))
        // Tracked in init, so there is one view per view model instance, not one per configuration
        // change.
        tracker.trackPage()
    }
}
