package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The trailing "view all" cell of a restaurant section; only its click listener is bound.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    protected View.OnClickListener mOnClickListener;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
