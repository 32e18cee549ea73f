/*
 * Binds a service search screen that includes a search bar, a map and a screen-state layout, and
 * shows or hides a FrameLayout from the loading LiveData of a MapViewModel. The three included
 * bindings are treated as children: invalidateAll, hasPendingBindings and executeBindings each
 * forward to all of them after handling this binding's own dirty bits. Slot 1 tracks the loading
 * LiveData, and slots 0, 2 and 3 receive changes from the included bindings. executeBindings reads
 * loading only when bit 0x2, 0x10 or 0x20 is set, then runs the included bindings in turn.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

public class ServiceSearchMapBinding extends com.belnoro.binding.PageFrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Each include sits under parent slot 0, 1 or 2, and its
        // child binding goes to slot 3, 4 or 5 respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"partial_service_search_bar"}
            , new int[] {3}
            , new int[] {com.belnoro.R.layout.partial_service_search_bar});
        sIncludes.setIncludes(1
            , new String[] {"partial_map"}
            , new int[] {4}
            , new int[] {com.belnoro.R.layout.partial_map});
        sIncludes.setIncludes(2
            , new String[] {"partial_screen_state"}
            , new int[] {5}
            , new int[] {com.belnoro.R.layout.partial_screen_state});
        // sViewsWithIds is null, so every view is found by a tag or an include.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ServiceSearchMapBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceSearchMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots, one per onFieldChange case. bindings[0] is the root
        // layout and bindings[2] is the FrameLayout kept as mboundView0.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[5]
            , (com.belnoro.binding.MapPagerBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.belnoro.binding.FeatureToolbarBinding) bindings[3]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.screenState);
        setContainedBinding(this.toolbarBinding);
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        // progress is registered as a contained binding like the other two, so it shares this
        // binding's lifecycle owner.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough for a full pass of this binding's own views,
                // because the loading mask 0x32 includes it; the children are invalidated
                // separately.
                mDirtyFlags = 0x20L;
        }
        progress.invalidateAll();
        toolbarBinding.invalidateAll();
        screenState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending changes makes this binding report pending work, because
        // executeBindings runs all three children.
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (screenState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 is the loading LiveData registered in executeBindings. Cases 0, 2 and 3 come from
        // the included bindings and set bits 0x1, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarViewModel((com.belnoro.binding.FeatureToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeScreenStateViewModel((com.belnoro.binding.MapPagerBinding) object, fieldId);
            case 3 :
                return onChangeMapViewModel((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarViewModel(com.belnoro.binding.FeatureToolbarBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenStateViewModel(com.belnoro.binding.MapPagerBinding ScreenStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModel(com.belnoro.coreui.binding2.BaseEmailBinding MapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.map.MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        java.lang.Boolean boxedViewModelIsLoading0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.belnoro.feature.map.MapViewModel viewModel = this.viewModel;

        // 0x32 is loading (0x2) plus view model (0x10) plus full refresh (0x20). For example, a
        // loading change sets 0x2, and 0x2 & 0x32 = 0x2, so the value is read again and visibility
        // reapplied. A child-only bit such as 0x4 gives 0 and skips this block.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.getLoading();
                }
                // Slot 1 matches case 1 in onFieldChange; observing the LiveData depends on the
                // lifecycle owner given to this binding.
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.loading.get()
                    boxedViewModelIsLoading0 = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null model, null LiveData or null value leaves the Boolean null, and it is passed
            // to setVisibleOrGone as is.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView0, boxedViewModelIsLoading0);
        }
        // The children run after this binding's own views, in the order progress, toolbar, screen
        // state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progress);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(screenState);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): screenState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
