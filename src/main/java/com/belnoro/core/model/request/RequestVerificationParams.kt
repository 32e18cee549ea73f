/*
 * Immutable pair of a contact type and the contact itself; both nullable.
 */
package com.belnoro.core.model.request

data class RequestVerificationParams(val contactType: String?, val contact: String?)
