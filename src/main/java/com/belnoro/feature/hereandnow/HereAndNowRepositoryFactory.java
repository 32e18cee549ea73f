/*
 * get() pulls the fragment from its provider on every call and passes it to
 * HereAndNowModule.getServiceType. The result is returned only if it is non-null; otherwise
 * checkNotNullFromProvides throws.
 */
package com.belnoro.feature.hereandnow;

/**
 * Yields the ServiceType that HereAndNowServiceBarViewModelFactory takes as its type argument. It is derived
 * from the fragment alone.
 */
public final class HereAndNowRepositoryFactory implements dagger.internal.Factory<com.belnoro.core.network2.ServiceType> {
  private final javax.inject.Provider<HereAndNowFragment> fragmentProvider;

  public HereAndNowRepositoryFactory(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public com.belnoro.core.network2.ServiceType get() {
    return proxyProvideHereAndNowRepository(fragmentProvider.get());
  }

  public static HereAndNowRepositoryFactory create(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    return new HereAndNowRepositoryFactory(fragmentProvider);
  }

  /**
   * Usable without a factory instance: get() delegates here, and any code that already holds a
   * fragment can call it directly.
   */
  public static com.belnoro.core.network2.ServiceType proxyProvideHereAndNowRepository(com.belnoro.feature.hereandnow.HereAndNowFragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.hereandnow.HereAndNowModule.getServiceType(fragment));
  }
}
