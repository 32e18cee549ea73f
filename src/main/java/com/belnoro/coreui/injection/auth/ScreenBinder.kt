/*
 * Builds a ViewModelProvider backed by ScreenViewModelFactory for a fragment or an activity, then
 * wires two binders to it. One is a loading binder chosen by createBinder; the other is an
 * EmptyLoginBinder given the email field and a deeplink target. Both constructors follow this same
 * path and differ only in the owner that scopes the view models and in how the deeplink target is
 * built. The view models receive a normalized copy of the state from createState, while
 * createBinder still reads the caller's raw state. bindTo passes the lifecycle owner to the
 * loading binder and then to the presenter.
 */
package com.belnoro.coreui.injection.auth

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding2.BaseEmailBinding
import com.belnoro.coreui.emptylogin.EmptyLoginBinder
import com.belnoro.coreui.errorloading.ErrorLoadingBinder
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.coreui.errorskeleton.ErrorSkeletonBinder

class ScreenBinder<T> : LifecycleBinder {

    private var presenter: EmptyLoginBinder<T>

    constructor(
        fragment: Fragment,
        binding: BaseEmailBinding,
        repository: ErrorRepository<T>,
        state: ScreenState? = null,
        contentView: View? = null
    ) {
        // The fragment is the ViewModelStore owner, so the view models created here are scoped to
        // it.
        val viewModelProvider =
            ViewModelProvider(
                fragment,
                ScreenViewModelFactory(
                    authService = ComponentHolder.appComponent.authService,
                    resService = ComponentHolder.appComponent.secureStorage,
                    state = createState(state),
                    repository = repository
                )
            )
        // binder is declared after the constructors without an initializer, so every constructor
        // must assign it.
        binder = createBinder(viewModelProvider, binding, state, contentView)
        presenter = EmptyLoginBinder(
            viewModelProvider = viewModelProvider,
            emailInput = binding.emailField,
            deeplinkTarget = DeeplinkTarget.forFragment(fragment)
        )
    }

    /**
     * The binding may be null here. That works only when contentView and state.skeletonLayout are
     * both non-null; otherwise createBinder dereferences loadingIndicator with !!.
     */
    constructor(
        activity: FragmentActivity,
        screen: BaseEmailBinding?,
        repository: ErrorRepository<T>,
        state: ScreenState? = null,
        contentView: View? = null
    ) {
        val viewModelProvider =
            ViewModelProvider(
                activity,
                ScreenViewModelFactory(
                    authService = ComponentHolder.appComponent.authService,
                    resService = ComponentHolder.appComponent.secureStorage,
                    repository = repository,
                    state = createState(state)
                )
            )
        binder = createBinder(viewModelProvider, screen, state, contentView)
        presenter = EmptyLoginBinder(
            viewModelProvider = viewModelProvider,
            emailInput = screen?.emailField,
            deeplinkTarget = DeeplinkTarget.forContext(activity)
        )
    }

    private val binder: Bindable<T>

    // functions

    private fun createBinder(
        viewModelProvider: ViewModelProvider,
        screen: BaseEmailBinding?,
        state: ScreenState?,
        mainView: View?
    ): Bindable<T> =
        if (mainView == null || state?.skeletonLayout == null)
            /**
             * Example: contentView null, or state null or without skeletonLayout, selects
             * ErrorLoadingBinder, and a null binding or loadingIndicator then throws
             * NullPointerException.
             */
            ErrorLoadingBinder(viewModelProvider, screen?.loadingIndicator!!)
        else
            ErrorSkeletonBinder(viewModelProvider, screen?.loadingIndicator, state, mainView)

    /**
     * Fills defaults for absent values. A null state yields emptyTitle null, emptyMessage,
     * loginMessage, icon and backgroundColor from core resources, and authRequired false.
     * skeletonLayout is always null in the copy sent to the view models.
     */
    private fun createState(state: ScreenState?): ScreenState {
        return ScreenState(
            emptyTitle = state?.emptyTitle,
            emptyMessage = state?.emptyMessage ?: CoreUiResources.emptyTitle,
            loginMessage = state?.loginMessage ?: CoreUiResources.loginMessage,
            icon = state?.icon ?: ResourceIds.icon,
            backgroundColor = state?.backgroundColor ?: ColorIds.backgroundColor,
            authRequired = state?.authRequired ?: false,
            skeletonLayout = null,
            imageUrl = state?.imageUrl
        )
    }

    // override functions

    override fun bindTo(owner: LifecycleOwner) {
        // The order is fixed: the loading binder is bound first, then the presenter.
        binder.bindTo(owner)
        presenter.bindTo(owner)
    }
    // inner classes

    data class ScreenState(
        @StringRes val emptyTitle: Int? = null,
        @StringRes val emptyMessage: Int? = null,
        @StringRes val loginMessage: Int? = null,
        @LayoutRes val skeletonLayout: Int? = null,
        @DrawableRes val icon: Int? = null,
        @ColorInt val backgroundColor: Int? = null,
        val imageUrl: String? = null,
        val authRequired: Boolean = false
    )
}
