/*
 * Binding base with no view references of its own, only a CallSheetViewModel item. The abstract
 * setItem defines how the item is set, and getItem returns the protected field as stored, null
 * until assigned.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    // variables
    protected com.belnoro.coreui.injection.page.CallSheetViewModel mItem;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.belnoro.coreui.injection.page.CallSheetViewModel Item);

    public com.belnoro.coreui.injection.page.CallSheetViewModel getItem() {
        return mItem;
    }
}
