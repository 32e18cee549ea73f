/*
 * Supplies a SharePickerValueViewModel derived from a HereAndNowFragment: get() takes the fragment
 * from its provider and hands it to HereAndNowModule.getSharePickerViewModel. A null result makes
 * checkNotNullFromProvides throw instead of being returned, and nothing is cached, so each get()
 * calls the module method again.
 */
package com.belnoro.feature.hereandnow;

public final class HereAndNowPickerFactory implements dagger.internal.Factory<com.belnoro.feature.simplepicker.SharePickerValueViewModel> {
  private final javax.inject.Provider<HereAndNowFragment> fragmentProvider;

  public HereAndNowPickerFactory(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public com.belnoro.feature.simplepicker.SharePickerValueViewModel get() {
    return proxyProvideHereAndNowPicker(fragmentProvider.get());
  }

  public static HereAndNowPickerFactory create(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    return new HereAndNowPickerFactory(fragmentProvider);
  }

  public static com.belnoro.feature.simplepicker.SharePickerValueViewModel proxyProvideHereAndNowPicker(com.belnoro.feature.hereandnow.HereAndNowFragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.hereandnow.HereAndNowModule.getSharePickerViewModel(fragment));
  }
}
