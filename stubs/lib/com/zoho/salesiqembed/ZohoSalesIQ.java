// Stand-in for the live-chat SDK's entry point ZohoSalesIQ: init keeps the app and its keys, no chat backend.
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.Context;

import java.util.Map;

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

    /** Push side of the stand-in: no chat backend sends pushes, so no message is the chat's own. */
    public static final class Notification {
        private static String token;
        private static boolean testDevice;

        private Notification() {
        }

        public static boolean isZohoSalesIQNotification(Map<String, String> data) {
            return false;
        }

        public static void handle(Context context, Map<String, String> data, int icon) {
        }

        public static synchronized void enablePush(String token, boolean testDevice) {
            Notification.token = token;
            Notification.testDevice = testDevice;
        }
    }
}
