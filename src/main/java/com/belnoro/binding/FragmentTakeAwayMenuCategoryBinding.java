/*
 * Binds a layout that has a ConstraintLayout root and a RecyclerView but no variables. mapBindings
 * collects both views into an array, with the root at index 0 and the RecyclerView at index 1. The
 * private constructor hands those to RecyclerListBinding. The dirty flags only record whether the
 * single initial pass has run.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;

public class FragmentTakeAwayMenuCategoryBinding extends RecyclerListBinding {

    //region setup
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 must match the objects[1] slot cast to RecyclerView in the private constructor.
        sViewsWithIds.put(R.id.menuItems, 1);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTakeAwayMenuCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is enough; any nonzero value means a pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is ever registered, so there are no changes
        // to report.
        return false;
    }

    //endregion

    private FragmentTakeAwayMenuCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (RecyclerView) objects[1]
                , (ConstraintLayout) objects[0]
        );
        // The root's tag is cleared before setRootTag so that the binding's own tag is the one
        // left on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
