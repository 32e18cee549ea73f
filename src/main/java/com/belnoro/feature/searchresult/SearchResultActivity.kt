package com.belnoro.feature.searchresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.SearchResultBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.feature.restaurantlist.ItemClickListener
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.SearchResultController

/**
 * Screen name reported for this screen is "serp".
 */
class SearchResultActivity : BaseAppActivity(), ScreenNameProvider, ItemClickListener {
    override val screenName: String
        get() = "serp"

    companion object {
        /**
         * Only service is required. Every other extra may be omitted, and SearchResultBinder reads
         * it back as null or false.
         */
        fun start(
                context: Context,
                service: ServiceFilter,
                referral: String? = null,
                filterState: FilterState? = null,
                query: String? = null,
                restaurantNearMe: Boolean = false
        ) {
            // These extra keys must match the ones SearchResultBinder and onCreate read, character
            // for character, or the values arrive as null or defaults.
            val intent = Intent(context, SearchResultActivity::class.java).apply {
                putExtra("com.belnoro.feature.searchresult.EXTRA_RESTAURANT_NEAR_ME", restaurantNearMe)
                putExtra("com.belnoro.feature.searchresult.REFERRAL", referral)
                putExtra("com.belnoro.feature.searchresult.FILTER", filterState)
                putExtra("com.belnoro.feature.searchresult.EXTRA_SERVICE", service)
                putExtra("com.belnoro.feature.searchresult.QUERY", query)
            }
            context.startActivity(intent)
        }
    }

    override fun onItemClick(event: OpenRestaurantEvent, position: Int) {
        binder.resultsViewModel.onRestaurantClicked(event, position)
    }

    lateinit var binder: SearchResultBinder
    internal lateinit var searchBarBinder: SearchResultController

    lateinit var binding: SearchResultBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the binder without checking resultCode; the view model decides
        // what to do per requestCode.
        binder.handleActivityResult(requestCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result)

        // The binder must exist before the controller, which is handed binder.restaurantList.
        binder = SearchResultBinder(this, binding)
        // The non-null cast throws if the activity was started without EXTRA_SERVICE, so launch
        // through start().
        searchBarBinder = SearchResultController(this, binding.footer, binder.restaurantList, intent.getSerializableExtra
        ("com.belnoro.feature.searchresult.EXTRA_SERVICE")
                as ServiceFilter)
        searchBarBinder.bindTo(this)

        binder.bindTo(this)

        // Disables itself and re-dispatches, so one back press goes on to the next callback or the
        // default finish.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                /**
                 * Callback for handling the [OnBackPressedDispatcher.onBackPressed] event.
                 */
                override fun handleOnBackPressed() {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_result, menu)
        // The base menu is inflated before the controller adds to or adjusts it.
        searchBarBinder.onCreateOptionsMenu(menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
