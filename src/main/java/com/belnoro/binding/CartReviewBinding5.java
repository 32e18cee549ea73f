package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.cartreview.CartReviewViewModel;

/**
 * Binds the checkout summary. Bit 0x1 is set when the observed summary field fires, 0x2 when the
 * view model is replaced, and 0x4 by invalidateAll.
 */
public class CartReviewBinding5 extends CartReviewBinding4 implements com.belnoro.ui.callback.ClickListenerAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound values. Slots 11 to 13 bring the slot count to 14.
        viewsWithIds.put(R.id.devider, 11);
        viewsWithIds.put(R.id.discountIcon, 12);
        viewsWithIds.put(R.id.promoCard, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final android.widget.TextView termsText;
    @NonNull
    private final android.widget.LinearLayout container;
    // listeners
    private final android.view.View.OnClickListener termsClickListener;
    private final android.view.View.OnClickListener buttonClickListener;
    private final android.view.View.OnClickListener containerClickListener;
    private final android.view.View.OnClickListener frameClickListener;
    private long dirtyFlags = -1;

    public CartReviewBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private CartReviewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the service-tabs field
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.checkoutButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.termsText = (android.widget.TextView) bindings[10];
        this.termsText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[4];
        this.container.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[8];
        this.frame.setTag(null);
        this.priceText.setTag(null);
        this.promoIcon.setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        // listeners
        termsClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 4);
        containerClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 1);
        buttonClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 3);
        frameClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 2);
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
            case 0 :
                return onChangeCartViewModelGetTabs((androidx.databinding.ObservableField<com.belnoro.feature.cartreview.CartRow.Total>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartViewModelGetTabs(androidx.databinding.ObservableField<com.belnoro.feature.cartreview.CartRow.Total> CartViewModelGetTabs, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int itemId, android.view.View callbackArg_0) {
        boolean callbackArg_0Boolean = false;
        switch (itemId) {
            case 3: {
                    // Mapping: 3 calls applyPromo (checkout button), 2 calls onPause (frame), 1
                    // calls onResume (container) and 4 calls refresh (terms).
                    callbackArg_0Boolean = (mViewModel) != (null);
                if (callbackArg_0Boolean) {
                        mViewModel.applyPromo();
                }
                break;
            }
            case 2: {
                    callbackArg_0Boolean = (mViewModel) != (null);
                if (callbackArg_0Boolean) {
                        mViewModel.onPause();
                }
                break;
            }
            case 1: {
                    callbackArg_0Boolean = (mViewModel) != (null);
                if (callbackArg_0Boolean) {
                        mViewModel.onResume();
                }
                break;
            }
            case 4: {
                    callbackArg_0Boolean = (mViewModel) != (null);
                if (callbackArg_0Boolean) {
                        mViewModel.refresh();
                }
                break;
            }        }
    }

    @Override
    public void setViewModel(CartReviewViewModel ViewModel) {
        // Replacing the model re-runs updateRegistration, so the observer moves from the old
        // service-tabs field to the new one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String CartViewModelGetTabsPOJOPromoCode = null;
        boolean CartViewModelGetTabsPOJOCash = false;
        androidx.databinding.ObservableField<com.belnoro.feature.cartreview.CartRow.Total> cartViewModelGetTabs = null;
        java.lang.String CartViewModelGetTabsPOJODiscount = null;
        int CartViewModelGetTabsPOJOIconRes = 0;
        boolean cartViewModelGetTabsPOJOEnabled = false;
        java.lang.String CartViewModelGetTabsPOJOButtonTitle = null;
        java.lang.String CartViewModelGetTabsPOJOTimeText = null;
        boolean cartViewModelGetTabsPOJOIsSelect = false;
        boolean cartViewModelGetTabsPOJONotSelect = false;
        com.belnoro.feature.cartreview.CartRow.Total cartViewModelGetTabsPOJO = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.cartreview.CartReviewViewModel cartViewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                if (cartViewModel != null) {
                    // read cartViewModel.getServiceTabs
                    cartViewModelGetTabs = cartViewModel.getServiceTabs();
                }
                // When cartViewModel is null this registers null in slot 0, which drops the
                // listener on the field observed before.
                updateRegistration(0, cartViewModelGetTabs);


                if (cartViewModelGetTabs != null) {
                    // read cartViewModel.getServiceTabs.get()
                    cartViewModelGetTabsPOJO = cartViewModelGetTabs.get();
                }
                // A null summary leaves isSelect false. The frame and promo text then show, the
                // shop hint and voucher hide, and the button is disabled.
                if (cartViewModelGetTabsPOJO != null) {
                    // read cartViewModel.getServiceTabs.get().promoCode
                    CartViewModelGetTabsPOJOPromoCode = cartViewModelGetTabsPOJO.getPromoCode();
                    // read cartViewModel.getServiceTabs.get().cash
                    CartViewModelGetTabsPOJOCash = cartViewModelGetTabsPOJO.isCashVoucher();
                    // read cartViewModel.getServiceTabs.get().enabled
                    cartViewModelGetTabsPOJOEnabled = cartViewModelGetTabsPOJO.getButtonEnabled();
                    // read cartViewModel.getServiceTabs.get().discount
                    CartViewModelGetTabsPOJODiscount = cartViewModelGetTabsPOJO.getDiscount();
                    // read cartViewModel.getServiceTabs.get().iconRes
                    CartViewModelGetTabsPOJOIconRes = cartViewModelGetTabsPOJO.getServiceIcon();
                    // read cartViewModel.getServiceTabs.get().buttonTitle
                    CartViewModelGetTabsPOJOButtonTitle = cartViewModelGetTabsPOJO.getButtonText();
                    // read cartViewModel.getServiceTabs.get().timeText
                    CartViewModelGetTabsPOJOTimeText = cartViewModelGetTabsPOJO.getDeliveryTime();
                    // read cartViewModel.getServiceTabs.get().isSelect
                    cartViewModelGetTabsPOJOIsSelect = cartViewModelGetTabsPOJO.getShopHintPromoCode();
                }

            // read !cartViewModel.getServiceTabs.get().isSelect
            cartViewModelGetTabsPOJONotSelect = !cartViewModelGetTabsPOJOIsSelect;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkoutButton.setEnabled(cartViewModelGetTabsPOJOEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutButton, CartViewModelGetTabsPOJOButtonTitle);
            this.arrowIcon.setImageResource(CartViewModelGetTabsPOJOIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, CartViewModelGetTabsPOJOTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, CartViewModelGetTabsPOJODiscount);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.frame, cartViewModelGetTabsPOJONotSelect);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.priceText, cartViewModelGetTabsPOJOIsSelect);
            this.promoIcon.setSelected(CartViewModelGetTabsPOJOCash);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.promoIcon, cartViewModelGetTabsPOJOIsSelect);
            // setVisibleOrGone on the same view runs after this line, so its visibility is the one
            // that remains.
            com.belnoro.coreui.binding.TextViewBindings.setTextOrGone(this.promoText, CartViewModelGetTabsPOJOPromoCode);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.promoText, cartViewModelGetTabsPOJONotSelect);
        }
        // Listeners and the underlined terms text depend on no variable, so they are set only on a
        // full rebind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkoutButton.setOnClickListener(this.buttonClickListener);
            this.termsText.setOnClickListener(this.termsClickListener);
            com.belnoro.coreui.binding.TextViewBindings.setUnderlinedText(termsText, termsText.getResources().getString(R.string.appReferrals_terms));
            this.container.setOnClickListener(this.containerClickListener);
            this.frame.setOnClickListener(this.frameClickListener);
        }
    }
}
