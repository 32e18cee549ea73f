package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.core.feature.promocode.PromoCodeItem;

/**
 * Shows one promo code, switching between a divider and an icon-plus-details layout by selection
 * state.
 */
public class PromoCodeItemBinding extends PromoCodeBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final FrameLayout iconContainer;
    @NonNull
    private final LinearLayout detailsContainer;
    @NonNull
    private final TextView titleView;
    /**
     * Bit 0x1 is the promo code and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;
    static {
        // Id only, no expression: slot 5 is handed to the superclass as its ImageView.
        sViewsWithIds.put(R.id.image_view_icon, 5);
    }


    public PromoCodeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are tagged views read below and 5 is the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromoCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.iconContainer = (FrameLayout) bindings[2];
        this.iconContainer.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[3];
        this.detailsContainer.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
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
    public void setPromoCode(PromoCodeItem promoCode) {
        this.promoCode = promoCode;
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
            this.dirtyFlags = 0;
        }
        PromoCodeItem promoCode = this.promoCode;
        String promoCodeTitle = null;
        // These defaults mean a null promo code counts as not selected. The divider shows, icon
        // and details are hidden, and the title is cleared.
        boolean promoCodeSelected = false;
        boolean promoCodeNotSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (promoCode != null) {
                promoCodeSelected = promoCode.getShowDescription();
                promoCodeTitle = promoCode.getRenderString();
            }
            // the divider shows only while the icon and details are hidden
            promoCodeNotSelected = !promoCodeSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three visibilities are set in the same pass from one boolean and its negation,
            // so they never disagree.
            ViewBindings.setVisibleOrGone(this.divider, promoCodeNotSelected);
            ViewBindings.setVisibleOrGone(this.iconContainer, promoCodeSelected);
            ViewBindings.setVisibleOrGone(this.detailsContainer, promoCodeSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promoCodeTitle);
        }
    }
}
