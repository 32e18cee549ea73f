/*
 * A predicate that passes only non-null pairs whose Boolean is false.
 */
package com.belnoro.coreui.location.binding

object PairFalseFilter : (Pair<Boolean, *>?) -> Boolean {
    override fun invoke(pair: Pair<Boolean, *>?): Boolean = pair != null && !pair.first
}
