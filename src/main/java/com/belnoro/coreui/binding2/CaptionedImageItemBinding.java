package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.core.model.feed.CaptionedImageItem;
import com.belnoro.coreui.BR;
import com.belnoro.coreui.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.google.android.material.card.MaterialCardView;

/**
 * Dirty bits: 1 = item, 2 = checkClickListener, 4 = itemClickListener, 16 = full rebind. No
 * observables are registered, so only the setters and invalidateAll mark work.
 */
public class CaptionedImageItemBinding extends CaptionedImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 11 hold views without expressions, passed to the superclass; slots 0 to 8 are
        // read in the private constructor, 12 in total.
        sViewsWithIds.put(R.id.text_layout, 9);
        sViewsWithIds.put(R.id.badge_image, 10);
        sViewsWithIds.put(R.id.badge_container, 11);
    }

    /**
     * The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull private final FrameLayout imageContainer;
    @NonNull private final FrameLayout selectContainer;
    @NonNull private final CheckBox checkBox;
    @NonNull private final View unreadIndicator;
    @NonNull private final MaterialCardView cardView;
    @NonNull private final ImageView imageView;
    @NonNull private final TextView titleView;
    @NonNull private final TextView descriptionView;
    @NonNull private final TextView domainView;

    public CaptionedImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone suffices, since every mask below (17, 18, 21) contains it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(CaptionedImageItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.checkClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a single pass never mixes old and new values.
        CaptionedImageItem item = this.item;
        View.OnClickListener checkClickListener = this.checkClickListener;
        View.OnClickListener itemClickListener = this.itemClickListener;
        String itemImageUrl = null;
        String itemDomain = null;
        boolean itemSelected = false;
        String itemTitle = null;
        String itemDescription = null;
        boolean itemIsNotSelected = false;
        boolean itemUnRead = false;
        boolean viewGoneItemSelectState = false;

        // 21 = 16|4|1: the card click binding depends on both the item and itemClickListener, so
        // either change recomputes it.
        if ((dirtyFlags & 21L) != 0) {


            // 17 = 16|1: the plain item fields are read only when the item changed or on a full
            // rebind.
            if ((dirtyFlags & 17L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.domain
                    itemDomain = item.getDomain();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.unRead
                    itemUnRead = item.getUnRead();
                }
            }
            // Read outside the 17 check because a listener-only change (bit 4) still needs
            // selectState for the click flag.
            if (item != null) {
                // read item.selectState
                viewGoneItemSelectState = item.getSelectState();
            }

            // Card clicks are enabled only when not in select mode; with a null item selectState
            // stays false, so clicks stay enabled.
            itemIsNotSelected = !viewGoneItemSelectState;
        }

        if ((dirtyFlags & 17L) != 0) {

            // viewGoneItemSelectState is current here because any bit of 17 also matches 21.
            ViewBindings2.setVisibleOrGone(this.selectContainer, viewGoneItemSelectState);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
            ViewBindings2.setVisibleOrGone(this.unreadIndicator, itemUnRead);
            ImageViewBindings.loadImageWithCorners(this.imageView, itemImageUrl, false, false, null);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindings.setMaybeHtmlText(this.descriptionView, itemDescription);
            TextViewBindings.setTextOrInvisible(this.domainView, itemDomain);
        }

        // 18 = 16|2: only the check box listener depends on checkClickListener.
        if ((dirtyFlags & 18L) != 0) {

            this.checkBox.setOnClickListener(checkClickListener);
        }

        if ((dirtyFlags & 21L) != 0) {

            ViewBindingAdapter.setOnClick(this.cardView, itemClickListener, itemIsNotSelected);
        }
    }

    /**
     * Views are taken from slots 0 to 8; the indices must match the order mapBindings filled in.
     */
    private CaptionedImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.selectContainer = (android.widget.FrameLayout) bindings[1];
        this.selectContainer.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.unreadIndicator = (android.view.View) bindings[3];
        this.unreadIndicator.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[7];
        this.descriptionView.setTag(null);
        this.domainView = (android.widget.TextView) bindings[8];
        this.domainView.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }
}
