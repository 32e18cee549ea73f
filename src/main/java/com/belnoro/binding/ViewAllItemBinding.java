/*
 * Binds one ViewAllAzItem and a click listener to an A-Z row. The item supplies an image URL, a
 * Spannable name and the neightboorhood string, and the listener goes on the root layout. Setters
 * mark their dirty bit, notify their BR id and schedule a rebind, and executeBindings clears the
 * bits under the lock and rewrites only the views whose mask matches.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.homeold.viewallaz.ViewAllAzItem;

/**
 * Binds one restaurant row of the A-Z list: image, name and neighbourhood, and the row's click
 * listener. Bit 0x1 is the item, 0x2 the click listener and 0x4 a full refresh.
 */
public class ViewAllItemBinding extends ViewAllAzBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, then the image view, the title text and the subtitle
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageRatioView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to the refresh bit 0x4, replacing the all-ones initial value; 0x4
        // meets both masks, so the first pass binds the still-null item and listener to every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is BR.viewModel and 5 is BR.clickListener; other ids return false, and a non-null
        // value of the wrong type fails the cast.
        if (51 == variableId) {
            setViewModel((ViewAllAzItem) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewAllAzItem ViewModel) {
        // Stored before the bit is set, so a pass that sees the bit reads the new item.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so one pass uses one item and one listener throughout.
        ViewAllAzItem viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelImageUrl = null;
        android.text.Spannable viewModelName = null;
        java.lang.String viewModelNeightboorhood = null;

        // A null item leaves the image, name and neighbourhood null.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // read viewModel.imageUrl
            viewModelImageUrl = viewModel.getImageUrl();
            // read viewModel.name
            viewModelName = viewModel.getName();
            // read viewModel.neightboorhood
            viewModelNeightboorhood = viewModel.getNeightboorhood();
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes two false flags and null along with the URL on every pass.
            ImageViewBindings.loadImageWithCorners(this.imageView, viewModelImageUrl, false, false, null);
            // The name is a Spannable, so it goes through setSpannableText rather than the plain
            // setText used for the subtitle.
            TextViewBindings.setSpannableText(this.titleText, viewModelName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelNeightboorhood);
        }
        // 0x6 is the listener bit 0x2 plus the refresh bit 0x4. After setClickListener alone
        // dirtyFlags is 0x2: 0x2 & 0x6 = 0x2 sets the listener, while 0x2 & 0x5 = 0 skips the
        // image and texts.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
