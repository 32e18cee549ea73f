/*
 * Abstract data binding for a screen with a collapsing toolbar, a toolbar, a title text and a
 * promo text, bound to a PromoCodeViewModel held in the promoCode field. The subclass implements
 * setViewModel. getViewModel reads the same field back, so it returns whatever the subclass
 * stored.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.newsfeed.promocode.PromoCodeViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PromoCodeActivityBinding extends ViewDataBinding {
  // variables
  protected PromoCodeViewModel promoCode;

  // views
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView textPromo;

  /**
   * The subclass finds the views and passes them in. The constructor only stores them and forwards
   * the rest to ViewDataBinding.
   */
  protected PromoCodeActivityBinding(Object bindingComponent, View root, int localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText, Toolbar toolbar,
      TextView textPromo) {
    super(bindingComponent, root, localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.textPromo = textPromo;
  }

  public abstract void setViewModel(PromoCodeViewModel promoCode);

  /**
   * Returns the last model passed to setViewModel, or null before any is set.
   */
  public PromoCodeViewModel getViewModel() {
    return promoCode;
  }
}
