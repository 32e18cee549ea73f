package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a "view all" cell: the whole cell takes the click handler.
 */
public abstract class ViewAllBinding extends ViewDataBinding {

    @Nullable
    protected View.OnClickListener mClickHandler;

    protected ViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
