package com.belnoro.core.di

/**
 * ComponentHolder casts AppContextHolder.appContext to this type to reach the graph.
 */
interface ComponentProvider {

    val component: AppComponent
}
