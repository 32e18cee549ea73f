/*
 * Adapts the AppsFlyer SDK singleton to AnalyticsTracker. Construction initialises and starts the
 * SDK with the dev key from resources, then caches its UID. Later calls forward the user ID and
 * events to the same singleton.
 */
package com.belnoro.core.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.belnoro.core.AppResources
import com.belnoro.core.model.api.UserDTO

class AppsFlyerTracker(application: Application, context: Context) : AnalyticsTracker {

    private val appContext: Context = context

    val appsFlyerLib by lazy {
        AppsFlyerLib.getInstance()
    }

    /**
     * Empty until init assigns the UID below.
     */
    override var appsFlyerId: String = ""

    init {
        appsFlyerLib.init(context.getString(AppResources.appsFlyerDevKey), null, application.applicationContext)
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.start(application)
        if (appsFlyerLib != null) {
            // Reads the UID once at construction. A null UID becomes the text "null", because
            // toString is called on a nullable value.
            appsFlyerId = appsFlyerLib?.getAppsFlyerUID(application).toString()
        }
    }

    override fun setUser(user: UserDTO) {
        appsFlyerLib.apply {
            setCustomerUserId(user.id.toString())
        }
    }

    override fun track(eventName: String, params: Map<String, Any>?) {
        appsFlyerLib.logEvent(appContext, eventName, params)
    }
}
