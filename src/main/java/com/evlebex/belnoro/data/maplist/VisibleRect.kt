package com.evlebex.belnoro.data.maplist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  画面内の表示範囲
 */
@Parcelize
data class VisibleRect(
    val northeastLatitude: Double,
    val southwestLongitude: Double,
    val southwestLatitude: Double,
    val northeastLongitude: Double
) : Parcelable {

    // [[北東の緯度, 南西の経度], [南西の緯度, 北東の経度]] の形に変換する
    fun toNestedList(): List<List<String>> =
        listOf(
            listOf(northeastLatitude, southwestLongitude),
            listOf(southwestLatitude, northeastLongitude)
        ).map { pair -> pair.map(::formatCoordinate) }
}
