/*
 * Abstract holder for a layout with a HeightWrappingViewPager and a TabLayout. The constructor
 * stores its viewPager argument in the field named dialogPager. setViewModel takes a
 * ButtonBarViewModel and is abstract, and the protected viewModel field is open to subclasses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.app.mapping.ButtonBarViewModel;
import com.belnoro.coreui.common.customview.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeightWrappingViewPager viewPager
        , TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setViewModel(ButtonBarViewModel viewModel);


    @NonNull
    public final HeightWrappingViewPager dialogPager;
    @NonNull
    public final TabLayout tabLayout;
    protected ButtonBarViewModel viewModel;
}
