/*
 * Hosts the city list as a dialog fragment. onCreateView records the container and returns the
 * root of a binding taken from its provider. onViewCreated then gets a binder and binds it with
 * the fragment as lifecycle owner. Both provider fields must be set before the view is created, or
 * reading them throws.
 */
package com.belnoro.coreui.feature.profile.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.binding2.ProfileListBinding
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Provider

class CityFragment : DaggerAppCompatDialogFragment() {

    lateinit var binding: Provider<ProfileListBinding>
    lateinit var binder: Provider<CityBinder>
    var container: ViewGroup? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binder.get().bindTo(this)

    companion object {

        fun newInstance() = CityFragment()
    }
}
