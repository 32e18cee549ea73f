/*
 * Binds a SuggestionTextItem to a clickable row that shows a name and a restaurant count as plural
 * text. Two variables feed it: setViewModel sets bit 0x1 and setClickHandler sets bit 0x2, and
 * each notifies listeners and requests a rebind. executeBindings copies and clears the flags under
 * the lock. It then updates only the views whose bits are set, so the texts and the click listener
 * refresh independently.
 */
package com.belnoro.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.searchold.suggestion.SuggestionTextItem;

public class RestaurantCountBinding extends SearchOldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Bit 0x1 is the view model, 0x2 the click handler and 0x4 a full invalidation set by
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public RestaurantCountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the container at 0 and the two TextViews at 1 and 2, which go to the
        // superclass. No view is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RestaurantCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.countText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void setViewModel(SuggestionTextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Spannable textItemColonName = null;
        int textItemColonCount = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.searchold.suggestion.SuggestionTextItem viewModel = this.mViewModel;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        // Mask 0x5 selects the view model bit or a full invalidation. Example: setClickHandler
        // alone leaves 0x2, so 0x2 & 0x5 is 0 and the texts are untouched, while 0x2 & 0x6 is
        // non-zero and only the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                textItemColonName = viewModel.getName();
                // read viewModel.count
                textItemColonCount = viewModel.getCount();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model, the count stays 0 and the name null, and these defaults are
            // still written to the views.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.countText, textItemColonCount, R.plurals.common_restaurants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, textItemColonName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
    }
}
