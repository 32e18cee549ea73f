/*
 * Binds one category card: a CategoriesSectionItem's image URL and title go to the image and label
 * views, and the click handler goes on the root view group. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass fills every view even if no setter has run yet.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.categories.CategoriesSectionItem;

/**
 * item_section_category: the category's image and title; the card takes the click handler.
 */
public class ItemSectionCategoryBinding extends ImageLabelSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings indexes cast in the private constructor:
        // slot 1 is the image, slot 2 the label, and slot 0 is the root.
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.imageView, 1);
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.labelView, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * 0x1 category, 0x2 clickHandler, 0x4 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSectionCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public void setCategory(@Nullable CategoriesSectionItem Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.category);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.clickHandler);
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesSectionItem category = this.category;
        View.OnClickListener clickHandler = this.clickHandler;
        String categoryImageUrl = null;
        String categoryTitle = null;

        // 0x5 is category plus full refresh. After only setClickHandler the flags are 0x2, so 0x2
        // & 0x5 is 0 and the image and title are not reloaded, while 0x2 & 0x6 is 2 and the
        // listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null category leaves both strings null, and those nulls are still passed on, so
            // the views are given null rather than keeping the previous category's values.
            if (category != null) {
                categoryImageUrl = category.getImageUrl();
                categoryTitle = category.getTitle();
            }
            com.belnoro.coreui.binding.ImageViewBindings.loadImage(this.imageView, categoryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, categoryTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickHandler);
        }
    }
}
