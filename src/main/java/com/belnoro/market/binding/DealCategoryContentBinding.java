/*
 * Binds a DealCategoryViewModel to the deal-category screen, which includes a nested
 * partial_screen_state binding. setViewModel and each observable field of the view model set bits
 * in dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * registers listeners on the observables it reads, and pushes only the changed values to the
 * views. The nested binding is invalidated, checked and executed together with this one, so
 * callers treat the pair as a single binding.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.OnPositionListener;
import com.belnoro.coreui.binding.RecyclerViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class DealCategoryContentBinding extends DealCategoryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen binding slots in total. The root at index 0 contains the partial_screen_state
        // include, which mapBindings turns into a nested binding stored at index 13.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{13}, new int[]{LayoutIds.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions. They get slots 14 and 15 so that
        // mapBindings still hands them to the superclass constructor.
        sViewsWithIds.put(ViewIds.contentLayout, 14);
        sViewsWithIds.put(ViewIds.dimOverlay, 15);
    }

    // Last bound listeners, handed to the adapters so they can be replaced
    private AppBarLayout.OnOffsetChangedListener appBarBehavior;
    private OnPositionListener stateHandler;
    /**
     * Bits 0x1 to 0x200 follow observable fields 0 to 9, 0x400 marks a new view model and 0x800
     * marks invalidateAll. Every mask in executeBindings includes 0xc00, so a new view model or a
     * full invalidation refreshes every branch.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final VectorDrawableTextView selectableButton;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final ImageView heroImage;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView secondaryText;

    public DealCategoryContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))
        ;
    }

    private DealCategoryContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable fields, ids 0 to 9, which match the cases in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 10
                , (AppBarLayout) bindings[2]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[12]
                , (BaseEmailBinding) bindings[13]
                , (SwipeRefreshLayout) bindings[11]
                , (Toolbar) bindings[7]
                , (View) bindings[15]
        );
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.dealList.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.selectableButton = (VectorDrawableTextView) bindings[1];
        this.selectableButton.setTag(null);
        this.detailText = (TextView) bindings[10];
        this.detailText.setTag(null);
        this.heroImage = (ImageView) bindings[3];
        this.heroImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[8];
        this.containerLayout.setTag(null);
        this.secondaryText = (TextView) bindings[9];
        this.secondaryText.setTag(null);
        // stateLayout is a binding, not a view, so it gets no tag reset. Instead it is tied to
        // this binding's lifecycle.
        setContainedBinding(this.stateLayout);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout keeps the whole screen pending.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit. Because every mask includes 0x800, the next pass
            // rebinds everything.
            dirtyFlags = 2048L;
        }
        // The nested binding is invalidated first, so its own full pass runs when executeBindings
        // reaches executeBindingsOn at the end.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings, so each
        // cast matches that registration. For example, id 0 is the toolbarColor field, even though
        // its handler has a different name.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFooter((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeBadgeCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeStateViewModel((BaseEmailBinding) object, fieldId);
            case 8:
                return onChangeExpandedFlag((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeFavoriteFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderCount(ObservableField<Integer> HeaderCount, int fieldId) {
        // Only a whole-object change notification marks the field dirty. ObservableField and
        // ObservableBoolean report set() this way, so every set() triggers a rebind of the
        // matching views.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ObservableField<String> Footer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeCount(ObservableField<Integer> BadgeCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateViewModel(BaseEmailBinding StateViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandedFlag(ObservableField<Boolean> ExpandedFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavoriteFlag(ObservableBoolean FavoriteFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DealCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        OnPositionListener __inverse_viewModel_scrollListener = null;
        String desc3 = null;
        boolean progressVisible = false;
        boolean refreshing = false;
        ObservableField<Integer> toolbarColor = null;
        SwipeRefreshLayout.OnRefreshListener __inverse_viewModel_swipeRefreshListener = null;
        int titleColorSetTextColorGetViewModelTitleColor = 0;
        String title = null;
        Boolean filterButtonVisibility = null;
        ObservableBoolean hasFilter = null;
        ObservableBoolean isLoading = null;
        DealCategoryViewModel viewModel = this.viewModel;
        String resultText = null;
        AppBarLayout.OnOffsetChangedListener __inverse_viewModel_appBarListener = null;
        Integer toolbarColorGet = null;
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        View.OnClickListener __inverse_viewModel_filterClickListener = null;
        ObservableField<String> desc = null;
        ObservableField<String> description = null;
        ObservableField<Integer> titleColor = null;
        String desc0 = null;
        ObservableField<String> title0 = null;
        ObservableField<Boolean> hasResult = null;
        ObservableField<String> desc2 = null;

        // 0xc20 covers the titleColor bit 0x20 plus a new view model or an invalidation. A
        // titleColor change alone gives 0x20 & 0xc20 = 0x20, so only this branch and the matching
        // toolbar tint run.
        long viewModelTitleColorUiutilsType = (dirtyFlags & 0xc20L);
        if (viewModelTitleColorUiutilsType != 0) {

            if (viewModel != null) {
                // read viewModel.titleColor
                titleColor = viewModel.getTitleColor();
            }
            // Registering before reading means later set() calls on this field reach onFieldChange
            // with id 5. A null field removes the earlier listener.
            updateRegistration(5, titleColor);


            // read safeUnbox(viewModel.titleColor.get())
            titleColorSetTextColorGetViewModelTitleColor = ViewDataBinding.safeUnbox(titleColor != null ? titleColor.get() : null);
        }
        long viewModelToolbarColorUiutilsType = (dirtyFlags & 0xc01L);
        if (viewModelToolbarColorUiutilsType != 0) {

            // read viewModel.toolbarColor
            if (viewModel != null) {
                toolbarColor = viewModel.getToolbarColor();
            }
            // Registered as local field 0. Its change handler sets bit 0x1, which is the bit this
            // mask tests.
            updateRegistration(0, toolbarColor);


            // read viewModel.toolbarColor.get()
            if (toolbarColor != null) {
                toolbarColorGet = toolbarColor.get();
            }
        }
        long viewModelTitleUiutilsType = (dirtyFlags & 0xc08L);
        if (viewModelTitleUiutilsType != 0) {

            // read viewModel.title

            if (viewModel != null) {
                // read viewModel.title
                title0 = viewModel.getTitleText();
            }
            updateRegistration(3, title0);


            // The title string feeds both subtitleText and secondaryText further down.
            if (title0 != null) {
                // read viewModel.title.get()
                desc3 = title0.get();
            }
            title = desc3;
        }
        long viewModelDescriptionUiutilsType = (dirtyFlags & 0xc40L);
        if (viewModelDescriptionUiutilsType != 0) {

            // read viewModel.description

            if (viewModel != null) {
                // read viewModel.description
                description = viewModel.getDescriptionText();
            }
            // The description feeds titleText, not descriptionText.
            updateRegistration(6, description);


            if (description != null) {
                // read viewModel.description.get()
                desc0 = description.get();
            }
        }
        long viewModelImageUrlUiutilsType = (dirtyFlags & 0xc02L);
        if (viewModelImageUrlUiutilsType != 0) {

            // read viewModel.imageUrl

            if (viewModel != null) {
                // read viewModel.imageUrl
                desc2 = viewModel.getImageUrlText();
            }
            updateRegistration(1, desc2);


            // If the view model or its imageUrl field is null, imageUrl stays null and is still
            // passed to the image loader.
            if (desc2 != null) {
                // read viewModel.imageUrl.get()
                desc = desc2;
                imageUrl = desc.get();
            }
        }
        long viewModelResultsTextUiutilsType = (dirtyFlags & 0xc04L);
        if (viewModelResultsTextUiutilsType != 0) {

            // read viewModel.resultsText

            if (viewModel != null) {
                // read viewModel.resultsText
                desc = viewModel.getResultsText();
            }
            // desc is reused here for the results text. Its value from the imageUrl branch is
            // never read after this point.
            updateRegistration(2, desc);


            if (desc != null) {
                // read viewModel.resultsText.get()
                resultText = desc.get();
            }
        }
        long viewModelToolbarVisibleUiutilsType = (dirtyFlags & 0xd00L);
        if (viewModelToolbarVisibleUiutilsType != 0) {

            // read viewModel.toolbarVisible

            if (viewModel != null) {
                // read viewModel.toolbarVisible
                hasResult = viewModel.getToolbarVisible();
            }
            updateRegistration(8, hasResult);


            if (hasResult != null) {
                // read viewModel.toolbarVisible.get()
                filterButtonVisibility = hasResult.get();
            }
        }
        // Bit 0x200 (the ObservableBoolean under id 9) drives the selected state of the filter
        // button.
        long viewModelHasActiveFiltersUiutilsType = (dirtyFlags & 0xe00L);
        if (viewModelHasActiveFiltersUiutilsType != 0) {

            // read viewModel.hasActiveFilters

            if (viewModel != null) {
                // read viewModel.hasActiveFilters
                hasFilter = viewModel.getHasActiveFilters();
            }
            updateRegistration(9, hasFilter);


            if (hasFilter != null) {
                // read viewModel.hasActiveFilters.get()
                progressVisible = hasFilter.get();
            }
        }
        long viewModelIsLoadingUiutilsType = (dirtyFlags & 0xc10L);
        if (viewModelIsLoadingUiutilsType != 0) {

            // read viewModel.isLoading

            if (viewModel != null) {
                // read viewModel.isLoading
                isLoading = viewModel.isLoading();
                // The refresh listener is read only in this branch, because it is applied in the
                // same adapter call as the refreshing flag.
                __inverse_viewModel_swipeRefreshListener = viewModel.getSwipeRefreshListener();
            }
            updateRegistration(4, isLoading);


            if (isLoading != null) {
                // read viewModel.isLoading.get()
                refreshing = isLoading.get();
            }
        }

        long viewModelScrollListenerUiutilsType = (dirtyFlags & 0xc00L);
        // The listeners are plain getters, not observables. They change only when the view model
        // is replaced or the binding is invalidated.
        if (viewModelScrollListenerUiutilsType != 0) {
            // read viewModel.scrollListener
            if (viewModel != null) {
                __inverse_viewModel_scrollListener = viewModel.getScrollListener();
                __inverse_viewModel_appBarListener = viewModel.getAppBarListener();
                __inverse_viewModel_filterClickListener = viewModel.getFilterClickListener();
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The previously bound listener goes in with the new one, so the adapter can replace
            // the old registration instead of stacking a second one.
            ViewBindings.setOffsetListeners(this.appBar, appBarBehavior, __inverse_viewModel_appBarListener);
            RecyclerViewBindings.bindScrollPositionListener(this.dealList, stateHandler, __inverse_viewModel_scrollListener);
            this.selectableButton.setOnClickListener(__inverse_viewModel_filterClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, desc0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, resultText);
            this.detailText.setText(resultText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.selectableButton.setSelected(progressVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ImageViewBindings.loadImageWithCorners(this.heroImage, imageUrl, false, false, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBindings2.setVisibleOrGone(this.containerLayout, filterButtonVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The listener and the refreshing flag are applied together. With a null view model
            // both are cleared to null and false.
            ViewBindings.bindSwipeRefresh(this.swipeRefresh, __inverse_viewModel_swipeRefreshListener, refreshing);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindings2.setBackgroundColorValue(this.toolbar, toolbarColorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindings.tintMenuIcons(this.toolbar, titleColorSetTextColorGetViewModelTitleColor);
        }
        // This must come after the adapter calls above. Otherwise the adapters would receive the
        // new listener as the previous one and could not remove the old registration.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.appBarBehavior = __inverse_viewModel_appBarListener;
            this.stateHandler = __inverse_viewModel_scrollListener;
        }
        // Runs the included layout's pending bindings after this binding's own, even when none of
        // this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.stateLayout);
    }
}
