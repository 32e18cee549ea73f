/*
 * Shows the nearby card inside the old search screen. The view and both binders are built in
 * onCreateView. Their observers start in onViewCreated, once the view exists, with the fragment as
 * owner.
 */
package com.belnoro.feature.searchold.nearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.CardBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.location.binding.FragmentLocationBinder

class NearbyFragment : Fragment(), ScreenNameProvider {
    companion object {
        fun newInstance(): Fragment {
            return NearbyFragment()
        }
    }

    override val screenName: String get() = "search-near-old"

    lateinit var permissionsBinder: FragmentLocationBinder<Any>
    lateinit var binder: NearbyBinder

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: CardBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_search_near_old, container, false
        )

        // Created before NearbyBinder because NearbyBinder takes this binder's view model.
        permissionsBinder = FragmentLocationBinder(this)
        binder = NearbyBinder(this, binding, permissionsBinder.viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission binder is bound before NearbyBinder, so location results have their
        // observers in place when the card starts forwarding clicks.
        permissionsBinder.bindTo(this)
        binder.bindTo(this)
    }
}
