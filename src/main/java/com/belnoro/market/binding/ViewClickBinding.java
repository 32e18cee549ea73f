/*
 * Abstract binding base with one variable, a click listener kept in mClickListener. Subclasses
 * implement setClickListener, and getClickListener returns whatever they stored.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewClickBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  protected ViewClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
