package com.evlebex.belnoro.data.order

import xa.c_2

/**
 * The flag is always present, but the rules list may be null rather than empty.
 */
data class CancelRule(
    @c_2("cancelable")
    var cancelable: Boolean,
    @c_2("cancel_rules")
    var rules:List<String>?
)
