/*
 * Exposes a region list to the UI as a read-only state flow backed by a private mutable flow that
 * starts as an empty list.
 */
package com.evlebex.belnoro.member.setting.languageSetting

import androidx.lifecycle.ViewModel
import com.evlebex.belnoro.repository.region.RegionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanguageSettingViewModel(
    private val regionRepository: RegionRepository
) : ViewModel() {

    private val _regions = MutableStateFlow(emptyList<Any>())
    val regionsFlow = _regions.asStateFlow()

}
