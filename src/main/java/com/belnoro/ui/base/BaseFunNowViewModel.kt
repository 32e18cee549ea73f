/*
 * Base view model that resolves dependencies through the global Koin context, keeps a tracker
 * provider, and empties its disposable bag when cleared.
 */
package com.belnoro.ui.base

import androidx.lifecycle.ViewModel

import disposal.DisposableBag

import inject.provide

import keys.ProviderKey

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import providers.Provider

open class BaseFunNowViewModel : ViewModel(), KoinComponent {

    val disposables = DisposableBag(0)
    val tracker: Provider

    init {
        provide(ProviderKey.SETTINGS)
        tracker = provide(ProviderKey.TRACKER)
        MutableStateFlow(false)
    }

    /**
     * Because this is final, every subclass resolves from GlobalContext, and GlobalContext.get()
     * throws if Koin has not been started.
     */
    final override fun getKoin(): Koin = GlobalContext.get()

    public final override fun onCleared() {
        disposables.clear()
    }
}
