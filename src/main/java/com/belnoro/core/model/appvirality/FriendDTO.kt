/*
 * Holds one friend's id, name, email, status and conversion date, all nullable.
 */
package com.belnoro.core.model.appvirality

data class FriendDTO(
    val id: Long?,
    val conversionDate: String?,
    val email: String?,
    val name: String?,
    val status: String?
)
