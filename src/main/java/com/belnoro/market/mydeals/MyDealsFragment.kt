package com.belnoro.market.mydeals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.market.R
import com.belnoro.market.binding.TabsPagerBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.deals.di.DealsModule

/**
 * The type argument picks the page the view opens on.
 */
class MyDealsFragment : Fragment(), ScreenNameProvider {
    @Suppress("LateinitUsage")
    lateinit var binding: TabsPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_deals, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new component is built on each view creation, but the view model is still reused from
        // the fragment's ViewModelStore.
        val component = MarketComponentLocator.component.dealsListBuilder.setModule(DealsModule()).build()
        // Must use the same key as newInstance. With no arguments the type is null and no page is
        // forced.
        val type = arguments?.getSerializable("extra_type") as MyDealsType?
        MyDealsPresenter(this, binding, component).apply {
            // Observers are attached before setType so selectPage receives the tab index it emits.
            bindTo(this@MyDealsFragment)
            setType(type)
        }
    }

    override val screenName: String get() = "my-deals"

    companion object {
        /**
         * Without a type the upcoming page opens.
         */
        fun newInstance(type: MyDealsType = MyDealsType.UPCOMING) = MyDealsFragment().apply {
            val bundle = Bundle().apply {
                putSerializable("extra_type", type)
            }
            arguments = bundle
        }
    }
}
