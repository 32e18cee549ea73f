/*
 * Binds a toolbar layout, pushing a title string into a text view and a menu-item listener into
 * the toolbar. Each setter stores its value in the inherited field, ORs in its own dirty bit and
 * requests a rebind. executeBindings then applies only the parts whose bits are set, or all of
 * them when invalidateAll has set the full-rebind bit 0x8.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.binding.ViewBindings;

public class ToolbarBinding2 extends ToolbarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is located by id; mapBindings fills the three slots (root, toolbar, title) from
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags = -1;

    public ToolbarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNavigationListener(Toolbar.OnMenuItemClickListener navigationListener) {
        this.navigationListener = navigationListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so setters called during binding
        // mark a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Toolbar.OnMenuItemClickListener navigationListener = this.navigationListener;
        java.lang.String title = this.title;

        // Mask 0xa is the title bit 0x2 plus the full bit 0x8. Example: setTitle leaves 0x2, and
        // 0x2 & 0xa is 2, so the text updates. Meanwhile 0x2 & 0x9 is 0, so the listener is not
        // reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setText(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setToolbarListener(this.toolbar, navigationListener);
        }
    }
}
