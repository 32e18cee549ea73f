/*
 * Hosts the menu screen. Dagger injects providers for the binding and the binder in onAttach.
 * onCreateView returns the binding's root and records the parent container, and onViewCreated
 * binds the binder to the view lifecycle. The fragment holds no other state.
 */
package com.belnoro.menu.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.menu.databinding.MenuFragmentBinding
import com.belnoro.menu.di.fragment.DaggerMenuComponent
import javax.inject.Provider
import javax.inject.Inject

class MenuFragment : Fragment(), ScreenNameProvider {

    companion object {

        fun newInstance(): Fragment {
            return MenuFragment()
        }
    }

    @Inject
    lateinit var binder: Provider<MenuBinder>

    @Inject
    lateinit var binding: Provider<MenuFragmentBinding>

    var container: ViewGroup? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to finish before onCreateView, which reads the providers, and it takes the
        // app-wide component as its dependencies.
        DaggerMenuComponent.builder()
            .setFragment(this)
            .setDependencies(ComponentHolder.appComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view lifecycle owner ties the observations to the view rather than to the
        // fragment.
        binder.get().bindTo(viewLifecycleOwner)
    }

    override val screenName: String
        get() = "menu"
}
