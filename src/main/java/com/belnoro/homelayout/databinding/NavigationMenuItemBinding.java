/*
 * Declares the binding for a navigation menu entry: background, two spacers, an icon, a content
 * frame and a label. The views are fixed at construction in public final fields. The item and
 * click-handler variables live in protected fields set through abstract setters, which
 * NavigationMenuItemBindingImpl implements by marking dirty bits and rebinding.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationMenuItemBinding extends ViewDataBinding{
    /**
     * In NavigationMenuItemBindingImpl this item's selection, new flag, title, tag and icon drive
     * every view update except the click listener.
     */
    protected com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2.NavigationMenuSectionItem item;
    protected View.OnClickListener clickHandler;

    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final android.widget.TextView labelView;

    protected NavigationMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.Space topSpace
        , android.widget.ImageView iconView
        , android.widget.FrameLayout contentFrame
        , android.widget.Space bottomSpace
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.topSpace = topSpace;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.bottomSpace = bottomSpace;
        this.labelView = labelView;
    }

    public abstract void setItem(com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2.NavigationMenuSectionItem item);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
