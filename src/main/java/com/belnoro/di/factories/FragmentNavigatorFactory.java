package com.belnoro.di.factories;

import androidx.fragment.app.m;
import com.belnoro.binding.NoShowWebBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NoShowWebBinding through WebViewModule.provideBinding. Each get() asks the provider and
 * the module again, and nothing is kept.
 */
public final class FragmentNavigatorFactory implements Factory<NoShowWebBinding> {
  private final Provider<m> fragmentManagerProvider;

  public FragmentNavigatorFactory(Provider<m> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static FragmentNavigatorFactory create(Provider<m> fragmentManagerProvider) {
    return new FragmentNavigatorFactory(fragmentManagerProvider);
  }

  /**
   * Static entry for callers that already hold the m instance.
   */
  public static NoShowWebBinding provideNavigator(m fragmentManager) {
    return Preconditions.f(WebViewModule.provideBinding(fragmentManager));
  }

  @Override
  public NoShowWebBinding get() {
    return provideNavigator(fragmentManagerProvider.get());
  }
}
