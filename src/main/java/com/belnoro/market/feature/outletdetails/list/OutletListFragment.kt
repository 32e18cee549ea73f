/*
 * Hosts the outlet list. onCreateView inflates the layout, builds the list component from
 * OutletDetailsActivity.component, and creates an OutletListBinder and a ScreenBinder that shows
 * an empty-state title when there are no outlets. Both binders are bound to the view lifecycle
 * owner in onViewCreated. State is saved two ways, as a parcelable under EXTRA_STATE and through
 * the binder's Bundle methods, and the parcelable is handed back in onViewStateRestored.
 */
package com.belnoro.market.feature.outletdetails.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.MarketLayouts
import com.belnoro.market.R
import com.belnoro.market.binding.OutletListBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import com.belnoro.market.feature.outletdetails.list.di.OutletListModule

class OutletListFragment : Fragment() {
    /**
     * Both lateinit properties are assigned only in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: OutletListBinder
    lateinit var screenStateBinder: ScreenBinder<List<OutletDetailsItem>?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: OutletListBinding = DataBindingUtil.inflate(inflater, MarketLayouts.fragmentOutletList, container, false)
        val component = OutletDetailsActivity.component.getListBuilder().setModule(OutletListModule()).build()
        binder = OutletListBinder(this, binding, component)
        // savedInstanceState is null on first creation, and restoreInstanceState takes a nullable
        // Bundle.
        binder.restoreInstanceState(savedInstanceState)

        screenStateBinder = ScreenBinder(
                fragment = this,
                binding = binding.partialState,
                repository = component.getRepository(),
                state = ScreenBinder.ScreenState(emptyTitle = R.string.market_no_outlets),
                contentView = binding.outletList
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(EXTRA_STATE, binder.getParcelable())
        binder.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner stops the observers when the view is destroyed, even while the
        // fragment itself lives on in the back stack.
        binder.bindTo(this.viewLifecycleOwner)
        screenStateBinder.bindTo(this.viewLifecycleOwner)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val state = savedInstanceState?.getParcelable<Parcelable>(EXTRA_STATE)
        // state is null when there is no saved bundle or nothing was stored under EXTRA_STATE, and
        // setParcelable receives that null.
        binder.setParcelable(state)
    }

    companion object {
        private const val EXTRA_STATE = "com.belnoro.market.feature.outletdetails.list.EXTRA_STATE"

        fun newInstance() : Fragment {
            val fragment = OutletListFragment()
            return fragment
        }
    }
}
