/*
 * Binds one selectable city row: a SelectCityItem supplies the title text and selected state of a
 * TextView, and a click listener is attached to the row's root layout. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and touches only the views whose inputs changed. The bits are 0x1 for the view
 * model, 0x2 for the click handler and 0x4 for full invalidation.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CityItemBinding extends SelectCityBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the row has only two views, the root and the name text, and
        // mapBindings finds both by their binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public CityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.cityName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both masks that executeBindings uses (0x5 and 0x6), so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable slots, so no field change can arrive here.
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.city);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityTitle = null;
        com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem city =  this.mViewModel;
        android.view.View.OnClickListener clickListener =  this.mClickHandler;
        boolean cityIsSelected = false;

        // Mask 0x5 is the city bit plus the full-invalidation bit. For example, calling only
        // setClickHandler leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the text and the
        // selection are left alone. A null city leaves the title null and selected false, which
        // clears the row.
        if ((dirtyFlags &  0x5L) != 0 && city != null) {
            cityTitle = city.getTitle();
            cityIsSelected = city.isSelected();
        }
        if ((dirtyFlags &  0x6L) != 0) {
            // Runs when the flags match mask 0x6. A null handler replaces any listener set
            // earlier.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags &  0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, cityTitle);
            this.cityName.setSelected(cityIsSelected);
        }
    }
}
