/*
 * Binds an ActivatedDealViewModel to the activated-deal screen. It looks up the views once,
 * listens to the model's observable fields, and copies their values into texts, visibility,
 * enabled states, click handlers and a ViewPager page listener. Pending work is kept as a bit set
 * in mDirtyFlags. Field callbacks, setActivatedDealViewModel and invalidateAll set bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the whole set at
 * once, rereads only the fields whose bits are set and writes only the views they feed, while the
 * included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding2.ToolbarBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.MarketStrings;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.activateddeal.ActivatedDealViewModel;

/**
 * Concrete binding for ActivatedDealBinding, which holds the shared view fields and the
 * activatedDealViewModel variable; the views that only this class binds are kept in the private
 * fields below.
 */
public class ActivatedDealBinding2 extends ActivatedDealBinding {

    /**
     * One include under root index 0: the toolbar layout, mapped to slot 11 of the 15 binding
     * slots, which the constructor casts to ToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id and placed in slots 12 to 14; executeBindings never writes to any of them,
     * and they are only handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"partial_toolbar_red"}, new int[]{11}, new int[]{LayoutIds.partialToolbarRed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollContainer, 12);
        sViewsWithIds.put(ViewIds.ticketView, 13);
        sViewsWithIds.put(ViewIds.titleText, 14);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ImageButton closeButton;
    @NonNull
    private final android.widget.LinearLayout actionsLayout;
    @NonNull
    private final android.widget.Button secondaryButton;

    // last page listener handed to the pager, so it can be replaced
    private ViewPager.OnPageChangeListener mPageListener;
    /**
     * Bit set of pending work: bits 0 to 9 follow registration slots 0 to 9, 0x400 marks a new
     * view model and 0x800 a full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x800, and it is only touched inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array laid out as in sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivatedDealBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivatedDealBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, giving the registration slots 0 to 9 that
        // updateRegistration and onFieldChange share; a slot index pointing at a view of another
        // type would throw ClassCastException here.
        super(bindingComponent, root, 10
                , (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[2]
                , (com.vipulasri.ticketview.TicketView) bindings[13]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (com.belnoro.coreui.binding2.ToolbarBinding) bindings[11]
        );
        // Each of these views has its tag reset to null once it has been taken from the array; the
        // id-only views in slots 12 to 14 are left as they are.
        this.vectorDrawableText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[10];
        this.actionButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[5];
        this.closeButton.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[7];
        this.actionsLayout.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[8];
        this.secondaryButton.setTag(null);
        this.dealPager.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setContainedBinding(includedToolbar);
        setRootTag(root);
        // The first pass runs with only 0x800 set, which every mask in executeBindings contains,
        // so every view is written even before a view model is set, receiving nulls from the
        // missing model.
        invalidateAll();
    }

    /**
     * True if this binding has any bit set or the included toolbar has pending work of its own;
     * the toolbar is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in. Every mask in executeBindings
     * contains 0x800, so this single bit forces every read and write, and it is also the only bit
     * that sets the toolbar title.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Handles registration slot 4, which executeBindings points at codeText. Only a notification
     * with field id BindingVariables.all marks bit 0x10 and returns true, which tells
     * ViewDataBinding to request a rebind; any other field id returns false and changes nothing.
     */
    private boolean onChangeModelMessage(ObservableField<String> modelMessage, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, registered to hasMultiplePages: sets bit 0x4 under the same rule.
     */
    private boolean onChangeModelEnabled(ObservableField<Boolean> modelEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8, registered to pageText: sets bit 0x100.
     */
    private boolean onChangeModelButtonText(ObservableField<String> modelButtonText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7, registered to titleText: sets bit 0x80.
     */
    private boolean onChangeModelSecondary(ObservableField<String> modelSecondary, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6, registered to descriptionText: sets bit 0x40.
     */
    private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5, registered to hasPrevious: sets bit 0x20.
     */
    private boolean onChangeModelLoading(ObservableField<Boolean> modelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 9, cast to ToolbarBinding: sets bit 0x200, which no mask in executeBindings tests, so
     * such a change only leads to a pass whose one effect on the toolbar is the executeBindingsOn
     * call at its end.
     */
    private boolean onChangeHeaderModel(ToolbarBinding headerModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0, registered to countdownText: sets bit 0x1.
     */
    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1, registered to timerExpired: sets bit 0x2.
     */
    private boolean onChangeModelVisible(ObservableField<Boolean> modelVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3, registered to hasNext: sets bit 0x8.
     */
    private boolean onChangeModelFlag(ObservableField<Boolean> modelFlag, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a change by registration slot, and slot i always sets bit 1 << i, so a change on slot
     * 5 sets 0x20. The case numbers must stay aligned with the updateRegistration indexes in
     * executeBindings. Slots outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeModelFlag((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeModelMessage((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeModelLoading((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeModelSecondary((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeModelButtonText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeHeaderModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x400 is in every mask except the toolbar-title one, so the next pass rereads all fields
     * and points every slot at the new model's fields; passing null makes every read null.
     * notifyPropertyChanged reports the variable change to this binding's own observers.
     */
    @Override
    public void setActivatedDealViewModel(@Nullable ActivatedDealViewModel activatedDealViewModel) {
        this.activatedDealViewModel = activatedDealViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags in one locked step: a bit set by a field change during this
        // pass survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the variable once so the whole pass works from one model, even if the setter runs
        // meanwhile.
        final com.belnoro.market.feature.activateddeal.ActivatedDealViewModel viewModel = activatedDealViewModel;
        Boolean modelTimerExpired = null;
        ViewPager.OnPageChangeListener pageListener = null;
        String javaLangStringModelPageText = null;
        ObservableField<Boolean> modelHasMultiplePages = null;
        Boolean modelHasMultiplePagesValue = null;
        String javaLangStringModelCountdownText = null;
        ObservableField<Boolean> modelHasNext = null;
        Boolean modelHasNextValue = null;
        String javaLangStringModelDescriptionText = null;
        String javaLangStringModelTitleText = null;
        String javaLangStringModelCodeText = null;
        ObservableField<String> modelCodeText = null;
        android.view.View.OnClickListener OnCopyClickViewModel = null;
        ObservableField<Boolean> modelHasPrevious = null;
        Boolean modelHasPreviousValue = null;
        android.view.View.OnClickListener OnCloseClickViewModel = null;
        ObservableField<Boolean> modelTimerExpired2 = null;
        android.view.View.OnClickListener OnRedeemClickViewModel = null;
        ObservableField<String> modelPageText = null;
        ObservableField<String> modelCountdownText = null;
        ObservableField<String> modelDescriptionText = null;
        ObservableField<String> modelTitleText = null;

        // 0xdff is every bit except 0x200, so a pass with only the toolbar bit skips all reads.
        // Each inner block rereads one field when its own bit, 0x400 or 0x800 is set; for dirty
        // flags 0x1, only the 0xc01 block runs and countdownText is read again.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownText
                    modelCountdownText = viewModel.getCountdownText();
                }
                // updateRegistration runs even without a model, so the slot is then pointed at
                // null and stops listening to the field it held before; every slot below follows
                // the same pattern.
                updateRegistration(0, modelCountdownText);


                if (modelCountdownText != null) {
                    // read viewModel.countdownText.get()
                    javaLangStringModelCountdownText = modelCountdownText.get();
                }
            }
            // Click handlers and the page listener come from plain getters, not observable fields,
            // so they refresh only with a new model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCopyClick
                    OnCopyClickViewModel = viewModel.getOnCopyClick();
                    // read viewModel::onCloseClick
                    OnCloseClickViewModel = viewModel.getOnCloseClick();
                    // read viewModel.pageChangeListener
                    pageListener = viewModel.getPageChangeListener();
                    // read viewModel::onRedeemClick
                    OnRedeemClickViewModel = viewModel.getOnRedeemClick();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerExpired
                    modelTimerExpired2 = viewModel.getTimerExpired();
                }
                updateRegistration(1, modelTimerExpired2);


                if (modelTimerExpired2 != null) {
                    // read viewModel.timerExpired.get()
                    modelTimerExpired = modelTimerExpired2.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasMultiplePages
                    modelHasMultiplePages = viewModel.getHasMultiplePages();
                }
                updateRegistration(2, modelHasMultiplePages);


                if (modelHasMultiplePages != null) {
                    // read viewModel.hasMultiplePages.get()
                    modelHasMultiplePagesValue = modelHasMultiplePages.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNext
                    modelHasNext = viewModel.getHasNext();
                }
                updateRegistration(3, modelHasNext);


                if (modelHasNext != null) {
                    // read viewModel.hasNext.get()
                    modelHasNextValue = modelHasNext.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeText
                    modelCodeText = viewModel.getCodeText();
                }
                updateRegistration(4, modelCodeText);


                if (modelCodeText != null) {
                    // read viewModel.codeText.get()
                    javaLangStringModelCodeText = modelCodeText.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPrevious
                    modelHasPrevious = viewModel.getHasPrevious();
                }
                updateRegistration(5, modelHasPrevious);


                if (modelHasPrevious != null) {
                    // read viewModel.hasPrevious.get()
                    modelHasPreviousValue = modelHasPrevious.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.descriptionText
                    modelDescriptionText = viewModel.getDescriptionText();
                }
                updateRegistration(6, modelDescriptionText);


                if (modelDescriptionText != null) {
                    // read viewModel.descriptionText.get()
                    javaLangStringModelDescriptionText = modelDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    modelTitleText = viewModel.getTitleText();
                }
                updateRegistration(7, modelTitleText);


                if (modelTitleText != null) {
                    // read viewModel.titleText.get()
                    javaLangStringModelTitleText = modelTitleText.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageText
                    modelPageText = viewModel.getPageText();
                }
                updateRegistration(8, modelPageText);


                if (modelPageText != null) {
                    // read viewModel.pageText.get()
                    javaLangStringModelPageText = modelPageText.get();
                }
            }
        }
        // Writes run after all reads, each under the same mask as its read, so a view is set only
        // when its source may have changed; null values, as with no model, go to the setters
        // unchanged.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.vectorDrawableText, javaLangStringModelDescriptionText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.actionButton.setOnClickListener(OnCopyClickViewModel);
            this.closeButton.setOnClickListener(OnCloseClickViewModel);
            this.secondaryButton.setOnClickListener(OnRedeemClickViewModel);
            // mPageListener still holds the listener from the previous pass here, because it is
            // overwritten only near the end; the helper gets both the old and the new listener for
            // dealPager.
            com.belnoro.coreui.binding.ViewPagerBindings.replaceOnPageChangeListener(this.dealPager, mPageListener, pageListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, javaLangStringModelCountdownText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, javaLangStringModelPageText);
        }
        // One Boolean, hasMultiplePages, sets the visibility of three views.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.subtitleView, modelHasMultiplePagesValue);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.closeButton, modelHasMultiplePagesValue);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.secondaryButton, modelHasMultiplePagesValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // closeButton's enabled state follows hasPrevious, while its visibility follows
            // hasMultiplePages above.
            com.belnoro.coreui.binding.ViewBindings2.setEnabledState(this.closeButton, modelHasPreviousValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.actionsLayout, modelTimerExpired);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setEnabledState(this.secondaryButton, modelHasNextValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringModelCodeText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, javaLangStringModelTitleText);
        }
        // Only a full invalidation writes the toolbar title, read from string resources at bind
        // time; setting a new model leaves it as it is.
        if ((dirtyFlags & 0x800L) != 0) {

            this.includedToolbar.setTitle(this.getRoot().getResources().getString(MarketStrings.toolbarTitle));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Remember the listener now on the pager, so the next replace call receives it as the
            // old one.
            this.mPageListener = pageListener;
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own writes,
        // whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    // flag mapping
    //        flag 0 (0x1L): viewModel.countdownText
    //        flag 1 (0x2L): viewModel.timerExpired
    //        flag 2 (0x4L): viewModel.hasMultiplePages
    //        flag 3 (0x8L): viewModel.hasNext
    //        flag 4 (0x10L): viewModel.codeText
    //        flag 5 (0x20L): viewModel.hasPrevious
    //        flag 6 (0x40L): viewModel.descriptionText
    //        flag 7 (0x80L): viewModel.titleText
    //        flag 8 (0x100L): viewModel.pageText
    //        flag 9 (0x200L): includedToolbar
    //        flag 10 (0x400L): viewModel
    //        flag 11 (0x800L): invalidate all

}
