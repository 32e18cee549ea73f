// Stand-in for the live-chat SDK's entry point ZohoSalesIQ: init keeps the app and its keys, no chat backend.
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.Context;

import android.app.Activity;

import com.zoho.livechat.android.listeners.SalesIQListener;

import java.util.HashMap;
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

    private static SalesIQListener listener;
    private static String visitorId;

    public static synchronized void setListener(SalesIQListener salesIQListener) {
        listener = salesIQListener;
        // No operators behind the stand-in: report them offline.
        if (salesIQListener != null) {
            salesIQListener.handleOperatorsOffline();
        }
    }

    public static synchronized void registerVisitor(String id) {
        visitorId = id;
    }

    /** The visitor's profile as the chat would send it. */
    public static final class Visitor {
        private static final Map<String, String> info = new HashMap<>();
        private static String contactNumber;
        private static String name;
        private static String email;

        private Visitor() {
        }

        public static synchronized void setContactNumber(String number) {
            contactNumber = number;
        }

        public static synchronized void setName(String visitorName) {
            name = visitorName;
        }

        public static synchronized void setEmail(String visitorEmail) {
            email = visitorEmail;
        }

        public static synchronized void addInfo(String key, String value) {
            info.put(key, value);
        }
    }

    /** The chat window: the stand-in keeps the language and has no window to show. */
    public static final class Chat {
        private static String language;

        private Chat() {
        }

        public static synchronized void setLanguage(String code) {
            language = code;
        }

        public static void show() {
        }

        public static void open(Activity activity) {
        }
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
