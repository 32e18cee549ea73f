/*
 * Keeps an AlphabetViewModel and the search screen in step in both directions. searchText flows
 * into searchInput, and user edits flow back through textListener. isEmpty drives searchCard's
 * visibility. The view model's scroll listener is swapped onto recyclerView, with the one
 * installed last tracked in listState. Three local fields are observed: searchText, the included
 * binding and isEmpty. The included binding's pending state, invalidation and execution are all
 * forwarded from here, so callers only deal with this binding.
 */
package com.belnoro.binding;

import com.belnoro.R;

/**
 * Binds an AlphabetViewModel to the search screen: two-way text on searchInput, card visibility,
 * the list's scroll listener, and an included partial_screen_state layout held as baseEmailLayout.
 */
public class SearchBinding3 extends SearchEditBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to the five view slots. The include lives under the
        // root (slot 0) and its binding occupies slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"partial_screen_state"},
            new int[] {4}, new int[] {R.layout.partial_screen_state});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            com.belnoro.feature.alphabet.AlphabetViewModel viewModel = SearchBinding3.this.viewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): baseEmailLayout
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Remembers the scroll listener installed on the last pass, so replaceScrollListener is given
     * both the old one to remove and the new one to add.
     */
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener listState;


    public SearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observed local fields: slot 0 searchText, slot 1 the included binding and slot 2
        // isEmpty.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[3]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[4]
            );
        this.searchCard.setTag(null);
        this.searchInput.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding as contained makes its rebind requests go through this
        // binding, so it is executed from this binding's executeBindings.
        setContainedBinding(this.baseEmailLayout);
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
        // Work pending in the included layout counts as pending for this binding, even when its
        // own flags are clear.
        if (baseEmailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated along with this binding, so a full refresh also
        // rebinds partial_screen_state.
        baseEmailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match bits: 0 to 0x1, 1 to 0x2 and 2 to 0x4. The names of the two later
        // handlers stand as written.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnoro.coreui.binding2.BaseEmailBinding viewModelEmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // localize variables for thread safety
        // viewModel
        com.belnoro.feature.alphabet.AlphabetViewModel viewModel = this.viewModel;
        // viewModel.searchText
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel.isEmpty
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText != null
        boolean viewModelSearchTextJavaLangObjectNull = false;
        // viewModel.scrollListener
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelScrollListener = null;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x1d = searchText 0x1 | isEmpty 0x4 | viewModel 0x8 | invalidateAll 0x10. The
        // baseEmailLayout bit 0x2 on its own skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {
                    // 0x19 is searchText (0x1), viewModel (0x8) and invalidateAll (0x10).
                    if ((dirtyFlags & 0x19L) != 0) {
                            if (viewModelJavaLangObjectNull) {
                                    // read viewModel.searchText
                                    viewModelSearchText = viewModel.getSearchText();
                            }
                            // Registering a null field when there is no view model drops the
                            // observer left from the previous one.
                            updateRegistration(0, viewModelSearchText);

                            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                            if (viewModelSearchTextJavaLangObjectNull) {

                                    viewModelSearchTextGet = viewModelSearchText.get();
                            }
                    }
                    // 0x18 is viewModel plus invalidateAll. The scroll listener is not observed,
                    // so it is read again only when the view model is replaced or everything is
                    // invalidated.
                    if ((dirtyFlags & 0x18L) != 0) {
                            if (viewModelJavaLangObjectNull) {
                                    // read viewModel.scrollListener
                                    viewModelScrollListener = viewModel.getScrollListener();
                            }
                    }
                    // 0x1c is isEmpty (0x4), viewModel (0x8) and invalidateAll (0x10).
                    if ((dirtyFlags & 0x1cL) != 0) {
                            if (viewModelJavaLangObjectNull) {
                                    // read viewModel.isEmpty
                                    viewModelIsEmpty = viewModel.isEmpty();
                            }
                            updateRegistration(2, viewModelIsEmpty);

                            if (viewModelIsEmpty != null) {

                                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                            }
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelIsEmptyGet is a boxed Boolean and is null when the view model or its
            // isEmpty field is null. That null is passed on unchanged.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.searchCard, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // The text watcher is installed only under full invalidation, as on the constructor's
        // first pass. It does not need reinstalling when the view model changes, because
        // textListener reads the viewModel field each time it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.belnoro.coreui.binding.RecyclerViewBindings.replaceScrollListener(this.recyclerView, listState, viewModelScrollListener);
        }
        // listState is updated only after the replace call, so that call still sees the previous
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
                listState=viewModelScrollListener;
        }
        // The included binding's pending work runs on every pass, including one started only by
        // its own bit 0x2.
        androidx.databinding.ViewDataBinding.executeBindingsOn(baseEmailLayout);
    }
}
