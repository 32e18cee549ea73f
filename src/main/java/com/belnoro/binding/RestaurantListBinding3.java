/*
 * Binds a screen holding a RecyclerView, and a state container with an included
 * partial_screen_state binding, to a RestaurantListViewModel. The view model supplies an
 * observable loading flag, which drives the state container's visibility, and two listeners
 * attached to the RecyclerView. updateRegistration in executeBindings subscribes to the loading
 * flag. Its changes arrive through onFieldChange, which sets a dirty bit and returns true so a
 * rebind follows. The listeners bound in one pass are kept in fields, so the next pass can hand
 * them over for replacement.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.OnPositionListener;
import com.belnoro.coreui.binding.RecyclerViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class RestaurantListBinding3 extends RestaurantListBigBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(2,
                new String[]{"partial_screen_state"},
                new int[]{3},
                new int[]{R.layout.partial_screen_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout stateContainer;
    // listeners bound last time, handed to the adapters so they can be replaced
    private RecyclerView.OnScrollListener recycledPool;
    private OnPositionListener itemState;
    // runtime
    // bit 0: loading state, bit 1: partial state, bit 2: view model, bit 3: everything
    private long dirtyFlags = -1L;
    public RestaurantListBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private RestaurantListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching the two cases of onFieldChange.
        super(bindingComponent, view, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.stateContainer = (android.widget.FrameLayout) bindings[2];
        this.stateContainer.setTag(null);
        // Links the included state binding to this one; it is then invalidated, checked and run
        // along with this binding.
        setContainedBinding(this.partialState);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (partialState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        partialState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Returning true tells the base class the change matters, which leads to a rebind. Only
        // fieldId 0, the id covering all properties, counts as a change.
        case 0 :
            return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeStateItem((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateItem(com.belnoro.coreui.binding2.BaseEmailBinding viewModelStateItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.restaurantlist.big.RestaurantListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.Boolean viewModelLoadingStateGet = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
            com.belnoro.feature.restaurantlist.big.RestaurantListViewModel viewModel = this.viewModel;
            RecyclerView.OnScrollListener viewModelScrollListener = null;
            OnPositionListener viewModelPaginationListener = null;


            // Mask 0xd is bits 0, 2 and 3: the loading flag, the view model, or everything. For
            // example, a loading-flag change alone gives flags 0x1, which passes 0xd but not 0xc,
            // so only the visibility is refreshed and the listeners are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // This is called even when the flag is null, so an earlier ObservableField is
                    // unregistered when the view model changes or has none.
                    updateRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paginationListener
                        viewModelPaginationListener = viewModel.getPaginationListener();
                        // read viewModel.scrollListener
                        viewModelScrollListener = viewModel.getScrollListener();
                    }
            }
        if ((dirtyFlags & 0xcL) != 0) {
            // The fields still hold the listeners from the previous pass here, because they are
            // overwritten only below. The helpers therefore receive both the old and the new
            // listener.
            RecyclerViewBindings.bindScrollPositionListener(this.recyclerView, itemState, viewModelPaginationListener);
            RecyclerViewBindings.replaceScrollListener(this.recyclerView, recycledPool, viewModelScrollListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings2.setVisibleOrGone(this.stateContainer, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // These are stored after use, so the next pass sees them as the previous
                // listeners; with a null view model both become null.
                itemState = viewModelPaginationListener;
                recycledPool = viewModelScrollListener;
        }
        // This runs on every pass, whatever this binding's flags. A change reported for slot 1
        // sets only bit 1, which none of the masks above test, so such a pass reaches only this
        // call.
        ViewDataBinding.executeBindingsOn(partialState);
    }
}
