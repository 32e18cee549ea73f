package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.deal.base.DealViewModelBase;

/**
 * Binds a deal view model's title and subtitle observables to the card's two text views. The
 * meaning of each dirty bit is listed at the end of the class.
 */
public class DealCardBinding2 extends DealCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is looked up by id. It gets slot 3 because slots 0 to 2 hold the card
        // and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardDivider, 3);
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DealCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DealCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for title and 1 for subtitle, matching the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the invalidate-all bit is enough, because both rebind masks 0xd and 0xe
            // contain 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        // Other property ids are ignored. Returning false reports that nothing was marked dirty.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDealCardViewModel(@Nullable DealViewModelBase dealCardViewModel) {
        this.dealCardViewModel = dealCardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DealViewModelBase viewModel = dealCardViewModel;
        String stringTitle = null;
        ObservableField<String> modelSubtitle = null;
        String stringSubtitle = null;
        ObservableField<String> modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title (0x1), view model (0x4) and invalidate all (0x8), so a subtitle-only
            // change skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read modelTitle
                    modelTitle = viewModel.getTitle();
                }
                // Called even with null so that the listener is dropped from the previous view
                // model's field.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read modelTitle.get()
                    stringTitle = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read modelSubtitle
                    modelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(1, modelSubtitle);

                if (modelSubtitle != null) {
                    // read modelSubtitle.get()
                    stringSubtitle = modelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringSubtitle);
        }
    }
    // flag mapping
    //        flag 0 (0x1L): model.title
    //        flag 1 (0x2L): model.subtitle
    //        flag 2 (0x4L): viewModel
    //        flag 3 (0x8L): invalidate all
}
