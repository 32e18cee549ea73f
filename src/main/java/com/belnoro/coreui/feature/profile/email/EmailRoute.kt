/*
 * Route events for the email screen: Pop closes it, listing any given emails first.
 */
package com.belnoro.coreui.feature.profile.email

sealed class EmailRoute {
    data class Pop(
        val emails: List<String> = emptyList(),
    ): EmailRoute()
}
