/*
 * Hosts the home screen, building its view from an injected data binding and, once the view
 * exists, attaching an injected HomeViewBinder and a ScreenBinder for the section list to this
 * fragment. The binding's provider reads this fragment's container, so onCreateView stores it
 * before asking for the binding. The filters given to newInstance travel in the arguments, where
 * HomeModule reads them back.
 */
package com.belnoro.homelayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ui.fragment.BaseFragment
import com.belnoro.core.HomeLayoutFilters
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.homelayout.databinding.HomeScreenBinding
import javax.inject.Inject
import javax.inject.Provider

class HomeLayoutFragment : BaseFragment(), ScreenNameProvider {

    @Inject
    lateinit var binder: Provider<HomeViewBinder>

    @Inject
    lateinit var screenStateBinder: Provider<ScreenBinder<List<HomeSection>>>

    @Inject
    lateinit var bindings: Provider<HomeScreenBinding>

    lateinit var binderInstance: HomeViewBinder

    var container: ViewGroup? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Must come before bindings.get(), because HomeModule.getContainer reads this property to
        // supply the parent for inflating the binding and would otherwise return null.
        this.container = container

        return bindings.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binderInstance = binder.get()
        binderInstance.bindTo(this)
        screenStateBinder.get().bindTo(this)
    }

    companion object HomeFragmentFactory {

        /**
         * Create a new HomeLayoutFragment
         *
         * @param filters a [HomeLayoutFilters] object which modifies the layout that is received from the backend
         */
        fun newInstance(filters: HomeLayoutFilters): HomeLayoutFragment {
            // The filters are stored under HomeModule.EXTRA_FILTERS, the same key createRepository
            // reads.
            return HomeLayoutFragment()
                    .also { it.arguments = Bundle().apply { putParcelable(HomeModule.EXTRA_FILTERS, filters) } }
        }
    }

    override val screenName: String
        get() = "homepage"
}
