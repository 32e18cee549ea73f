/*
 * Holds a role's name and id, both defaulting to null when not supplied.
 */
package com.belnoro.core.model.api

data class RolesItemDTO(
    val name: String? = null,
    val id: String? = null
)
