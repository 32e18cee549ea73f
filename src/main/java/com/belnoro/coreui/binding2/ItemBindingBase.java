/*
 * Abstract base for list item bindings that holds an OnlyPickItem and a click listener in
 * protected fields; TextItemBinding implements the two setters, which write these fields and
 * schedule a rebind, while the getters here return whatever was stored.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    protected com.belnoro.coreui.onlypick.OnlyPickItem item;
    protected View.OnClickListener clickListener;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable com.belnoro.coreui.onlypick.OnlyPickItem item);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public com.belnoro.coreui.onlypick.OnlyPickItem getItem() {
        return item;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
