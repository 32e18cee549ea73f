/*
 * Abstract data binding holding one icon ImageView and a nullable BannersSectionItem variable. A
 * subclass implements setItem, while getItem only returns mItem, so it stays null until a subclass
 * assigns it.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.banners.BannersSectionItem;

/**
 * Base for one banner page: the image view and the banner item whose image it shows.
 */
public abstract class ButtonIconBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @Nullable
    protected BannersSectionItem mItem;

    protected ButtonIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * This is the only setter; the base class never writes mItem itself.
     */
    public abstract void setItem(@Nullable BannersSectionItem item);

    @Nullable
    public BannersSectionItem getItem() {
        return mItem;
    }
}
