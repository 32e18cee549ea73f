/*
 * Binds a SuggestionGroupItem to a single label: setViewModel stores it and sets bit 0x1, and
 * executeBindings reads the item's group and sets the label's text and start drawable from the
 * group's label and icon resource ids. Bit 0x2 is the full rebind from invalidateAll, and both
 * bits share mask 0x3. Nothing is observed, so the label follows the item only through
 * setViewModel or invalidateAll.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.feature.searchold.suggestion.SuggestionGroupItem;
import com.belnoro.model.search.SuggestionGroup;

public class SuggestionGroupBinding extends SearchOldFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView labelView;
    private long dirtyFlags = -1L;

    public SuggestionGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SuggestionGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelView = (TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SuggestionGroupItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel arriving during this pass sets
            // a fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        int viewModelGroupLabel = 0;
        int viewModelGroupIcon = 0;
        SuggestionGroup viewModelGroup = null;
        SuggestionGroupItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelGroup = viewModel.getGroup();
            }

            // A null item or null group leaves both resource ids at 0, and those zeros are still
            // passed to the two setters below.
            if (viewModelGroup != null) {
                viewModelGroupLabel = viewModelGroup.getLabel();
                viewModelGroupIcon = viewModelGroup.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setText(viewModelGroupLabel);
            // Set in the same pass as the text, so the label and icon come from the same group.
            TextViewBindings.setStartDrawable(this.labelView, viewModelGroupIcon);
        }
    }
}
