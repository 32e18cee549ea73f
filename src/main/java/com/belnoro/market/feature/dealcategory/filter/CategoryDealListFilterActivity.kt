package com.belnoro.market.feature.dealcategory.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.market.binding.DealsFilterBinding
import com.belnoro.market.feature.dealslist.filter.DealListFilterBinder
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem
import com.belnoro.market.feature.dealslist.list.DealListFilters
import javax.inject.Inject

class CategoryDealListFilterActivity : BaseAppActivity() {

    companion object Launcher {
        /**
         * Starts for result with request code 995, so the caller must match that code when the
         * result comes back.
         */
        fun launch(activity: AppCompatActivity, filters: DealListFilters?, categoryId: Long) {
            activity.startActivityForResult(
                createIntent(
                    activity,
                    filters,
                    categoryId
                ), 995
            )
        }

        /**
         * Both extra keys are read back by CategoryDealListFilterModule; a null filters extra
         * makes the screen start from DealListFilters.empty.
         */
        fun createIntent(context: Context, filters: DealListFilters?, categoryId: Long): Intent {
            return Intent(context, CategoryDealListFilterActivity::class.java)
                .putExtra("com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS", filters)
                .putExtra("categoryId", categoryId)
        }
    }

    @Inject
    internal lateinit var bindings: javax.inject.Provider<DealsFilterBinding>

    @Inject
    internal lateinit var binder: DealListFilterBinder

    @Inject
    internal lateinit var screenStateBinder: ScreenBinder<List<DealListFilterItem>?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.get()
        binder.bindTo(this)
        screenStateBinder.bindTo(this)
        // Enabled from the start, the callback intercepts back once, disables itself and
        // re-dispatches, so the next handler or the default finish runs.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
