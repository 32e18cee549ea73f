/*
 * Shows the registration screen. onCreateView returns the root of a LoginFormBinding from its
 * provider, and onViewCreated then binds a RegisterViewBinder and a FacebookAuthController. All
 * three provider fields are lateinit, so they must be assigned before onCreateView runs or access
 * throws.
 */
package com.belnoro.coreui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.coreui.auth.factory.FacebookAuthController
import com.belnoro.coreui.binding2.LoginFormBinding
import com.belnoro.core.screen.ScreenNameProvider
import dagger.android.support.DaggerFragment
import javax.inject.Provider

class RegisterFragment : DaggerFragment(), ScreenNameProvider {
    companion object {
        fun newInstance() = RegisterFragment()
    }

    lateinit var binding: Provider<LoginFormBinding>
    lateinit var binder: Provider<RegisterViewBinder>
    lateinit var facebookBinder: Provider<FacebookAuthController>
    var container: ViewGroup? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saves the parent group so other code can read it; only this class can set it.
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both binders observe with the view's lifecycle, so a view made again is not observed twice.
        binder.get().bindTo(viewLifecycleOwner)
        facebookBinder.get().bindTo(viewLifecycleOwner)
    }

    /**
     * The fixed name this fragment gives as a ScreenNameProvider.
     */
    override val screenName = "register"
}
