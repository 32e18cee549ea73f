package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

/**
 * Binds a CategoryDetailShareViewModel and a FeaturedViewModel onto the category banner layout.
 * Each observable source owns one bit in dirtyFlags, and executeBindings refreshes only the views
 * whose bits are set.
 */
public class CategoryBannerBinding extends FeaturedCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry ids but no binding expressions. They take slots 11 to 13 of the 14-slot
     * bindings array, which the private constructor casts as bindings[11], bindings[12] and
     * bindings[13].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.constrain_info, 12);
        sViewsWithIds.put(R.id.listFrame, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout infoContainer;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.FrameLayout featuredFrame;
    // variables
    private com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings has
     * run.
     */
    private long dirtyFlags = -1L;
    public CategoryBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must cover every slot the private constructor reads. The highest slot it reads is
        // bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CategoryBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.belnoro.coreui.common.customview.ImageRatioView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags are cleared after lookup, so later layout scans don't mistake these views for ones
        // still awaiting binding.
        this.appBar.setTag(null);
        this.imageBanner.setTag(null);
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.infoContainer = (android.widget.LinearLayout) bindings[7];
        this.infoContainer.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[8];
        this.titleText2.setTag(null);
        this.featuredFrame = (android.widget.FrameLayout) bindings[9];
        this.featuredFrame.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.locationText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This forces a complete first bind even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is written from observable callbacks and setters, so every read and write
        // goes through this lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x800 is part of every mask tested in executeBindings. Setting it alone is enough to
        // refresh every view, so the other bits need not be kept.
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id passed to updateRegistration for that observable. Each handler
        // sets the bit its observable is tested under in executeBindings; for example, case 4 sets
        // 0x10, which gates the location read. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRestaurantCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCategoryDetailLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFeaturedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFeaturedSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeToolbarState((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit dirty and returns true to request a rebind. Other property ids
     * are ignored.
     */
    private boolean onChangeFeaturedVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantCount(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBackground(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryDetailLoading(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturedTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturedSubtitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarState(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the view model sets 0x200, which is part of mask 0xa08. On the next pass that mask
     * re-reads loading and moves the registration to the new instance.
     */
    @Override
    public void setCategoryViewModel(com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel CategoryViewModel) {
        this.categoryViewModel = CategoryViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // This tells observers of this binding that the view model property changed. The rebind
        // itself is only requested on the next line.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFeaturedViewModel(com.belnoro.feature.featured.FeaturedViewModel FeaturedViewModel) {
        this.featuredViewModel = FeaturedViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel categoryViewModel = this.categoryViewModel;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener featuredViewModelMenuListener = null;
        java.lang.Integer featuredViewModelTotalCountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelTotalCountGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelFeaturedVisibleGet = false;
        com.belnoro.feature.featured.FeaturedViewModel featuredViewModel = this.featuredViewModel;
        java.lang.Integer featuredViewModelToolbarBackgroundGet = null;
        java.lang.Boolean featuredViewModelToolbarCollapsedGet = null;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener offsetListener = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelLoadingGet = null;
        java.lang.String featuredViewModelSubtitleGet = null;
        java.lang.String featuredViewModelLocationGet = null;
        java.lang.String featuredViewModelTitleGet = null;

        // Mask 0xa08 is invalidate-all (0x800), categoryViewModel replaced (0x200) or loading
        // changed (0x8). Every other mask follows the same pattern with 0xc00 for the featured
        // view model.
        if ((dirtyFlags & 0xa08L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> categoryViewModelLoading = null;
                if (categoryViewModel != null) {
                    // read categoryViewModel.loading
                    categoryViewModelLoading = categoryViewModel.getLoading();
                }
                // This is called even with null. A null view model, or a null loading field, then
                // drops the listener on the old observable, so stale changes no longer mark this
                // binding dirty.
                updateRegistration(3, categoryViewModelLoading);
                if (categoryViewModelLoading != null) {
                    // read categoryViewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelLoadingGet = categoryViewModelLoading.get();
                }
        }
        // 0xdf7 is the union of every featured-related bit,
        // 0x800|0x400|0x100|0x80|0x40|0x20|0x10|0x4|0x2|0x1. It leaves out 0x8 and 0x200, so a
        // change only to categoryViewModel skips all of these reads.
        if ((dirtyFlags & 0xdf7L) != 0) {


                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.databinding.ObservableBoolean featuredViewModelFeaturedVisible = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.featuredVisible
                            featuredViewModelFeaturedVisible = featuredViewModel.getEmptyVisible();
                        }
                        updateRegistration(0, featuredViewModelFeaturedVisible);
                        if (featuredViewModelFeaturedVisible != null) {
                            // read featuredViewModel.featuredVisible.get()
                            androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelFeaturedVisibleGet = featuredViewModelFeaturedVisible.get();
                        }
                }
                // The offset listener is a plain getter, not an observable. It is re-read only
                // when the featured view model is replaced or everything is invalidated, never on
                // later changes inside the view model.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (featuredViewModel != null) {
                            // read featuredViewModel.offsetListener
                            offsetListener = featuredViewModel.getOffsetListener();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> featuredViewModelTotalCount = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.totalCount
                            featuredViewModelTotalCount = featuredViewModel.getTotalCount();
                        }
                        updateRegistration(1, featuredViewModelTotalCount);
                        java.lang.Integer featuredViewModelTotalCountGetReleaseFeaturedViewModelTotalCountGet = null;
                        if (featuredViewModelTotalCount != null) {
                            // read featuredViewModel.totalCount.get()
                            featuredViewModelTotalCountGetReleaseFeaturedViewModelTotalCountGet = featuredViewModelTotalCount.get();
                        }
                        featuredViewModelTotalCountGet = featuredViewModelTotalCountGetReleaseFeaturedViewModelTotalCountGet;


                        // A null view model or null count unboxes to 0. The plural text is then
                        // chosen for a count of 0 rather than failing.
                        androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelTotalCountGet = ViewDataBinding.safeUnbox(featuredViewModelTotalCountGet);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> featuredViewModelToolbarBackground = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.toolbarBackground
                            featuredViewModelToolbarBackground = featuredViewModel.getToolbarBackground();
                        }
                        updateRegistration(2, featuredViewModelToolbarBackground);
                        java.lang.Integer featuredViewModelToolbarBackgroundGetReleaseFeaturedViewModelToolbarBackgroundGet = null;
                        if (featuredViewModelToolbarBackground != null) {
                            // read featuredViewModel.toolbarBackground.get()
                            featuredViewModelToolbarBackgroundGetReleaseFeaturedViewModelToolbarBackgroundGet = featuredViewModelToolbarBackground.get();
                        }
                        featuredViewModelToolbarBackgroundGet = featuredViewModelToolbarBackgroundGetReleaseFeaturedViewModelToolbarBackgroundGet;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> featuredViewModelLocation = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.location
                            featuredViewModelLocation = featuredViewModel.getLocation();
                        }
                        updateRegistration(4, featuredViewModelLocation);
                        java.lang.String featuredViewModelLocationGetReleaseFeaturedViewModelLocationGet = null;
                        if (featuredViewModelLocation != null) {
                            // read featuredViewModel.location.get()
                            featuredViewModelLocationGetReleaseFeaturedViewModelLocationGet = featuredViewModelLocation.get();
                        }
                        featuredViewModelLocationGet = featuredViewModelLocationGetReleaseFeaturedViewModelLocationGet;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> featuredViewModelTitle = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.title
                            featuredViewModelTitle = featuredViewModel.getTitle();
                        }
                        updateRegistration(5, featuredViewModelTitle);
                        java.lang.String featuredViewModelTitleGetReleaseFeaturedViewModelTitleGet = null;
                        if (featuredViewModelTitle != null) {
                            // read featuredViewModel.title.get()
                            featuredViewModelTitleGetReleaseFeaturedViewModelTitleGet = featuredViewModelTitle.get();
                        }
                        featuredViewModelTitleGet = featuredViewModelTitleGetReleaseFeaturedViewModelTitleGet;
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> featuredViewModelSubtitle = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.subtitle
                            featuredViewModelSubtitle = featuredViewModel.getSubtitle();
                        }
                        updateRegistration(6, featuredViewModelSubtitle);
                        java.lang.String featuredViewModelSubtitleGetReleaseFeaturedViewModelSubtitleGet = null;
                        if (featuredViewModelSubtitle != null) {
                            // read featuredViewModel.subtitle.get()
                            featuredViewModelSubtitleGetReleaseFeaturedViewModelSubtitleGet = featuredViewModelSubtitle.get();
                        }
                        featuredViewModelSubtitleGet = featuredViewModelSubtitleGetReleaseFeaturedViewModelSubtitleGet;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> featuredViewModelToolbarCollapsed = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.toolbarCollapsed
                            featuredViewModelToolbarCollapsed = featuredViewModel.getToolbarCollapsed();
                        }
                        updateRegistration(7, featuredViewModelToolbarCollapsed);
                        java.lang.Boolean featuredViewModelToolbarCollapsedGetReleaseFeaturedViewModelToolbarCollapsedGet = null;
                        if (featuredViewModelToolbarCollapsed != null) {
                            // read featuredViewModel.toolbarCollapsed.get()
                            featuredViewModelToolbarCollapsedGetReleaseFeaturedViewModelToolbarCollapsedGet = featuredViewModelToolbarCollapsed.get();
                        }
                        featuredViewModelToolbarCollapsedGet = featuredViewModelToolbarCollapsedGetReleaseFeaturedViewModelToolbarCollapsedGet;
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> featuredViewModelMenuListener_ = null;
                        if (featuredViewModel != null) {
                            // read featuredViewModel.menuListener
                            featuredViewModelMenuListener_ = featuredViewModel.getMenuListener();
                        }
                        updateRegistration(8, featuredViewModelMenuListener_);
                        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener featuredViewModelMenuListenerGetReleaseFeaturedViewModelMenuListenerGet = null;
                        if (featuredViewModelMenuListener_ != null) {
                            // read featuredViewModel.menuListener.get()
                            featuredViewModelMenuListenerGetReleaseFeaturedViewModelMenuListenerGet = featuredViewModelMenuListener_.get();
                        }
                        featuredViewModelMenuListener = featuredViewModelMenuListenerGetReleaseFeaturedViewModelMenuListenerGet;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // The field still holds the listener from the previous pass here. Both old and new are
            // passed, so the old one can be detached before the new one is attached. The field is
            // overwritten only at the end of this method, and moving that assignment earlier would
            // leave the old listener attached to appBar.
            com.belnoro.coreui.binding.ViewBindings.setOffsetListeners(this.appBar, this.offsetListener, offsetListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.imageBanner, featuredViewModelLocationGet, false, false, null);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The boxed value is passed straight through and stays null when categoryViewModel or
            // its loading field is null.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.divider, androidxDatabindingViewDataBindingSafeUnboxCategoryViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.infoContainer, featuredViewModelToolbarCollapsedGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, featuredViewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, featuredViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.featuredFrame, androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelFeaturedVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, featuredViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The displayed text varies with the count through the plural resource, e.g. 1 versus
            // 5 picks different quantity strings.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxFeaturedViewModelTotalCountGet, R.plurals.common_restaurants);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The background value may be null when the view model or its field is null. It is
            // passed as is.
            com.belnoro.coreui.binding.ViewBindings2.setBackgroundColorValue(this.toolbar, featuredViewModelToolbarBackgroundGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Mask 0xd00 includes 0x100, so a new listener placed in menuListener reaches the
            // toolbar without replacing the view model.
            com.belnoro.coreui.binding.ViewBindings.setOnMenuItemClick(this.toolbar, featuredViewModelMenuListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // remember the bound listener so it can be replaced on the next rebind
            this.offsetListener = offsetListener;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): featuredViewModel.featuredVisible
        flag 1 (0x2L): featuredViewModel.totalCount
        flag 2 (0x4L): featuredViewModel.toolbarBackground
        flag 3 (0x8L): categoryViewModel.loading
        flag 4 (0x10L): featuredViewModel.location
        flag 5 (0x20L): featuredViewModel.title
        flag 6 (0x40L): featuredViewModel.subtitle
        flag 7 (0x80L): featuredViewModel.toolbarCollapsed
        flag 8 (0x100L): featuredViewModel.menuListener
        flag 9 (0x200L): categoryViewModel
        flag 10 (0x400L): featuredViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
