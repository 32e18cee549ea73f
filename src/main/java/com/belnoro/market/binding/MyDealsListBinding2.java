/*
 * Abstract data-binding base for the my-deals list screen, holding the recycler view and the
 * included screen-state binding handed to its constructor. A subclass implements setViewModel to
 * store the view model that getViewModel returns, which is null until set.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.mydeals.list.MyDealsViewModel;

public abstract class MyDealsListBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final BaseEmailBinding screenState;
    protected MyDealsViewModel viewModel;

    protected MyDealsListBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , BaseEmailBinding screenState
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.screenState = screenState;
    }

    public abstract void setViewModel(MyDealsViewModel viewModel);

    public MyDealsViewModel getViewModel() {
        return viewModel;
    }
}
