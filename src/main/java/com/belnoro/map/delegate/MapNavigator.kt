/*
 * Opens driving directions to a coordinate in an external map app or on a web page. navigate first
 * checks the mobile services type: HUAWEI goes to the petalmaps scheme. Any other type waits for
 * the country code from the location service. For the country code of Locale.KOREA it opens the
 * nmap scheme, and for every other code it opens a Google Maps directions URL. Each launcher puts
 * the destination as "lat,lon" into an ACTION_VIEW intent.
 */
package com.belnoro.map.delegate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.belnoro.core.common.observeOnceForever
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.mobileservices.detect
import com.belnoro.core.mobileservices.MobileServicesType
import com.belnoro.core.model.BelnoroLatLng

import java.util.Locale

class MapNavigator {

    fun navigate(
        latLng: BelnoroLatLng,
        context: Context,
    ) {
        when (detect(context)) {
            MobileServicesType.HUAWEI -> launchPetalMaps(latLng, context)
            else -> navigateByCountry(latLng, context)
        }
    }

    private fun navigateByCountry(
        lng: BelnoroLatLng,
        context: Context,
    ) {
        // The branch is chosen only once the location service delivers a country code. It is
        // compared with Locale.KOREA.country, for example "KR".
        ComponentHolder.appComponent.locationService.getCountryCode().observeOnceForever {
            if (it == Locale.KOREA.country) {
                launchNaverMap(lng, context)
            } else {
                launchGoogleMaps(lng, context)
            }
        }
    }

    private fun launchGoogleMaps(
        lng: BelnoroLatLng,
        context: Context,
    ) {
        // The empty path segment leaves a trailing slash after "dir", and destination carries lat
        // and lon joined by a comma. For example, lat 37.5 and lon 127.0 give the value
        // "37.5,127.0".
        val gmmIntentUri = Uri.Builder()
            .scheme("https")
            .authority("www.google.com")
            .appendPath("maps")
            .appendPath("dir")
            .appendPath("")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", "${lng.lat},${lng.lon}")
            .build()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        context.startActivity(mapIntent)
    }

    private fun launchPetalMaps(
        lng: BelnoroLatLng,
        context: Context,
    ) {
        val gmmIntentUri = Uri.parse("petalmaps://route?daddr=${lng.lat},${lng.lon}&type=drive&utm_source=fb")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // A non-null result means some installed app handles the petalmaps scheme. Otherwise the
        // same route opens as a web page in a browser.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else {
            val webUrl = "https://www.petalmaps.com/routes/?daddr=${lng.lat},${lng.lon}&type=drive&utm_source=tablefinder"
            val browseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            context.startActivity(browseIntent)
        }
    }

    private fun launchNaverMap(
        lng: BelnoroLatLng,
        context: Context,
    ) {
        val gmmIntentUri = "nmap://navigation?dlat=${lng.lat}&dlng=${lng.lon}&appname=com.tablefinder"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
        mapIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // With MATCH_DEFAULT_ONLY, an empty list means no installed app accepts the nmap intent.
        // In that case the user is sent to the app's store page instead.
        val list = context.packageManager.queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.isEmpty()) {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nhn.android.nmap"))
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                val webMarketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.nhn.android.nmap")
                )
                context.startActivity(webMarketIntent)
            }
        } else {
            context.startActivity(mapIntent)
        }
    }

    companion object
}
