/*
 * Hosts a map screen for one restaurant location inside an installable feature split. newIntent
 * packs the coordinates and a directions flag into extras. onCreate reads them back through
 * createComponent into a Dagger map component and inflates the data-binding layout. It then hands
 * the binding and component to a location snackbar binder and to RestaurantMapBinder, which drive
 * the rest of the screen. Up navigation and back presses both go through onBackPressed, which pops
 * the fragment back stack before the default back handling.
 */
package com.belnoro.feature.restaurant.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.RestaurantMapBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurant.map.factory.DaggerMapComponent
import com.belnoro.feature.restaurant.map.factory.MapFactory
import com.belnoro.feature.restaurant.map.factory.MapProvider

class RestaurantMapActivity : BaseActivity(), ScreenNameProvider {

    private lateinit var locationSnackbarBinder: LocationSnackbarBinder

    private fun createComponent(): MapProvider {
        // The restaurant extra is required: if the activity is started without EXTRA_RESTAURANT,
        // the !! throws. A missing directions flag falls back to true.
        val data = intent.getParcelableExtra<RestaurantMapData>(EXTRA_RESTAURANT)!!
        val showDirectionsButton = intent.getBooleanExtra(EXTRA_SHOW_DIRECTIONS_BUTTON, true)
        return DaggerMapComponent.newMapComponentBuilder()
            .setResources(BelnoroApplication.applicationComponent)
            .setMapDependencies(MapFactory(data, showDirectionsButton))
            .build()
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
        // Lets this activity load code and resources from the installed feature split.
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(baseContext)
    }

    override fun onBackPressed() {
        // Pops the fragment back stack synchronously, before the default back handling runs.
        supportFragmentManager.popBackStackImmediate()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built before the layout is set, so both are ready when the binders
        // below are constructed.
        val component = createComponent()
        val binding = DataBindingUtil.setContentView<RestaurantMapBinding>(
            this,
            R.layout.activity_restaurant_map
        )

        locationSnackbarBinder = LocationSnackbarBinder(
            this,
            this,
            binding.coordinatorLayout,
            false,
            true,
            binding.mapButton
        )
        locationSnackbarBinder.bindTo(this)
        val binder = RestaurantMapBinder(this, binding, component)
        binder.bindTo(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override val screenName = "restoprofile_map"

    companion object {

        fun newIntent(
            context: Context,
            data: RestaurantMapData,
            showDirectionsButton: Boolean = true
        ): Intent {
            val intent = Intent(context, RestaurantMapActivity::class.java)
            intent.putExtra(EXTRA_RESTAURANT, data)
            intent.putExtra(EXTRA_SHOW_DIRECTIONS_BUTTON, showDirectionsButton)
            // Starts the activity at once and also returns the intent it used.
            context.startActivity(intent)
            return intent
        }

        internal const val EXTRA_RESTAURANT = "EXTRA_RESTAURANT"
        internal const val EXTRA_SHOW_DIRECTIONS_BUTTON = "EXTRA_SHOW_DIRECTIONS_BUTTON"
    }
}
