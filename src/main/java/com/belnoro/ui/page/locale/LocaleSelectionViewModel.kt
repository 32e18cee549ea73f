/*
 * Rebuilds a locale list with selection flags and passes it to an updater inside the view model's
 * coroutine scope. A state flow that starts empty is exposed through a read-only wrapper.
 */
package com.belnoro.ui.page.locale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.LocaleDataSource
import flow.FlowFactory
import flow.ReadOnlyValueFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import model.LocaleItem
import store.LocaleStore
import updater.LocaleUpdater

class LocaleSelectionViewModel(
    val localeStore: LocaleStore,
    val dataSource: LocaleDataSource,
    val logger: AppLogger,
) : ViewModel() {
    val localesStateMutable = FlowFactory.stateFlow(emptyList<LocaleItem>())
    val localesState: ReadOnlyValueFlow<List<LocaleItem>> = ReadOnlyValueFlow(localesStateMutable)

    /**
     * Must be assigned before the coroutine launched by updateSelection runs, since reading it
     * while unset throws.
     */
    lateinit var localeUpdater: LocaleUpdater

    // Copies the locales, marking the one whose id matches the selected locale's id.
    fun updateSelection(
        locales: List<LocaleItem>,
        selectedLocale: LocaleItem?,
    ) {
        // For example, if the selected id is 2, items with id 2 get true and all others get false,
        // so duplicate ids yield several selected items.
        val newLocaleList = locales.map {
            LocaleItem(
                id = it.id,
                language = it.language,
                country = it.country,
                isSelected = selectedLocale?.id == it.id,
            )
        }
        // The update runs asynchronously, so updateSelection returns before the updater receives
        // the list.
        viewModelScope.launch {
            localeUpdater.updateLocales(newLocaleList)
        }
    }

}
