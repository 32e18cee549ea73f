/*
 * Payload holding only an order id, which the parser reads from the "transaction" field of the
 * order status types. Equality and hashing use that id alone, and a null id hashes to 0.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.annotations.SerializedName

class PendingOrder protected constructor() : EmbeddedData() {
  @SerializedName("id")
  var id: Long? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is PendingOrder) {
      return false
    }

    if (this.id != other.id) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return this.id?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "PendingOrder(id=" + this.id + ")"
  }
}
