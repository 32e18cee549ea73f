/*
 * Gives screens the core-UI component by reading it from the application context on every call.
 * That context must implement ComponentOwner, or the !! throws.
 */
package com.belnoro.coreui.di

import com.belnoro.core.common.AppContextHolder

object ComponentLocator {
    fun getComponent(): CoreUiComponent {
        val appContext = AppContextHolder.appContext
        return (appContext as? ComponentOwner)!!.getCoreUiComponent()
    }

    /** The same component under the names the screens use. */
    val component: CoreUiComponent
        @JvmName("component") get() = getComponent()

    val instance: ComponentLocator
        get() = this

    fun provide(): CoreUiComponent = getComponent()
}
