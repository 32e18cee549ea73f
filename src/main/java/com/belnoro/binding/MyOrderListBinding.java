/*
 * Binds a screen with an app bar, a toolbar, an item list, a swipe-refresh layout and an included
 * screen-state layout to a MyOrderViewModel. The refresh layout receives the model's refresh
 * listener and the value of its empty-state ObservableBoolean through
 * ViewBindings.bindSwipeRefresh. The included binding is invalidated, checked and rebound together
 * with this one. Field changes, setViewModel and invalidateAll set dirty bits under the instance
 * lock, and executeBindings snapshots and clears those bits before applying anything.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.myorder.MyOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class MyOrderListBinding extends MyOrderFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 for the included screen state, 2 for the empty-state observable, 4 for the view
     * model and 8 for a full rebind from invalidateAll.
     */
    private long dirtyFlags;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    public MyOrderListBinding(DataBindingComponent component, @NonNull View view) {
        // Six slots, in index order: root, refresh layout, included screen-state binding, app bar,
        // toolbar and list.
        this(component, view, mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    private MyOrderListBinding(DataBindingComponent component, View view, Object[] data) {
        // Two local observable slots, matching the two cases of onFieldChange.
        super(component, view, 2, (AppBarLayout) data[3], (RecyclerView) data[5],
                (BaseEmailBinding) data[2], (Toolbar) data[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) data[1];
        this.refreshLayout.setTag(null);
        // Links the included screen-state binding to this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.screenState);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root view (index 0), and its binding fills slot 2 of the
        // mapBindings array.
        includedLayouts.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{2}, new int[]{R.layout.partial_screen_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.itemList, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included layout still makes this method return true.
        return this.screenState.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener handler = null;
        boolean empty = false;
        ObservableBoolean stateEmpty = null;
        MyOrderViewModel model = this.viewModel;
        // Only the view model and its observable flag (dirty bits 2 and 4) affect the refresh layout
        if ((14 & j) != 0) {
            // A null model leaves handler null and empty false, and updateRegistration below then
            // clears slot 1.
            if (model != null) {
                handler = model.getRefreshListener();
                stateEmpty = model.getEmptyState();
            }
            updateRegistration(1, stateEmpty);
            if (stateEmpty != null) {
                empty = stateEmpty.get();
            }
        }
        if ((j & 14) != 0) {
            // Bit 1 alone does not reach the refresh layout, because the included binding is
            // brought up to date separately by executeBindingsOn below.
            ViewBindings.bindSwipeRefresh(this.refreshLayout, handler, empty);
        }
        // Runs on every pass, whichever bits were set, so the included layout is kept in step with
        // this one.
        executeBindingsOn(screenState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the included binding, so both are fully rebound on the next pass.
            this.dirtyFlags = 8;
        }
        this.screenState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is handled as the included screen-state binding, and slot 1 as the
                // ObservableBoolean that executeBindings registers from getEmptyState().
                return onChangeStateModel((BaseEmailBinding) object, fieldId);
            case 1:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateModel(BaseEmailBinding stateModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        // Receives changes of the empty-state observable registered in slot 1; bit 2 makes the
        // next pass call bindSwipeRefresh with its new value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(MyOrderViewModel viewModel) {
        // Written outside the lock; bit 4 makes the next pass read both the refresh listener and
        // the empty-state observable again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
