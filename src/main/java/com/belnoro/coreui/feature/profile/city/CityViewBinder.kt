/*
 * Connects a SelectCityViewModel to the city screen. The constructor puts the view model into the
 * data binding, and bindTo registers three observers tied to the given owner's lifecycle. They
 * forward the city list to the view and the completion event to the router's close.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.binding2.ProfileListBinding

class CityViewBinder(
    binding: ProfileListBinding,
    private val viewModel: SelectCityViewModel,
    private val view: CityListView,
    private val router: CityRouter
) : CityBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.cities.observe(owner, this::updateCities)
        viewModel.completion.observe(owner, this::onCloseRequested)
        // Each errorMessage value is treated as a deep-link string and passed to
        // router.navigateTo.
        viewModel.errorMessage.observe(owner, this::onCityChosen)
    }

    private fun updateCities(items: List<SelectProfileCityItem>) =
        view.showCities(items)

    private fun onCloseRequested(unit: Unit) =
        router.close()

    private fun onCityChosen(deeplink: String) =
        router.navigateTo(deeplink)
}
