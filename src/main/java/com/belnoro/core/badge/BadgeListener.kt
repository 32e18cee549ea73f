/*
 * Declares a single reset callback for anything that keeps badge state.
 */
package com.belnoro.core.badge

interface BadgeListener {
    fun reset()
}
