/*
 * Models the selectable order-mode options, delivery and takeaway. Each carries a resource id plus
 * selected and enabled flags, and copyWith lets callers change those flags without knowing the
 * concrete subtype.
 */
package com.belnoro.feature.cartreview

/**
 * Represents a selectable option in the UI.
 */
sealed class SelectableOption(
    open val resourceId: Int,
    open val isSelected: Boolean,
    open val isEnabled: Boolean
) {
    /**
     * Returns a new option of the same subtype with the given flags and the same resourceId,
     * leaving the receiver unchanged.
     */
    abstract fun copyWith(
        isEnabled: Boolean,
        isSelected: Boolean
    ): SelectableOption

    /**
     * Delivery option.
     */
    data class Delivery(
        override val resourceId: Int,
        override val isSelected: Boolean,
        override val isEnabled: Boolean
    ) : SelectableOption(resourceId, isSelected, isEnabled) {
        override fun copyWith(
            isEnabled: Boolean,
            isSelected: Boolean
        ): SelectableOption {
            return this.copy(isSelected = isSelected, isEnabled = isEnabled)
        }
    }

    /**
     * Takeaway option.
     */
    data class Takeaway(
        override val resourceId: Int,
        override val isSelected: Boolean,
        override val isEnabled: Boolean = true
    ) : SelectableOption(resourceId, isSelected, isEnabled) {
        /**
         * Takeaway defaults to enabled when constructed, but copyWith still overwrites isEnabled
         * with the argument.
         */
        override fun copyWith(
            isEnabled: Boolean,
            isSelected: Boolean
        ): SelectableOption {
            return this.copy(isSelected = isSelected, isEnabled = isEnabled)
        }
    }
}
