/*
 * Holds a lookup table indexed by StaticPage ordinal that gives five of the pages distinct case
 * numbers from 1 to 5.
 */
package com.belnoro.feature.statics.webview;

// Maps each WebViewPageType ordinal to the case index used when switching over it.
public final class WebViewPageTypeMap {
    /**
     * Sized to cover every StaticPage constant; a constant not set in the static block keeps
     * Java's int default of 0.
     */
    public static final int[] $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType = new int[StaticPage.values().length];

    static {
        $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType[StaticPage.ABOUT_US.ordinal()] = 1;
        $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType[StaticPage.FUP.ordinal()] = 2;
        $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType[StaticPage.FAQ.ordinal()] = 3;
        $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType[StaticPage.TERMS.ordinal()] = 4;
        $SwitchMap$com$belnoro$feature$statics$webview$WebViewPageType[StaticPage.PRIVACY_POLICY.ordinal()] = 5;
    }
}
