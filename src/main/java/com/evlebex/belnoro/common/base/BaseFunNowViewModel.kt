/*
 * A ViewModel base that owns a DisposableBag and clears it when the view model is cleared. It also
 * exposes an IO dispatcher and a protected loading flag to subclasses.
 */
package com.evlebex.belnoro.common.base

import androidx.lifecycle.ViewModel
import disposable.DisposableBag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

open class BaseFunNowViewModel : ViewModel(), KoinComponent {

    val disposables = DisposableBag(0)

    private val mainDispatcher by lazy { Dispatchers.Main }

    val dependency by lazy { Dispatchers.IO }

    protected val mLoadingStateFlow = MutableStateFlow(false)


    /**
     * Clearing here releases whatever subclasses added to the bag once the ViewModel's owner is
     * destroyed.
     */
    override fun onCleared() {
        disposables.clear()
    }

}
