/*
 * Binds a screen that includes a map layout and a screen-state layout, and shows or hides a
 * FrameLayout from the loading LiveData of a MapViewModel. Its own dirty bits track the loading
 * value, the two included bindings and the view model. invalidateAll, hasPendingBindings and
 * executeBindings each also forward to both included bindings, so refreshing this binding
 * refreshes them too. Updates to the loading LiveData arrive through updateLiveDataRegistration,
 * which relies on the binding's lifecycle owner.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

public class MapScreenStateBinding extends com.belnoro.binding.PartialContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the 4 binding slots. Each setIncludes call names the parent
        // slot holding the include (0 or 1), the slot its child binding gets (2 or 3), and the
        // layout it is inflated from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"partial_map"}
            , new int[] {2}
            , new int[] {com.belnoro.R.layout.partial_map});
        sIncludes.setIncludes(1
            , new String[] {"partial_screen_state"}
            , new int[] {3}
            , new int[] {com.belnoro.R.layout.partial_screen_state});
        // No views are looked up by id, so every mapped view comes from a tag or an include.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MapScreenStateBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapScreenStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared: 0 for loading, and 1 and 2 for the included
        // bindings, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[3]
            , (com.belnoro.binding.MapPagerBinding) bindings[2]
            );
        // Registering the included bindings as contained lets this binding pass its lifecycle
        // owner and component on to them.
        setContainedBinding(this.screenState);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough to trigger the loading block, because its mask 0x19
                // includes that bit.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty flags, so it has to be invalidated separately
        // to refill on the next pass.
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
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both of them.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScreenStateViewModel((com.belnoro.binding.MapPagerBinding) object, fieldId);
            case 2 :
                return onChangeMapViewModel((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only fieldId 0 marks the flag; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenStateViewModel(com.belnoro.binding.MapPagerBinding ScreenStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModel(com.belnoro.coreui.binding2.BaseEmailBinding MapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.map.MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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

        // 0x19 is loading (0x1) plus view model (0x8) plus full refresh (0x10). For example,
        // setViewModel gives 0x8, and 0x8 & 0x19 = 0x8, so the new model's LiveData is read and
        // observed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.getLoading();
                }
                // Slot 0 is pointed at the current LiveData on each pass, and null is registered
                // when viewModel is null.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // getValue can return null before the LiveData holds a value, and the boxed
                // Boolean is handed to setVisibleOrGone unchanged.
                if (viewModelIsLoading != null) {
                    // read viewModel.loading.get()
                    boxedViewModelIsLoading0 = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView1, boxedViewModelIsLoading0);
        }
        // The included bindings run after this binding's own views, and each applies only its own
        // pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(screenState);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): screenState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
