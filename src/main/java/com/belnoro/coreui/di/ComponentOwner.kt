/*
 * Contract for whatever supplies the core-UI component to ComponentLocator.
 */
package com.belnoro.coreui.di

interface ComponentOwner {
    fun getCoreUiComponent(): CoreUiComponent
}
