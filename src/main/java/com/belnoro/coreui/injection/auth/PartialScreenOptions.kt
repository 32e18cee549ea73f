/*
 * Wraps a ScreenState, defaulting to one with every field unset.
 */
package com.belnoro.coreui.injection.auth

data class PartialScreenOptions(val state: ScreenBinder.ScreenState = ScreenBinder.ScreenState())
