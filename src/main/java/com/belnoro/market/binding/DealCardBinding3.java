/*
 * Pushes a deal summary view model's observable fields, its two click listeners and a separate
 * expired flag into a fixed set of ticket-card views, rewriting only the views whose inputs
 * changed. Setters and observable callbacks set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits in one step, reads each changed
 * observable, re-registers it in its slot and then writes the views. Each per-field mask also
 * contains the view model and full-rebind bits, so a new view model or invalidateAll refreshes
 * every view, while an expired change touches only the header.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.market.BR;
import com.belnoro.market.R;
import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.vipulasri.ticketview.TicketView;

/**
 * Binds a DealSummaryViewModel and an expired flag onto the deal ticket views. Each pending change
 * is one bit in mDirtyFlags: 0x1 to 0x80000 are the twenty observed fields in registration slots 0
 * to 19, 0x100000 is expired, 0x200000 is the view model and 0x400000 means rebind everything.
 */
public class DealCardBinding3 extends DealTicketBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their indices in the array built by mapBindings; the static block fills
     * indices 18 to 21, which the constructor casts to a FlexboxLayout, a TicketView and two
     * ImageViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tagContainer, 18);
        sViewsWithIds.put(R.id.ticketView, 19);
        sViewsWithIds.put(R.id.logoImage, 20);
        sViewsWithIds.put(R.id.badgeImage, 21);
    }

    /**
     * Index 0 of the bindings array. cardRoot, headerLayout and footerLayout are the only mapped
     * views kept by this class instead of being passed to the superclass constructor.
     */
    @NonNull
    private final MaterialCardView cardRoot;
    /**
     * Index 1; its visibility depends only on the expired flag.
     */
    @NonNull
    private final ConstraintLayout headerLayout;
    /**
     * Index 15; it receives the view model's terms click listener, and the valid-by-date
     * observable decides whether it is shown.
     */
    @NonNull
    private final ConstraintLayout footerLayout;
    /**
     * Starts with every bit set, so a rebind is pending until the constructor's invalidateAll
     * replaces the value with the single full-rebind bit. Every later read and write happens under
     * this object's lock.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and collects 22 views into an array. The private
     * constructor depends on the index of each view in that array.
     */
    public DealCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 20 as the local field count, which sizes the slots 0 to 19 later used by
     * updateRegistration, followed by the nineteen views the superclass stores.
     */
    private DealCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20,
                (TextView) bindings[6],
                (ImageView) bindings[20],
                (ImageView) bindings[2],
                (ImageView) bindings[21],
                (FlexboxLayout) bindings[18],
                (TicketView) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[14]);

        // Clears the layout tags by which mapBindings located these views. The views at indices 18
        // to 21 were found through sViewsWithIds, and their tags are not cleared.
        titleText.setTag(null);
        heroImage.setTag(null);

        cardRoot = (MaterialCardView) bindings[0];
        cardRoot.setTag(null);

        headerLayout = (ConstraintLayout) bindings[1];
        headerLayout.setTag(null);

        footerLayout = (ConstraintLayout) bindings[15];
        footerLayout.setTag(null);

        priceText.setTag(null);
        originalPriceText.setTag(null);
        discountText.setTag(null);
        validityText.setTag(null);
        codeText.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        outletText.setTag(null);
        addressText.setTag(null);
        termsText.setTag(null);
        quantityText.setTag(null);
        statusText.setTag(null);
        footerText.setTag(null);

        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        // Marks everything dirty and schedules the first full bind, which is also the pass that
        // applies the strike-through on timeText.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial full-rebind bit, means executeBindings still has work
        // to do.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x400000 is part of every mask in executeBindings, including
        // the expired mask 0x500000, so no pending bit needs to survive. requestRebind is called
        // only after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        this.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot it was registered in, so the bit that gets set depends on the slot and not on which
     * getter supplied the observable: for example, slot 0 holds getDescription. A true return
     * makes the binding request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsOpen((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsEnabled((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelOutletName((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelDiscount((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelExpiry((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelTerms((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelMaxLines((ObservableField<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelIsSoldOut((ObservableField<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelIsVisible((ObservableField<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelIsTicket((ObservableField<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelCountdown((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change marks the slot dirty. That is fieldId BR._all, which
     * ObservableField reports when its value is set. Any other property id returns false, so no
     * rebind is triggered. Every handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFavorite(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOpen(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEnabled(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOutletName(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpiry(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTerms(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the Integer observable that executeBindings unboxes into a max line count.
     * This handler only marks bit 0x4000.
     */
    private boolean onChangeViewModelMaxLines(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSoldOut(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadge(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTicket(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountdown(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set and is read only at bind time. The bit 0x100000
     * reaches headerLayout alone, and a null value is passed through to setVisibleOrGone
     * unchanged.
     */
    @Override
    public void setExpired(Boolean expired) {
        this.mExpired = expired;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 is in every per-field mask, so the next pass re-reads all twenty observables,
     * moves each slot's registration to the new model's fields and refreshes both listeners. With
     * a null view model, every slot is unregistered and each view setter receives null, or 0 for
     * the max line count.
     */
    @Override
    public void setViewModel(DealSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied into locals, so a setter called during the pass cannot change
        // which view model this pass reads.
        Boolean expiredValue = mExpired;
        DealSummaryViewModel viewModelValue = mViewModel;
        // 0x500000 is the expired bit plus the full-rebind bit. It does not include the view model
        // bit, so setViewModel alone leaves the header untouched.
        long expiredDirtyFlags = dirtyFlags & 0x500000L;
        // Each value stays null, or 0 for the quantity, unless its block below runs and finds both
        // the view model and the observable. That default is what reaches the views otherwise.
        String viewModelDescriptionGet = null;
        Boolean viewModelShowRedeemExceptionAnyGet = null;
        String viewModelTermsTextGet = null;
        Boolean viewModelShowSecondRedeemRuleGet = null;
        Boolean viewModelShowFirstRedeemRuleGet = null;
        String viewModelDiscountedPriceGet = null;
        String viewModelDateTextGet = null;
        String viewModelOriginalPriceGet = null;
        View.OnClickListener viewModelTermsClickListener = null;
        View.OnClickListener viewModelQuantityClickListener = null;
        String viewModelTitleGet = null;
        String viewModelSecondRedeemRuleGet = null;
        String viewModelTipTextGet = null;
        String viewModelFirstRedeemRuleGet = null;
        String viewModelNameGet = null;
        String viewModelSubtitleGet = null;
        int viewModelQuantityGet = 0;
        Boolean viewModelShowRedeemExceptionBothGet = null;
        Boolean viewModelValidByDateGet = null;
        String viewModelGuestLabelGet = null;
        Boolean viewModelShowSpecialOfferGet = null;
        String viewModelExpiryNoteGet = null;

        // 0x6fffff is every bit except 0x100000. For example, an expired-only pass with dirtyFlags
        // 0x100000 gives 0x100000 & 0x6fffff = 0 and skips every view-model read.
        if ((dirtyFlags & 0x6fffffL) != 0) {
            // Each block runs when its own slot bit, the view model bit or the full-rebind bit is
            // set. For example, a change in slot 0 alone gives 0x1 & 0x600001 != 0, while every
            // other block's mask misses. updateRegistration runs even for a null observable so the
            // slot stops listening to the previous one.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModelValue != null) {
                    viewModelDescription = viewModelValue.getDescription();
                }
                updateRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<Boolean> viewModelShowRedeemExceptionAny = null;
                if (viewModelValue != null) {
                    viewModelShowRedeemExceptionAny = viewModelValue.getShowRedeemExceptionAny();
                }
                updateRegistration(1, viewModelShowRedeemExceptionAny);
                if (viewModelShowRedeemExceptionAny != null) {
                    viewModelShowRedeemExceptionAnyGet = viewModelShowRedeemExceptionAny.get();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> viewModelTermsText = null;
                if (viewModelValue != null) {
                    viewModelTermsText = viewModelValue.getTermsText();
                }
                updateRegistration(2, viewModelTermsText);
                if (viewModelTermsText != null) {
                    viewModelTermsTextGet = viewModelTermsText.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<Boolean> viewModelShowSecondRedeemRule = null;
                if (viewModelValue != null) {
                    viewModelShowSecondRedeemRule = viewModelValue.getShowRedeemExceptionTimeRight();
                }
                updateRegistration(3, viewModelShowSecondRedeemRule);
                if (viewModelShowSecondRedeemRule != null) {
                    viewModelShowSecondRedeemRuleGet = viewModelShowSecondRedeemRule.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<Boolean> viewModelShowFirstRedeemRule = null;
                if (viewModelValue != null) {
                    viewModelShowFirstRedeemRule = viewModelValue.getShowRedeemExceptionTimeLeft();
                }
                updateRegistration(4, viewModelShowFirstRedeemRule);
                if (viewModelShowFirstRedeemRule != null) {
                    viewModelShowFirstRedeemRuleGet = viewModelShowFirstRedeemRule.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> viewModelDiscountedPrice = null;
                if (viewModelValue != null) {
                    viewModelDiscountedPrice = viewModelValue.getDiscountedPrice();
                }
                updateRegistration(5, viewModelDiscountedPrice);
                if (viewModelDiscountedPrice != null) {
                    viewModelDiscountedPriceGet = viewModelDiscountedPrice.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<String> viewModelDateText = null;
                if (viewModelValue != null) {
                    viewModelDateText = viewModelValue.getDateText();
                }
                updateRegistration(6, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<String> viewModelOriginalPrice = null;
                if (viewModelValue != null) {
                    viewModelOriginalPrice = viewModelValue.getOriginalPrice();
                }
                updateRegistration(7, viewModelOriginalPrice);
                if (viewModelOriginalPrice != null) {
                    viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                }
            }
            // The listeners come from plain getters, not observables. They refresh only on a new
            // view model or a full rebind, and a listener replaced inside the model is not seen
            // until then.
            if ((dirtyFlags & 0x600000L) != 0 && viewModelValue != null) {
                viewModelTermsClickListener = viewModelValue.getTermsClickListener();
                viewModelQuantityClickListener = viewModelValue.getQuantityClickListener();
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModelValue != null) {
                    viewModelTitle = viewModelValue.getTitle();
                }
                updateRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<String> viewModelSecondRedeemRule = null;
                if (viewModelValue != null) {
                    viewModelSecondRedeemRule = viewModelValue.getSecondRedeemRule();
                }
                updateRegistration(9, viewModelSecondRedeemRule);
                if (viewModelSecondRedeemRule != null) {
                    viewModelSecondRedeemRuleGet = viewModelSecondRedeemRule.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if (viewModelValue != null) {
                    viewModelTipText = viewModelValue.getTipText();
                }
                updateRegistration(10, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<String> viewModelFirstRedeemRule = null;
                if (viewModelValue != null) {
                    viewModelFirstRedeemRule = viewModelValue.getFirstRedeemRule();
                }
                updateRegistration(11, viewModelFirstRedeemRule);
                if (viewModelFirstRedeemRule != null) {
                    viewModelFirstRedeemRuleGet = viewModelFirstRedeemRule.get();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModelValue != null) {
                    viewModelName = viewModelValue.getName();
                }
                updateRegistration(12, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModelValue != null) {
                    viewModelSubtitle = viewModelValue.getSubtitle();
                }
                updateRegistration(13, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Integer> viewModelQuantity = null;
                if (viewModelValue != null) {
                    viewModelQuantity = viewModelValue.getQuantity();
                }
                updateRegistration(14, viewModelQuantity);
                // safeUnbox turns a missing observable or a null value into 0, which is then
                // applied as the max line count.
                viewModelQuantityGet = ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.get() : null);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<Boolean> viewModelShowRedeemExceptionBoth = null;
                if (viewModelValue != null) {
                    viewModelShowRedeemExceptionBoth = viewModelValue.getShowRedeemExceptionBoth();
                }
                updateRegistration(15, viewModelShowRedeemExceptionBoth);
                if (viewModelShowRedeemExceptionBoth != null) {
                    viewModelShowRedeemExceptionBothGet = viewModelShowRedeemExceptionBoth.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<Boolean> viewModelValidByDate = null;
                if (viewModelValue != null) {
                    viewModelValidByDate = viewModelValue.getValidByDate();
                }
                updateRegistration(16, viewModelValidByDate);
                if (viewModelValidByDate != null) {
                    viewModelValidByDateGet = viewModelValidByDate.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<String> viewModelGuestLabel = null;
                if (viewModelValue != null) {
                    viewModelGuestLabel = viewModelValue.getGuestLabel();
                }
                updateRegistration(17, viewModelGuestLabel);
                if (viewModelGuestLabel != null) {
                    viewModelGuestLabelGet = viewModelGuestLabel.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<Boolean> viewModelShowSpecialOffer = null;
                if (viewModelValue != null) {
                    viewModelShowSpecialOffer = viewModelValue.getShowSpecialOffer();
                }
                updateRegistration(18, viewModelShowSpecialOffer);
                if (viewModelShowSpecialOffer != null) {
                    viewModelShowSpecialOfferGet = viewModelShowSpecialOffer.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<String> viewModelExpiryNote = null;
                if (viewModelValue != null) {
                    viewModelExpiryNote = viewModelValue.getExpiryNote();
                }
                updateRegistration(19, viewModelExpiryNote);
                if (viewModelExpiryNote != null) {
                    viewModelExpiryNoteGet = viewModelExpiryNote.get();
                }
            }
        }

        // batch finished

        if ((dirtyFlags & 0x600400L) != 0) {
            // Each write mask below equals the mask of the block that read its value. So a value
            // that was not read in this pass is never written as its null default.
            TextViewBindingAdapter.setText(this.titleText, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // The content description is set only when the build SDK is 4 or higher. The same
            // subtitle string also becomes the text of discountText.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.heroImage.setContentDescription(viewModelSubtitleGet);
            }
            TextViewBindingAdapter.setText(this.discountText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // heroImage receives the name observable's string as the image argument, with two
            // false flags and a null last argument. The loading itself happens inside
            // ImageViewBindings.
            ImageViewBindings.loadImageWithCorners(this.heroImage, viewModelNameGet, false, false, null);
        }
        if (expiredDirtyFlags != 0) {
            // Uses the local copy of mExpired taken at the start of the pass, and runs for an
            // expired change or a full rebind.
            ViewBindings2.setVisibleOrGone(this.headerLayout, expiredValue);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // Both listeners are set together, so a null view model removes both click handlers in
            // the same pass.
            this.footerLayout.setOnClickListener(viewModelTermsClickListener);
            this.outletText.setOnClickListener(viewModelQuantityClickListener);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // footerLayout gets its click listener and its visibility from separate inputs, so
            // either can change without the other.
            ViewBindings2.setVisibleOrGone(this.footerLayout, viewModelValidByDateGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // Both this and the next write target originalPriceText but use separate bits. A
            // max-line change therefore leaves the text alone, and the reverse also holds.
            this.originalPriceText.setMaxLines(viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, viewModelExpiryNoteGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDiscountedPriceGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelOriginalPriceGet);
        }
        // Only the full-rebind bit applies the strike-through, so it is set after invalidateAll
        // and not repeated when a new view model arrives.
        if ((dirtyFlags & 0x400000L) != 0) {
            TextViewBindings.setStrikeThrough(this.timeText, true);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // outletText takes its text, its visibility and its click listener from three
            // independent inputs.
            TextViewBindingAdapter.setText(this.outletText, viewModelGuestLabelGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.outletText, viewModelShowSpecialOfferGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelTermsTextGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            ViewBindings2.setVisibleOrGone(this.termsText, viewModelShowRedeemExceptionAnyGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.quantityText, viewModelShowRedeemExceptionBothGet);
        }
        // statusText and footerText each pair a text slot with a separate Boolean slot that
        // decides whether the view is shown.
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelFirstRedeemRuleGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ViewBindings2.setVisibleOrGone(this.statusText, viewModelShowFirstRedeemRuleGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelSecondRedeemRuleGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            ViewBindings2.setVisibleOrGone(this.footerText, viewModelShowSecondRedeemRuleGet);
        }
    }
}
