/*
 * Binds a SocialActionItem's name and icon to a row and attaches a click handler to its container.
 * Both the item and the handler are read from fields held by SocialActionItemBinding. The
 * constructor maps three tagged views and calls invalidateAll. executeBindings then takes and
 * clears the flags under the lock and updates the listener and the item views separately,
 * according to which bits were set.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialActionItemBinding2 extends SocialActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView name;
    /**
     * Bit 0x4 is a full invalidation. The 0x5 mask ties bit 0x1 to the social action, and the 0x6
     * mask ties bit 0x2 to the click handler.
     */
    private long dirtyFlags = -1;

    public SocialActionItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the container at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SocialActionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is tracked and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String namePOJO$java$lang$String = null;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        android.graphics.drawable.Drawable iconPOJO$android$graphics$drawable$Drawable = null;
        com.belnoro.model.appvirality.SocialActionItem socialAction = this.mSocialAction;

        // Example: after invalidateAll the flags are 0x4, which is non-zero under both 0x5 and
        // 0x6, so the listener, icon and name are all written. A null social action leaves a null
        // drawable and null text to be written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (socialAction != null) {
                // read socialAction.name
                namePOJO$java$lang$String = socialAction.getName();
                // read socialAction.icon
                iconPOJO$android$graphics$drawable$Drawable = socialAction.getIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconPOJO$android$graphics$drawable$Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, namePOJO$java$lang$String);
        }
    }
}
