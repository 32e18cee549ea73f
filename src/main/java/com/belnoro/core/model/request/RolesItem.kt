/*
 * Read-only role with a name and id, both nullable and defaulting null.
 */
package com.belnoro.core.model.request

data class RolesItem(
    val name: String? = null,
    val id: String? = null
)
