/*
 * One A-Z row: a letter section when isSection is true, otherwise an entry.
 */
package com.belnoro.feature.homeold.viewallaz

import android.text.Spannable

data class ViewAllAzItem(
    val id: Long,
    val name: Spannable?,
    val sectionName: String = "",
    val neightboorhood: String = "",
    val imageUrl: String?,
    val isSection: Boolean = false
)
