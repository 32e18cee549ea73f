package com.belnoro.feature.homeold.viewallrestaurants

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.feature.restaurantlist.ItemClickListener
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent

class ViewAllRestaurantsActivity : BaseAppActivity(), ScreenNameProvider, ItemClickListener {

    override val screenName: String = "restopanelpage"

    lateinit var binder: ViewAllRestaurantsBinder

    /**
     * These codes travel as the "restaurantListType" extra and are decoded in
     * getRestaurantListType, so changing one changes how intents are read.
     */
    enum class RestaurantListType(val code: Int) {
        NEW(0),
        TRENDING(2),
        HERE_AND_NOW(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
        if (isFinishing) return
        // binder is lateinit and must be assigned by this point, or this access throws.
        binder.bindTo(this)

        // Disabling itself before re-dispatching lets the next enabled callback or the default
        // back handling run; while still enabled, the dispatcher would call this callback again.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(callback)

    }



    override fun onItemClick(event: OpenRestaurantEvent, position: Int) {
        binder.viewModel.trackRestaurantClick(event, position)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        fun createIntent(
            context: Context,
            service: ServiceType,
            title: String,
            restaurantListType: RestaurantListType,
            referral: String?,
            source: String?,
            modulePosition: Int?,
        ): Intent {
            val intent = Intent(context, ViewAllRestaurantsActivity::class.java)
            // Keys must match the getters in ViewAllRestaurantsFactory that read these extras
            // back.
            intent.putExtra("title", title)
            intent.putExtra("restaurantListType", restaurantListType.code)
            intent.putExtra("referral", referral)
            intent.putExtra("source", source)
            // Read back with a -1 default, and negative values become null.
            intent.putExtra("modulePosition", modulePosition)
            intent.putExtra("service", service)
            return intent
        }
    }
}
