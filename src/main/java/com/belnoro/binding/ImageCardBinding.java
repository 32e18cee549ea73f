/*
 * Shows one GridSortItem in a card: the item's title, image resource and selected state go to a
 * label, an icon and a square frame, and a separately supplied click listener goes on the card.
 * setViewModel and setClickListener each set their own dirty bit, notify the property change and
 * request a rebind. executeBindings applies only the groups whose bits are set, and
 * invalidateAll's bit 0x4 covers both.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.app.switchmaps.GridSortItem;

public class ImageCardBinding extends ButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    private final com.belnoro.coreui.common.customview.FrameSquareLayout thumbnailFrame;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView labelText;
    /**
     * Bits: 0x1 item replaced, 0x2 listener replaced, 0x4 invalidate-all. The starting value of -1
     * keeps everything pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.thumbnailFrame = (com.belnoro.coreui.common.customview.FrameSquareLayout) bindings[1];
        this.thumbnailFrame.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(GridSortItem viewModel) {
        // The item is stored in the inherited field before bit 0x1 is raised, so the rebind that
        // follows reads the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Raises only 0x2, so swapping the listener does not re-read the item or touch the image
        // and label.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewModelTitle = null;
        int imageViewModelGetImage = 0;
        GridSortItem modelComBelnoroAppSwitchmapsGridSortItem = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean selectedViewModelIsSelected = false;

        // 0x5 is the item bit plus invalidate-all. With a null item, the title stays null, the
        // image id 0 and selection false, and these defaults are still written below.
        if ((dirtyFlags & 0x5L) != 0) {


                if (modelComBelnoroAppSwitchmapsGridSortItem != null) {
                    // read model.title
                    titleViewModelTitle = modelComBelnoroAppSwitchmapsGridSortItem.getTitle();
                    // read model.image
                    imageViewModelGetImage = modelComBelnoroAppSwitchmapsGridSortItem.getImage();
                    // read model.isSelected
                    selectedViewModelIsSelected = modelComBelnoroAppSwitchmapsGridSortItem.getSelected();
                }
        }
        // 0x6 pairs the listener bit with invalidate-all, so replacing only the item leaves the
        // card's listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same selected flag goes to both the frame and the label, so the two always show
            // the same selected state.
            this.thumbnailFrame.setSelected(selectedViewModelIsSelected);
            this.iconImage.setImageResource(imageViewModelGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleViewModelTitle);
            this.labelText.setSelected(selectedViewModelIsSelected);
        }
    }
}
