/*
 * Dependency-injection component that exposes the live chat service.
 */
package com.belnoro.livechat.di

import com.belnoro.livechat.LiveChatService

interface LiveChatComponent {

    fun getChatService(): LiveChatService

    interface Builder {
        fun build(): LiveChatComponent
    }
}
