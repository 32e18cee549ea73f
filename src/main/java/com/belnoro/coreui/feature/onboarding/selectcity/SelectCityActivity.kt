/*
 * Hosts the city selection screen. It reads the flow mode and an optional return URI from its
 * launch intent, then builds a Dagger component for that mode. It wires a SelectCityBinder and a
 * ScreenBinder, which gets the empty-state view, a skeleton layout and the city list. Callers
 * launch it through createIntent or start, which fill both extras.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.SelectCityBinding
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.di.ComponentLocator
import com.belnoro.coreui.feature.onboarding.selectcity.di.DaggerSelectCityComponent
import com.belnoro.coreui.feature.onboarding.selectcity.di.SelectCityFactory

class SelectCityActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SelectCityBinding>(this, R.layout.activity_select_city)

        // The intent must carry a non-null FlagMode, or this cast throws; createIntent is what
        // writes it.
        val mode = intent.getSerializableExtra(EXTRA_FLAG_MODE) as FlagMode
        val component = DaggerSelectCityComponent
            .builder()
            .appComponent(ComponentLocator.provide())
            .module(SelectCityFactory(mode))
            .build()

        val returnUri = intent?.extras?.getString(KEY_RETURN_URI)
        // Built before the ScreenBinder, which reads its selectionState.
        val presenter = SelectCityBinder(this, binding, component, returnUri)
        ScreenBinder(
            activity = this,
            screen = binding.emptyState,
            repository = presenter.selectionState,
            state = ScreenBinder.ScreenState(
                skeletonLayout = R.layout.skeleton
            ),
            contentView = binding.recyclerView
        ).bindTo(this)
        // Starts observing the view model's items, selected city and language updates.
        presenter.bindTo(this)
    }

    companion object {
        private const val EXTRA_FLAG_MODE =
            "com.belnoro.coreui.feature.onboarding.selectcity.EXTRA_FLAG_MODE"
        private const val KEY_RETURN_URI = "returnUri"

        /**
         * flagMode defaults to BELNORO_RESERVATION, and an explicit null is stored as is and then
         * rejected by the cast in onCreate.
         */
        fun createIntent(
            context: Context,
            returnUri: String?,
            flagMode: FlagMode? = FlagMode.BELNORO_RESERVATION
        ): Intent {
            return Intent(context, SelectCityActivity::class.java).apply {
                putExtra(EXTRA_FLAG_MODE, flagMode)
                putExtra(KEY_RETURN_URI, returnUri)
            }
        }

        /**
         * Same as createIntent, but flagMode comes before returnUri in the parameter list.
         */
        fun start(activity: Activity, flagMode: FlagMode? = FlagMode.BELNORO_RESERVATION, returnUri: String? = null) {
            activity.startActivity(createIntent(activity, returnUri, flagMode))
        }
    }
}
