/*
 * Supplies a String read from the AppCompatActivity through CartReviewProviders.getReferral. The
 * activity is fetched from contextProvider on each get(), so each call reads from whichever
 * activity the provider returns at that time.
 */
package com.belnoro.feature.cartreview;

public final class CartReviewTitleFactory implements dagger.internal.Factory<String> {
  /**
   * This is the only input; no String is kept between calls.
   */
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  public CartReviewTitleFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CartReviewTitleFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    return new CartReviewTitleFactory(contextProvider);
  }

  /**
   * Unlike the sibling factories, the value is returned as getReferral gives it, without going
   * through Preconditions.checkNotNullFromProvides.
   */
  public static String provideTitle(androidx.appcompat.app.AppCompatActivity context) {
    return CartReviewProviders.getReferral(context);
  }

  @Override
  public String get() {
    return provideTitle(contextProvider.get());
  }
}
