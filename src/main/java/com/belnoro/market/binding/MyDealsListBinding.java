/*
 * Declares a binding for a section layout that exposes one logo image view and a
 * MyDealsSectionItem variable. getViewModel returns what a subclass's setViewModel last stored, or
 * null before that.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.mydeals.list.MyDealsSectionItem;

public abstract class MyDealsListBinding extends ViewDataBinding {
    protected MyDealsSectionItem mViewModel;

    public MyDealsSectionItem getViewModel() {
      return mViewModel;
    }
    @NonNull
    public final ImageView logoImage;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected MyDealsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(MyDealsSectionItem ViewModel);
}
