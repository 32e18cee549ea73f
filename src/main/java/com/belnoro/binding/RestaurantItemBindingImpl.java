/*
 * Drives a layout of several texts, an image button, a progress bar and a frame from two models
 * and a Boolean loading flag. Setters and observable callbacks set bits in a 64-bit dirty mask,
 * and executeBindings reads that mask to recompute only the affected values before writing them to
 * the views. Twelve observables taken from the models are registered under local ids 0 to 11, each
 * with its own bit. Click targets stay clickable when the summary model's highlight value is true
 * or, failing that, when loading is true. Every change to the mask happens under a lock on this
 * binding.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.BR;
import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel;

public class RestaurantItemBindingImpl extends RestaurantInfoBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public RestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
       // 7 is the size of the bindings array, slots 0 to 6.
       this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 12 is the number of observable slots, matching local ids 0 to 11 used by
        // updateRegistration and onFieldChange. roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0]
            , 12
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        // Each bound view's tag is cleared after mapping, which removes the marker mapBindings
        // used to find it.
        this.nameText.setTag(null);
        this.mboundView4 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.addressText.setTag(null);
        this.contentFrame.setTag(null);
        this.guideline.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set; no other binding is consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 0x8000 alone. Every mask in executeBindings includes
            // 0x8000, so this recomputes and rewrites every view.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so case n handles the observable
     * registered under n. A true result makes the library request a rebind, and unknown ids are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInfoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContentClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSubtitleEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId BR._all, the id ObservableField and ObservableBoolean send
     * when set is called. It ORs in its bit and returns true; any other field id is ignored. This
     * one is id 0, bit 0x1, the contentFrame visibility.
     */
    private boolean onChangeContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: the selected state of nameText and addressText.
     */
    private boolean onChangeInfoSelected(androidx.databinding.ObservableBoolean InfoSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: the selected state of mboundView4.
     */
    private boolean onChangeSubtitleSelected(androidx.databinding.ObservableBoolean SubtitleSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: the clickable state of contentFrame.
     */
    private boolean onChangeContentClickable(androidx.databinding.ObservableBoolean ContentClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: the text of nameText.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: the clickable state of nameText and addressText.
     */
    private boolean onChangeInfoClickable(androidx.databinding.ObservableBoolean InfoClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: the text of mboundView4.
     */
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: whether mboundView4 is enabled.
     */
    private boolean onChangeSubtitleEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SubtitleEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: the visibility of mboundView5.
     */
    private boolean onChangeButtonVisible(androidx.databinding.ObservableBoolean ButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: the count behind the plural text of addressText.
     */
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: the visibility of mboundView6.
     */
    private boolean onChangeProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: the visibility of addressText.
     */
    private boolean onChangeCountVisible(androidx.databinding.ObservableBoolean CountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is in the 0xf008 and 0xf020 masks, so a new loading value re-reads both clickable
     * observables and redoes the setOnClick calls. For example, setLoading(true) while the
     * highlight value is false makes nameText, addressText and contentFrame clickable.
     */
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loadingFlag = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reaches only the 0xa002, 0xf008, 0xf020 and 0xfffd tests, so a new summary model
     * redoes selection and click setup and leaves the info-model texts and visibilities alone.
     */
    @Override
    public void setRestaurantSummaryModel(RestaurantDetailTutorialViewModel RestaurantSummaryModel) {
        this.restaurantSummaryModel = RestaurantSummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is in every 0xc and 0xf mask but not in 0xa002, so everything except the selected
     * state of nameText and addressText is recomputed.
     */
    @Override
    public void setRestaurantInfoModel(RestaurantDetailViewModel RestaurantInfoModel) {
        this.restaurantInfoModel = RestaurantInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask before any work means a setter or callback that fires during this
            // pass marks a fresh rebind and is not lost.
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view written in this pass sees the same
        // models.
        java.lang.Boolean loading = this.loadingFlag;
        RestaurantDetailTutorialViewModel restaurantSummaryModel = this.restaurantSummaryModel;
        RestaurantDetailViewModel restaurantInfoModel = this.restaurantInfoModel;
        // When a block is skipped or its source is null, these defaults apply: false for booleans,
        // null for Boolean and String, and 0 for count.
        boolean infoSelected = false;
        boolean contentClickable = false;
        boolean infoClickable = false;

        // 0xf02a covers bits 0x2, 0x8 and 0x20 (the highlight observables) plus 0x1000 to 0x8000.
        // When none of these is set, all reads from the summary model are skipped.
        if ((dirtyFlags & 0xf02aL) != 0) {
            // 0xa002 is id 1, a new summary model or a full rebind. Neither loading nor the info
            // model affects selection.
            if ((dirtyFlags & 0xa002L) != 0) {
                ObservableBoolean infoSelectedObservable = null;
                if (restaurantSummaryModel != null) {
                    infoSelectedObservable = restaurantSummaryModel.getHighlightReservation();
                }
                // Called even with null. Registering under id 1 moves the listener to the current
                // observable, and null drops it, so an old model's changes stop reaching
                // onFieldChange.
                updateRegistration(1, infoSelectedObservable);
                if (infoSelectedObservable != null) {
                    infoSelected = infoSelectedObservable.get();
                }
            }
            // Also covers 0x1000 and 0x4000, because the clickable result for contentFrame depends
            // on loading and its listener comes from the info model.
            if ((dirtyFlags & 0xf008L) != 0) {
                ObservableBoolean contentClickableObservable = null;
                if (restaurantSummaryModel != null) {
                    contentClickableObservable = restaurantSummaryModel.getHighlightReservation();
                }
                updateRegistration(3, contentClickableObservable);
                if (contentClickableObservable != null) {
                    contentClickable = contentClickableObservable.get();
                }
                // marks whether the loading state is needed for the content frame
                dirtyFlags |= contentClickable ? 0x80000L : 0x40000L;
            }
            // Same scheme for nameText and addressText under id 5; their listeners also come from
            // the info model, hence bit 0x4000.
            if ((dirtyFlags & 0xf020L) != 0) {
                ObservableBoolean infoClickableObservable = null;
                if (restaurantSummaryModel != null) {
                    infoClickableObservable = restaurantSummaryModel.getHighlightReservation();
                }
                updateRegistration(5, infoClickableObservable);
                if (infoClickableObservable != null) {
                    infoClickable = infoClickableObservable.get();
                }
                // marks whether the loading state is needed for the title and count views
                dirtyFlags |= infoClickable ? 0x20000L : 0x10000L;
            }
        }

        View.OnClickListener countClickListener = null;
        View.OnClickListener titleClickListener = null;
        View.OnClickListener contentClickListener = null;
        View.OnClickListener buttonClickListener = null;
        View.OnClickListener promoClickListener = null;
        java.lang.Boolean contentVisible = null;
        boolean subtitleSelected = false;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        boolean subtitleEnabled = false;
        boolean buttonVisible = false;
        int count = 0;
        java.lang.Boolean progressVisible = null;
        boolean countVisible = false;

        // 0xfffd is every bit up to 0x8000 except 0x2, since nothing in this block depends on
        // infoSelected.
        if ((dirtyFlags & 0xfffdL) != 0) {
            // Uses 0xf020 so the two listeners are re-read whenever their shared clickable value
            // is recomputed. Both views get the result of the same getter.
            if ((dirtyFlags & 0xf020L) != 0) {
                if (restaurantInfoModel != null) {
                    countClickListener = restaurantInfoModel.getOpenDialogClickListener();
                    titleClickListener = restaurantInfoModel.getOpenDialogClickListener();
                }
            }
            // 0xc001 is id 0, a new info model or a full rebind. A null model leaves
            // contentVisible null.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<java.lang.Boolean> contentVisibleObservable = null;
                if (restaurantInfoModel != null) {
                    contentVisibleObservable = restaurantInfoModel.isRestaurantReady();
                }
                updateRegistration(0, contentVisibleObservable);
                if (contentVisibleObservable != null) {
                    contentVisible = contentVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xf008L) != 0) {
                if (restaurantInfoModel != null) {
                    contentClickListener = restaurantInfoModel.getDiningClickListener();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean subtitleSelectedObservable = null;
                if (restaurantInfoModel != null) {
                    subtitleSelectedObservable = restaurantInfoModel.getHasPromoCode();
                }
                updateRegistration(2, subtitleSelectedObservable);
                if (subtitleSelectedObservable != null) {
                    subtitleSelected = subtitleSelectedObservable.get();
                }
            }
            // 0xc000 has no observable bit, so these two listeners change only with a new info
            // model or a full rebind.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (restaurantInfoModel != null) {
                    buttonClickListener = restaurantInfoModel.getClearPromoClickListener();
                    promoClickListener = restaurantInfoModel.getConfirmClickListener();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<java.lang.String> titleTextObservable = null;
                if (restaurantInfoModel != null) {
                    titleTextObservable = restaurantInfoModel.getDateLabel();
                }
                updateRegistration(4, titleTextObservable);
                if (titleTextObservable != null) {
                    titleText = titleTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<java.lang.String> subtitleTextObservable = null;
                if (restaurantInfoModel != null) {
                    subtitleTextObservable = restaurantInfoModel.getPromoCode();
                }
                updateRegistration(6, subtitleTextObservable);
                if (subtitleTextObservable != null) {
                    subtitleText = subtitleTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<java.lang.Boolean> subtitleEnabledObservable = null;
                if (restaurantInfoModel != null) {
                    subtitleEnabledObservable = restaurantInfoModel.isTimeEnabled();
                }
                updateRegistration(7, subtitleEnabledObservable);
                // safeUnbox turns a missing model, a missing observable or a null value into
                // false.
                subtitleEnabled = ViewDataBinding.safeUnbox(subtitleEnabledObservable != null ? subtitleEnabledObservable.get() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean buttonVisibleObservable = null;
                if (restaurantInfoModel != null) {
                    buttonVisibleObservable = restaurantInfoModel.getHasPromoCode();
                }
                updateRegistration(8, buttonVisibleObservable);
                if (buttonVisibleObservable != null) {
                    buttonVisible = buttonVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<java.lang.Integer> countObservable = null;
                if (restaurantInfoModel != null) {
                    countObservable = restaurantInfoModel.getGuestCount();
                }
                updateRegistration(9, countObservable);
                // The same holds for count: any null along the chain gives 0, so setPluralText
                // receives 0.
                count = ViewDataBinding.safeUnbox(countObservable != null ? countObservable.get() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<java.lang.Boolean> progressVisibleObservable = null;
                if (restaurantInfoModel != null) {
                    progressVisibleObservable = restaurantInfoModel.isLoading();
                }
                updateRegistration(10, progressVisibleObservable);
                if (progressVisibleObservable != null) {
                    progressVisible = progressVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean countVisibleObservable = null;
                if (restaurantInfoModel != null) {
                    countVisibleObservable = restaurantInfoModel.isDineInEnabled();
                }
                updateRegistration(11, countVisibleObservable);
                if (countVisibleObservable != null) {
                    countVisible = countVisibleObservable.get();
                }
            }
        }

        boolean loadingValue = false;
        // 0x50000 is bits 0x10000 and 0x40000, set above only when infoClickable or
        // contentClickable is false. loading is therefore unboxed only when it can decide a
        // result, and a null loading counts as false.
        if ((dirtyFlags & 0x50000L) != 0) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
        }
        boolean infoClickableOrLoading = false;
        if ((dirtyFlags & 0xf020L) != 0) {
            // Example: highlight false and loading TRUE set 0x10000, loadingValue becomes true and
            // the result is true. With highlight true the result is true and loading is never
            // read.
            infoClickableOrLoading = infoClickable ? true : loadingValue;
        }
        boolean contentClickableOrLoading = false;
        // The same rule as above, applied to contentFrame under id 3.
        if ((dirtyFlags & 0xf008L) != 0) {
            contentClickableOrLoading = contentClickable ? true : loadingValue;
        }

        // Each view write below is gated by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, titleText);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.nameText.setSelected(infoSelected);
            this.addressText.setSelected(infoSelected);
        }
        if ((dirtyFlags & 0xf020L) != 0) {
            // nameText and addressText share infoClickableOrLoading as the clickable argument of
            // setOnClick, each with its own listener variable.
            ViewBindingAdapter.setOnClick(this.nameText, titleClickListener, infoClickableOrLoading);
            ViewBindingAdapter.setOnClick(this.addressText, countClickListener, infoClickableOrLoading);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView4.setEnabled(subtitleEnabled);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, subtitleText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView4.setSelected(subtitleSelected);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // These use plain setOnClickListener with no clickable argument, unlike the setOnClick
            // calls elsewhere in this method.
            this.mboundView5.setOnClickListener(buttonClickListener);
            // The promo row opens the promo code screen (or the login prompt).
            this.mboundView4.setOnClickListener(promoClickListener);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // mboundView5's visibility follows id 8 (getHasPromoCode), the same getter behind
            // mboundView4's selected state under id 2.
            ViewBindings2.setVisibleOrGone(this.mboundView5, buttonVisible);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ViewBindings2.setVisibleOrGone(this.mboundView6, progressVisible);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // addressText takes its visibility from id 11 and its text from id 9 in separate
            // steps, so either can change alone.
            ViewBindings2.setVisibleOrGone(this.addressText, countVisible);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindings.setPluralText(this.addressText, count, R.plurals.common_people);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // contentVisible may be null here, when there is no model or a null value, and is
            // passed on as the Boolean.
            ViewBindings2.setVisibleOrGone(this.contentFrame, contentVisible);
        }
        if ((dirtyFlags & 0xf008L) != 0) {
            ViewBindingAdapter.setOnClick(this.contentFrame, contentClickListener, contentClickableOrLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurantInfoModel.isRestaurantReady()
        flag 1 (0x2L): restaurantSummaryModel.getHighlightReservation()
        flag 2 (0x4L): restaurantInfoModel.getHasPromoCode()
        flag 3 (0x8L): restaurantSummaryModel.getHighlightReservation()
        flag 4 (0x10L): restaurantInfoModel.getDateLabel()
        flag 5 (0x20L): restaurantSummaryModel.getHighlightReservation()
        flag 6 (0x40L): restaurantInfoModel.getPromoCode()
        flag 7 (0x80L): restaurantInfoModel.isTimeEnabled()
        flag 8 (0x100L): restaurantInfoModel.getHasPromoCode()
        flag 9 (0x200L): restaurantInfoModel.getGuestCount()
        flag 10 (0x400L): restaurantInfoModel.isLoading()
        flag 11 (0x800L): restaurantInfoModel.isDineInEnabled()
        flag 12 (0x1000L): loading
        flag 13 (0x2000L): restaurantSummaryModel
        flag 14 (0x4000L): restaurantInfoModel
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): info not clickable, loading is read
        flag 17 (0x20000L): info clickable
        flag 18 (0x40000L): content not clickable, loading is read
        flag 19 (0x80000L): content clickable
    flag mapping end*/
}
