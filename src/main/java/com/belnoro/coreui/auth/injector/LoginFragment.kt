package com.belnoro.coreui.auth.injector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.binding2.LoginFormBindingBase
import com.belnoro.coreui.auth.factory.FacebookAuthController
import e.b.f.f_2
import g.a.a_2

/**
 * The three lateinit fields must be assigned before onCreateView runs, or reading them throws.
 */
class LoginFragment : f_2(), ScreenNameProvider {

    lateinit var binding: a_2<LoginFormBindingBase>
    lateinit var binder: a_2<LoginBinder>
    lateinit var fbBinder: a_2<FacebookAuthController>
    var rootContainer: ViewGroup? = null
        private set

    companion object {
        fun create(): LoginFragment {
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

    override fun getScreenName(): String = "login"
}
