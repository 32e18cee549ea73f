package com.evlebex.belnoro.repository.deleteAccount

import xa.c_2

/**
 * allowDeletion defaults to null, so an absent value stays distinct from false.
 */
data class AccountDeletionStatus(
    @c_2("is_allow_deletion") val allowDeletion: Boolean? = null
)
