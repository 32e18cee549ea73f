package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.google.android.material.appbar.AppBarLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Binds ViewAllAZViewModel.searchQuery two-way to searchInput and drives the included
 * partial_screen_state layout as toolbarState. Bits: 0 searchQuery, 1 toolbarState, 2 viewModel, 3
 * invalidate all.
 */
public class ViewAllAzBinding2 extends ViewAllAzBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes partial_screen_state, whose binding lands in slot 2 of the
        // 6-slot bindings array.
        includes.setIncludes(0, new String[] {"partial_screen_state"}, new int[] {2}, new int[] {R.layout.partial_screen_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener attrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchQuery
            java.lang.String searchInputJavaLangObjectNull = null;

            searchInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(searchInput);

            com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModel viewModelJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
            viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            // If there is no view model, or its searchQuery field is null, the typed text is not
            // stored anywhere.
            if (viewModelJavaLangObjectNullJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> searchQueryGet = null;
                boolean searchQueryGetJavaLangObjectNull = false;

                searchQueryGet = viewModelJavaLangObjectNull.getSearchQuery();

                searchQueryGetJavaLangObjectNull = (searchQueryGet) != (null);
                if (searchQueryGetJavaLangObjectNull) {




                    searchQueryGet.set(((java.lang.String) searchInputJavaLangObjectNull));
                }
            }
        }
    };
    public ViewAllAzBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ViewAllAzBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registrations: searchQuery at localFieldId 0 and the included binding at 1.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (IndexFastScrollRecyclerView) bindings[5]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding part of this one, so the invalidation and pending checks
        // below reach it.
        setContainedBinding(toolbarState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so a full refresh rebinds it as well.
        toolbarState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has some, even if this one is
        // clean.
        if (toolbarState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringFlag1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScreenStateFlag2((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStringFlag1(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenStateFlag2(com.belnoro.coreui.binding2.BaseEmailBinding ScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModel ViewModel) {
        this.viewModel = ViewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModel viewModel = this.viewModel;
        // viewModel.searchQuery
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
        // viewModel.searchQuery.get()
        java.lang.String viewModelSearchQueryGet = null;

        // 0xd = 0x1 (searchQuery) | 0x4 (viewModel) | 0x8 (invalidate all). A change in
        // toolbarState (0x2) does not re-read the query.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = viewModelSearchQuery.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate. The listener reads this.viewModel at each edit,
            // so a new view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, attrChanged);
        }
        // Runs on every pass regardless of the flags here. The included binding decides from its
        // own flags what to update.
        ViewDataBinding.executeBindingsOn(toolbarState);
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): toolbarState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
