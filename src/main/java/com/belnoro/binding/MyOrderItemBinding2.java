/*
 * Binds a layout that exposes no views, only a MyOrderItem.CancellationItem model whose abstract
 * setter an implementing subclass provides. The constructor just forwards to ViewDataBinding.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;

public abstract class MyOrderItemBinding2 extends ViewDataBinding {

    // variables
    protected MyOrderItem.CancellationItem mViewModel;

    protected MyOrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MyOrderItem.CancellationItem viewModel);

}
