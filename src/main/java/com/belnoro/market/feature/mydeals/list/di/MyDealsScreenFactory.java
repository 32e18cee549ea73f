package com.belnoro.market.feature.mydeals.list.di;

import com.belnoro.market.feature.mydeals.list.MyDealsListScreen;
import com.belnoro.market.feature.mydeals.list.MyDealsViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Turns the MyDealsListScreen type built by MyDealsListFactory into a MyDealsViewModel through the
 * module.
 */
public final class MyDealsScreenFactory implements d_2<MyDealsViewModel> {
  private final MyDealsModule module;

  private final a_2<MyDealsListScreen> myDealsListPresenter;

  public MyDealsScreenFactory(MyDealsModule module,
      a_2<MyDealsListScreen> myDealsListPresenter) {
    this.module = module;
    this.myDealsListPresenter = myDealsListPresenter;
  }

  public static MyDealsScreenFactory create(MyDealsModule module,
      a_2<MyDealsListScreen> myDealsListPresenter) {
    return new MyDealsScreenFactory(module, myDealsListPresenter);
  }

  public static MyDealsViewModel provideMyDealsListScreen(MyDealsModule module,
      MyDealsListScreen myDealsListPresenter) {
    return g_2.f(module.createViewModel(myDealsListPresenter));
  }

  @Override
  public MyDealsViewModel get() {
    // The list screen is resolved on every call, so this factory holds nothing between calls.
    return provideMyDealsListScreen(module, myDealsListPresenter.get());
  }
}
