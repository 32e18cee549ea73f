/*
 * Interface for anything that draws a MenuScreenState; MenuScreenView implements it.
 */
package com.belnoro.menu.screen

interface StateRenderer {
    fun render(state: MenuScreenState)
}
