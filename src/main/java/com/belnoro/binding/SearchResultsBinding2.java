/*
 * Holds the views of a search results layout, a list and an optional placeholder, and stores a
 * view model without binding anything from it. No observable is ever registered, so the only
 * pending work comes from invalidateAll, and executeBindings clears it.
 */
package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.R;

public class SearchResultsBinding2 extends com.belnoro.binding.SearchResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by ID into the three-slot array: the placeholder in slot 1 and the
        // list in slot 2. Slot 0 is the root frame.
        sViewsWithIds.put(R.id.partialScreen, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout partialScreenFrame;
    private long mDirtyFlags = -1L;


    public SearchResultsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? com.belnoro.coreui.binding2.PlaceholderBinding.bind((android.view.View) bindings[1]) : null
            );
        this.partialScreenFrame = (android.widget.FrameLayout) bindings[0];
        this.partialScreenFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are declared, so no change can arrive here and nothing is marked
        // dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.feature.search.screen.SearchSuggestionViewModel ViewModel) {
        // Only the field is set; no dirty bit is raised and no rebind is requested.
        this.mSearchViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
