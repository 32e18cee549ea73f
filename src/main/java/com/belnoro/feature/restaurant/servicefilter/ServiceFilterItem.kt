/*
 * Immutable value for one service-filter tab, holding its label, ServiceType, selection flag and
 * enabled flag. Equality, hash and string form are all built from those four fields.
 */
package com.belnoro.feature.restaurant.servicefilter

import com.belnoro.core.network2.ServiceType

class ServiceFilterItem(val text: String, val type: ServiceType, val isSelected: Boolean, val isEnabled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (other is ServiceFilterItem) {
            val another = other as ServiceFilterItem?

            return text == another!!.text && type == another.type && isSelected == another.isSelected && isEnabled == another.isEnabled
        }

        return false
    }

    /**
     * The fields are combined with the usual multiplier of 31, and each boolean adds 1 or 0. The
     * hash therefore uses the same four fields that equals compares, which keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ServiceFilterItem(text=$text, type=$type, isSelected=$isSelected, isEnabled=$isEnabled)"
    }
}
