/*
 * Binds the views of a category detail layout to a CategoryDetailViewModel and a
 * CategoryDetailShareViewModel. The constructor finds 21 views and stores them. The two setters
 * and the per-field onChange handlers record what changed as bits in mDirtyFlags, and the setters
 * ask for a rebind. executeBindings takes those bits and clears them in one locked step. It then
 * reads only the view model values whose own bit, owning view model bit or invalidate-all bit is
 * set, re-registers listeners on the observables it read, and pushes those values into the views.
 * After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

/**
 * Binding for the category detail screen. The superclass holds the named views and the two view
 * model fields. This class adds the unnamed mboundView views, the dirty-bit bookkeeping and the
 * code that copies view model values into views.
 */
public class CategoryDetailBinding2 extends CategoryDetailBinding {

    /**
     * No included layouts, so mapBindings gets null here and looks only at this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to fixed slots 17 to 20 of the bindings array, so mapBindings can place
     * those views by id. Slots 0 to 16 are filled from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, collapsingToolbar lands in bindings[17], and the private constructor passes
        // it to the superclass as its second view argument.
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.constrain_info, 18);
        sViewsWithIds.put(R.id.title_line, 19);
        sViewsWithIds.put(R.id.listFrame, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shown or gone according to categoryViewModel.emptyState (dirty bit 0x200).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Shown or gone according to categoryViewModel.emptyVisible (dirty bit 0x800).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Gets the search click listener (bit 0x4) and a selected state from defaultFilter (bit
     * 0x2000).
     */
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView13;
    /**
     * Visible only while listShown is false, because executeBindings passes the negated value.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Gets the favorite click listener (bit 0x8) and a selected state from favorite (bit 0x400).
     * Its visibility follows the negated listShown, like mboundView14.
     */
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView15;
    /**
     * Shown or gone according to detailViewModel.loading. It is the only view driven by the second
     * view model.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Shown or gone according to categoryViewModel.collapsed (bit 0x40).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Receives the same title string as titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the same plural restaurant-count text as subtitleText.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener mboundView1androidAttrBelnoroBindingOffsetListenerAttrChanged;

    /**
     * Public entry point. mapBindings walks root and returns an array of 21 views, which the
     * private constructor unpacks by index. The size 21 covers slots 0 to 20.
     */
    public CategoryDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array. The named views go to the superclass in its parameter order: for
     * example, bindings[1] becomes appBar and bindings[6] becomes toolbar. The rest go into the
     * mboundView fields. The 15 passed to super is the number of observable slots, which matches
     * cases 0 to 14 in onFieldChange.
     */
    private CategoryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.belnoro.coreui.common.customview.ImageRatioView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each bound view's tag is cleared once the view has been located, so the tag is free for
        // other uses.
        this.appBar.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs last so that the first binding
        // pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with exactly 0x20000 rather than OR-ing it in. Every mask tested in
     * executeBindings contains 0x20000, so the next pass re-reads every value and refreshes every
     * view. It also replaces the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. With no included layouts,
     * there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. The id 36 or 51 is the same id
     * the matching typed setter passes to notifyPropertyChanged. A value of the wrong type fails
     * at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setDetailViewModel((com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel) variable);
        }
        else if (51 == variableId) {
            setCategoryViewModel((com.belnoro.feature.catergorydetail.CategoryDetailViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // the variable was not accepted here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then marks bit 0x8000. Only the loading mask 0x29000 contains
     * that bit. So swapping detailViewModel re-reads loading and updates mboundView16, and leaves
     * every other view alone. The field is assigned outside the lock, and only the dirty bit is
     * guarded.
     */
    @Override
    public void setDetailViewModel(@Nullable com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10000. Every mask of the form 0x3xxxx contains it, so replacing the category
     * view model re-reads all fourteen of its observables plus offsetChangedListener. Example:
     * dirtyFlags 0x10000 & 0x30010 is nonzero, so the title block runs. 0x10000 & 0x29000 is 0, so
     * the loading block is skipped.
     */
    @Override
    public void setCategoryViewModel(@Nullable com.belnoro.feature.catergorydetail.CategoryDetailViewModel CategoryViewModel) {
        this.categoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. Each slot number
     * here is the one the matching updateRegistration call in executeBindings uses. The result is
     * true only when a dirty bit was set. Slots outside 0 to 14, and changes with another fieldId,
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFirstClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeSecondClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHasFooter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFirstVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarMenuListener((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 9 :
                return onChangeSecondVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeSecondEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeFooterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeFirstTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBannerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports from set(). Only that change
     * marks bit 0x1, which executeBindings reads as restaurantCount. The parameter name does not
     * decide which bit is set; the slot does.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> CategoryViewModelRestaurantCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. executeBindings treats that bit as iconColor and uses it to repaint the
     * toolbar background.
     */
    private boolean onChangeListIndex(androidx.databinding.ObservableField<java.lang.Integer> CategoryViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which re-reads the search listener and reattaches it to mboundView13.
     */
    private boolean onChangeFirstClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> CategoryViewModelSearchClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which reattaches the favorite listener to mboundView15.
     */
    private boolean onChangeSecondClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> CategoryViewModelFavoriteClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which rewrites the title in both mboundView8 and titleText.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> CategoryViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which rewrites priceText from description.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> CategoryViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. The listShown block negates the value before applying it to
     * mboundView14 and mboundView15.
     */
    private boolean onChangeFirstVisible(androidx.databinding.ObservableBoolean CategoryViewModelListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which is the collapsed value that drives mboundView7's visibility.
     */
    private boolean onChangeHasFooter(androidx.databinding.ObservableField<java.lang.Boolean> CategoryViewModelCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which re-reads the toolbar menu-item listener.
     */
    private boolean onChangeToolbarMenuListener(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> CategoryViewModelMenuItemClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which drives mboundView11's visibility from an ObservableBoolean.
     */
    private boolean onChangeSecondVisible(androidx.databinding.ObservableBoolean CategoryViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. The favorite value then updates both mboundView15's selected state
     * and divider's visibility.
     */
    private boolean onChangeSecondEnabled(androidx.databinding.ObservableField<java.lang.Boolean> CategoryViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which drives mboundView12's visibility.
     */
    private boolean onChangeFooterVisible(androidx.databinding.ObservableBoolean CategoryViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the only observable from detailViewModel. Its bit 0x1000 is tested through mask
     * 0x29000, not through a 0x3xxxx mask.
     */
    private boolean onChangeLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which refreshes mboundView13's selected state from defaultFilter.
     */
    private boolean onChangeFirstTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> CategoryViewModelDefaultFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which reloads headerImage from imageUrl.
     */
    private boolean onChangeBannerText(androidx.databinding.ObservableField<java.lang.String> CategoryViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every value whose mask matches the snapshot of dirty
     * bits, re-registering observables as it goes. Then it writes those values to views under the
     * same masks. A block that does not match leaves its view as it was from an earlier pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A change that arrives while views
        // are being written sets a fresh bit for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass works from one consistent
        // pair even if a setter runs meanwhile.
        com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel detailViewModel = this.detailViewModel;
        // These defaults reach the views whenever a view model or observable is null. Objects stay
        // null, booleans stay false and the count stays 0.
        androidx.databinding.ObservableField<android.view.View.OnClickListener> categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener = null;
        java.lang.Boolean detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        androidx.databinding.ObservableField<java.lang.String> categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangString = null;
        android.view.View.OnClickListener categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet = null;
        com.belnoro.feature.catergorydetail.CategoryDetailViewModel categoryViewModel = this.categoryViewModel;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener categoryViewModelOffsetChangedListener = null;
        java.lang.String categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangStringGet = null;
        java.lang.Boolean categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBoolean = null;
        java.lang.String categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangStringGet = null;
        int categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerFalse = 0;
        java.lang.Integer categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangIntegerGet = null;
        java.lang.Boolean categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;
        android.view.View.OnClickListener categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangInteger = null;
        androidx.databinding.ObservableBoolean categoryViewModelListShownAndroidxDatabindingObservableBoolean = null;
        boolean categoryViewModelListShownAndroidxDatabindingObservableBooleanGet = false;
        boolean categoryViewModelListShownAndroidxDatabindingObservableBooleanGetJavaLangBooleanFalse = false;
        java.lang.String categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangInteger = null;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListenerGet = null;
        androidx.databinding.ObservableBoolean categoryViewModelEmptyStateAndroidxDatabindingObservableBoolean = null;
        boolean categoryViewModelEmptyStateAndroidxDatabindingObservableBooleanGet = false;
        androidx.databinding.ObservableBoolean categoryViewModelEmptyVisibleAndroidxDatabindingObservableBoolean = null;
        boolean categoryViewModelEmptyVisibleAndroidxDatabindingObservableBooleanGet = false;
        java.lang.Integer categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBoolean = null;
        java.lang.Boolean categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBooleanGet = null;

        // offsetChangedListener is a plain getter, not an observable. It has no slot or
        // registration and is re-read only when categoryViewModel is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.offsetChangedListener
                    categoryViewModelOffsetChangedListener = categoryViewModel.getOffsetChangedListener();
                }
        }
        if ((dirtyFlags & 0x30001L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.restaurantCount
                    categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangInteger = categoryViewModel.getRestaurantCount();
                }
                // Points slot 0 at the observable just read, so a later set() on it comes back
                // through onFieldChange case 0. If categoryViewModel is null, the observable is
                // null and the slot watches nothing.
                updateRegistration(0, categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangInteger);


                // A null observable or a null value both end as 0 after safeUnbox. Example:
                // restaurantCount holding null gives 0, and the plural text is built for 0.
                if (categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangInteger != null) {
                    // read categoryViewModel.restaurantCount.get()
                    categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerGet = categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangInteger.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(categoryViewModel.restaurantCount.get())
                categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerFalse = androidx.databinding.ViewDataBinding.safeUnbox(categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerGet);
        }
        // iconColor stays a boxed Integer and may reach setBackgroundColorValue as null.
        if ((dirtyFlags & 0x30002L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.iconColor
                    categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangInteger = categoryViewModel.getIconColor();
                }
                updateRegistration(1, categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangInteger);


                if (categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangInteger != null) {
                    // read categoryViewModel.iconColor.get()
                    categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangIntegerGet = categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangInteger.get();
                }
        }
        // A missing view model or observable leaves the listener null, and that null is set on
        // mboundView13.
        if ((dirtyFlags & 0x30004L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.searchClickListener
                    categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener = categoryViewModel.getSearchClickListener();
                }
                updateRegistration(2, categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener);


                if (categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener != null) {
                    // read categoryViewModel.searchClickListener.get()
                    categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet = categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener.get();
                }
        }
        // The favorite listener follows the same pattern and may be passed to mboundView15 as
        // null.
        if ((dirtyFlags & 0x30008L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.favoriteClickListener
                    categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener = categoryViewModel.getFavoriteClickListener();
                }
                updateRegistration(3, categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener);


                if (categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener != null) {
                    // read categoryViewModel.favoriteClickListener.get()
                    categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet = categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListener.get();
                }
        }
        // The title string is read once and later written to two views.
        if ((dirtyFlags & 0x30010L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.title
                    categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangString = categoryViewModel.getTitle();
                }
                updateRegistration(4, categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangString);


                if (categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read categoryViewModel.title.get()
                    categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangStringGet = categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangString.get();
                }
        }
        if ((dirtyFlags & 0x30020L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.description
                    categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangString = categoryViewModel.getDescription();
                }
                updateRegistration(5, categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangString);


                if (categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read categoryViewModel.description.get()
                    categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangStringGet = categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangString.get();
                }
        }
        // collapsed is a Boolean that may be null and is passed to setVisibleOrGone unchanged.
        if ((dirtyFlags & 0x30040L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.collapsed
                    categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBoolean = categoryViewModel.getCollapsed();
                }
                updateRegistration(6, categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBoolean);


                if (categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBoolean != null) {
                    // read categoryViewModel.collapsed.get()
                    categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBooleanGet = categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBoolean.get();
                }
        }
        // The negation happens here, so the view blocks below get the inverted value. Example:
        // with no categoryViewModel, get stays false, the negated value is true, and both
        // mboundView14 and mboundView15 are set visible.
        if ((dirtyFlags & 0x30080L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.listShown
                    categoryViewModelListShownAndroidxDatabindingObservableBoolean = categoryViewModel.getListShown();
                }
                updateRegistration(7, categoryViewModelListShownAndroidxDatabindingObservableBoolean);


                if (categoryViewModelListShownAndroidxDatabindingObservableBoolean != null) {
                    // read categoryViewModel.listShown.get()
                    categoryViewModelListShownAndroidxDatabindingObservableBooleanGet = categoryViewModelListShownAndroidxDatabindingObservableBoolean.get();
                }


                // read !categoryViewModel.listShown.get()
                categoryViewModelListShownAndroidxDatabindingObservableBooleanGetJavaLangBooleanFalse = !categoryViewModelListShownAndroidxDatabindingObservableBooleanGet;
        }
        if ((dirtyFlags & 0x30100L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.menuItemClickListener
                    categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListener = categoryViewModel.getMenuItemClickListener();
                }
                updateRegistration(8, categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListener);


                if (categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListener != null) {
                    // read categoryViewModel.menuItemClickListener.get()
                    categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListenerGet = categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListener.get();
                }
        }
        // emptyState comes from an ObservableBoolean, so its value is a primitive that defaults to
        // false.
        if ((dirtyFlags & 0x30200L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.emptyState
                    categoryViewModelEmptyStateAndroidxDatabindingObservableBoolean = categoryViewModel.getEmptyState();
                }
                updateRegistration(9, categoryViewModelEmptyStateAndroidxDatabindingObservableBoolean);


                if (categoryViewModelEmptyStateAndroidxDatabindingObservableBoolean != null) {
                    // read categoryViewModel.emptyState.get()
                    categoryViewModelEmptyStateAndroidxDatabindingObservableBooleanGet = categoryViewModelEmptyStateAndroidxDatabindingObservableBoolean.get();
                }
        }
        // The favorite Boolean feeds two different views in the write phase.
        if ((dirtyFlags & 0x30400L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.favorite
                    categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBoolean = categoryViewModel.getFavorite();
                }
                updateRegistration(10, categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBoolean);


                if (categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBoolean != null) {
                    // read categoryViewModel.favorite.get()
                    categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBooleanGet = categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBoolean.get();
                }
        }
        if ((dirtyFlags & 0x30800L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.emptyVisible
                    categoryViewModelEmptyVisibleAndroidxDatabindingObservableBoolean = categoryViewModel.getEmptyVisible();
                }
                updateRegistration(11, categoryViewModelEmptyVisibleAndroidxDatabindingObservableBoolean);


                if (categoryViewModelEmptyVisibleAndroidxDatabindingObservableBoolean != null) {
                    // read categoryViewModel.emptyVisible.get()
                    categoryViewModelEmptyVisibleAndroidxDatabindingObservableBooleanGet = categoryViewModelEmptyVisibleAndroidxDatabindingObservableBoolean.get();
                }
        }
        // Mask 0x34000 combines invalidateAll, categoryViewModel and bit 0x4000 for imageUrl.
        if ((dirtyFlags & 0x34000L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.imageUrl
                    categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangString = categoryViewModel.getImageUrl();
                }
                updateRegistration(14, categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangString);


                if (categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read categoryViewModel.imageUrl.get()
                    categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangStringGet = categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangString.get();
                }
        }
        // Mask 0x32000 combines invalidateAll, categoryViewModel and bit 0x2000 for defaultFilter.
        if ((dirtyFlags & 0x32000L) != 0) {

                if (categoryViewModel != null) {
                    // read categoryViewModel.defaultFilter
                    categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBoolean = categoryViewModel.getDefaultFilter();
                }
                updateRegistration(13, categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBoolean);


                if (categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBoolean != null) {
                    // read categoryViewModel.defaultFilter.get()
                    categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBooleanGet = categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBoolean.get();
                }
        }
        // Mask 0x29000 combines invalidateAll (0x20000), detailViewModel (0x8000) and loading
        // (0x1000). Replacing categoryViewModel therefore never re-reads loading.
        if ((dirtyFlags & 0x29000L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.loading
                    detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBoolean = detailViewModel.getLoading();
                }
                updateRegistration(12, detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBoolean);


                if (detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBoolean != null) {
                    // read detailViewModel.loading.get()
                    detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBooleanGet = detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBoolean.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30000L) != 0) {

            // Passes the listener kept from the previous pass together with the new one. The field
            // is updated only at the end of this method, so the call sees the old value first.
            com.belnoro.coreui.binding.ViewBindings.setOffsetListeners(this.appBar, this.mboundView1androidAttrBelnoroBindingOffsetListenerAttrChanged, categoryViewModelOffsetChangedListener);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Runs only when imageUrl, categoryViewModel or invalidateAll is dirty. The last three
            // arguments are fixed: false, false and null.
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.headerImage, categoryViewModelImageUrlAndroidxDatabindingObservableFieldJavaLangStringGet, false, false, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // emptyState decides whether mboundView11 is visible or gone.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView11, categoryViewModelEmptyStateAndroidxDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // emptyVisible decides whether mboundView12 is visible or gone.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView12, categoryViewModelEmptyVisibleAndroidxDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView13.setOnClickListener(categoryViewModelSearchClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // defaultFilter may be null here, and it is passed through to setSelectedState
            // unchanged.
            com.belnoro.coreui.binding.TextViewBindings.setSelectedState(this.mboundView13, categoryViewModelDefaultFilterAndroidxDatabindingObservableFieldJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Both views take the same negated listShown value, so they always appear and
            // disappear together.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView14, categoryViewModelListShownAndroidxDatabindingObservableBooleanGetJavaLangBooleanFalse);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView15, categoryViewModelListShownAndroidxDatabindingObservableBooleanGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView15.setOnClickListener(categoryViewModelFavoriteClickListenerAndroidxDatabindingObservableFieldAndroidViewViewOnClickListenerGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // One favorite value sets mboundView15's selected state and also shows or hides
            // divider.
            com.belnoro.coreui.binding.TextViewBindings.setSelectedState(this.mboundView15, categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBooleanGet);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.divider, categoryViewModelFavoriteAndroidxDatabindingObservableFieldJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x29000L) != 0) {

            // Visible while loading is true. A null value from a missing detailViewModel is passed
            // through unchanged.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView16, detailViewModelLoadingAndroidxDatabindingObservableFieldJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView7, categoryViewModelCollapsedAndroidxDatabindingObservableFieldJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Both text views receive the identical title, including null when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryViewModelTitleAndroidxDatabindingObservableFieldJavaLangStringGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Both views get the unboxed count with the same plurals resource, so a null count
            // shows the text for 0.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.mboundView9, categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerFalse, R.plurals.common_restaurants);
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.subtitleText, categoryViewModelRestaurantCountAndroidxDatabindingObservableFieldJavaLangIntegerFalse, R.plurals.common_restaurants);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, categoryViewModelDescriptionAndroidxDatabindingObservableFieldJavaLangStringGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The toolbar background follows the value read from the observable in slot 1.
            com.belnoro.coreui.binding.ViewBindings2.setBackgroundColorValue(this.toolbar, categoryViewModelIconColorAndroidxDatabindingObservableFieldJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Passes the current menu listener to setOnMenuItemClick, possibly null.
            com.belnoro.coreui.binding.ViewBindings.setOnMenuItemClick(this.toolbar, categoryViewModelMenuItemClickListenerAndroidxDatabindingObservableFieldAndroidxAppcompatWidgetToolbarOnMenuItemClickListenerGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Stores the listener last, so the next pass hands this value to setOffsetListeners as
            // the old one.
            this.mboundView1androidAttrBelnoroBindingOffsetListenerAttrChanged = categoryViewModelOffsetChangedListener;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModel.restaurantCount
        flag 1 (0x2L): categoryViewModel.iconColor
        flag 2 (0x4L): categoryViewModel.searchClickListener
        flag 3 (0x8L): categoryViewModel.favoriteClickListener
        flag 4 (0x10L): categoryViewModel.title
        flag 5 (0x20L): categoryViewModel.description
        flag 6 (0x40L): categoryViewModel.collapsed
        flag 7 (0x80L): categoryViewModel.listShown
        flag 8 (0x100L): categoryViewModel.menuItemClickListener
        flag 9 (0x200L): categoryViewModel.emptyState
        flag 10 (0x400L): categoryViewModel.favorite
        flag 11 (0x800L): categoryViewModel.emptyVisible
        flag 12 (0x1000L): detailViewModel.loading
        flag 13 (0x2000L): categoryViewModel.defaultFilter
        flag 14 (0x4000L): categoryViewModel.imageUrl
        flag 15 (0x8000L): detailViewModel
        flag 16 (0x10000L): categoryViewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
