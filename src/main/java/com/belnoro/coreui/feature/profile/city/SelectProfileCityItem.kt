/*
 * Holds one row of the city list with hand-written value semantics. equals compares all five
 * fields, including the private country code and the selection flag, and hashCode mixes the same
 * fields, so equal items always hash alike. The country code is used only here and in toString.
 */
package com.belnoro.coreui.feature.profile.city

class SelectProfileCityItem(

    val id: Long,
    val title: String,
    private val countryCode: String?,
    val isSelected: Boolean,
    val flagUrl: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectProfileCityItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (countryCode != other.countryCode) return false
        if (isSelected != other.isSelected) return false
        if (flagUrl != other.flagUrl) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field; a null string
     * adds 0. If the value after countryCode is h, a selected item continues with 31*h+1 and an
     * unselected one with 31*h before flagUrl is mixed in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (flagUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectProfileCityItem(id=$id, title=$title, countryCode=$countryCode, isSelected=$isSelected, flagUrl=$flagUrl)"
    }
}
