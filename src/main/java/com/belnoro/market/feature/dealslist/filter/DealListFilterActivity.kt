package com.belnoro.market.feature.dealslist.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.binding.DealsFilterBinding
import com.belnoro.market.feature.dealslist.list.DealListFilters
import javax.inject.Inject
import javax.inject.Provider

class DealListFilterActivity : BaseAppActivity() {

    companion object Launcher {
        /**
         * filters may be null; the extra is then absent or null, and readFilters falls back to
         * DealListFilters.empty.
         */
        fun createIntent(context: Context, filters: DealListFilters?) = Intent(
            context,
            DealListFilterActivity::class.java
        )
            .apply { putExtra(DealListFilterModule.EXTRA_FILTERS, filters) }

        /**
         * The result arrives in this fragment's onActivityResult under REQUEST_FILTER_RESULT, so
         * the fragment must check that code.
         */
        fun startForResult(fragment: Fragment, filters: DealListFilters?) {
            val context = fragment.requireContext()
            fragment.startActivityForResult(
                createIntent(context, filters),
                DealListFilterModule.REQUEST_FILTER_RESULT
            )
        }
    }

    @Inject
    lateinit var bindings: Provider<DealsFilterBinding>

    @Inject
    lateinit var binder: DealListFilterBinder

    @Inject
    lateinit var screenStateBinder: ScreenBinder<List<DealListFilterItem>?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get() creates the layout binding before the binders attach; the returned value is not
        // kept here.
        bindings.get()
        binder.bindTo(this)
        screenStateBinder.bindTo(this)

        // The callback is enabled from the start, so it receives the first back press before any
        // default handling.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // disable this callback so the dispatcher falls back to the default back handling
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
