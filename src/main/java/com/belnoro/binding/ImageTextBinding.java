/*
 * Binds an item layout, an image view and two text views inside a LinearLayout root, to an
 * AlphabetItem and a click listener, both read from fields of ImageItemBinding. The constructor
 * finds the views through mapBindings and then calls invalidateAll, so the first executeBindings
 * pass fills every view. hasPendingBindings, invalidateAll and executeBindings share the
 * dirtyFlags bit mask under this object's lock, and each data path in executeBindings runs only
 * when its bits are set.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;

public class ImageTextBinding extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // runtime
    // bit 0: view model, bit 1: click listener, bit 2: everything
    private long dirtyFlags = -1L;
    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's four tagged views into an array indexed 0 to 3, which
        // the private constructor then reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, view, 0
                , (com.belnoro.coreui.common.customview.ImageRatioView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the single everything bit, so the first pass binds every
        // view.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String viewModelImage = null;
            android.text.Spannable viewModelName = null;
            android.view.View.OnClickListener clickListener = this.clickListener;
            com.belnoro.feature.alphabet.AlphabetItem viewModel = this.viewModel;
            java.lang.String viewModelNeighborhood = null;


            // Mask 0x5 covers the view model bit and the everything bit. For example, flags 0x2
            // (listener only) give 0x2 & 0x5 = 0, so the image and texts are left alone, while 0x2
            // & 0x6 still rebinds the click listener. A null view model leaves all three values
            // null, and they are still pushed to the views.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.neighborhood
                        viewModelNeighborhood = viewModel.getNeighborhood();
                    }
            }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindings.loadImageWithCorners(this.image, viewModelImage, false, false, null);
            TextViewBindingAdapter.setText(this.title, viewModelNeighborhood);
            TextViewBindings.setSpannableText(this.subtitle, viewModelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
