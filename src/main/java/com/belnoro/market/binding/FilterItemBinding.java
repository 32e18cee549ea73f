package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds a merchant filter entry: checked state and name on the label, image on the image view, and
 * the click listener on the root.
 */
public class FilterItemBinding extends DealFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.merchantCard, 3);
    }

    /**
     * Bit 0 is filterItem, bit 1 is clickListener and bit 2 is invalidateAll. A start value of -1
     * keeps all bits set until the first bind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView imageView;

    public FilterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 label, 2 image, 3 merchant card. Only the card is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setFilterItem(DealListFilterItem.Merchant filterItem) {
        this.mFilterItem = filterItem;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DealListFilterItem.Merchant filterItem = this.mFilterItem;
        View.OnClickListener clickListener = this.mClickListener;

        String name = null;
        String image = null;
        boolean isChecked = false;

        // Mask 5 means a new item or a full rebind, and mask 6 means a new listener or a full
        // rebind. For example, setClickListener alone leaves flags at 2. Then 2 & 5 is 0, so the
        // views keep their content, while 2 & 6 rebinds the listener.
        long flagsValue = dirtyFlags & 5L;

        if ((flagsValue != 0L) && (filterItem != null)) {
            name = filterItem.getName();
            image = filterItem.getImage();
            isChecked = filterItem.getChecked();
        }

        long flagsOnClick = dirtyFlags & 6L;

        // With a null item the label is unchecked, its text is null and the image call gets a null
        // image.
        if (flagsValue != 0L) {
            this.checkedLabel.setChecked(isChecked);
            TextViewBindingAdapter.setText(this.checkedLabel, name);
            ImageViewBindings.loadImageWithCorners(imageView, image, false, false, null);
        }

        if (flagsOnClick != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckedTextView) bindings[1], (MaterialCardView) bindings[3]);

        this.checkedLabel.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
