// Stand-in for Adyen Checkout's RedirectComponent (payment SDK, not served by Maven Central): the URL a redirect payment returns to, the app's own scheme.
package com.adyen.checkout.redirect

import android.content.Context

object RedirectComponent {
    @JvmStatic
    fun getReturnUrl(context: Context): String = "adyencheckout://" + context.packageName
}
