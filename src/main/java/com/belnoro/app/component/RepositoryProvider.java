/*
 * Factory that builds a ButtonBarViewModel by calling SortGridModule.createRepository on every
 * get(), throwing if the module returns null. It keeps no cache itself; ApplicationComponent wraps
 * it in DoubleCheck so the module is called once per component.
 */
package com.belnoro.app.component;

import com.belnoro.app.mapping.ButtonBarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<ButtonBarViewModel> {

  private final SortGridModule componentImpl;

  public RepositoryProvider(SortGridModule componentImpl) {
    this.componentImpl = componentImpl;
  }

  public static RepositoryProvider create(SortGridModule componentImpl) {
    return new RepositoryProvider(componentImpl);
  }

  public static ButtonBarViewModel provideRepository(SortGridModule componentImpl) {
    return Preconditions.checkNotNullFromProvides(componentImpl.createRepository());
  }

  @Override
  public ButtonBarViewModel get() {
    return provideRepository(componentImpl);
  }

}
