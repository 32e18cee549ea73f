package com.belnoro.coreui.auth.injector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.binding2.LoginFormBindingBase
import com.belnoro.coreui.auth.factory.FacebookAuthController
import dagger.android.support.DaggerFragment
import javax.inject.Provider

/**
 * The three lateinit fields must be assigned before onCreateView runs, or reading them throws.
 */
class LoginFragment : DaggerFragment(), ScreenNameProvider {

    lateinit var binding: Provider<LoginFormBindingBase>
    lateinit var binder: Provider<LoginBinder>
    lateinit var fbBinder: Provider<FacebookAuthController>
    var rootContainer: ViewGroup? = null
        private set

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the parent passed at inflation. It is null when the fragment has no container.
        rootContainer = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing the fragment, not its view lifecycle, keeps these observers active until the
        // fragment itself is destroyed.
        binder.get().bindTo(this)
        fbBinder.get().bindTo(this)
    }

    override val screenName: String = "login"
}
