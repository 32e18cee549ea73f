/*
 * Connects the city selection view model to the screen. It gets the view model from the activity's
 * store and hands it to the layout binding. On bindTo it observes three LiveData streams: the item
 * list goes to the list view, a selected city opens a language dialog, and a language update opens
 * the next page through LanguageNavigator.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.binding2.SelectCityBinding
import com.belnoro.coreui.feature.onboarding.selectcity.di.SelectCityDependencies
import com.belnoro.coreui.navigation.LanguageNavigator
import com.belnoro.coreui.navigation.Navigator

class SelectCityBinder(
    activity: FragmentActivity,
    binding: SelectCityBinding,
    val component: SelectCityDependencies,
    returnUri: String?
) : LifecycleBinder {
    /**
     * The factory runs only when the activity's store holds no SelectCityViewModel yet; it returns
     * the component's presenter, unchecked, as that type.
     */
    private val viewModel = ViewModelProvider(
        activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.presenter as T
            }
        }
    ).get(SelectCityViewModel::class.java)

    /**
     * Assigned in the init block, which runs after viewModel's initializer because Kotlin runs
     * initializers in source order.
     */
    private val adapter: Navigator
    private val view: SelectCityListView
    val selectionState: SelectCityRepository

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.items.observe(owner, ::onCitiesChanged)
        viewModel.selectedItem.observe(owner, ::onSelectedCityChanged)
        viewModel.languageUpdates.observe(owner, ::onMarketToggled)
    }

    private fun onMarketToggled(unit: Unit) {
        // The first argument is true only in BELNORO_MARKET mode; the second is always true.
        adapter.openNextPage(component.mode == FlagMode.BELNORO_MARKET ,true)
    }

    private fun onSelectedCityChanged(city: SelectCityItem?) {
        // A null city or a null langs list throws here.
        val languages = city?.langs!!
        adapter.showLanguageDialog(languages, viewModel.onLanguageClick)
    }

    private fun onCitiesChanged(cities: List<SelectCityItem>?) {
        view.setItems(cities)
    }

    init {
        val apConf = ComponentHolder.appComponent
        adapter = LanguageNavigator(activity, apConf.appConfigurationLoader, apConf.appConfig, apConf.deepLinkRouter, returnUri)
        binding.viewModel = viewModel
        view = SelectCityListBinder(binding)
        // Exposed so the activity's ScreenBinder can follow the view model's repository.
        selectionState = viewModel.repository
    }
}
