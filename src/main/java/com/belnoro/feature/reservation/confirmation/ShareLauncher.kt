/*
 * Launches share and store intents for a FragmentActivity as its ShareRouter. At construction it
 * records the activities that accept a plain-text ACTION_SEND. shareSocialItem maps the item's app
 * key to a package with getAppDomain, then either sends the formatted text straight to a matching
 * activity or opens that package's store listing when none matches. openShareLink instead hands
 * the same formatted text to the system chooser.
 */
package com.belnoro.feature.reservation.confirmation

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.R
import com.belnoro.model.appvirality.ShareReservationSocialItem
import com.belnoro.model.appvirality.getAppDomain

class ShareLauncher(private val activity: FragmentActivity) : ShareRouter {

    private val shareTargets: List<ResolveInfo>

    /**
     * Inserts the link into the share_itinerary_reservation string resource with String.format, so
     * that resource needs a format placeholder for it.
     */
    private fun buildShareText(text: String): String =
        String.format(activity.getString(R.string.share_itinerary_reservation), text)

    // Opens the store page of the app, falling back to the web listing when no store app can handle it.
    private fun openStoreListing(appId: String?) {
        try {
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
            activity.startActivity(intent)
        }
    }

    private fun shareToApp(appId: String, text: String, it: ResolveInfo) {
        val intent = Intent().apply {
            action = android.content.Intent.ACTION_SEND
            type = "text/plain"
            // The explicit component sends the intent to the matched activity directly, bypassing
            // the chooser.
            component = android.content.ComponentName(appId, it.activityInfo.name)
            putExtra(android.content.Intent.EXTRA_TEXT, buildShareText(text))
        }
        activity.startActivity(intent)
    }

    override fun openShareLink(shareUrl: String) {
        androidx.core.app.ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setText(buildShareText(shareUrl))
            .startChooser()
    }


    override fun shareSocialItem(item: ShareReservationSocialItem) {
        val appId = getAppDomain(item.appToOpen)
        // Matching compares package names against the list captured at construction, so an app
        // installed afterwards is not found until a new launcher is created.
        val targetApp = shareTargets.find {
            it.activityInfo.packageName == getAppDomain(item.appToOpen)
        }
        if (targetApp == null) {
            openStoreListing(appId)
        } else {
            if(appId!=null){
                shareToApp(appId, item.shareUrl, targetApp)
            }
        }
    }

    init {
        // Apps able to receive a plain-text share
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
        shareTargets = activity.packageManager.queryIntentActivities(sendIntent, 0)
    }
}
