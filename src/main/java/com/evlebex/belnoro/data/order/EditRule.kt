package com.evlebex.belnoro.data.order

import xa.c_2

/**
 * Here cancelable holds the value tagged "editable"; the rules list may be null.
 */
data class EditRule (
    @c_2("editable")
    var cancelable: Boolean?,
    @c_2("edit_rules")
    var rules:List<String>?

)
