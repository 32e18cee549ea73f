/*
 * Binds a header row that has no variables and no observables; its single bound value is the price
 * view's text, built from a plurals resource. The constructor maps ten views, clears tags and
 * calls invalidateAll, which sets the only dirty bit. The next pass writes the text and clears the
 * bit, and nothing here sets it again unless invalidateAll is called.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.R;

public class DealHeaderBinding extends DealRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2–9 of the ten-slot bindings array are filled by looking up these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.header_icon, 4);
        sViewsWithIds.put(R.id.header_subtitle, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.footer_icon, 7);
        sViewsWithIds.put(R.id.footer_title, 8);
        sViewsWithIds.put(R.id.footer_subtitle, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public DealHeaderBinding(DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private DealHeaderBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(boundComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // invalidate all to set variables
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
            // Bit 1 is the only dirty bit this binding uses; executeBindings tests nothing else.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The same fixed count picks the plural form and is also the format argument, so this
            // text never depends on data.
            TextViewBindingAdapter.setText(this.priceView, this.priceView.getResources().getQuantityString(R.plurals.deal_header_price, 34, 34));
        }
    }
}
