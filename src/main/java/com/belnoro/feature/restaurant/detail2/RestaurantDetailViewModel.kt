/*
 * Drives the restaurant detail screen's collapsing toolbar and favourite button. The app bar
 * listener maps scroll offset to a toolbar colour, an icon colour and a title. The share menu
 * re-emits the loaded restaurant. A favourite click combines the favourite state given through
 * setFavourite, the signed-in state and a stored preference to choose which single event to emit.
 */
package com.belnoro.feature.restaurant.detail2

import android.animation.ArgbEvaluator
import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.favorites.FavouritesRepository
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min

class RestaurantDetailViewModel(
        private val repository: RestaurantDetailContract,
        private val favouritesRepository: FavouritesRepository,
        private val resource: ResourceProvider
) : ViewModel() {

    /**
     * These three are written only by the app bar listener and are read by the bound view.
     */
    val titleText = ObservableField<String>()
    val toolbarColor = ObservableField<Int>()
    val iconColor = ObservableField<Int>()
    /**
     * Filled by the inject call in init; onFavouriteClick and updateFavourite read it.
     */
    @Inject
    lateinit var prefRepository: PreferenceRepository

    // view events
    val restaurantDetail = SingleEventLiveData<RestaurantDetailItem>()

    val loginRequired = SingleEventLiveData<Boolean>()
    val toolbarMenuListener = Toolbar.OnMenuItemClickListener { this.onMenuItemSelected(it) }
    val appBarListener = createAppBarListener()

    //favouriteimplementatuon
    val favouriteClickEvent = SingleEventLiveData<Boolean>()
    val authRequiredEvent = SingleEventLiveData<Unit>()
    val shareEvent = SingleEventLiveData<RestaurantDetailItem>()
    /**
     * Null until setFavourite is called. Only true counts as favourite.
     */
    private var favourite : Boolean? = null
    private var userSession: AuthService = BelnoroApplication.applicationComponent.authService
    val favouriteFlag = MediatorLiveData<Boolean>()
    val favouriteChecked = ObservableBoolean(false)

    init {
        BelnoroApplication.applicationComponent.inject(this)

        // Copies each signed-in value. A MediatorLiveData only forwards its sources while it is
        // observed itself, so until then favouriteFlag.value can stay null.
        favouriteFlag.addSource(userSession.signedInLive) {
            favouriteFlag.value = it
        }
        favouritesRepository.getFavourites()

    }

    private val restaurantLiveData: LiveData<RestaurantDetailItem>
        get() = repository.data

    /**
     * Re-emits whatever data is loaded. onMenuItemSelected has already returned early when that
     * data is null.
     */
    private fun shareRestaurant() {
         restaurantDetail.value = repository.data.value
    }

    /**
     * This is the scroll distance over which the toolbar fades in, for example 250 px of gallery
     * minus a 56 px action bar gives 194 px. It is initialised after appBarListener, but it is
     * only read when the callback fires.
     */
    private val galleryHeight: Int = resource.getDimensionPixelOffset2(R.dimen.restaurant_detail_gallery_height) - resource.resolveThemeDimension(android.R.attr.actionBarSize)

    //favourite implementation
    val isFavourite: LiveData<Boolean> = favouritesRepository.getFavourites().mapLiveData { list ->
        list != null && list.any { it.restaurantId == repository.restaurantId }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun createAppBarListener(): AppBarLayout.OnOffsetChangedListener {
        return AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            val ratioAbs = min(1f, abs(verticalOffset).toFloat() / galleryHeight)
            val topColor = ArgbEvaluator().evaluate(ratioAbs, resource.getColor(android.R.color.transparent), resource.getColor(R.color.pure_white)) as Int
            // A blend ratio of 1 yields topColor itself. Transparent has black RGB, so the
            // expanded bar gets white icons, and near white the luminance passes 0.5 and icons
            // switch to belnoro_red.
            val isLight = ColorUtils.calculateLuminance(ColorUtils.blendARGB(Color.BLACK, topColor, 1f)) > 0.5f
            iconColor.set(if (isLight) resource.getColor(R.color.belnoro_red) else Color.WHITE)

            // The title shows only when the bar is fully collapsed.
            titleText.set(if (ratioAbs >= 1f) restaurantLiveData.value?.name else "")
            toolbarColor.set(topColor)

        }
    }

    /**
     * Returns false, leaving the click unconsumed, while data is not loaded. Otherwise it returns
     * true for any item, even items other than share.
     */
    private fun onMenuItemSelected(item: MenuItem?): Boolean {
        repository.data.value ?: return false

        when (item.let { it?.itemId }) {
            R.id.menu_share -> shareRestaurant()
        }

        return true
    }


    fun updateFavourite(){
        favouritesRepository.isFavourite(repository.restaurantId)
        prefRepository.markFavoriteRemovedFromDetails()
    }

    fun setFavourite(favourite:Boolean?){
        this.favourite = favourite
        favouriteChecked.set(favourite == true)
    }

    /**
     * Four outcomes. Favourite with the preference set calls updateFavourite, and favourite
     * without it emits authRequiredEvent. Not favourite but signed in sets loginRequired, marks
     * processing and emits shareEvent. Anything else, including a null favouriteFlag, emits
     * favouriteClickEvent.
     */
    fun onFavouriteClick(){
        if(favourite == true){
            if(prefRepository.hasRemovedFavoriteFromDetails()){
                updateFavourite()
            }else{
                authRequiredEvent.emitUnit()
            }
        }else if(favouriteFlag.value == true){
            loginRequired.value = true
            favouritesRepository.isFavouriteProcessing(repository.restaurantId)
            shareEvent.setValue(repository.restaurantDetail.value)
        }
        else{
            favouriteClickEvent.value = true
        }
    }

    val favouriteClickListener = View.OnClickListener { onFavouriteClick() }

}
