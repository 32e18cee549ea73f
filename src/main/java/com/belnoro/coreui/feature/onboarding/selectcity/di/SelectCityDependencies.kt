/*
 * Declares what the select-city screen needs from outside: its view model and an optional flag
 * mode.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.di

import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel

interface SelectCityDependencies {
    val presenter: SelectCityViewModel
    val mode: FlagMode?
}
