/*
 * Base binding for a promo entry made of one image view. It keeps that view and declares setters
 * for a BrandsSectionItem and a click handler, which a subclass stores in the protected fields
 * before binding them.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.banners.adapter.BrandsSectionItem;

public abstract class AbstractPromoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    protected BrandsSectionItem mPromoItem;
    protected android.view.View.OnClickListener mClickHandler;
    protected AbstractPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setPromoItem(BrandsSectionItem PromoItem);
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
