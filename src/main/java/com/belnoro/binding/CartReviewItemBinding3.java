/*
 * Binds a takeaway cart row to a card: the restaurant name and address go to two text views, a map
 * image URL is loaded into an image view, and a click listener is set on that image. The setters
 * mark bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that the set bits touch. Bit 0x1 is the click
 * listener, 0x2 the row item and 0x4 a full invalidate.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.cartreview.CartRow;

public class CartReviewItemBinding3 extends BaseCartReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The delivery title carries an id rather than a binding tag, so mapBindings finds it by id
     * and puts it in slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deliveryTitle, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public CartReviewItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CartReviewItemBinding3(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slots are 0 card, 1 name, 2 address, 3 map icon and 4 delivery title. The local field
        // count is 0 because no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.restaurantAddress.setTag(null);
        this.mapIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.restaurantName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observable fields are registered, so no change callback ever needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(CartRow.TakeawaySection Item) {
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.belnoro.feature.cartreview.CartRow.TakeawaySection item = this.viewModel;
        java.lang.String itemRestaurantAddress = null;
        java.lang.String itemMapUrl = null;
        java.lang.String itemRestaurantName = null;

        // Mask 0x6 is the item bit or a full invalidate. For example, after only setClickListener
        // the flags are 0x1, and 0x1 & 0x6 is 0, so the texts and the image are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.restaurantName
                    itemRestaurantName = item.getRestaurantName();
                    // read item.mapUrl
                    itemMapUrl = item.getMapUrl();
                    // read item.restaurantAddress
                    itemRestaurantAddress = item.getRestaurantAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantAddress, itemRestaurantAddress);
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.mapIcon, itemMapUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantName, itemRestaurantName);
        }
        // Mask 0x5 means the listener is reapplied only when a new listener is set or on a full
        // invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mapIcon.setOnClickListener(clickListener);
        }
    }
}
