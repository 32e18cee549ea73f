package com.belnoro.feature.reservation.confirmation

import android.content.Context
import androidx.core.content.ContextCompat

class HighlightedHtmlBuilder(context: Context, colorId: Int) {

    /**
     * The mask drops alpha and %06x pads to six digits, e.g. 0xFF0000FF gives "0000ff".
     */
    private val colorHex: String = String.format("%06x", ContextCompat.getColor(context, colorId) and 0xFFFFFF)

    /**
     * Every occurrence of each text is wrapped, in argument order, and null texts are skipped.
     */
    private fun highlight(row: String, vararg highlightText: String?): String =
        highlightText.fold(row) { str, text ->
            text?.let {
                str.replace(
                    it,
                    "<font color='#$colorHex'\">$it</font>"
                )
            } ?: str
        }

    private val builder = StringBuilder()

    /**
     * Returns this so rows can be chained.
     */
    fun appendRow(row: String, vararg highlightText: String): HighlightedHtmlBuilder {
        builder.append(highlight(row, *highlightText))
            .append("<br\\><br\\>")
        return this
    }

    override fun toString(): String =
        "<html>\n<head>\n</head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<body style='font-family:Helvetica Neue'>\n" +
            "$builder\n</body>\n</html>"
}
