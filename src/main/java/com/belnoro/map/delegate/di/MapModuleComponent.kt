/*
 * Dependency-injection component, built from an AppComponent and a Context, that injects
 * MapModuleDelegate.
 */
package com.belnoro.map.delegate.di

import android.content.Context

import com.belnoro.core.di.AppComponent

interface MapModuleComponent :
    AppComponent {
    fun inject(delegate: MapModuleDelegate)

    interface Builder {
        fun dependencies(component: AppComponent): Builder
        fun context(context: Context): Builder
        fun build(): MapModuleComponent
    }
}
