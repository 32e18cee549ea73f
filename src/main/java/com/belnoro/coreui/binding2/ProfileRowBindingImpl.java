package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.BR;

/**
 * Binds one SelectProfileCityItem row: title and selection go to labelView, the flag image to iconView, and the
 * click listener to the root layout.
 */
public class ProfileRowBindingImpl extends ProfileRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every slot of the bindings array is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout at 0, icon at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. SelectProfileCityItem is read with plain getters, so a change inside an item shows
        // only after setViewModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit. Both block masks, 0x5 and 0x6, contain it, so
                // the first pass sets every view.
                mDirtyFlags = 0x4L;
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
        // Nothing is ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.coreui.feature.profile.city.SelectProfileCityItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, not a viewModel id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during the pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelFlagUrl = null;
        com.belnoro.coreui.feature.profile.city.SelectProfileCityItem viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 is the item bit 0x1 plus the initial bit 0x4. A null item leaves title and flag URL
        // null and isSelected false, and these are still applied to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read ViewModel.flagUrl
                    viewModelFlagUrl = viewModel.getFlagUrl();
                }
        }
        // 0x6 is the click bit 0x2 plus the initial bit 0x4. A null listener removes any earlier
        // click handler from the row.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.iconView, viewModelFlagUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelTitle);
            this.labelView.setSelected(viewModelIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
