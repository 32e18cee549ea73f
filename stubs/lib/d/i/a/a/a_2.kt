// Stand-in for the HTML text builder library the about page calls under the mangled name d.i.a.a.a_2 (not served): a() header, b() break, d() text, c() the Spanned.
package d.i.a.a

import android.text.Html
import android.text.Spanned
import android.text.TextUtils

class a_2 {
    private val html = StringBuilder()

    /** Appends a bold header line. */
    fun a(header: String?): a_2 = apply { html.append("<b>").append(TextUtils.htmlEncode(header.orEmpty())).append("</b><br/>") }

    /** Appends a paragraph break. */
    fun b(): a_2 = apply { html.append("<br/><br/>") }

    /** Returns the text built so far. */
    fun c(): Spanned = Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY)

    /** Appends plain text, escaped; null adds nothing. */
    fun d(text: String?): a_2 = apply { html.append(TextUtils.htmlEncode(text.orEmpty())) }
}
