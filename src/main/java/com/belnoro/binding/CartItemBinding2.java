package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.cartreview.adapter.PartnerItem.DeliveryPartnerItem;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;

/**
 * Binds one DeliveryPartnerItem card. Bit 0x1 is a new model and 0x2 a full refresh. Bits 0x4 and
 * 0x8 only record the selected branch.
 */
public class CartItemBinding2 extends CartItemCardBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 are found by view id and only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partnerLogo, 6);
        sViewsWithIds.put(R.id.timeOfDelivery, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final ImageView deliveryImage;
    @NonNull
    private final TextView timeText;

    public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.deliveryImage = (ImageView) bindings[3];
        this.deliveryImage.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DeliveryPartnerItem ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelCurrencySymbol = null;
        java.lang.String viewModelTimeOfDelivery = null;
        boolean viewModelSelected = false;
        int viewModelTotalPriceCents = 0;
        DeliveryPartnerItem viewModel = this.vm;
        int cardViewandroidRBackgroundPureWhiteOrangeStrokeRounded = 0;
        java.lang.String viewModelPartnerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: null texts and image URL, price
                // 0, not selected.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.partnerName
                    viewModelPartnerName = viewModel.getPartnerName();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.totalPriceCents
                    viewModelTotalPriceCents = viewModel.getTotalPriceCents();
                    // read viewModel.currencySymbol
                    viewModelCurrencySymbol = viewModel.getCurrencySymbol();
                    // read viewModel.timeOfDelivery
                    viewModelTimeOfDelivery = viewModel.getTimeOfDelivery();
                }
            // Records which drawable branch was taken. No update below reads these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.selected ? @drawable/background_pure_white_orange_stroke_rounded : @drawable/background_pure_white_rounded
                cardViewandroidRBackgroundPureWhiteOrangeStrokeRounded = ((viewModelSelected) ? (R.drawable.background_pure_white_orange_stroke_rounded) : (R.drawable.background_pure_white_rounded));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TakeAwayBindingsKt.setCardBackground(this.cardView, cardViewandroidRBackgroundPureWhiteOrangeStrokeRounded);
            ImageViewBindings.loadImageWithCorners(this.logoImage, viewModelImageUrl, false, false, null);
            // The delivery image is shown only for the selected partner.
            ViewBindings2.setVisibleOrGone(this.deliveryImage, viewModelSelected);
            TakeAwayBindingsKt.setPriceText(this.timeText, viewModelTotalPriceCents, viewModelCurrencySymbol, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelPartnerName);
            TextViewBindingAdapter.setText(this.priceText, viewModelTimeOfDelivery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected ? @drawable/background_pure_white_orange_stroke_rounded : @drawable/background_pure_white_rounded
        flag 3 (0x8L): viewModel.selected ? @drawable/background_pure_white_orange_stroke_rounded : @drawable/background_pure_white_rounded
    flag mapping end*/
}
