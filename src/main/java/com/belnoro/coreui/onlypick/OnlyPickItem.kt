/*
 * Immutable id and title pair; Serializable, so it fits Bundle extras.
 */
package com.belnoro.coreui.onlypick

import java.io.Serializable

data class OnlyPickItem(val id: Int, val title: String) : Serializable
