/*
 * Base binding for a single deal-category entry made of an icon and a label. The constructor keeps
 * both views, and a subclass implements the setters that store the item and the click handler in
 * the protected fields its bindings read.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem;

public abstract class AbstractDealCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;
    protected DealCategoriesSectionItem mItem;
    protected android.view.View.OnClickListener mClickHandler;
    protected AbstractDealCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setItem(DealCategoriesSectionItem Item);
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
