/*
 * Abstract binding base that exposes the layout's FixedManyFingersViewPager as a public final
 * field, stored once after ViewDataBinding setup.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.FixedManyFingersViewPager;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final FixedManyFingersViewPager viewPager;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedManyFingersViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
