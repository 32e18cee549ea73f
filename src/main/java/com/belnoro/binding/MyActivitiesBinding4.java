/*
 * Declares an activities screen binding with a flexbox bubble area, a tab strip, a toolbar and an
 * inner binding, plus an abstract setViewModel for a MyActivitiesViewModel. Subclasses pass the
 * views in, and the constructor forwards the component, root and slot count to ViewDataBinding
 * before storing them.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myactivities.MyActivitiesViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View holder for the activities screen. content is a nested MyActivitiesBinding, not a View.
 */
public abstract class MyActivitiesBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final FlexboxLayout bubbleLayout;
    @NonNull
    public final MyActivitiesBinding content;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected MyActivitiesViewModel mViewModel;

    /**
     * All four references are final and assigned only here, exactly once, from the subclass's
     * arguments.
     */
    protected MyActivitiesBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout bubbleLayout
        , MyActivitiesBinding content
        , TabLayout tab
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.content = content;
        this.tab = tab;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyActivitiesViewModel viewModel);

}
