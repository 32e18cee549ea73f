/*
 * Binds a layout that inflates to one or more root views and has no variables. Every root has its
 * tag cleared and is then tagged with this binding, and invalidateAll requests a rebind whose
 * executeBindings only zeroes the flags.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * layout_group_background: the background of a filter group, with nothing bound; one root or several.
 */
public class LayoutGroupBackgroundBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public LayoutGroupBackgroundBinding(View[] roots) {
        // roots[0] becomes the base root view, so an empty array throws here.
        super(null, roots[0], 0);
        for (View root : roots) {
            root.setTag(null);
        }
        setRootTag(roots);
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
