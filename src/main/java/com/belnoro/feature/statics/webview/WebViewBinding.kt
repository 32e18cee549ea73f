/*
 * An interface with no members; StaticWebViewBinder keeps its WebViewSetup result typed as this.
 */
package com.belnoro.feature.statics.webview

interface WebViewBinding
