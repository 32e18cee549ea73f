/*
 * Binds one banner list item to its views. Each setter stores its value and sets its own bit in
 * dirtyFlags: item 0x1, secondary listener 0x2, primary listener 0x4, and 0x8 for a full rebind.
 * executeBindings then takes and clears those bits under the lock and reads the item's image URL,
 * selected, unread and select-state values. It writes only the view groups whose masks match: the
 * container's click handling (item or primary listener), the check frame, checkbox, image and
 * unread view (item only), and the checkbox listener (secondary listener only).
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.core.model.feed.BannerImageItem;
import com.belnoro.coreui.R;
import com.belnoro.coreui.BR;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class BannerImageItemBinding extends BannerImageBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These two views have ids but no bound values. They take slots 6 and 7 of the 8-slot array,
     * which the constructor passes on to the base class as the LinearLayout and the ImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLinearLayout, 6);
        sViewsWithIds.put(R.id.bannerImageView, 7);
    }
    // views
    @NonNull
    private final FrameLayout overlayFrame;
    @NonNull
    private final FrameLayout checkFrame;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final View unreadIndicator;

    /**
     * Starts as -1 with every bit set. The constructor's invalidateAll narrows it to 0x8, and
     * every mask in executeBindings includes 0x8.
     */
    private long dirtyFlags = -1L;

    public BannerImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0-7), and the private constructor casts its
        // entries by index, so the count and the indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BannerImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[6]
            );
        // Each bound view has its tag cleared once mapBindings has located it. setRootTag then
        // tags the root with this binding.
        this.container.setTag(null);
        this.overlayFrame = (FrameLayout) bindings[0];
        this.overlayFrame.setTag(null);
        this.checkFrame = (FrameLayout) bindings[1];
        this.checkFrame.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.bannerImage = (ImageView) bindings[4];
        this.bannerImage.setTag(null);
        this.unreadIndicator = (View) bindings[5];
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes every view, using a null item and null
        // listeners if no setter has run yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Any pending bits it drops are still covered, because
            // 0x8 is part of every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBannerItem(BannerImageItem BannerItem) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new item. Bit 0x1 reruns the item-only views and, through mask 0xd, the container's
        // click handling.
        this.bannerItem = BannerItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        // Bit 0x2 falls only in mask 0xa, so it reapplies just the checkbox's listener.
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        // Bit 0x4 falls in mask 0xd. The container's listener and clickable state are reapplied,
        // and the item's select state is read again even though the item did not change.
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter that runs while views are being
        // written sets its bit again, and the next pass picks it up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerImageItem bannerItem = this.bannerItem;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        // 0xd combines the item, primary-listener and full-rebind bits, which are all the inputs
        // of the container's click handling.
        long itemOrPrimaryDirty = dirtyFlags & 0xdL;
        String bannerItemImageUrl;
        boolean bannerItemSelected;
        boolean unreadFlag;
        boolean bannerItemSelectState;
        boolean containerClickable;
        if (itemOrPrimaryDirty != 0) {
            // The URL, selected and unread values matter only under 0x9. For example, flags of 0x4
            // take the else branch, but those defaults are never written, because the view block
            // below also requires 0x9.
            if ((dirtyFlags & 0x9L) != 0 && bannerItem != null) {
                bannerItemImageUrl = bannerItem.getImageUrl();
                bannerItemSelected = bannerItem.getSelected();
                unreadFlag = bannerItem.getUnRead();
            } else {
                bannerItemSelected = false;
                unreadFlag = false;
                bannerItemImageUrl = null;
            }
            // Read on any 0xd change because the container's clickable state depends on it. A null
            // item counts as not in selection.
            if (bannerItem != null) {
                bannerItemSelectState = bannerItem.getSelectState();
            } else {
                bannerItemSelectState = false;
            }
            // the container only takes clicks while not in selection mode
            containerClickable = !bannerItemSelectState;
        } else {
            // Defaults for a pass in which no 0xd bit is set; none of these values reaches a view
            // in that case.
            bannerItemSelectState = false;
            containerClickable = false;
            bannerItemSelected = false;
            unreadFlag = false;
            bannerItemImageUrl = null;
        }
        // 0xa combines the secondary-listener and full-rebind bits.
        long secondaryDirty = dirtyFlags & 0xaL;
        if (itemOrPrimaryDirty != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then the clickable flag. A
            // container in select state therefore keeps the listener but is marked not clickable.
            ViewBindingAdapter.setOnClick(this.container, primaryClickListener, containerClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The check frame shows only in select state and the unread view only when the item
            // reports unread. With a null item, all four views get false or a null URL.
            ViewBindings2.setVisibleOrGone(this.checkFrame, bannerItemSelectState);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, bannerItemSelected);
            ImageViewBindings.loadImageWithCorners(this.bannerImage, bannerItemImageUrl, false, false, null);
            ViewBindings2.setVisibleOrGone(this.unreadIndicator, unreadFlag);
        }
        if (secondaryDirty != 0) {
            // Replaced on every matching pass, including when the new listener is null.
            this.checkBox.setOnClickListener(secondaryClickListener);
        }
    }
}
