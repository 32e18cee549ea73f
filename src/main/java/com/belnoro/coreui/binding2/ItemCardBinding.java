/*
 * Binding base carrying a LanguageItem and a click listener as protected variables, both exposed
 * through getters that return the fields as stored. Setting either goes through the abstract
 * setters, which a concrete subclass implements.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    // variables
    protected com.belnoro.core.common.language.LanguageItem mItem;
    // listeners
    protected View.OnClickListener mOnClickListener;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.belnoro.core.common.language.LanguageItem Item);

    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);

    public com.belnoro.core.common.language.LanguageItem getItem() {
        return mItem;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
