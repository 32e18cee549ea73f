/*
 * Keeps the refresh indicator and refresh listener in step with a HomeViewModel and passes rebinds
 * on to the included state layout. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the bits under the lock, reads the
 * model, and touches only the views whose bits are set. The loading ObservableBoolean is watched
 * as local field 0 and the included binding as field 1, which is why the constructor passes a
 * count of 2.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.homelayout.HomeViewModel;

/**
 * fragment_home: the refresh frame shows state.loading and calls state.refreshListener; the
 * included partial_screen_state sits in slot 3.
 */
public class HomeScreenBindingImpl extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root frame, 1 the refresh layout, 2 the list, 3 the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"partial_screen_state"},
            new int[]{3},
            new int[]{com.belnoro.homelayout.R.layout.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.R.id.sectionList, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * 0x1 state.loading, 0x2 the included state, 0x4 the state variable, 0x8 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[] from the two static tables, so the casts in the private
        // constructor depend on those slot numbers staying in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (BaseEmailBinding) bindings[3]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding lets changes in it reach onFieldChange as
        // local field 1.
        setContainedBinding(this.partialState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind here also refreshes
        // partial_screen_state.
        partialState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return partialState.hasPendingBindings();
    }

    @Override
    public void setState(@Nullable HomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePartialState((BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoading(ObservableBoolean StateLoading, int fieldId) {
        if (fieldId == com.belnoro.homelayout.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialState(BaseEmailBinding PartialState, int fieldId) {
        if (fieldId == com.belnoro.homelayout.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel state = mState;
        boolean stateLoadingGet = false;
        SwipeRefreshLayout.OnRefreshListener stateRefreshListener = null;
        ObservableBoolean stateLoading = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                stateLoading = state.getLoading();
            }
            // updateRegistration swaps the observable watched in slot 0, so a new model's loading
            // flag replaces the old one; with a null model it registers null and the old one stops
            // notifying.
            updateRegistration(0, stateLoading);
            if (stateLoading != null) {
                stateLoadingGet = stateLoading.get();
            }
            // The refresh listener is read only on a new state or a full invalidate. A loading
            // change alone gives flags 0x1, and 0x1 & 0xc = 0, so the listener set earlier stays
            // in place.
            if ((dirtyFlags & 0xcL) != 0 && state != null) {
                stateRefreshListener = state.getRefreshListener();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Trace: setting state.getLoading() to true fires field 0 and the flags become 0x1;
            // 0x1 & 0xd is nonzero, so setRefreshing(true) runs. A null state or a null observable
            // shows false.
            this.loadingView.setRefreshing(stateLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingView.setOnRefreshListener(stateRefreshListener);
        }
        // This runs regardless of the flags, so the include gets its own pending bindings applied
        // in the same pass; bit 0x2 alone changes none of this class's own views.
        executeBindingsOn(partialState);
    }
}
