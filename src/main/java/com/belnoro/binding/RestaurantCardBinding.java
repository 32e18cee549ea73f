/*
 * Binding for a clickable restaurant card whose layout wraps an included item_restaurant_medium
 * layout. Values given to setItem and setClickListener are stored and flagged (item 0x1, listener
 * 0x2, full refresh 0x4). executeBindings forwards them to the included binding and then runs that
 * child's bindings in the same pass. Pending state and invalidation cover both this binding and
 * the child.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem;

public class RestaurantCardBinding extends ClickableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root FrameLayout at index 0 and the included layout's binding at index 1,
        // declared as an include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"item_restaurant_medium"}
            , new int[] {1}
            , new int[] {R.layout.item_restaurant_medium});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;
    private final ActionRowsBinding restaurantMediumItem;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RestaurantCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RestaurantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: this binding only forwards plain setter values, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.restaurantMediumItem = (ActionRowsBinding) bindings[1];
        // Registering the child makes this binding its container, so the child's rebind requests
        // are routed through here.
        setContainedBinding(restaurantMediumItem);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card counts as pending when the included layout still has unapplied changes, even if
        // its own flags are clear.
        if (restaurantMediumItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the next pass redraw the included layout fully, not
        // just re-forward the item and listener.
        restaurantMediumItem.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RestaurantMediumListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestaurantMediumListItem item = this.item;
        View.OnClickListener clickListener = this.clickListener;

        // 0x5 is the item bit plus full refresh and 0x6 the listener bit plus full refresh, so a
        // listener-only change (0x2) does not re-send the item.
        if ((dirtyFlags & 0x5L) != 0) {
            restaurantMediumItem.setViewModel(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            restaurantMediumItem.setClickListener(clickListener);
        }
        // Runs the child's pending bindings now, so the forwarded values are applied in this pass.
        ViewDataBinding.executeBindingsOn(restaurantMediumItem);
    }
}
