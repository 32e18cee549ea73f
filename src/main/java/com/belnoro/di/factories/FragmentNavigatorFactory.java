/*
 * Supplies a NoShowWebBinding from WebViewModule.provideBinding, given the FragmentActivity that
 * its single provider returns. get() forwards to the static provideNavigator.
 */
package com.belnoro.di.factories;

import androidx.fragment.app.FragmentActivity;
import com.belnoro.binding.NoShowWebBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Factory<NoShowWebBinding> {
  private final Provider<FragmentActivity> fragmentManagerProvider;

  public FragmentNavigatorFactory(Provider<FragmentActivity> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static FragmentNavigatorFactory create(Provider<FragmentActivity> fragmentManagerProvider) {
    return new FragmentNavigatorFactory(fragmentManagerProvider);
  }

  public static NoShowWebBinding provideNavigator(FragmentActivity fragmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if provideBinding returns null.
    return Preconditions.checkNotNullFromProvides(WebViewModule.provideBinding(fragmentManager));
  }

  @Override
  public NoShowWebBinding get() {
    // The provider is read on every call, and nothing is cached here.
    return provideNavigator(fragmentManagerProvider.get());
  }
}
