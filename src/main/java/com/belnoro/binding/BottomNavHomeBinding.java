/*
 * Binds a HomeViewModel to a bottom navigation view by passing two observable fields of the model
 * (the selected item and the menu resource) and its navigation listener to
 * BottomNavigationBindings. Each change is recorded as a bit in mDirtyFlags under the instance
 * lock: bit 1 for the selected-item field, bit 2 for the menu field, bit 4 for a new model and bit
 * 8 for a full invalidation. executeBindings later takes and clears those bits and reapplies only
 * the properties whose masks match.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.BottomNavigationBindings;
import com.belnoro.feature.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavHomeBinding extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to bit 8.
     */
    private long mDirtyFlags = -1L;

    public BottomNavHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for local slot 1, the field from getMenuRes; fieldId 0 marks a change of the whole
     * value and sets bit 2, so only the menu resource is reapplied.
     */
    private boolean onChangeViewModelStatus(ObservableField<Integer> viewModelStatus, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 0, the field from getSelectedItem, and sets bit 1.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone matches every mask in executeBindings
            // and so rebinds all three properties.
            mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelCount((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelStatus((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setHome(HomeViewModel home) {
        this.home = home;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that a field change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeViewModel homeVmStatus = this.home;
        Integer homeVmStatusGetStatus = null;
        int homeVmCount = 0;
        BottomNavigationView.OnNavigationItemSelectedListener homeVmNavigationListener = null;

        // Example: if only the menu field changed, dirtyFlags is 2; 2 & 0xd and 2 & 0xc are 0 and
        // 2 & 0xe is 2, so only the menu resource is read and applied.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Integer> homeVmCountGet = null;
                if (homeVmStatus != null) {
                    homeVmCountGet = homeVmStatus.getSelectedItem();
                }
                // Observes the current selected-item field on slot 0 so its changes return through
                // onFieldChange, and follows a new model's field when the model is replaced.
                this.updateRegistration(0, homeVmCountGet);

                Integer homeVmCountGetValue = null;
                if (homeVmCountGet != null) {
                    homeVmCountGetValue = homeVmCountGet.get();
                }
                // A null model, field or value gives 0 here.
                homeVmCount = ViewDataBinding.safeUnbox(homeVmCountGetValue);
            }

            // The listener is not observable, so it is refreshed only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (homeVmStatus != null) {
                    homeVmNavigationListener = homeVmStatus.getNavigationListener();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> homeVmStatusGet = null;
                if (homeVmStatus != null) {
                    homeVmStatusGet = homeVmStatus.getMenuRes();
                }
                this.updateRegistration(1, homeVmStatusGet);

                if (homeVmStatusGet != null) {
                    homeVmStatusGetStatus = homeVmStatusGet.get();
                }
            }
        }

        if ((0xcL & dirtyFlags) != 0) {
            BottomNavigationBindings.setNavigationListener(this.bottomNavigation, homeVmNavigationListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BottomNavigationBindings.setMenuRes(this.bottomNavigation, homeVmStatusGetStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BottomNavigationBindings.setSelectedItem(this.bottomNavigation, homeVmCount);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content view has no expression but still gets slot 2 of the mapped views, next to
        // the root in slot 0 and the navigation view in slot 1.
        sViewsWithIds.put(R.id.content, 2);
    }

    private BottomNavHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (BottomNavigationView) bindings[1],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[2]);
        this.bottomNavigation.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
