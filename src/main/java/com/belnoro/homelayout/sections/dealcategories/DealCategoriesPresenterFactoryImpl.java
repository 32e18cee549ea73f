/*
 * Builds a DealCategoriesNavigator from the activity, the DeeplinkNavigator and the DeepLinkUrls.
 * get() resolves all three Providers on each call and creates a new navigator each time.
 */
package com.belnoro.homelayout.sections.dealcategories;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import javax.inject.Provider;

public final class DealCategoriesPresenterFactoryImpl
    implements dagger.internal.Factory<DealCategoriesNavigator> {
  private final Provider<androidx.fragment.app.FragmentActivity> activity;

  private final Provider<DeeplinkNavigator> deepLinks;

  /**
   * Typed DeepLinkUrls; the DeeplinkNavigator is held in the deepLinks field.
   */
  private final Provider<DeepLinkUrls> deepLinkNavigator;

  public DealCategoriesPresenterFactoryImpl(Provider<androidx.fragment.app.FragmentActivity> activity,
      Provider<DeeplinkNavigator> deepLinks, Provider<DeepLinkUrls> deepLinkNavigator) {
    this.activity = activity;
    this.deepLinks = deepLinks;
    this.deepLinkNavigator = deepLinkNavigator;
  }

  /**
   * Only stores the Providers; nothing is resolved until get() runs.
   */
  public static DealCategoriesPresenterFactoryImpl create(Provider<androidx.fragment.app.FragmentActivity> activity,
      Provider<DeeplinkNavigator> deepLinks, Provider<DeepLinkUrls> deepLinkNavigator) {
    return new DealCategoriesPresenterFactoryImpl(activity, deepLinks, deepLinkNavigator);
  }

  public static DealCategoriesNavigator newInstance(androidx.fragment.app.FragmentActivity activity,
      DeeplinkNavigator deepLinks, DeepLinkUrls deepLinkNavigator) {
    return new DealCategoriesNavigator(activity, deepLinks, deepLinkNavigator);
  }

  @Override
  public DealCategoriesNavigator get() {
    // Resolves in constructor order: activity, DeeplinkNavigator, then DeepLinkUrls. If any
    // Provider throws, no navigator is made.
    return newInstance(activity.get(), deepLinks.get(), deepLinkNavigator.get());
  }
}
