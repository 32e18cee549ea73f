/*
 * Each appComponent read casts the app context to ComponentProvider, throwing if it isn't one.
 */
package com.belnoro.core.di

import com.belnoro.core.common.AppContextHolder

object ComponentHolder {

    val appComponent: AppComponent
        get() = (AppContextHolder.appContext as? ComponentProvider)!!.getCoreComponent()
}
