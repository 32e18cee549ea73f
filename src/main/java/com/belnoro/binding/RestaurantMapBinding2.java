/*
 * Binds a map screen whose layout embeds a partial_map_loading child binding. A directions button
 * gets its click listener and visibility from the view model. The child is invalidated, checked
 * for pending work and executed along with this binding, so the two act as one unit. Only
 * setViewModel and invalidateAll set bits that reach the button. The child's bit 0x1 leaves the
 * button alone, and only the trailing executeBindingsOn call does work then.
 */
package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

public class RestaurantMapBinding2 extends com.belnoro.binding.RestaurantMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the ConstraintLayout, and its binding is stored in slot
        // 3 of the seven-slot array. Slots 4 to 6 hold views found by ID.
        sIncludes.setIncludes(1
            , new String[] {"partial_map_loading"}
            , new int[] {3}
            , new int[] {R.layout.partial_map_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.map, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long mDirtyFlags = -1L;


    public RestaurantMapBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RestaurantMapBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnoro.map.delegate.databinding.PartialMapLoadingBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mapButton.setTag(null);
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding's pass.
        setContainedBinding(this.mapDelegateView);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.coordinatorLayout.setTag(null);
        // root here is the constructor parameter, which shadows the ConstraintLayout field
        // assigned above. The tag therefore goes on the inflated root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before the single rebind request, so both are dirty when the
        // pass runs.
        mapDelegateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapDelegateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapListener((com.belnoro.map.delegate.databinding.PartialMapLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapListener(com.belnoro.map.delegate.databinding.PartialMapLoadingBinding MapListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.feature.restaurant.map.RestaurantMapViewModel ViewModel) {
        this.mMapViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasPin = false;
        android.view.View.OnClickListener mapListener = null;
        com.belnoro.feature.restaurant.map.RestaurantMapViewModel viewModel = mMapViewModel;

        // 0x6 is the model bit plus the invalidation bit, so a lone 0x1 skips both blocks. With a
        // null model, hasPin stays false and the listener stays null, so the button is hidden and
        // its listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasPin
                    viewModelHasPin = viewModel.getShowDirectionsButton();
                    // read viewModel.getClickListener()
                    mapListener = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mapButton.setOnClickListener(mapListener);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mapButton, viewModelHasPin);
        }
        // This runs on every pass regardless of the flags, so the child is brought up to date
        // after the button.
        ViewDataBinding.executeBindingsOn(mapDelegateView);
    }

    /* flag mapping
        flag 0 (0x1L): mapDelegate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
