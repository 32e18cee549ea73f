// Stand-in for the live-chat SDK's entry point ZohoSalesIQ: init keeps the app and its keys, no chat backend.
package com.zoho.salesiqembed;

import android.app.Application;

public final class ZohoSalesIQ {
    private static Application application;
    private static String appKey;
    private static String accessKey;

    private ZohoSalesIQ() {
    }

    public static synchronized void init(Application app, String appKey, String accessKey) {
        ZohoSalesIQ.application = app;
        ZohoSalesIQ.appKey = appKey;
        ZohoSalesIQ.accessKey = accessKey;
    }

}
