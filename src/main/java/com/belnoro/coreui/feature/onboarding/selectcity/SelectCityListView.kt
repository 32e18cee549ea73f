/*
 * Receives the built picker rows to display; null is allowed.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

interface SelectCityListView {

    fun setItems(items: List<SelectCityItem>?)
}
