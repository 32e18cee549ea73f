package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The trailing "more" cell of a time-slot list; only its click listener is bound.
 */
public abstract class HomeButtonBinding extends ViewDataBinding {

    protected View.OnClickListener mOnClickListener;

    protected HomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
