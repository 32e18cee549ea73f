package com.belnoro.livechat.di

import com.belnoro.core.common.AppContextHolder

object LiveChatComponentHolder {

    val component: LiveChatComponent
        get() = getComponent()

    fun getComponent(): LiveChatComponent {
        val appContext = AppContextHolder.appContext
        val provider = appContext as? LiveChatComponentProvider
        // Throws NullPointerException when the application context does not implement
        // LiveChatComponentProvider.
        return provider!!.getComponent()
    }

}
