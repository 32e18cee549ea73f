/*
 * Carries a deal id as an event whose equality, hash and text form depend only on that id, so two
 * events with the same id compare equal.
 */
package com.belnoro.market.feature.dealslist.list

class OpenDealDetailEvent(val id: Long) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OpenDealDetailEvent -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "OpenDealDetailEvent(id=$id)"
    }
}
