/*
 * Binds a home header to a view model. It puts the city name into a text view and an icon resource
 * into an image view. Three observable booleans drive two visibilities and a selected state, and
 * three click listeners are set on their views. Each of the five observables registers in its own
 * slot and sets its own bit when it changes; setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings splits the work into blocks guarded by masks that join one observable's bit with
 * 0x60. A single changed value therefore reapplies only its own view, while a new model or an
 * invalidation refreshes all.
 */
package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.R;

public class HomeSearchBinding extends com.belnoro.binding.HomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by resource ID. The toolbar goes into slot 7
        // and the fragment frame into slot 8 of the nine-slot array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHome, 7);
        sViewsWithIds.put(R.id.fragment, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    private long mDirtyFlags = -1L;


    public HomeSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable slots this binding may register, numbered 0 to 4 in
        // onFieldChange. The views are handed to the parent class, except slot 3, which is kept
        // here as contentFrame.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Tags are cleared only on views located by binding markers. The toolbar and fragment
        // frame, which are found by ID, are left alone.
        this.coordinatorLayout.setTag(null);
        this.content.setTag(null);
        this.imageView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.filterButton.setTag(null);
        this.titleText.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit. Every mask in executeBindings includes 0x40, so
                // the next pass rereads and reapplies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is getCityName, 1 getToolbarIcon, 2
        // getReservationMode, 3 getMarketMode and 4 getMarketFilterVisible. Each cast relies on
        // that pairing; registering another type in a slot would throw ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                // Slot 2 holds the value from getReservationMode. Its bit, 0x4, controls whether
                // content is visible.
                return onChangeFlagB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Slot 3 holds the value from getMarketMode. Its bit, 0x8, controls whether
                // contentFrame is visible.
                return onChangeFlagC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                // Slot 4 holds the value from getMarketFilterVisible. Its bit, 0x10, controls the
                // selected state of filterButton.
                return onChangeFlagA((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryText(androidx.databinding.ObservableField<java.lang.String> QueryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.Integer> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagB(androidx.databinding.ObservableBoolean FlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagC(androidx.databinding.ObservableBoolean FlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagA(androidx.databinding.ObservableBoolean FlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.feature.home.factory.HomeViewModel ViewModel) {
        this.mHomeViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new or null model reregisters all five observables and
            // reapplies every view. That includes the click listeners, which have no bit of their
            // own.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeViewModelQueryGet = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelQuery = null;
        java.lang.Integer homeViewModelTitleTextGet = null;
        boolean homeViewModelToolbarVisibleGet = false;
        boolean homeViewModelGetShowExtraContent = false;
        android.view.View.OnClickListener homeViewModelOnMarketClickedJavaLangObjectNull = null;
        android.view.View.OnClickListener homeViewModelOnCityClickedJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> homeViewModelTitleText = null;
        android.view.View.OnClickListener homeViewModelOnReservationClickedJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean homeViewModelFlagB = null;
        boolean homeViewModelFlagAGet = false;
        com.belnoro.feature.home.factory.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableBoolean homeViewModelFlagC = null;
        androidx.databinding.ObservableBoolean homeViewModelFlagA = null;

        // 0x7f is the union of all seven bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the city name bit 0x1 plus 0x20 and 0x40. For example, if only the name
            // changes the flags are 0x1: this block and the matching setText run, and every other
            // view keeps its current state.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.query
                        homeViewModelQuery = homeViewModel.getCityName();
                    }
                    // When the model or its field is null, this unregisters slot 0, so a dropped
                    // model stops driving the text.
                    updateRegistration(0, homeViewModelQuery);


                    if (homeViewModelQuery != null) {
                        // read homeViewModel.query.get()
                        homeViewModelQueryGet = homeViewModelQuery.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.iconRes
                        homeViewModelTitleText = homeViewModel.getToolbarIcon();
                    }
                    updateRegistration(1, homeViewModelTitleText);


                    if (homeViewModelTitleText != null) {
                        // read homeViewModel.iconRes.get()
                        homeViewModelTitleTextGet = homeViewModelTitleText.get();
                    }
            }
            // The listeners come from plain getters, not observables. They are reread only for a
            // new model or an invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel::onMarketClicked
                        homeViewModelOnMarketClickedJavaLangObjectNull = homeViewModel.getMarketFilterClick();
                        // read homeViewModel::onCityClicked
                        homeViewModelOnCityClickedJavaLangObjectNull = homeViewModel.getCityPickerClick();
                        // read homeViewModel::onReservationClicked
                        homeViewModelOnReservationClickedJavaLangObjectNull = homeViewModel.getReservationClick();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.toolbarVisible
                        homeViewModelFlagC = homeViewModel.getReservationMode();
                    }
                    updateRegistration(2, homeViewModelFlagC);


                    if (homeViewModelFlagC != null) {
                        // read homeViewModel.toolbarVisible.get()
                        homeViewModelToolbarVisibleGet = homeViewModelFlagC.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.showExtraContent
                        homeViewModelFlagB = homeViewModel.getMarketMode();
                    }
                    updateRegistration(3, homeViewModelFlagB);


                    if (homeViewModelFlagB != null) {
                        // read homeViewModel.showExtraContent.get()
                        homeViewModelGetShowExtraContent = homeViewModelFlagB.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.collapsed
                        homeViewModelFlagA = homeViewModel.getMarketFilterVisible();
                    }
                    updateRegistration(4, homeViewModelFlagA);


                    if (homeViewModelFlagA != null) {
                        // read homeViewModel.collapsed.get()
                        homeViewModelFlagAGet = homeViewModelFlagA.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block. A view is therefore never set
        // from a local left at its default because its read was skipped.
        if ((dirtyFlags & 0x64L) != 0) {
            // With no model or a null observable the boolean stays false, which hides the view
            // exactly as a false value would.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.content, homeViewModelToolbarVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The icon is a nullable Integer. It stays null without a model and is passed to
            // setImageResourceIfPositive unchanged.
            com.belnoro.coreui.binding.ImageViewBindings.setImageResourceIfPositive(this.imageView, homeViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.contentFrame, homeViewModelGetShowExtraContent);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no model all three listeners are null, which replaces any listener set on an
            // earlier pass.
            this.filterButton.setOnClickListener(homeViewModelOnMarketClickedJavaLangObjectNull);
            this.titleText.setOnClickListener(homeViewModelOnCityClickedJavaLangObjectNull);
            this.searchEditText.setOnClickListener(homeViewModelOnReservationClickedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // filterButton is updated by two blocks: its listener under 0x60 and its selected
            // state under 0x70.
            this.filterButton.setSelected(homeViewModelFlagAGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, homeViewModelQueryGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): homeViewModel.query
        flag 1 (0x2L): homeViewModel.iconRes
        flag 2 (0x4L): homeViewModel.toolbarVisible
        flag 3 (0x8L): homeViewModel.showExtraContent
        flag 4 (0x10L): homeViewModel.collapsed
        flag 5 (0x20L): homeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
