/*
 * Hosts the search screen as an injected fragment whose layout binding and binders come from
 * providers. onCreateView returns the root of the provided binding. onViewCreated then binds the
 * location binder before the search binder, both to this fragment as lifecycle owner.
 */
package com.belnoro.feature.search.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.binding.SearchBinding4
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.location.binding.FragmentLocationBinder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Provider

class SearchFragment : DaggerFragment(), ScreenNameProvider {

    @Inject
    lateinit var binding: Provider<SearchBinding4>

    @Inject
    lateinit var binder: Provider<SearchBinder>

    @Inject
    lateinit var permissionsBinder: Provider<FragmentLocationBinder<Any>>

    /**
     * Holds the parent passed to the most recent onCreateView; it is null until then, or when no
     * parent was given.
     */
    var container: ViewGroup? = null
        private set

    override val screenName = "search"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        permissionsBinder.get().bindTo(this)
        binder.get().bindTo(this)
    }

    companion object {
        fun newInstance(): Fragment = SearchFragment()
    }
}
