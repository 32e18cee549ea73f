/*
 * Binding for the suggestion header layout. It exposes headerText but binds no variables, so a
 * binding pass only clears the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * item_auto_suggestion_header: the header of a group of search suggestions; the mapper maps its views and invalidates it.
 */
public class ItemAutoSuggestionHeaderBinding extends ViewDataBinding {

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public final TextView headerText;

    public ItemAutoSuggestionHeaderBinding(View root, TextView headerText) {
        super(null, root, 0);
        this.headerText = headerText;
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one dirty bit exists, and any non-zero value means a pass is pending.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
