package com.belnoro.market.feature.mydeals.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketStrings
import com.belnoro.market.binding.MyDealsListBinding2
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.mydeals.list.di.MyDealsModule
import com.belnoro.market.model.MyDealsType

class MyDealsListFragment : Fragment() {

    private lateinit var binder: MyDealsListBinder

    private lateinit var loadingBinder: ScreenBinder<List<MyDealsItem>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DataBindingUtil.inflate<MyDealsListBinding2>(
            inflater,
            MarketLayouts.fragmentMyDealsList,
            container,
            false
        )

        // Throws unless created through newInstance, which always sets this argument.
        val dealType = requireArguments().getSerializable(EXTRA_DEAL_TYPE) as MyDealsType

        val component = MarketComponentLocator.component
            .myDealsListBuilder
            .setModule(MyDealsModule(dealType))
            .build()

        binder = MyDealsListBinder(this, view, dealType, component)

        // Receives the incoming bundle, which is null on first creation.
        binder.saveState(savedInstanceState)

        // Every type other than UPCOMING uses the history texts and skeleton.
        val screenState = when (dealType) {
            MyDealsType.UPCOMING -> ScreenBinder.ScreenState(
                emptyMessage = MarketStrings.myDealsUpcomingEmpty,
                loginMessage = MarketStrings.myDealsUpcomingLogin,
                skeletonLayout = MarketLayouts.skeletonMyDealsUpcoming,
                icon = MarketDimens.myDealsEmptyIcon,
                authRequired = true
            )
            else -> ScreenBinder.ScreenState(
                emptyMessage = MarketStrings.myDealsHistoryEmpty,
                loginMessage = MarketStrings.myDealsHistoryLogin,
                skeletonLayout = MarketLayouts.skeletonMyDealsHistory,
                icon = MarketDimens.myDealsEmptyIcon,
                authRequired = true
            )
        }

        // Must follow binder creation because it observes binder.listState.
        loadingBinder = ScreenBinder(
            this,
            view.screenState,
            binder.listState,
            screenState,
            view.recyclerView
        )

        return view.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Binder state is written before super saves the rest.
        binder.restoreState(outState)
        (super.onSaveInstanceState(outState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both binders exist by now, since onCreateView creates them.
        binder.bindTo(this)
        loadingBinder.bindTo(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binder.onViewStateRestored(savedInstanceState)
    }

    companion object {
        /**
         * The package-qualified key avoids clashing with other Bundle extras.
         */
        const val EXTRA_DEAL_TYPE =
            "com.belnoro.market.feature.mydeals.list.EXTRA_DEAL_TYPE"

        fun newInstance(dealType: MyDealsType): MyDealsListFragment {
            return MyDealsListFragment().apply {
                this.arguments = Bundle().apply {
                    this.putSerializable(EXTRA_DEAL_TYPE, dealType)
                }
            }
        }
    }
}
