/*
 * When the owner is destroyed, clears the filter view model's filter state, then removes itself
 * from the binding's lifecycle registry so that registry no longer holds it.
 */
package com.belnoro.ui.component.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.evlebex.belnoro.map.filter.FilterViewModel

import entries.ScreenEntry

class FilterStateObserver(
    val filterViewModel: FilterViewModel,
    val binding: ScreenEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        filterViewModel.clearFilterState()
        binding.lifecycleRegistry.removeObserver(this)
    }
}
