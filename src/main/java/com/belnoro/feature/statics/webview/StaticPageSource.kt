/*
 * A contract that supplies a title and a URL for a page; the page argument may be null.
 */
package com.belnoro.feature.statics.webview

interface StaticPageSource {
    fun getTitle(page: StaticPage?): String
    fun buildUrl(page: StaticPage?): String
}
