/*
 * Contract for drawing a ProfileState; ProfileStateRenderer implements it.
 */
package com.belnoro.coreui.feature.profile

interface StateRenderer {

    fun render(state: ProfileState)
}
