/*
 * Binds a layout with no variables, passing the given component to the base class and tagging the
 * root with this binding. The constructor leaves the root's own tag in place and requests no
 * rebind; the flags still start at -1, so hasPendingBindings reports true until executeBindings
 * zeroes them.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * item_spilt_space: a split spacer, with nothing bound; the mapper maps its root and invalidates it.
 */
public class ItemSpiltSpaceBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public ItemSpiltSpaceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending; one bit is enough because nothing is bound.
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
