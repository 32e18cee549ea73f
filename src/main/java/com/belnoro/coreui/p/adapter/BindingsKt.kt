package com.belnoro.coreui.p.adapter

import androidx.viewbinding.ViewBinding

/** Binder that ignores every model it is given. */
fun <Model, Callback> ViewBinding.noOpBinder(@Suppress("UNUSED_PARAMETER") callback: (Callback) -> Unit): (Model) -> Unit =
    { _: Model -> }

/** Adapts this binder to models of another type by mapping them through [transform] first. */
fun <Binding, A, B, Callback> ((Binding, (Callback) -> Unit) -> (A) -> Unit).composeBinder(
    transform: (B) -> A
): (Binding, (Callback) -> Unit) -> (B) -> Unit = { dsl: Binding, handler: (Callback) -> Unit ->
    val render = this(dsl, handler)
    val composed: (B) -> Unit = { item -> render(transform(item)) }
    composed
}
