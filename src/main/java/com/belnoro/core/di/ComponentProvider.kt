package com.belnoro.core.di

/**
 * ComponentHolder casts AppContextHolder.appContext to this type to reach the graph.
 */
interface ComponentProvider {

    /** A function, so that the application can also be a LiveChatComponentProvider (getComponent). */
    fun getCoreComponent(): CoreComponent
}
