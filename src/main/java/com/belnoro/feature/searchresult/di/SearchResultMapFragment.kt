/*
 * Hosts the search result map screen as a Dagger-injected fragment. onCreateView does not inflate
 * a layout: it returns the root of the injected binding and keeps the parent container.
 * onViewCreated then takes binders from their providers. It binds the search, map and loading
 * binders to the fragment itself and the location snackbar to the view lifecycle owner.
 * Factory.newInstance packs sort type, referral and filter state into the arguments bundle.
 */
package com.belnoro.feature.searchresult.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.binding.PartialContentBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.map.RestaurantMapPresenter
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Provider

class SearchResultMapFragment : DaggerFragment(), ScreenNameProvider {

    /**
     * Holds the parent passed to onCreateView. It is null before that call, or when the view is
     * created without a parent.
     */
    var container: ViewGroup? = null
        private set

    /**
     * Fixed name this screen reports through ScreenNameProvider.
     */
    override val screenName: String
        get() = "serp_map"

    //region di
    @Inject
    lateinit var binder: Provider<SearchBinder>

    @Inject
    lateinit var mapBinder: Provider<RestaurantMapPresenter>

    @Inject
    lateinit var locationSnackbarBinder: Provider<LocationSnackbarBinder>

    @Inject
    lateinit var loadingBinder: Provider<ScreenBinder<List<RestaurantListItem>>>

    @Inject
    lateinit var binding: PartialContentBinding

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each Provider.get call may return a new instance, so binders are resolved when the view
        // is created rather than at injection.
        binder.get().bindTo(this)
        mapBinder.get().bindTo(this)

        loadingBinder.get().bindTo(this)


        val snackbar =
            locationSnackbarBinder.get()
        // Only the snackbar is tied to viewLifecycleOwner; the binders above use the fragment's
        // lifecycle, which can outlive its view.
        snackbar.bindTo(viewLifecycleOwner)

    }

    companion object Factory {
        /**
         * Any of the three values may be null and is stored in the bundle as a null entry under
         * its key.
         */
        fun newInstance(sortType: SortType?, referral: String?, state: FilterState?): Fragment {
            val fragment = SearchResultMapFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.belnoro.feature.searchresult.map.SORT_TYPE", sortType)
            bundle.putString("com.belnoro.feature.searchresult.map.REFERRAL", referral)
            bundle.putParcelable("com.belnoro.feature.searchresult.map.FILTER", state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
