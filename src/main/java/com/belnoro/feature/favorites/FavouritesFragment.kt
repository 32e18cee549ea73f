package com.belnoro.feature.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.CoordinatorRecyclerBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

class FavouritesFragment : Fragment(), ScreenNameProvider {

    private lateinit var binder: FavouritesBinder
    private lateinit var screenStateBinder: ScreenBinder<List<RestaurantMediumListItem>>
    private lateinit var locationBinder: LocationSnackbarBinder

    override val screenName: String = "favourites"

    companion object Factory {
        fun newInstance(): FavouritesFragment = FavouritesFragment()
    }

    /**
     * The binders are built on each new view, against its freshly inflated binding. They are bound
     * in onViewCreated, once that view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: CoordinatorRecyclerBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_favourites, container, false)

        val repository = BelnoroApplication.applicationComponent.favouritesFeature() as FavoritesRepository

        // The resource ids are passed by position, so their order must match ScreenState's
        // constructor.
        val screenState = ScreenBinder.ScreenState(R.string.favourites_instruction,
                R.string.favourites_empty_new, R.string.favourites_login_new, R.layout.item_favourite_skeleton,
                backgroundColor = R.color.cloud, imageUrl = "https://cdn.app.example/mobile_fav_card.png")

        // The same repository goes to both ScreenBinder and FavouritesBinder, so screen state and
        // list come from one source.
        screenStateBinder = ScreenBinder(this, binding.partialScreen, repository, screenState, binding.recyclerView)

        locationBinder = LocationSnackbarBinder(requireActivity(), this, binding.coordinator,
                autoShow = true)

        binder = FavouritesBinder(this, binding, repository)

        return binding.root
    }

    /**
     * This order sets which binder registers its observers on this fragment first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenStateBinder.bindTo(this)
        locationBinder.bindTo(this)
        binder.bindTo(this)
    }
}
