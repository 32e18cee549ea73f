/*
 * Empty plain class with no fields, so instances compare by identity.
 */
package com.belnoro.model.api.paymentmethodsdropin

class AdditionalData
{
}
