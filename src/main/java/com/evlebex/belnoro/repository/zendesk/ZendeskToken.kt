package com.evlebex.belnoro.repository.zendesk

import com.google.gson.annotations.SerializedName

/**
 * Nullable because Gson leaves the field null when "token" is absent.
 */
data class ZendeskToken(@SerializedName("token") val token: String?)
