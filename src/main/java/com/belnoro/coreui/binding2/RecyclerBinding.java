package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no binding variables; it only exposes the list and its empty-state text.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    protected RecyclerBinding(Object bindingComponent, View rootView, int localFieldCount,
            RecyclerView recyclerView, TextView emptyText) {

        super(bindingComponent, rootView, localFieldCount);

        this.recyclerView = recyclerView;

        this.emptyText = emptyText;

    }

}
