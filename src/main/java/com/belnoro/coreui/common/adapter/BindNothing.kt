package com.belnoro.coreui.common.adapter

import androidx.viewbinding.ViewBinding

/**
 * Renderer for a holder whose view shows nothing of its model and has no action: each bind is a
 * no-op.
 */
@Suppress("UNUSED_PARAMETER")
fun <B : ViewBinding, M> bindNothing(binding: B, callback: (Any?) -> Unit): (M) -> Unit = {}
