/*
 * Transaction payload that the parser builds with Gson from the "transaction" field of transaction
 * confirmation and decline notifications. The class has a protected no-argument constructor and
 * private setters, and nothing in it assigns the fields, so their values come from reflective
 * deserialization and outside code only reads them. equals and hashCode cover all five fields in
 * declaration order.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.gson.annotations.SerializedName

class EmbeddedTransaction protected constructor() : EmbeddedData() {
  @SerializedName("id")
  var id: Long = 0
    private set

  @SerializedName("name")
  var name: String? = null
    private set

  @SerializedName("status")
  var status: String? = null
    private set

  @SerializedName("redeemOn")
  var redeemOn: String? = null
    private set

  @SerializedName("userId")
  var userId: Long = 0
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is EmbeddedTransaction) {
      return false
    }

    if (this.id != other.id) {
      return false
    }

    if (this.name != other.name) {
      return false
    }

    if (this.status != other.status) {
      return false
    }

    if (this.redeemOn != other.redeemOn) {
      return false
    }

    if (this.userId != other.userId) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.id.hashCode()
    result = result * 31 + (this.name?.hashCode() ?: 0)
    result = result * 31 + (this.status?.hashCode() ?: 0)
    result = result * 31 + (this.redeemOn?.hashCode() ?: 0)
    // Both ids stay 0 when the JSON omits them, so a missing id and an explicit 0 compare and hash
    // the same.
    return result * 31 + this.userId.hashCode()
  }

  override fun toString(): String {
    return "EmbeddedTransaction(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", redeemOn=" + this.redeemOn + ", userID=" + this.userId + ")"
  }
}
