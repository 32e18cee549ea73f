/*
 * Callback that receives a single list position as an integer.
 */
package com.belnoro.coreui.binding

interface OnPositionListener {
    fun onPositionChanged(position: Int)
}
