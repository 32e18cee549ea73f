/*
 * Abstract data-binding base for a banner layout. It keeps final references to an image view, a
 * frame container and a linear content layout, plus a banner item and two click listeners.
 * Subclasses implement the three setters, and the getters return whatever those setters left in
 * the protected fields.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.model.feed.BannerImageItem;

public abstract class BannerImageBinding extends ViewDataBinding {

  // region DataBinding Fields
  protected BannerImageItem bannerItem;

  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  // endregion DataBinding Fields

  // region Getters Setters
  public abstract void setBannerItem(BannerImageItem bannerItem);

  public BannerImageItem getBannerItem() {
    return this.bannerItem;
  }

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

  // endregion Getters Setters

  // region View Fields
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;
  // endregion View Fields

  // region Constructor
  protected BannerImageBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, FrameLayout container, LinearLayout contentLayout) {
    // Only the binding component, root view and local field count go to ViewDataBinding. The three
    // views are stored exactly as passed and are never reassigned.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.contentLayout = contentLayout;
  }
  // endregion Constructor

    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }
}
