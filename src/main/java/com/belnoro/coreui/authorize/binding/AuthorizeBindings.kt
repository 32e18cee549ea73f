/*
 * Builds the pieces an AuthorizeActivity needs: its data-bound content view, a router tied to the
 * activity, and an AuthPageViewModel. The view model gets the auth view model and a starting tab
 * index read from the launch intent. ViewModelProvider keeps one instance per activity, so the
 * factory runs only when no instance exists yet.
 */
package com.belnoro.coreui.authorize.binding

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.AuthPageBinding
import com.belnoro.coreui.feature.auth.page.AuthPageViewModel
import com.belnoro.coreui.feature.auth.page.AuthRouter
import com.belnoro.coreui.feature.auth.page.AuthRouterImpl
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity

abstract class AuthorizeBindings {

    companion object {
        @JvmStatic
        fun inflate(activity: AuthorizeActivity): AuthPageBinding =
            DataBindingUtil.setContentView(activity, LayoutIds.activityAuthorize)

        @JvmStatic
        fun createPresenter(activity: AuthorizeActivity): AuthRouter = AuthRouterImpl(activity)

        @JvmStatic
        fun createViewModel(
            activity: FragmentActivity,
            authorizeRepository: AuthViewModel
        ): AuthPageViewModel {
            // If the intent has no "SELECTED_TAB" extra, the first tab, 0, is used.
            val selectedTab = activity.intent.getIntExtra("SELECTED_TAB", 0)
            // Factory passes the repository and the initially selected tab to the view model
            val factory = object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass and always builds AuthPageViewModel, so it
                    // works only when that class is requested.
                    return AuthPageViewModel(authorizeRepository, selectedTab) as T
                }
            }
            // After a configuration change the cached instance comes back, and the tab read above
            // is not applied again.
            return ViewModelProvider(activity, factory)[AuthPageViewModel::class.java]
        }
    }
}
