/*
 * Holds one menu link URL as an immutable data value.
 */
package com.belnoro.core.model.api.api

data class MenuFile(

        val menuLinkUrl: String
)
