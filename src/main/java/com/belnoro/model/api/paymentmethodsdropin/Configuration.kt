/*
 * Empty plain class, so equality between instances is reference identity only.
 */
package com.belnoro.model.api.paymentmethodsdropin

class Configuration
{
}
