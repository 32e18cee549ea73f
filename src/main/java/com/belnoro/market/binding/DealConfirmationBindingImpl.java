package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnoro.market.BR;
import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel;

/**
 * Binds a DealConfirmationViewModel to the deal confirmation layout. Dirty bits 0 to 17 (0x1 to
 * 0x20000) belong to the observable fields in listener slots 0 to 17. Bit 18 (0x40000) means the
 * view model was replaced, and bit 19 (0x80000) means a full invalidation.
 */
public class DealConfirmationBindingImpl extends DealConfirmationBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 17 to 28 for views that have an id but no bound expression.
     * Slot numbers must stay below the slot count passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoro.market.ViewIds.toolbar, 17);
        sViewsWithIds.put(com.belnoro.market.ViewIds.scrollView, 18);
        sViewsWithIds.put(com.belnoro.market.ViewIds.contentLayout, 19);
        sViewsWithIds.put(com.belnoro.market.ViewIds.topBackground, 20);
        sViewsWithIds.put(com.belnoro.market.ViewIds.dealImage, 21);
        sViewsWithIds.put(com.belnoro.market.ViewIds.ticketView, 22);
        sViewsWithIds.put(com.belnoro.market.ViewIds.ticketHeader, 23);
        sViewsWithIds.put(com.belnoro.market.ViewIds.firstDivider, 24);
        sViewsWithIds.put(com.belnoro.market.ViewIds.quantityLabel, 25);
        sViewsWithIds.put(com.belnoro.market.ViewIds.secondDivider, 26);
        sViewsWithIds.put(com.belnoro.market.ViewIds.totalLabel, 27);
        sViewsWithIds.put(com.belnoro.market.ViewIds.progressBar, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.Button confirmButton;

    /**
     * 29 is the binding slot count (indexes 0 to 28). Every index read in the private constructor
     * and every value in sViewsWithIds must be below it.
     */
    public DealConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DealConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable listener slots. It must match the localFieldIds 0 to 17
        // used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 18,
            (android.widget.ImageButton) bindings[11], (android.widget.TextView) bindings[13], (android.view.View) bindings[24],
            (android.view.View) bindings[26], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[1],
            (com.vipulasri.ticketview.TicketView) bindings[22], (android.view.View) bindings[20], (android.widget.FrameLayout) bindings[16],
            (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[25], (android.widget.ImageButton) bindings[9],
            (android.widget.ProgressBar) bindings[28], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
            (androidx.core.widget.NestedScrollView) bindings[18], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[23], (androidx.appcompat.widget.Toolbar) bindings[17], (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
            );
        // Clears the tag the layout used to find each bound view during mapping.
        this.backButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[15];
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentContainer.setTag(null);
        this.statusText.setTag(null);
        this.dealTitle.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        this.expiryText.setTag(null);
        this.redeemText.setTag(null);
        this.infoLabel.setTag(null);
        this.infoValue.setTag(null);
        this.noteLabel.setTag(null);
        this.noteValue.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value rather than OR-ing into it. Bit 19 is
                // part of every mask in executeBindings, so every block runs.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new view model, or null, sets bit 18. Every field block re-reads from it and moves its
     * listener registration to the new model's fields. The strike-through step runs on bit 19
     * only, so it does not run again here.
     */
    @Override
    public void setViewModel(DealConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, not the one the
        // handler name suggests. For example, slot 0 holds canDecrease, slot 7 holds priceLabel
        // and slot 17 holds priceText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDivider((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // Only BR._all, which is what an ObservableField sends when its value is set, marks the
        // slot dirty. Any other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDivider(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while views are being
        // written sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelTotalAmountText = null;
        java.lang.Boolean viewModelShowRedeemExceptionRight = null;
        java.lang.String viewModelMerchantName = null;
        java.lang.Boolean viewModelCanIncrease = null;
        boolean viewModelCanIncrease_Boolean = false;
        java.lang.Integer viewModelQuantity = null;
        int viewModelQuantity_Int = 0;
        java.lang.Boolean viewModelShowRedeemExceptionLeft = null;
        java.lang.String viewModelDealTitle = null;
        com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel viewModel = this.mViewModel;
        java.lang.String viewModelRedeemRuleLeft = null;
        java.lang.Boolean viewModelCanDecrease = null;
        boolean viewModelCanDecrease_Boolean = false;
        java.lang.String viewModelRedeemRuleRight = null;
        java.lang.Boolean viewModelShowRedeemException = null;
        java.lang.Boolean viewModelShowRedeemExceptionAll = null;
        java.lang.String viewModelValidityText = null;
        android.view.View.OnClickListener viewModelInfoClickListener = null;
        android.view.View.OnClickListener viewModelMinusClickListener = null;
        java.lang.Boolean viewModelLoading = null;
        android.view.View.OnClickListener viewModelPlusClickListener = null;
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelDealName = null;
        java.lang.String viewModelDiscountText = null;

        // 0xfffff covers all 20 bits in use, bits 0 to 19.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each field mask is the field's own bit plus bits 18 and 19. For example, 0xc0001 =
            // 0x80000 | 0x40000 | 0x1, so the field is re-read when it changes, when the view
            // model is replaced, or on full invalidation.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanDecreaseField = null;
                    if (viewModel != null) {
                        // read viewModel.canDecrease
                        viewModelCanDecreaseField = viewModel.getCanDecrease();
                    }
                    // With no view model this passes null, which drops the listener left on the
                    // previous model's field in slot 0.
                    updateRegistration(0, viewModelCanDecreaseField);

                    // A null field, or a field holding null, leaves the value null, and safeUnbox
                    // turns that into false.
                    if (viewModelCanDecreaseField != null) {
                        viewModelCanDecrease = viewModelCanDecreaseField.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canDecrease)
                    viewModelCanDecrease_Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanDecrease);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRedeemExceptionRightField = null;
                    if (viewModel != null) {
                        // read viewModel.showRedeemExceptionRight
                        viewModelShowRedeemExceptionRightField = viewModel.getShowRedeemExceptionRight();
                    }
                    updateRegistration(1, viewModelShowRedeemExceptionRightField);

                    if (viewModelShowRedeemExceptionRightField != null) {
                        viewModelShowRedeemExceptionRight = viewModelShowRedeemExceptionRightField.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanIncreaseField = null;
                    if (viewModel != null) {
                        // read viewModel.canIncrease
                        viewModelCanIncreaseField = viewModel.getCanIncrease();
                    }
                    updateRegistration(2, viewModelCanIncreaseField);

                    if (viewModelCanIncreaseField != null) {
                        viewModelCanIncrease = viewModelCanIncreaseField.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canIncrease)
                    viewModelCanIncrease_Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanIncrease);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRedeemExceptionLeftField = null;
                    if (viewModel != null) {
                        // read viewModel.showRedeemExceptionLeft
                        viewModelShowRedeemExceptionLeftField = viewModel.getShowRedeemExceptionLeft();
                    }
                    updateRegistration(3, viewModelShowRedeemExceptionLeftField);

                    if (viewModelShowRedeemExceptionLeftField != null) {
                        viewModelShowRedeemExceptionLeft = viewModelShowRedeemExceptionLeftField.get();
                    }
            }
            // The three listeners are plain getters and are not observed. Replacing them inside
            // the view model has no effect until setViewModel or invalidateAll runs again.
            if (((dirtyFlags & 0xc0000L) != 0) && (viewModel != null)) {
                    // read viewModel.infoClickListener
                    viewModelInfoClickListener = viewModel.getInfoClickListener();
                    // read viewModel.minusClickListener
                    viewModelMinusClickListener = viewModel.getMinusClickListener();
                    // read viewModel.plusClickListener
                    viewModelPlusClickListener = viewModel.getPlusClickListener();
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRedeemRuleLeftField = null;
                    if (viewModel != null) {
                        // read viewModel.redeemRuleLeft
                        viewModelRedeemRuleLeftField = viewModel.getRedeemRuleLeft();
                    }
                    updateRegistration(4, viewModelRedeemRuleLeftField);

                    if (viewModelRedeemRuleLeftField != null) {
                        viewModelRedeemRuleLeft = viewModelRedeemRuleLeftField.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmountTextField = null;
                    if (viewModel != null) {
                        // read viewModel.totalAmountText
                        viewModelTotalAmountTextField = viewModel.getTotalAmountText();
                    }
                    updateRegistration(5, viewModelTotalAmountTextField);

                    if (viewModelTotalAmountTextField != null) {
                        viewModelTotalAmountText = viewModelTotalAmountTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelValidityTextField = null;
                    if (viewModel != null) {
                        // read viewModel.validityText
                        viewModelValidityTextField = viewModel.getValidityText();
                    }
                    updateRegistration(6, viewModelValidityTextField);

                    if (viewModelValidityTextField != null) {
                        viewModelValidityText = viewModelValidityTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLabelField = null;
                    if (viewModel != null) {
                        // read viewModel.priceLabel
                        viewModelLabelField = viewModel.getPriceLabel();
                    }
                    updateRegistration(7, viewModelLabelField);

                    if (viewModelLabelField != null) {
                        viewModelLabel = viewModelLabelField.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDealTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.dealTitle
                        viewModelDealTitleField = viewModel.getDealTitle();
                    }
                    updateRegistration(8, viewModelDealTitleField);

                    if (viewModelDealTitleField != null) {
                        viewModelDealTitle = viewModelDealTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDiscountTextField = null;
                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountTextField = viewModel.getDiscountText();
                    }
                    updateRegistration(9, viewModelDiscountTextField);

                    if (viewModelDiscountTextField != null) {
                        viewModelDiscountText = viewModelDiscountTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingField = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingField = viewModel.getLoading();
                    }
                    updateRegistration(10, viewModelLoadingField);

                    if (viewModelLoadingField != null) {
                        viewModelLoading = viewModelLoadingField.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRedeemRuleRightField = null;
                    if (viewModel != null) {
                        // read viewModel.redeemRuleRight
                        viewModelRedeemRuleRightField = viewModel.getRedeemRuleRight();
                    }
                    updateRegistration(11, viewModelRedeemRuleRightField);

                    if (viewModelRedeemRuleRightField != null) {
                        viewModelRedeemRuleRight = viewModelRedeemRuleRightField.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRedeemExceptionField = null;
                    if (viewModel != null) {
                        // read viewModel.showRedeemException
                        viewModelShowRedeemExceptionField = viewModel.getShowRedeemException();
                    }
                    updateRegistration(12, viewModelShowRedeemExceptionField);

                    if (viewModelShowRedeemExceptionField != null) {
                        viewModelShowRedeemException = viewModelShowRedeemExceptionField.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNameField = null;
                    if (viewModel != null) {
                        // read viewModel.merchantName
                        viewModelMerchantNameField = viewModel.getMerchantName();
                    }
                    updateRegistration(13, viewModelMerchantNameField);

                    if (viewModelMerchantNameField != null) {
                        viewModelMerchantName = viewModelMerchantNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRedeemExceptionAllField = null;
                    if (viewModel != null) {
                        // read viewModel.showRedeemExceptionAll
                        viewModelShowRedeemExceptionAllField = viewModel.getShowRedeemExceptionAll();
                    }
                    updateRegistration(14, viewModelShowRedeemExceptionAllField);

                    if (viewModelShowRedeemExceptionAllField != null) {
                        viewModelShowRedeemExceptionAll = viewModelShowRedeemExceptionAllField.get();
                    }
            }
            // A missing or null quantity unboxes to 0, so the status text shows 0.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelQuantityField = null;
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantityField = viewModel.getQuantity();
                    }
                    updateRegistration(15, viewModelQuantityField);

                    if (viewModelQuantityField != null) {
                        viewModelQuantity = viewModelQuantityField.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.quantity)
                    viewModelQuantity_Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantity);
            }
            // Bit 16 (0x10000) plus bits 18 and 19 gives 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDealNameField = null;
                    if (viewModel != null) {
                        // read viewModel.dealName
                        viewModelDealNameField = viewModel.getDealName();
                    }
                    updateRegistration(16, viewModelDealNameField);

                    if (viewModelDealNameField != null) {
                        viewModelDealName = viewModelDealNameField.get();
                    }
            }
            // Bit 17 (0x20000) plus bits 18 and 19 gives 0xe0000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPriceTextField = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceTextField = viewModel.getPriceText();
                    }
                    updateRegistration(17, viewModelPriceTextField);

                    if (viewModelPriceTextField != null) {
                        viewModelPriceText = viewModelPriceTextField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0001L) != 0) {

            // backButton is enabled only when canDecrease is true. Null counts as disabled.
            this.backButton.setEnabled(viewModelCanDecrease_Boolean);
        }
        // Listener assignment follows only bits 18 and 19, the same bits that gate the reads
        // above.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.backButton.setOnClickListener(viewModelPlusClickListener);
            this.confirmButton.setOnClickListener(viewModelInfoClickListener);
            this.closeButton.setOnClickListener(viewModelMinusClickListener);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDiscountText);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.iconImage, viewModelMerchantName, true, false, null);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.contentContainer, viewModelLoading);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelLabel);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealTitle, viewModelPriceText);
        }
        // Only full invalidation (bit 19) applies the strike-through. It is a fixed value that no
        // view model change affects.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.belnoro.coreui.binding.TextViewBindings.setStrikeThrough(this.dealTitle, true);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // closeButton is enabled only when canIncrease is true. Null counts as disabled.
            this.closeButton.setEnabled(viewModelCanIncrease_Boolean);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.belnoro.coreui.binding.TextViewBindings.setIntText(this.statusText, viewModelQuantity_Int);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDealName);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, viewModelDealTitle);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, viewModelTotalAmountText);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemText, viewModelValidityText);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.infoLabel, viewModelShowRedeemException);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.infoValue, viewModelShowRedeemExceptionAll);
        }
        // noteLabel text (bit 4) and noteLabel visibility (bit 3) are separate slots, so either
        // one can update without the other.
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, viewModelRedeemRuleLeft);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.noteLabel, viewModelShowRedeemExceptionLeft);
        }
        // noteValue follows the same split: text on bit 11, visibility on bit 1.
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteValue, viewModelRedeemRuleRight);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.noteValue, viewModelShowRedeemExceptionRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
