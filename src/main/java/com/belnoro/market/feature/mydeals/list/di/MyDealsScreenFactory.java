/*
 * Wraps a MyDealsListScreen into a MyDealsViewModel through MyDealsModule.createViewModel, so it
 * runs one step after the code that builds that screen type, such as MyDealsListFactory. get pulls
 * the screen from its provider and delegates to the static provideMyDealsListScreen, which rejects
 * a null result from the module.
 */
package com.belnoro.market.feature.mydeals.list.di;

import com.belnoro.market.feature.mydeals.list.MyDealsListScreen;
import com.belnoro.market.feature.mydeals.list.MyDealsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyDealsScreenFactory implements Factory<MyDealsViewModel> {
  private final MyDealsModule module;

  private final Provider<MyDealsListScreen> myDealsListPresenter;

  public MyDealsScreenFactory(MyDealsModule module,
      Provider<MyDealsListScreen> myDealsListPresenter) {
    this.module = module;
    this.myDealsListPresenter = myDealsListPresenter;
  }

  public static MyDealsScreenFactory create(MyDealsModule module,
      Provider<MyDealsListScreen> myDealsListPresenter) {
    return new MyDealsScreenFactory(module, myDealsListPresenter);
  }

  public static MyDealsViewModel provideMyDealsListScreen(MyDealsModule module,
      MyDealsListScreen myDealsListPresenter) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(myDealsListPresenter));
  }

  @Override
  public MyDealsViewModel get() {
    // The screen is fetched from the provider again on every call, so this factory keeps no state
    // between calls.
    return provideMyDealsListScreen(module, myDealsListPresenter.get());
  }
}
