package com.belnoro.core.common.util

class HtmlBuilder {

    fun bold(text: String): String {
        return "<strong>$text</strong>"
    }

    /**
     * Null or empty content yields a blank cell that still keeps its width; only a cell with a
     * background colour also carries colspan.
     */
    fun tableCell(
        width: Float,
        content: String?,
        alignLeft: Boolean,
        bgColor: String?,
        colSpan: Int?
    ): String {
        // The non-breaking space keeps the empty cell from collapsing, so the width and row height
        // still apply.
        if (content.isNullOrEmpty()) {
            return "<td style=\"width: ${width}px;\">&nbsp;</td>"
        }
        if (bgColor.isNullOrEmpty()) {
            return "<td style=\"width: ${width}px; align=\"${if (alignLeft) "center" else "left"}\">$content</td>"
        }
        // A coloured cell is always centred both by attribute and by CSS, whatever alignLeft is.
        return "<td bgcolor=\"$bgColor\" align=\"center\" " +
                "style=\"width: ${width}px; text-align: center;\"" +
                " colspan=\"$colSpan\">" +
                "$content</td>"
    }

    fun tableRow(columns: String): String {
        return "<tr>$columns</tr>"
    }

    /**
     * Wraps the rows in one full-width table. Body is inserted as is, so callers pass ready
     * markup. A Float size prints with a decimal, as in 14.0px.
     */
    fun buildPage(fontSize: Float, body: String): StringBuilder {
        val html = StringBuilder().append(
            "   <html>\n" +
                    "   <head>" +
                    "   <style>\n" +
                    "            table, td {\n" +
                    "                   font-family: \"Helvetica Neue\";\n" +
                    "                   font-size: ${fontSize}px;\n" +
                    "                   color: #4a4a4a;\n" +
                    "                   padding: 5px;\n" +
                    "                   border-spacing: 5px;\n" +
                    "            }\n" +
                    "           strong {\n" +
                    "                  font-weight: bold;\n" +
                    "                  color: #4a4a4a;\n" +
                    "           }\n" +
                    "   </style>\n" +
                    "   </head>\n" +
                    "   <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "   " + "<body><table width=\"100%\"><tbody>" +
                    body +
                    "</tbody></table></body>\n" +
                    "</html>"
        )
        return html
    }

}
