/*
 * Abstract binding base that holds three views found in a layout: a plain View, an ImageView and a
 * TextView. They are public final fields set once by the constructor, and no binding variables are
 * declared.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewImageTextBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  protected ViewImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.image = image;
    this.text = text;
  }

}
