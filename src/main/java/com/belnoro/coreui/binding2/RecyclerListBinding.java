/*
 * Base binding for a list layout. It holds a title TextView, a RecyclerView, a footer LinearLayout
 * and a content FrameLayout, all supplied by a subclass constructor, plus a TitleViewModel field
 * that getViewModel returns unchanged.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.dialog.list.TitleViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Stays null until a subclass assigns it, for example in its setViewModel.
     */
    protected TitleViewModel mViewModel;

    /**
     * The view arguments are positional in the order title, list, footer, content, which differs
     * from the order in which the fields are declared.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView titleView, RecyclerView recyclerView, LinearLayout footerLayout, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.contentFrame = contentFrame;
    }

    public abstract void setViewModel(TitleViewModel viewModel);

    public TitleViewModel getViewModel() {
        return mViewModel;
    }
}
