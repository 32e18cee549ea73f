/*
 * Binding for the product filter title row. It holds no views or variables, so a binding pass only
 * clears the dirty flag.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * item_product_filter_title: the title row of the product filter, with nothing bound.
 */
public class ItemProductFilterTitleBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public ItemProductFilterTitleBinding(View root) {
        super(null, root, 0);
        // Clears the root's plain tag. setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass at construction, which sets the flag to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
