package com.belnoro.core.navigation.deeplinks

import android.net.Uri
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.network2.ServiceType

/**
 * Builds deep links on the "belnoro" scheme, using the host from the server config. Each call
 * starts a fresh Uri.Builder, so parameters added in one call never carry over into another.
 */
class DeepLinkUrls(
    private val config: AppConfiguration,
    private val environments: ServerConfig
) {

    fun buildTakeawayUrl(force: Boolean): String = buildBaseUrl().appendPath("takeaway")
        .apply {
            // The flag is added only when true. A false value is omitted, never sent as "false".
            if (force) appendQueryParameter("force", force.toString())
        }.build().toString()

    /**
     * Query parameters appear in the order they are appended. Each one is left out when its
     * argument is null. source defaults to an empty string, so "source=" is present unless the
     * caller passes null explicitly.
     */
    fun buildRestaurantUrl(
        restaurantId: Long,
        restaurantViewPosition: Int? = null,
        timeSlotId: Long? = null,
        partySize: Int? = null,
        date: Long? = null,
        service: ServiceType? = null,
        source: String? = "",
        modulePosition: Int? = null
    ) = buildBaseUrl().appendPath("r").appendPath("restaurant-$restaurantId").apply {
        // If the formatter returns null, the date is dropped rather than sent empty.
        date?.let { DateUtils.formatApiDateTime(it)?.let { appendQueryParameter("date", it) } }
        partySize?.let { partySize.toString().let { appendQueryParameter("ppl", it) } }
        source?.let { appendQueryParameter("source", it) }
        // timeSlotId goes through the same date-time formatter as date, and is dropped the same
        // way when formatting yields null.
        timeSlotId?.let { DateUtils.formatApiDateTime(it)?.let { appendQueryParameter("timeSlotId", it) } }
        restaurantViewPosition?.let { appendQueryParameter("restaurantViewPosition", it.toString()) }
        modulePosition?.let { appendQueryParameter("modulePosition", modulePosition.toString()) }
        service?.let { appendQueryParameter("service", service.apiValue) }
    }.build().toString()

    /**
     * The path segment joins title and id: title "Sushi" with id 7 gives "Sushi-7". appendPath
     * percent-encodes it, so spaces become %20. categoryId is also repeated as a query parameter.
     */
    fun buildCategoryUrl(
        categoryId: Long,
        categoryPosition: Int?,
        title: String? = null,
        description: String? = null,
        restaurantCount: Int? = null,
        imageUrl: String? = null,
        source: String?,
        modulePosition: Int?,
        moduleType: String? = null,
        categoryPanelTotalCount: Int? = null,
        categoryPanelName: String? = null
    ) = buildBaseUrl().appendPath("c").appendPath("$title-$categoryId")
        .appendQueryParameter("categoryId", categoryId.toString())
        .apply {
            if (categoryPosition != null) {
                appendQueryParameter("categoryPosition", categoryPosition.toString())
            }

            if (title != null) {
                appendQueryParameter("title", title)
            }

            if (description != null) {
                appendQueryParameter("description", description)
            }

            if (restaurantCount != null) {
                appendQueryParameter("restaurantCount", restaurantCount.toString())
            }

            if (imageUrl != null) {
                appendQueryParameter("imageUrl", imageUrl)
            }

            if (source != null) {
                appendQueryParameter("source", source)
            }

            if (modulePosition != null) {
                appendQueryParameter("modulePosition", modulePosition.toString())
            }

            if (moduleType != null) {
                appendQueryParameter("moduleType", moduleType)
            }

            if (categoryPanelTotalCount != null) {
                appendQueryParameter("categoryPanelTotalCount", categoryPanelTotalCount.toString())
            }

            if (categoryPanelName != null) {
                appendQueryParameter("categoryPanelName", categoryPanelName)
            }
        }
        .build().toString()

    /**
     * Only the id varies in the segment. dealId 15 gives .../em/d/name-15.
     */
    fun buildDealUrl(dealId: Long): String = buildBaseUrl().appendPath("em")
        .appendPath("d").appendPath("name-$dealId")
        .build().toString()

    fun buildCampaignUrl(
        campaignId: Long,
        slug: String?,
        source: String?,
        modulePosition: Int?
    ): String = buildBaseUrl().appendPath("em").appendPath("c").appendPath("$slug-$campaignId")
        .apply {
            if (source != null) {
                appendQueryParameter("source", source)
            }

            if (modulePosition != null) {
                appendQueryParameter("modulePosition", modulePosition.toString())
            }
        }
        .build().toString()

    fun buildViewAllMarketCategoriesUrl(source: String?, modulePosition: Int?): String =
        buildBaseUrl().appendPath("view-all-market-categories")
            .apply {
                if (source != null) {
                    appendQueryParameter("source", source)
                }

                if (modulePosition != null) {
                    appendQueryParameter("modulePosition", modulePosition.toString())
                }
            }
            .build().toString()

    fun buildSearchSuggestionUrl(service: ServiceType): String = buildBaseUrl()
        .appendPath("search_suggestion")
        .appendQueryParameter("service", service.apiValue)
        .build()
        .toString()

    fun buildWebPageUrl(title: String?, url: String) = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("web")
        .appendQueryParameter("title", title)
        .appendQueryParameter("url", url)
        .build().toString()

    fun buildTermsOfUseUrl(): String = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("terms-of-use")
        .build()
        .toString()

    fun buildPrivacyPolicyUrl(): String = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("privacy-policy")
        .build()
        .toString()

    fun buildFaqUrl(): String = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("frequently-asked-questions")
        .build()
        .toString()

    fun buildAboutUsUrl(): String = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("about-us")
        .build()
        .toString()

    fun buildFairUserPolicyUrl(): String = buildUserBaseUrl()
        .appendPath("static-web")
        .appendPath("fair-user-policy")
        .build()
        .toString()

    fun buildSelectCityUrl(): String = buildBaseUrlCodeCity()
        .appendPath("onboarding")
        .appendPath("select-city")
        .build()
        .toString()

    fun buildShareLocationUrl(): String = buildBaseUrlCodeCity()
        .appendPath("onboarding")
        .appendPath("share-location")
        .build()
        .toString()

    fun buildOnboardingEmUrl(): String = buildBaseUrlCodeCity()
        .appendPath("onboarding")
        .appendPath("em")
        .build()
        .toString()

    fun buildOnboardingReturnUrl(returnUri: String?): String =
        Uri.Builder()
            .scheme("belnoro")
            .authority(environments.host)
            .appendPath("u")
            .appendEncodedPath("onboarding")
            .apply {
                // returnUri is percent-encoded as a query value, so a full URI with its own "?"
                // and "&" survives being nested.
                if (returnUri != null) {
                    appendQueryParameter("returnUri", returnUri)
                }
            }
            .build()
            .toString()

    fun buildLocalizedDeeplinkValidationUrl(returnUri: String?): String =
        Uri.Builder()
            .scheme("belnoro")
            .authority(environments.host)
            .appendPath("u")
            .appendEncodedPath("localized-deeplink-validation")
            .apply {
                if (returnUri != null) {
                    appendQueryParameter("returnUri", returnUri)
                }
            }
            .build()
            .toString()

    /**
     * belnoro://host/u/news-feed: Home with its news-feed tab.
     */
    fun buildFeedUrl(): String = buildUserBaseUrl()
        .appendEncodedPath("news-feed")
        .build()
        .toString()

    fun buildNewsFeedPromoUrl(): String = buildUserBaseUrl()
        .appendEncodedPath("promo")
        .appendEncodedPath("news-feed-promo-code")
        .build()
        .toString()

    fun buildGiftPromoUrl(): String = buildUserBaseUrl()
        .appendEncodedPath("gift")
        .appendEncodedPath("news-feed-promo-code")
        .build()
        .toString()

    fun buildFeedbackPromptUrl(localNotificationId: String): String = buildUserBaseUrl()
        .appendPath("feedback_prompt")
        .appendPath(localNotificationId)
        .build()
        .toString()

    /**
     * itemId goes through appendPath and is percent-encoded. The version becomes its own segment,
     * so "abc" with version 2 gives /u/no-show/abc/2.
     */
    fun buildNoShowUrl(itemId: String, orderVersion: Int) = buildUserBaseUrl()
        .appendEncodedPath("no-show")
        .appendPath(itemId)
        .appendPath("$orderVersion")
        .build()
        .toString()

    fun buildErrorNoShowUrl(id: String) = buildUserBaseUrl()
        .appendPath("ernoshow")
        .appendPath(id)
        .build()
        .toString()

    fun buildHistoricalDealUrl(dealId: Long): String = buildUserBaseUrl()
        .appendEncodedPath("deal-historical")
        .appendEncodedPath("$dealId")
        .build()
        .toString()

    fun buildDealListUrl(): String = buildBaseUrlCodeCity()
        .appendPath("market")
        .appendPath("deal-list")
        .build()
        .toString()

    fun buildPurchaseUrl(id: Long, keepBackStack: Boolean?) = buildBaseUrl()
        .appendPath("po")
        .appendPath(id.toString())
        .apply {
            // Only an explicit true is sent. Null and false both leave the parameter out.
            if (keepBackStack == true) {
                appendQueryParameter("keepBackStack", keepBackStack.toString())
            }
        }.build().toString()

    fun buildRegisterUrl(): String = buildUserBaseUrl()
        .appendPath("login")
        .appendQueryParameter("tab", "register").build().toString()

    fun buildLoginUrl(): String = buildUserBaseUrl()
        .appendPath("login")
        .appendQueryParameter("tab", "login").build().toString()

    fun buildChatUrl(): String = buildBaseUrl().appendPath("chat").toString()

    fun buildRecentlyViewedUrl(): String = buildUserBaseUrl()
        .appendPath("recently-viewed")
        .build().toString()

    fun buildPaymentResultUrl(
        force: Boolean = false,
        paymentResultCode: String? = null
    ): String = buildBaseUrl()
        .appendPath("em")
        .apply {
            // As with the other force flags, a false value leaves the parameter out.
            if (force) {
                appendQueryParameter("force", force.toString())
            }
            if (paymentResultCode != null) {
                appendQueryParameter("paymentResultCode", paymentResultCode)
            }
        }.build().toString()

    fun buildMyDealsUrl(dealId: Long? = null): String =
        buildBaseUrl()
            .appendPath("em")
            .appendPath("my-deals")
            .apply {
                // The deal id is an optional extra path segment: .../em/my-deals/15, or
                // .../em/my-deals when null.
                if (dealId != null) {
                    appendPath(dealId.toString())
                }
            }
            .build().toString()

    fun buildMyReservationsUrl(
        orderId: Long? = null,
        token: String? = null,
        type: String? = null,
        keepBackStack: Boolean? = null,
        fromMenu: Boolean = false
    ): String = buildUserBaseUrl()
        .appendEncodedPath("my-reservations")
        .apply {
            // The order id becomes an extra path segment, e.g. /u/my-reservations/123.
            if (orderId != null) {
                appendEncodedPath(orderId.toString())
            }

            // Empty tokens are dropped as well as null ones, unlike the plain null checks used by
            // the other builders.
            if (!token.isNullOrEmpty()) {
                appendQueryParameter("token", token)
            }

            if (!type.isNullOrEmpty()) {
                appendQueryParameter("type", type)
            }

            if (fromMenu) {
                appendQueryParameter("fromMenu", fromMenu.toString())
            }

            if (keepBackStack == true) {
                appendQueryParameter("keepBackStack", keepBackStack.toString())
            }
        }
        .build()
        .toString()

    fun buildMyOrdersUrl(
        orderId: Long? = null,
        token: String? = null,
        removeBackStack: Boolean = false
    ): String = buildUserBaseUrl()
        .appendEncodedPath("my-orders")
        .apply {
            if (orderId != null) {
                appendEncodedPath(orderId.toString())
            }

            if (!token.isNullOrEmpty()) {
                appendQueryParameter("token", token)
            }

            if (removeBackStack) {
                appendQueryParameter("removeBackStack", removeBackStack.toString())
            }
        }
        .build()
        .toString()

    /**
     * Without force this is just the country/city/language base link.
     */
    fun buildHomeUrl(force: Boolean = false): String = buildEmUrl(force)

    fun buildEmUrl(force: Boolean = false): String = buildBaseUrl()
        .apply {
            if (force) {
                appendQueryParameter("force", force.toString())
            }
        }.build().toString()

    /**
     * Links under /u carry no country, city or language segments.
     */
    private fun buildUserBaseUrl() = buildRootUrl().appendPath("u")

    private fun buildRootUrl() = Uri.Builder()
        .scheme("belnoro")
        .authority(environments.host)

    private fun buildBaseUrl() = buildBaseUrlCodeCity().appendPath(config.languageLiveData.value?.code?.lowercase())

    /**
     * Same prefix as buildBaseUrl but without the language segment. Onboarding and market-list
     * links use it.
     */
    private fun buildBaseUrlCodeCity() = buildRootUrl()
        .appendPath(config.country?.code?.lowercase())
        .appendPath(config.cityLiveData.value?.name?.lowercase())

    companion object
}
