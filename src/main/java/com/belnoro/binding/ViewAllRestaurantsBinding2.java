/*
 * Binds a screen whose ConstraintLayout root holds an AppBarLayout, a Toolbar and a fragment
 * container FrameLayout, passed to ViewAllRestaurantsBinding. setViewModel stores the model and
 * requests a rebind, and executeBindings then copies the title into the toolbar. mDirtyFlags is
 * read and written only inside blocks synchronized on this binding.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.homeold.viewallrestaurants.RestaurantListViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds only the toolbar title from a RestaurantListViewModel. Bit 0x1 marks a new view model
 * and 0x2 a full refresh. There are no observable fields, so the title changes only when
 * setViewModel or invalidateAll is called.
 */
public class ViewAllRestaurantsBinding2 extends ViewAllRestaurantsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar_layout, 2);
        VIEW_ID_MAP.put(R.id.fragment_container, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewAllRestaurantsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 for the root, 1 for the toolbar, which has no VIEW_ID_MAP entry
        // and has its tag cleared below, 2 for app_bar_layout and 3 for fragment_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ViewAllRestaurantsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(RestaurantListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(51);
        // The title is applied later by executeBindings, which picks up bit 0x1.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setViewModel call that
            // arrives during this pass sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        RestaurantListViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves title null, so the toolbar title is set to null instead of
            // keeping its old text.
            this.toolbar.setTitle(title);
        }
    }
}
