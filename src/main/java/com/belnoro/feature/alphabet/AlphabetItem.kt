/*
 * Holds one row of the alphabetical list: either a named entry with its details, or a section
 * header flagged by isSection.
 */
package com.belnoro.feature.alphabet

import android.text.Spannable

data class AlphabetItem(val id: Long,
                        val name: Spannable?,
                        val section: String = "",
                        val neighborhood: String = "",
                        val image: String? = "",
                        val isSection: Boolean = false)
