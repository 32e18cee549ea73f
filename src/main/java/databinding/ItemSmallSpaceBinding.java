/*
 * Binds a layout with no variables: the constructor clears the root's tag, tags the root with this
 * binding and calls invalidateAll to request a rebind; executeBindings only zeroes the flags,
 * which ends the pending state.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * item_small_space: a small spacer, with nothing bound.
 */
public class ItemSmallSpaceBinding extends ViewDataBinding {

    /**
     * Starts at -1, with every bit set, so work reads as pending before the first invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemSmallSpaceBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
