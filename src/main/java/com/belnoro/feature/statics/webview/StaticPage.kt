/*
 * Lists the static pages, each with a path string and a title string resource.
 */
package com.belnoro.feature.statics.webview

import com.belnoro.R

enum class StaticPage (
    val path: String,
    val titleRes: Int ) {

    ABOUT_US("about-us",            R.string.menu_aboutus),
    FUP("fair-user-policy",         R.string.menu_fup),
    FAQ("frequently-asked-questions",R.string.menu_faq),
    TERMS("terms-of-use",           R.string.menu_termsofuse),
    PRIVACY_POLICY("privacy-policy",R.string.menu_privacypolicy);

    companion object {
        /**
         * Linear scan by exact path match. Any unmatched path, for example "faq" instead of
         * "frequently-asked-questions", returns ABOUT_US rather than failing.
         */
        fun fromPath(path: String): StaticPage {
            for (page in values()) {
                if (page.path == path) {
                    return page
                }
            }
            return ABOUT_US
        }
    }
}
