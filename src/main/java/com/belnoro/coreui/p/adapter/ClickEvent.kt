/*
 * Pairs a clicked view with the item it shows.
 */
package com.belnoro.coreui.p.adapter

import android.view.View

data class ClickEvent<T>(val view: View, val src: T)
