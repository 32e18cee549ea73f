/*
 * Connects a MyActivitiesListViewModel to a swipe-to-refresh list screen. The view model's refresh
 * listener and loading flag go to the SwipeRefreshLayout through ViewBindings.bindSwipeRefresh.
 * setViewModel, a change to the observed loading ObservableBoolean, or invalidateAll sets a dirty
 * bit and schedules a pass. executeBindings then rereads both values and rebinds the refresh view.
 * The list, the placeholder binding and the loading frame are only held as views here.
 */
package com.belnoro.binding;

import com.belnoro.R;

public class MyActivitiesBinding3 extends MyActivitiesListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // partialScreen goes to slot 2 and the list to slot 3. Slot 0, the SwipeRefreshLayout
        // root, and slot 1, the loading frame, are read from the array without an entry here.
        sViewsWithIds.put(R.id.partialScreen, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout loadingFrame;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MyActivitiesBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyActivitiesBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its single slot, 0, is the loading flag
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2]!=null) ? com.belnoro.coreui.binding2.PlaceholderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.loadingFrame = (android.widget.FrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and it is covered by the 0x7 mask, so a full pass
                // both rereads the view model and rebinds swipeRefresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean from viewModel.getLoading(). Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belnoro.feature.myactivities.list.MyActivitiesListViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        // localize variables for thread safety
        // viewModel
        com.belnoro.feature.myactivities.list.MyActivitiesListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.refreshListener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // This null check runs on every pass, but its result is used only inside the 0x7 branch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x7 is loading (0x1), viewModel (0x2) and invalidateAll (0x4), so any of them rereads
        // both the listener and the loading value.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.getSwipeRefreshListener();
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                    }
                    // This runs even when viewModel is null. Registering null on slot 0 removes
                    // the earlier observer, so a replaced view model's loading flag no longer
                    // triggers passes here.
                    updateRegistration(0, viewModelLoading);

                    // With no view model or no loading field, the value stays false and the
                    // listener stays null. bindSwipeRefresh then receives (null, false).
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.bindSwipeRefresh(this.swipeRefresh, viewModelRefreshListener, viewModelLoadingGet);
        }
    }
}
