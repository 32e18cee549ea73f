/*
 * Immutable card model for one deal, carrying display strings, nullable flags for redeem exception
 * times, and distance and outlet details. Equality, hashing and printing are written out by hand
 * over all twenty-five constructor parameters, private ones included. As a result, two cards built
 * from the same values compare equal and hash alike. The derived distanceLabel is left out of all
 * three, since it follows from distanceKilometers.
 */
package com.belnoro.market.feature.dealslist

class DealsCardItem(
    val id: Long?,
    val name: String?,
    val description: String?,
    val discountTag: String?,
    private val validOnText: String?,
    private val validOnDate: String?,
    val coverImageURL: String?,
    private val logoImageURL: String?,
    val originalPrice: String?,
    val discountedPrice: String?,
    val redeemExceptionTimeLeft: String?,
    val redeemExceptionTimeRight: String?,
    val showRedeemExceptionTimeLeft: Boolean?,
    val showRedeemExceptionTimeRight: Boolean?,
    private val showRedeemExceptionText: Boolean?,
    val redeemDescription: String,
    val showRedeemTimeDescription: Boolean,
    val showRedeemTimeAnd: Boolean,
    val distanceMeters: Int?,
    private val distanceKilometers: String?,
    val showDistance: Boolean,
    val showDistanceMeters: Boolean,
    val showDistanceKilometers: Boolean,
    val showOutletCount: Boolean,
    val outletCount: String
) {

    // Distances above 999 km are shown as "999+".
    val distanceLabel = if (distanceKilometers?.toInt() ?: -1 > 999) "999+" else distanceKilometers

    /**
     * Compares field by field in constructor order and returns false at the first mismatch;
     * nullable fields compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of other types are never equal; the is check also smart-casts other
        // so its members can be read below.
        if (other !is DealsCardItem) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (discountTag != other.discountTag) return false
        // Private fields are compared too, so cards that differ only in values the UI never reads
        // are still unequal.
        if (validOnText != other.validOnText) return false
        if (validOnDate != other.validOnDate) return false
        if (coverImageURL != other.coverImageURL) return false
        if (logoImageURL != other.logoImageURL) return false
        if (originalPrice != other.originalPrice) return false
        if (discountedPrice != other.discountedPrice) return false
        if (redeemExceptionTimeLeft != other.redeemExceptionTimeLeft) return false
        if (redeemExceptionTimeRight != other.redeemExceptionTimeRight) return false
        if (showRedeemExceptionTimeLeft != other.showRedeemExceptionTimeLeft) return false
        if (showRedeemExceptionTimeRight != other.showRedeemExceptionTimeRight) return false
        if (showRedeemExceptionText != other.showRedeemExceptionText) return false
        if (redeemDescription != other.redeemDescription) return false
        if (showRedeemTimeDescription != other.showRedeemTimeDescription) return false
        if (showRedeemTimeAnd != other.showRedeemTimeAnd) return false
        if (distanceMeters != other.distanceMeters) return false
        if (distanceKilometers != other.distanceKilometers) return false
        if (showDistance != other.showDistance) return false
        if (showDistanceMeters != other.showDistanceMeters) return false
        if (showDistanceKilometers != other.showDistanceKilometers) return false
        if (showOutletCount != other.showOutletCount) return false
        if (outletCount != other.outletCount) return false
        return true
    }

    /**
     * Builds a 31-multiplier hash over the same twenty-five fields that equals checks, so equal
     * cards always hash alike; nullable values go through Kotlin's null-safe hashCode, which
     * yields 0 for null.
     */
    override fun hashCode(): Int {
        // A missing id starts the hash at 0; for example, id 5 starts at 5, and with a null name
        // the next step gives 31 * 5 + 0 = 155.
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + discountTag.hashCode()
        result = 31 * result + validOnText.hashCode()
        result = 31 * result + validOnDate.hashCode()
        result = 31 * result + coverImageURL.hashCode()
        result = 31 * result + logoImageURL.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + discountedPrice.hashCode()
        result = 31 * result + redeemExceptionTimeLeft.hashCode()
        result = 31 * result + redeemExceptionTimeRight.hashCode()
        result = 31 * result + showRedeemExceptionTimeLeft.hashCode()
        result = 31 * result + showRedeemExceptionTimeRight.hashCode()
        result = 31 * result + showRedeemExceptionText.hashCode()
        result = 31 * result + redeemDescription.hashCode()
        // Non-null booleans add 1 for true and 0 for false, while the nullable flags above use
        // Boolean's own hashCode.
        result = 31 * result + (if (showRedeemTimeDescription) 1 else 0)
        result = 31 * result + (if (showRedeemTimeAnd) 1 else 0)
        result = 31 * result + distanceMeters.hashCode()
        result = 31 * result + distanceKilometers.hashCode()
        result = 31 * result + (if (showDistance) 1 else 0)
        result = 31 * result + (if (showDistanceMeters) 1 else 0)
        result = 31 * result + (if (showDistanceKilometers) 1 else 0)
        result = 31 * result + (if (showOutletCount) 1 else 0)
        result = 31 * result + outletCount.hashCode()
        return result
    }

    /**
     * Lists every constructor value in declaration order, private ones included; distanceLabel is
     * not printed.
     */
    override fun toString(): String {
        return "DealsCardItem(id=$id, name=$name, description=$description, discountTag=$discountTag, validOnText=$validOnText, validOnDate=$validOnDate, coverImageURL=$coverImageURL, logoImageURL=$logoImageURL, originalPrice=$originalPrice, discountedPrice=$discountedPrice, redeemExceptionTimeLeft=$redeemExceptionTimeLeft, redeemExceptionTimeRight=$redeemExceptionTimeRight, showRedeemExceptionTimeLeft=$showRedeemExceptionTimeLeft, showRedeemExceptionTimeRight=$showRedeemExceptionTimeRight, showRedeemExceptionText=$showRedeemExceptionText, redeemDescription=$redeemDescription, showRedeemTimeDescription=$showRedeemTimeDescription, showRedeemTimeAnd=$showRedeemTimeAnd, distanceMeters=$distanceMeters, distanceKilometers=$distanceKilometers, showDistance=$showDistance, showDistanceMeters=$showDistanceMeters, showDistanceKilometers=$showDistanceKilometers, showOutletCount=$showOutletCount, outletCount=$outletCount)"
    }
}
