/*
 * Connects a FilterCuisineListViewModel to the filter list layout. It enables the submit button
 * from the model's observable enabled flag and installs the model's click and menu listeners on
 * the button and toolbar. setViewModel, invalidateAll and observable callbacks arriving through
 * onFieldChange set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. The included
 * partial_screen_state binding is invalidated, checked for pending work and executed alongside
 * this one.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchresult.filters.list.FilterCuisineListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FilterListBindingImpl extends FilterListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, and its binding goes into slot 3 of the
        // six-entry array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"partial_screen_state"},
            new int[]{3},
            new int[]{R.layout.partial_screen_state});
        // These views are found by id rather than by tag: the toolbar layout lands in slot 4 and
        // the list in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView0;

    public FilterListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (BaseEmailBinding) bindings[3]
            , (Toolbar) bindings[1]
            , (AppBarLayout) bindings[4]
            );
        this.submitButton.setTag(null);
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setContainedBinding(this.partialState);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. With no model set yet, that pass disables the submit
        // button and clears both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone selects every view update in
                // executeBindings: both masks 0xe and 0xc contain it.
                mDirtyFlags = 0x8L;
        }
        partialState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true; }
        }
        // Also reports pending work held by the included binding, so a check on this binding
        // covers its child too.
        if (partialState.hasPendingBindings()) { return true; }     return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeIncludedState((BaseEmailBinding) object, fieldId);
            case 1 :
                return onChangeModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedState(BaseEmailBinding includedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the enabled ObservableField registered under slot 1 changes. Bit 0x2 is in mask
     * 0xe but not in 0xc, so only setEnabled reruns.
     */
    private boolean onChangeModelEnabled(ObservableField<Boolean> ObservableData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FilterCuisineListViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x4 falls in both masks. A new model therefore rereads the enabled flag, moves the
        // slot 1 registration to the new observable and rebinds both listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEnabled = false;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener viewModelMenuItemClickListener = null;
        com.belnoro.feature.searchresult.filters.list.FilterCuisineListViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelDoneClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelEnabledF = null;
        java.lang.Boolean modelEnabledF_value = null;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doneClickListener
                        viewModelDoneClickListener = viewModel.getDoneClickListener();
                        // read viewModel.menuItemClickListener
                        viewModelMenuItemClickListener = viewModel.getMenuItemClickListener();
                    }
            }
            if (viewModel != null) {
                // read viewModel.enabled
                modelEnabledF = viewModel.getEnabled();
            }
            // Moves the slot 1 listener to the current observable, or removes it when the model or
            // its field is null.
            updateRegistration(1, modelEnabledF);


            // If the model, the field or the value is null, modelEnabled stays false after
            // safeUnbox and the button ends up disabled.
            if (modelEnabledF != null) {
                // read viewModel.enabled.get()
                modelEnabledF_value = modelEnabledF.get();
            }


            // read ViewDataBinding.safeUnbox(viewModel.enabled.get())
            modelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(modelEnabledF_value);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(modelEnabled);
        }
        // Example: enabled changing alone gives flags 0x2, which passes 0xe but not 0xc, so the
        // listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(viewModelDoneClickListener);
            ViewBindings.setOnMenuItemClick(this.toolbar, viewModelMenuItemClickListener);
        }
        // Runs after this binding's own views, even when only bit 0x1 was set and none of the
        // masks above matched.
        executeBindingsOn(this.partialState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialState
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
