/*
 * Builds the fixed set of deep-link handlers that AppComponent.deepLinkHandlers returns. A single
 * static provider constructs 38 handler objects. Every handler is given the analytics tracker, and
 * a few are also given the experiments updater, the tokens service or the feature toggle source.
 * Because the provider is unscoped, each request for the set constructs all the handlers again.
 */
package com.belnoro.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.ErNoShowDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.CategoryDetailDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.DealHistoricalDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.DealListDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.core.navigation.deeplinks.handlers.FavouritesDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.FeedbackPromptDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.HereAndNowDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.LocalizedDeeplinkValidationDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.LoginDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.MarketPaymentResultDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.MarketTabDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.MyOrdersDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.MyReservationsDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.MyReservationsDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.NewsFeedDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.NewsFeedPromoCodeDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.NoShowDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.OnboardingDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.PendingOrderDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.RestaurantDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.ResetPasswordDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.SearchSuggestionDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.StaticWebDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.TakeawayDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.TopFiftyDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.VerifyEmailDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.ViewAllAZDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.ViewAllCategoriesDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.ViewAllFeaturedDeeplink
import com.belnoro.core.navigation.deeplinks.handlers.ViewAllRestaurantsDeepLink
import com.belnoro.core.navigation.deeplinks.handlers.WebUrlDeepLink
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityDeepLink
import com.belnoro.coreui.feature.onboarding.share_location.ShareLocationDeepLink
import com.belnoro.livechat.deeplink.LiveChatDeepLink
import com.belnoro.market.deeplink.DealCategoryDeepLinkHandler
import com.belnoro.market.deeplink.DealDetailDeepLinkHandler
import com.belnoro.market.deeplink.MyDealsDeepLinkHandler
import com.belnoro.market.deeplink.ViewAllCategoriesDeepLinkHandler
import dagger.Module
import dagger.Provides

@Module
object DeepLinkModule {

    @Provides
    @JvmStatic
    fun provideDeepLinkHandlers(
        googleAnalytics: AnalyticsTracker2,
        authService: AuthService,
        tokensService: TokensService,
        remoteConfigService: FeatureToggleSource,
        experimentsRepository: ExperimentsUpdater
    ): Set<@JvmSuppressWildcards DeepLinkHandler> {
        // setOf with several elements returns a LinkedHashSet, so iteration follows the written
        // order and any two elements that are equal by equals are kept once.
        // MyReservationsDeepLink and MyReservationsDeeplink are separate classes whose names
        // differ only in letter case, and they are built with different dependencies. Likewise,
        // ViewAllCategoriesDeepLink from core navigation and ViewAllCategoriesDeepLinkHandler from
        // market are separate entries. Only SearchSuggestionDeepLink receives the feature toggle
        // source, and only MyReservationsDeepLink receives the tokens service.
        return setOf(
            RestaurantDeepLink(googleAnalytics),
            TopFiftyDeeplink(googleAnalytics),
            TakeawayDeepLink(googleAnalytics),
            HereAndNowDeeplink(googleAnalytics, experimentsRepository),
            CategoryDetailDeepLink(googleAnalytics),
            ViewAllFeaturedDeeplink(googleAnalytics),
            MyReservationsDeepLink(tokensService, googleAnalytics, experimentsRepository),
            MyOrdersDeeplink(googleAnalytics),
            NewsFeedDeeplink(googleAnalytics),
            NewsFeedPromoCodeDeeplink(googleAnalytics),
            FavouritesDeepLink(googleAnalytics),
            LoginDeeplink(googleAnalytics),
            VerifyEmailDeepLink(googleAnalytics),
            ResetPasswordDeepLink(googleAnalytics),
            MarketPaymentResultDeeplink(googleAnalytics),
            DealDetailDeepLinkHandler(googleAnalytics),
            DealCategoryDeepLinkHandler(googleAnalytics),
            ViewAllCategoriesDeepLinkHandler(googleAnalytics),
            DealHistoricalDeepLink(googleAnalytics),
            MyDealsDeepLinkHandler(googleAnalytics),
            MarketTabDeeplink(googleAnalytics),
            NoShowDeeplink(googleAnalytics),
            ErNoShowDeepLink(googleAnalytics),
            FeedbackPromptDeeplink(googleAnalytics),
            StaticWebDeepLink(googleAnalytics),
            WebUrlDeepLink(googleAnalytics),
            OnboardingDeeplink(googleAnalytics),
            ViewAllCategoriesDeepLink(googleAnalytics),
            ViewAllAZDeepLink(googleAnalytics),
            ViewAllRestaurantsDeepLink(googleAnalytics),
            MyReservationsDeeplink(googleAnalytics, experimentsRepository),
            PendingOrderDeeplink(googleAnalytics),
            DealListDeepLink(googleAnalytics),
            ShareLocationDeepLink(googleAnalytics),
            SelectCityDeepLink(googleAnalytics),
            LocalizedDeeplinkValidationDeeplink(googleAnalytics),
            LiveChatDeepLink(googleAnalytics),
            SearchSuggestionDeepLink(googleAnalytics, remoteConfigService)
        )
    }

}
