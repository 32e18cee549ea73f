/*
 * Binds the upcoming deal activation layout to a DealUpcomingViewModel and to one included
 * partial-screen-state binding. The constructor takes the views from the 23-slot array built by
 * mapBindings and hands them to UpcomingBaseBinding. Each registered observable that changes sets
 * its own bit in mDirtyFlags through onFieldChange. setViewModel sets bit 19 and invalidateAll
 * sets bit 20. The rebind that follows runs executeBindings, which takes and clears the flags,
 * re-reads only the observables whose bits are set, and writes their values into the views. The
 * included binding is invalidated, checked for pending work and executed together with this one.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.NestedScrollViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.MarketDimen;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel;
import com.vipulasri.ticketview.TicketView;

public class DealActivationUpcomingBinding extends UpcomingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, partial_screen_state, and its binding is stored in
        // bindings[15]. 23 is the length of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
                , new String[] {"partial_screen_state"}
                , new int[] {15}
                , new int[] {LayoutIds.partial_screen_state});
        // Views that have an id are found by that id and stored in slots 16 to 22. Slots 0 to 14
        // hold the views the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 16);
        sViewsWithIds.put(ViewIds.ticketLayout, 17);
        sViewsWithIds.put(ViewIds.ticketView, 18);
        sViewsWithIds.put(ViewIds.detailsLayout, 19);
        sViewsWithIds.put(ViewIds.dealImage, 20);
        sViewsWithIds.put(ViewIds.separator, 21);
        sViewsWithIds.put(ViewIds.progressBar, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRootView;

    // System Fields
    private long mDirtyFlags = -1L;

    public DealActivationUpcomingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DealActivationUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots and matches case ids 0 to 18 in
        // onFieldChange. Each cast index must match the slot given by sIncludes, sViewsWithIds or
        // the tagged views. A wrong index fails here with a ClassCastException.
        super(bindingComponent, root, 19
                , (Button) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[20]
                , (ConstraintLayout) bindings[19]
                , (Button) bindings[13]
                , (TicketView) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (FrameLayout) bindings[14]
                , (BaseEmailBinding) bindings[15]
                , (ProgressBar) bindings[22]
                , (NestedScrollView) bindings[2]
                , (View) bindings[21]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        // Clearing the tags leaves these views untagged once their slots have been read. The root
        // view gets its tag again from setRootTag below.
        this.actionButton.setTag(null);
        this.heroImage.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentContainer.setTag(null);
        // toolbar is a child binding, because it answers hasPendingBindings, invalidateAll and
        // executeBindingsOn below. It is a different object from the appToolbar view.
        setContainedBinding(toolbar);
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.scrollView.setTag(null);
        this.priceText.setTag(null);
        this.dealTitle.setTag(null);
        this.termsText.setTag(null);
        this.appToolbar.setTag(null);
        this.dealSubtitle.setTag(null);
        this.codeText.setTag(null);
        this.validityText.setTag(null);
        this.expiryText.setTag(null);
        this.statusText.setTag(null);

        // setRootTag ties the root view to this binding. invalidateAll comes last, so the first
        // full bind is requested only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 10 for the included binding, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried only after this lock is released, so the two locks are never held
        // at the same time.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each case casts
        // object to the type registered under that id, so the ids and the casts must change
        // together. An unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGuestVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRangeVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelContentHidden((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGuestText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRangeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCtaText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangePartialScreenState((BaseEmailBinding) object, fieldId);
            case 11 :
                return onChangeViewModelFooterVisible((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCountVisible((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelActionText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelTimeVisible((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelScrollToBottom((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelCtaVisible((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCtaEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern. Only a change reported as BindingVariables.all
     * sets the handler's bit and returns true, so a rebind follows. Any other fieldId is ignored.
     * Here bit 0x1 selects the heroImage block in executeBindings.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestVisible(ObservableField<Boolean> viewModelGuestVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeVisible(ObservableField<Boolean> viewModelRangeVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField<String> viewModelSubtitleText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(ObservableField<Boolean> viewModelConfirmEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentHidden(ObservableField<Boolean> viewModelContentHidden, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestText(ObservableField<String> viewModelGuestText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeText(ObservableField<String> viewModelRangeText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaText(ObservableField<String> viewModelCtaText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is left out of the 0x1ffbff test in executeBindings. A change flagged only here
     * therefore re-reads no view-model observable, and only executeBindingsOn(toolbar) has work to
     * do.
     */
    private boolean onChangePartialScreenState(BaseEmailBinding toolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisible(ObservableField<Boolean> viewModelFooterVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountVisible(ObservableField<Boolean> viewModelCountVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(ObservableField<String> viewModelActionText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeVisible(ObservableField<Boolean> viewModelTimeVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only handler registered for an ObservableBoolean rather than an ObservableField.
     * It sets bit 0x8000, which drives scrollToBottom.
     */
    private boolean onChangeViewModelScrollToBottom(ObservableBoolean viewModelScrollToBottom, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaVisible(ObservableField<Boolean> viewModelCtaVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaEnabled(ObservableField<Boolean> viewModelCtaEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment overwrites the flags instead of ORing into them, because bit 20 is
            // already in every mask that executeBindings tests.
            mDirtyFlags = 0x100000L;
        }
        // Invalidating the child as well makes the next pass rebind the included layout in full.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(DealUpcomingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 19 is in every read mask. A new view model therefore re-reads every observable
            // and moves every registration from the old model's fields to the new model's fields.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets bits in the fresh mDirtyFlags. That change then gets its own pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or an observable is null.
        // Strings and Booleans stay null, and primitives stay false.
        String viewModelImageUrlGet = null;
        Boolean viewModelGuestVisibleGet = null;
        Boolean viewModelRangeVisibleGet = null;
        String viewModelSubtitleTextGet = null;
        boolean viewModelConfirmEnabledGet = false;
        View.OnClickListener viewModelConfirmClickListener = null;
        Toolbar.OnMenuItemClickListener viewModelMenuItemClickListener = null;
        View.OnClickListener viewModelActionClickListener = null;
        String viewModelDescriptionGet = null;
        boolean viewModelContentHiddenNot = false;
        String viewModelGuestTextGet = null;
        String viewModelRangeTextGet = null;
        String viewModelCtaTextGet = null;
        Boolean viewModelFooterVisibleGet = null;
        Boolean viewModelCountVisibleGet = null;
        String viewModelActionTextGet = null;
        Boolean viewModelTimeVisibleGet = null;
        boolean viewModelScrollToBottomGet = false;
        View.OnClickListener viewModelCtaClickListener = null;
        boolean viewModelCtaEnabledGet = false;
        String viewModelHeaderTextGet = null;
        Boolean viewModelCtaVisibleGet = null;

        // The view model is read once, so the whole pass uses one model even if setViewModel runs
        // during it.
        DealUpcomingViewModel viewModel = this.viewModel;

        // 0x1ffbff covers bits 0 to 20 except bit 10. If only the included binding changed, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x1ffbffL) != 0) {


            // Each block tests the bit of one observable plus 0x180000, which is bits 19 and 20.
            // For example, after description changes dirtyFlags is 0x20, only the mask 0x180020
            // matches, and only termsText is touched. updateRegistration puts a listener on the
            // field under the given id and drops an earlier listener under that id, so passing
            // null stops observation.
            if ((dirtyFlags & 0x180001L) != 0) {
                // read viewModel.imageUrl
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                // read viewModel.guestVisible
                ObservableField<Boolean> viewModelGuestVisible = null;
                if (viewModel != null) {
                    // getHasExceptionWindow2 feeds the visibility of statusText.
                    viewModelGuestVisible = viewModel.getHasExceptionWindow2();
                }
                updateRegistration(1, viewModelGuestVisible);


                if (viewModelGuestVisible != null) {
                    viewModelGuestVisibleGet = viewModelGuestVisible.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                // read viewModel.rangeVisible
                ObservableField<Boolean> viewModelRangeVisible = null;
                if (viewModel != null) {
                    // getHasExceptionWindow1 feeds the visibility of expiryText.
                    viewModelRangeVisible = viewModel.getHasExceptionWindow1();
                }
                updateRegistration(2, viewModelRangeVisible);


                if (viewModelRangeVisible != null) {
                    viewModelRangeVisibleGet = viewModelRangeVisible.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                // read viewModel.subtitleText
                ObservableField<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    // getMerchantName feeds the text of dealSubtitle.
                    viewModelSubtitleText = viewModel.getMerchantName();
                }
                updateRegistration(3, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                // read viewModel.confirmEnabled
                ObservableField<Boolean> viewModelConfirmEnabled = null;
                if (viewModel != null) {
                    // The redeem click listener is read in this block, so it is refreshed whenever
                    // redeemable changes or the view model changes. Both values go to
                    // secondaryButton.
                    viewModelConfirmEnabled = viewModel.getRedeemable();
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = viewModel.getOnRedeemClick();
                }
                updateRegistration(4, viewModelConfirmEnabled);


                // safeUnbox turns null into false, so a missing redeemable field leaves
                // secondaryButton disabled and not clickable.
                viewModelConfirmEnabledGet = safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.get() : null);
            }
            // The two listeners are plain values, not observables, so they are read only when bit
            // 19 or 20 is set. A listener replaced inside the same view model reaches the views
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // read viewModel.menuItemClickListener
                viewModelMenuItemClickListener = viewModel.getOnMenuItemClick();
                // read viewModel.actionClickListener
                viewModelActionClickListener = viewModel.getOnCalendarClick();
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                // read viewModel.description
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getRedemptionDescription();
                }
                updateRegistration(5, viewModelDescription);


                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                // read viewModel.contentHidden
                ObservableField<Boolean> viewModelContentHidden = null;
                if (viewModel != null) {
                    // isLoading is negated. If it returns true, scrollView is passed false. If the
                    // field or its value is null, safeUnbox gives false and scrollView is passed
                    // true.
                    viewModelContentHidden = viewModel.isLoading();
                }
                updateRegistration(6, viewModelContentHidden);


                // read !viewModel.contentHidden.get()
                viewModelContentHiddenNot = !safeUnbox(viewModelContentHidden != null ? viewModelContentHidden.get() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                // read viewModel.guestText
                ObservableField<String> viewModelGuestText = null;
                if (viewModel != null) {
                    // getExceptionWindow2 feeds the text of statusText.
                    viewModelGuestText = viewModel.getExceptionWindow2();
                }
                updateRegistration(7, viewModelGuestText);


                if (viewModelGuestText != null) {
                    viewModelGuestTextGet = viewModelGuestText.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                // read viewModel.rangeText
                ObservableField<String> viewModelRangeText = null;
                if (viewModel != null) {
                    // getExceptionWindow1 feeds the text of expiryText.
                    viewModelRangeText = viewModel.getExceptionWindow1();
                }
                updateRegistration(8, viewModelRangeText);


                if (viewModelRangeText != null) {
                    viewModelRangeTextGet = viewModelRangeText.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                // read viewModel.ctaText
                ObservableField<String> viewModelCtaText = null;
                if (viewModel != null) {
                    // getQuantityText feeds the text of priceText.
                    viewModelCtaText = viewModel.getQuantityText();
                }
                updateRegistration(9, viewModelCtaText);


                if (viewModelCtaText != null) {
                    viewModelCtaTextGet = viewModelCtaText.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                // read viewModel.footerVisible
                ObservableField<Boolean> viewModelFooterVisible = null;
                if (viewModel != null) {
                    // isSubmitting feeds the visibility of contentContainer.
                    viewModelFooterVisible = viewModel.isSubmitting();
                }
                updateRegistration(11, viewModelFooterVisible);


                if (viewModelFooterVisible != null) {
                    viewModelFooterVisibleGet = viewModelFooterVisible.get();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                // read viewModel.countVisible
                ObservableField<Boolean> viewModelCountVisible = null;
                if (viewModel != null) {
                    // getHasBothExceptionWindows feeds the visibility of codeText.
                    viewModelCountVisible = viewModel.getHasBothExceptionWindows();
                }
                updateRegistration(12, viewModelCountVisible);


                if (viewModelCountVisible != null) {
                    viewModelCountVisibleGet = viewModelCountVisible.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                // read viewModel.actionText
                ObservableField<String> viewModelActionText = null;
                if (viewModel != null) {
                    // getOutletText feeds the text of actionButton.
                    viewModelActionText = viewModel.getOutletText();
                }
                updateRegistration(13, viewModelActionText);


                if (viewModelActionText != null) {
                    viewModelActionTextGet = viewModelActionText.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                // read viewModel.timeVisible
                ObservableField<Boolean> viewModelTimeVisible = null;
                if (viewModel != null) {
                    // getHasExceptionWindows feeds the visibility of validityText.
                    viewModelTimeVisible = viewModel.getHasExceptionWindows();
                }
                updateRegistration(14, viewModelTimeVisible);


                if (viewModelTimeVisible != null) {
                    viewModelTimeVisibleGet = viewModelTimeVisible.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                // read viewModel.scrollToBottom
                ObservableBoolean viewModelScrollToBottom = null;
                if (viewModel != null) {
                    // getShowSuccess feeds scrollToBottom on scrollView.
                    viewModelScrollToBottom = viewModel.getShowSuccess();
                }
                updateRegistration(15, viewModelScrollToBottom);


                if (viewModelScrollToBottom != null) {
                    viewModelScrollToBottomGet = viewModelScrollToBottom.get();
                }
            }
            // The mask 0x1c0000 is bit 18 plus bits 19 and 20. The click listener is re-read here
            // together with getHasRemainingQuantity, and both feed priceText.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                // read viewModel.ctaEnabled
                ObservableField<Boolean> viewModelCtaEnabled = null;
                if (viewModel != null) {
                    // read viewModel.ctaClickListener
                    viewModelCtaClickListener = viewModel.getOnChangeDateClick();
                    viewModelCtaEnabled = viewModel.getHasRemainingQuantity();
                }
                // Id 18 is registered before 16 and 17 because of the block order here. The order
                // does not matter, since each id is independent.
                updateRegistration(18, viewModelCtaEnabled);


                viewModelCtaEnabledGet = safeUnbox(viewModelCtaEnabled != null ? viewModelCtaEnabled.get() : null);
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                // read viewModel.headerText
                ObservableField<String> viewModelHeaderText = null;
                if (viewModel != null) {
                    // getDealName feeds the text of dealTitle.
                    viewModelHeaderText = viewModel.getDealName();
                }
                updateRegistration(16, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                // read viewModel.ctaVisible
                ObservableField<Boolean> viewModelCtaVisible = null;
                if (viewModel != null) {
                    // isValidByDate feeds the visibility of priceText.
                    viewModelCtaVisible = viewModel.isValidByDate();
                }
                updateRegistration(17, viewModelCtaVisible);


                if (viewModelCtaVisible != null) {
                    viewModelCtaVisibleGet = viewModelCtaVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // When bit 19 or 20 is set, the listeners are applied even if they are null. A null
            // listener removes the click listener that actionButton had before.
            this.actionButton.setOnClickListener(viewModelActionClickListener);
            ViewBindings.setOnMenuItemClick(this.appToolbar, viewModelMenuItemClickListener);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            ImageViewBindings.loadImageWithCorners(this.heroImage, viewModelImageUrlGet, true, true,
                    this.heroImage.getResources().getDimension(MarketDimen.imageCornerRadius));
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // setEnabled and the clickable argument of setOnClick get the same value, so a
            // disabled button also stops being clickable.
            this.secondaryButton.setEnabled(viewModelConfirmEnabledGet);
            ViewBindingAdapter.setOnClick(this.secondaryButton, viewModelConfirmClickListener, viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            ViewBindings2.setVisibleOrGone(this.contentContainer, viewModelFooterVisibleGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            NestedScrollViewBindings.scrollToBottom(this.scrollView, viewModelScrollToBottomGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ViewBindings2.setVisibleOrGone(this.scrollView, viewModelContentHiddenNot);
        }
        // priceText is updated by three separate blocks: enabled state and click from bit 18, text
        // from bit 9, and visibility from bit 17. A change to one of them leaves the other two as
        // they are.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.priceText.setEnabled(viewModelCtaEnabledGet);
            ViewBindingAdapter.setOnClick(this.priceText, viewModelCtaClickListener, viewModelCtaEnabledGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelCtaTextGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.priceText, viewModelCtaVisibleGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.dealTitle, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.termsText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.dealSubtitle, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.codeText, viewModelCountVisibleGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.validityText, viewModelTimeVisibleGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, viewModelRangeTextGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            ViewBindings2.setVisibleOrGone(this.expiryText, viewModelRangeVisibleGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelGuestTextGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            ViewBindings2.setVisibleOrGone(this.statusText, viewModelGuestVisibleGet);
        }
        // The child binding runs last, after every view of this layout has been updated.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.guestVisible
        flag 2 (0x4L): viewModel.rangeVisible
        flag 3 (0x8L): viewModel.subtitleText
        flag 4 (0x10L): viewModel.confirmEnabled
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.contentHidden
        flag 7 (0x80L): viewModel.guestText
        flag 8 (0x100L): viewModel.rangeText
        flag 9 (0x200L): viewModel.ctaText
        flag 10 (0x400L): toolbar
        flag 11 (0x800L): viewModel.footerVisible
        flag 12 (0x1000L): viewModel.countVisible
        flag 13 (0x2000L): viewModel.actionText
        flag 14 (0x4000L): viewModel.timeVisible
        flag 15 (0x8000L): viewModel.scrollToBottom
        flag 16 (0x10000L): viewModel.headerText
        flag 17 (0x20000L): viewModel.ctaVisible
        flag 18 (0x40000L): viewModel.ctaEnabled
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
