/*
 * Result of a contact-us send, which defaults to not successful.
 */
package com.belnoro.coreui.feature.contactus

data class ContactUsSendingState(val isSuccess: Boolean = false)
