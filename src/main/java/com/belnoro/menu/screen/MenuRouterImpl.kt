/*
 * Turns menu route actions into screen changes for the hosting fragment. Most item ids map to a
 * URL built by the DeepLinkUrls generator, which is passed to the app's deep-link navigator with
 * the fragment as target. Profile, contact, settings and authorize instead start activities
 * through the fragment's activity, and rate-app opens a store listing. The language picker is a
 * list dialog, and its latest instance is kept so close() can dismiss it before navigating away.
 */
package com.belnoro.menu.screen

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.belnoro.core.common.language.LanguageItem
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.navigation.deeplinks.screenName
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.dialog.list.ListDialogBuilder
import com.belnoro.coreui.dialog.list.ListDialogFragment
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.menu.settings.SettingsActivity
import com.belnoro.coreui.feature.profile.ProfileActivity
import com.belnoro.coreui.language.list.LanguageAdapter
import com.belnoro.livechat.LiveChatService
import com.belnoro.menu.R

class MenuRouterImpl(
    private val fragment: Fragment,
    private val chat: LiveChatService,
    private val linkGenerator: DeepLinkUrls
) : MenuRouter {

    /**
     * Read once at construction. Every activity-based action below does nothing while this is
     * null.
     */
    private val activity = fragment.activity
    private val fragmentTarget = DeeplinkTarget.forFragment(fragment)
    private val deepLinks = ComponentHolder.appComponent.deeplinkNavigator

    /**
     * Holds the most recent language dialog so that close() and dismissLanguageDialog can dismiss
     * it. It is null when no dialog is held.
     */
    private var languageDialog: ListDialogFragment? = null

    /**
     * Each URL helper builds its link from linkGenerator and navigates from fragmentTarget, so the
     * fragment is the origin of the deep link.
     */
    private fun openPrimaryLink() = deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildAboutUsUrl())
    private fun openSecondaryLink() = deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildChatUrl())
    private fun openContactUs() = activity?.let { ContactUsActivity.start(it) }

    private fun openFaq() = deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildFaqUrl())

    private fun openFairUserPolicy() = deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildFairUserPolicyUrl())
    private fun openLogin() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildLoginUrl())
    /**
     * Starts authorization with ProfileActivity as the activity to open next and this fragment's
     * screen name as the referral.
     */
    private fun openAuthorize() =  activity?.let {
        AuthorizeActivity.launch(
            it,
            nextActivity = ProfileActivity::class.java,
            referral = fragmentTarget.screenName
        )
    }
    private fun openDealList() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildDealListUrl())
    private fun openMyReservations() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildMyReservationsUrl(fromMenu = true))
    /**
     * Tries the store app's market scheme first. If no activity handles it,
     * ActivityNotFoundException is caught and the same listing opens as a web URL.
     */
    private fun openStore() {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belnoro")))
        } catch (exception: android.content.ActivityNotFoundException) {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belnoro")))
        }
    }
    private fun openPrivacyPolicy() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildPrivacyPolicyUrl())
    private fun openProfile() = activity?.let { ProfileActivity.start(it) }
    private fun openRecentlyViewed() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildRecentlyViewedUrl())
    private fun openRegister() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildRegisterUrl())
    private fun openSettings() { activity?.let { SettingsActivity.start(it) } }
    private fun openTermsOfUse() =  deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildTermsOfUseUrl())


    /**
     * Builds a dialog only when an activity exists. Null items leave the adapter empty, and
     * onSelect is handed to the adapter.
     */
    private fun showLanguageDialog(languageItems: List<LanguageItem>?, onSelect: (LanguageItem) -> Unit) {
        val activity = activity
        if (activity != null) {
            val adapter = LanguageAdapter(onSelect)
            if(languageItems != null)
            adapter.setItems(languageItems)
            // Each call overwrites the stored reference, so only the latest dialog can be reached
            // from dismissLanguageDialog.
            languageDialog = ListDialogBuilder()
                .withTitleResId(R.string.select_language)
                .withAdapter(adapter)
                .build()

            languageDialog?.showSafely(activity.supportFragmentManager, "select_language_dialog")
        }
    }

    fun dismissLanguageDialog() {
        languageDialog?.dismiss()
        languageDialog = null
    }

    /**
     * Ids with no branch are ignored. For example, R.id.chat goes to openSecondaryLink and opens
     * the chat URL.
     */
    override fun navigate(id: Int) {
        when (id) {
            R.id.profile -> openProfile()
            R.id.my_reservations -> openMyReservations()
            R.id.deal_list -> openDealList()
            R.id.chat -> openSecondaryLink()
            R.id.contact_us -> openContactUs()
            R.id.settings -> openSettings()
            R.id.rate_app -> openStore()
            R.id.fair_user_policy -> openFairUserPolicy()
            R.id.faq -> openFaq()
            R.id.terms_of_use -> openTermsOfUse()
            R.id.privacy_policy -> openPrivacyPolicy()
            R.id.about_us -> openPrimaryLink()
            R.id.authorize -> openAuthorize()
            R.id.login -> openLogin()
            R.id.register -> openRegister()
            R.id.recently_viewed -> openRecentlyViewed()
        }
    }

    /**
     * Dismisses any held language dialog first, then navigates to the URL built by
     * buildEmUrl(true).
     */
    override fun close() {
        dismissLanguageDialog()

        deepLinks.navigateFromTarget(fragmentTarget, linkGenerator.buildEmUrl(true))
    }

    override fun showLanguagePicker(items: List<LanguageItem>, onSelect: (LanguageItem) -> Unit) {
        showLanguageDialog(items, onSelect)
    }
}
