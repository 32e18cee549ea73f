/*
 * Contract the application implements to hand out its LiveChatComponent.
 */
package com.belnoro.livechat.di

interface LiveChatComponentProvider {

    fun getComponent(): LiveChatComponent
}
