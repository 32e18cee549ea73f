/*
 * Binds an ErrorSkeletonViewModel to a SkeletonController. The view model is fetched from the
 * provider under a key derived from the screen state. Once bindTo runs with a lifecycle owner,
 * each emptiness change shows or hides the skeleton over the given view.
 */
package com.belnoro.coreui.errorskeleton

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.binding2.LoadingButtonBinding
import com.belnoro.coreui.injection.auth.Bindable
import com.belnoro.coreui.injection.auth.ScreenBinder

class ErrorSkeletonBinder<T>(
    provider: ViewModelProvider,
    buttonBinder: LoadingButtonBinding?,
    state: ScreenBinder.ScreenState,
    skeletonView: View
) : Bindable<T> {
    /**
     * The key is the state's hash code as text, so states with equal hash codes share one view
     * model instance in the provider's store. The cast to T is unchecked.
     */
    private val viewModel = provider.get(
        state.hashCode().toString(),
        ErrorSkeletonViewModel::class.java
    ) as ErrorSkeletonViewModel<T>
    /**
     * The !! throws at construction if the state has no skeleton layout.
     */
    private val controller: SkeletonController =
        SkeletonController(skeletonView, state.skeletonLayout!!)

    init {
        buttonBinder?.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.isEmpty.observe(owner) {
            controller.setVisible(it)
        }
        viewModel.dataChanged.observe(owner) {
            onRetry(it)
        }
        viewModel.errorChanged.observe(owner) {
            onRefresh(it)
        }
    }

    private fun onRetry(unit: Unit) {
        hideSkeleton()
    }

    private fun onRefresh(unit: Unit) {
        hideSkeleton()
    }

    private fun hideSkeleton() {

    }

}
