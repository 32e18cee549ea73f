/*
 * Binds the restaurant detail screen to a RestaurantDetailViewModel. The screen is a coordinator
 * holding an app bar, a collapsing toolbar, a toolbar, a favourite button, a tab strip, a pager
 * and eight included partial layouts. The app bar, toolbar and favourite button get the model's
 * listeners and four observables: favourite state, icon colour, toolbar colour and title. Each
 * included binding is invalidated, checked for pending work and rebound in step with this one.
 * Changes only set bits in dirtyFlags under the instance lock; executeBindings snapshots and
 * clears them, reads again each value whose own bit or the model or full-rebind bit is set, and
 * updates only the affected views.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.common.customview.ScrolledViewPager;
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Dirty bits: 1 info, 2 rating, 4 status, 8 email, 16 favourite, 32 carousel, 64 icon colour, 128
 * toolbar colour, 256 tab, 512 reservation button, 1024 title, 2048 list, 4096 view model, 8192
 * full rebind from invalidateAll().
 */
public class RestaurantDetailScreenBinding extends RestaurantDetailBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout bottomContainer;
    /**
     * The bit meanings are in the class comment; apart from the constructor, every write happens
     * under the instance lock.
     */
    private long dirtyFlags;
    /**
     * Holds the offset listener applied on the previous pass. It is handed to
     * ViewBindings.setOffsetListeners together with the new one and replaced only after that call.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetListener;
    @NonNull
    private final FrameLayout rootFrame;

    public RestaurantDetailScreenBinding(DataBindingComponent component, @NonNull View view) {
        // Twenty slots: the static block maps the views with IDs to slots 15 to 19 and the
        // included layouts to slots 7 to 14.
        this(component, view, mapBindings(component, view, 20, includedLayouts, viewsWithIds));
    }

    private RestaurantDetailScreenBinding(DataBindingComponent component, View view, Object[] data) {
        // Twelve local slots, 0 to 11, in the order handled by onFieldChange. The first slots hold
        // views: 0 root frame, 1 coordinator, 2 app bar, 3 constraint root, 4 favourite button, 5
        // toolbar, 6 bottom container.
        super(component, view, 12, (AppBarLayout) data[2], (CollapsingToolbarLayout) data[15],
                (CoordinatorLayout) data[1], (FloatingActionButton) data[4],
                (RestaurantCarouselBinding) data[7], (View) data[16], (RestaurantRatingBinding) data[8],
                (BaseEmailBinding) data[12], (ScrolledViewPager) data[19], (RestaurantInfoBinding2) data[10],
                (ReservationButtonBinding) data[14], (View) data[17], (TabLayout) data[18],
                (RestaurantListBinding2) data[11], (Toolbar) data[5], (ConstraintLayout) data[3],
                (RestaurantTabBinding) data[9], (AnimatedStatusBinding) data[13]);
        // invalidateAll() below replaces this with 8192, so the first pass runs every binding.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.fab.setTag(null);
        // Each included binding is linked to this one so it is rebound during this binding's
        // passes; the same eight are invalidated in invalidateAll and rebound in executeBindings.
        setContainedBinding(this.carouselBinding);
        setContainedBinding(this.ratingBinding);
        setContainedBinding(this.baseEmailBinding);
        this.rootFrame = (FrameLayout) data[0];
        this.rootFrame.setTag(null);
        this.bottomContainer = (LinearLayout) data[6];
        this.bottomContainer.setTag(null);
        setContainedBinding(this.restaurantInfoBinding);
        setContainedBinding(this.reservationButtonBinding);
        setContainedBinding(this.restaurantListBinding);
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.restaurantTabBinding);
        setContainedBinding(this.animatedStatusBinding);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includedLayouts = new IncludedLayouts(20);
        // The first argument is the index of the view containing the include: 1 coordinator, 2 app
        // bar, 3 constraint root, 6 bottom container. The int arrays give the target slots and the
        // layouts.
        includedLayouts.setIncludes(1, new String[]{"partial_screen_state"}, new int[]{12},
                new int[]{R.layout.partial_screen_state});
        includedLayouts.setIncludes(2, new String[]{"partial_restaurant_detail_time_slots"}, new int[]{11},
                new int[]{R.layout.partial_restaurant_detail_time_slots});
        // In declaration order the gallery, info, type-filter and reservation layouts fill slots 7
        // to 10, which the constructor casts to the carousel, rating, tab and info bindings
        // respectively.
        includedLayouts.setIncludes(3, new String[]{"partial_restaurant_detail_gallery", "partial_restaurant_detail_info", "partial_restaurant_detail_type_filter", "partial_restaurant_detail_reservation"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.partial_restaurant_detail_gallery, R.layout.partial_restaurant_detail_info, R.layout.partial_restaurant_detail_type_filter, R.layout.partial_restaurant_detail_reservation});
        includedLayouts.setIncludes(6, new String[]{"partial_restaurant_detail_urgency_snackbar", "partial_restaurant_detail_reservation_button"}, new int[]{13, 14}, new int[]{R.layout.partial_restaurant_detail_urgency_snackbar, R.layout.partial_restaurant_detail_reservation_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.collapsingToolbar, 15);
        viewsWithIds.put(R.id.gradient_toolbar, 16);
        viewsWithIds.put(R.id.skeletonPlaceHolder, 17);
        viewsWithIds.put(R.id.tabLayout, 18);
        viewsWithIds.put(R.id.pager, 19);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the eight included bindings also makes this binding report true.
        if (this.carouselBinding.hasPendingBindings() || this.ratingBinding.hasPendingBindings() || this.restaurantTabBinding.hasPendingBindings() || this.restaurantInfoBinding.hasPendingBindings() || this.restaurantListBinding.hasPendingBindings() || this.baseEmailBinding.hasPendingBindings() || this.animatedStatusBinding.hasPendingBindings() || this.reservationButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean favouriteChecked;
        long j;
        synchronized (this) {
            // Snapshot and reset under the lock, so a bit set while this pass runs is kept for the
            // next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RestaurantDetailViewModel viewModel = this.viewModel;
        int iconColorValue = 0;
        AppBarLayout.OnOffsetChangedListener handleOffset;
        Integer toolbarColorValue;
        View.OnClickListener clickFavourite;
        Toolbar.OnMenuItemClickListener toolbarMenuListener;
        String titleText = null;
        // Each observable is only read again when its own dirty bit or the view model's bit is set
        if ((13520 & j) != 0) {
            if ((j & 12288) != 0 && viewModel != null) {
                handleOffset = viewModel.getAppBarListener();
                toolbarMenuListener = viewModel.getToolbarMenuListener();
                clickFavourite = viewModel.getFavouriteClickListener();
            } else {
                // These nulls reach the views only when 12288 is set, which here means the model
                // itself is null, so the listeners are cleared.
                handleOffset = null;
                toolbarMenuListener = null;
                clickFavourite = null;
            }
            if ((j & 12304) != 0) {
                ObservableBoolean favourite = null;
                if (viewModel != null) {
                    favourite = viewModel.getFavouriteChecked();
                }
                updateRegistration(4, favourite);
                if (favourite != null) {
                    favouriteChecked = favourite.get();
                } else {
                    favouriteChecked = false;
                }
            } else {
                favouriteChecked = false;
            }
            if ((j & 12352) != 0) {
                ObservableField<Integer> iconColor = null;
                if (viewModel != null) {
                    iconColor = viewModel.getIconColor();
                }
                updateRegistration(6, iconColor);
                // safeUnbox turns a missing field or a null value into 0, so the icons are tinted
                // with 0 in that case.
                iconColorValue = safeUnbox(iconColor != null ? iconColor.get() : null);
            }
            if ((j & 12416) != 0) {
                ObservableField<Integer> toolbarColor = null;
                if (viewModel != null) {
                    toolbarColor = viewModel.getToolbarColor();
                }
                updateRegistration(7, toolbarColor);
                if (toolbarColor != null) {
                    // Kept boxed, so a null colour is passed to setBackgroundColorValue as null
                    // rather than 0.
                    toolbarColorValue = toolbarColor.get();
                } else {
                    toolbarColorValue = null;
                }
            } else {
                toolbarColorValue = null;
            }
            if ((j & 13312) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitleText();
                }
                updateRegistration(10, title);
                if (title != null) {
                    titleText = title.get();
                }
            }
        } else {
            favouriteChecked = false;
            handleOffset = null;
            clickFavourite = null;
            toolbarMenuListener = null;
            toolbarColorValue = null;
        }
        // Example: only the toolbar colour changed, so j = 128. 13520 & 128 enters the block and
        // 12416 & 128 reads the colour again. viewModelDirty is 0, so the listeners, favourite
        // state, tint and title are left untouched.
        long viewModelDirty = 12288 & j;
        if (viewModelDirty != 0) {
            ViewBindings.setOffsetListeners(this.appBar, this.onOffsetListener, handleOffset);
            this.fab.setOnClickListener(clickFavourite);
            ViewBindings.setOnMenuItemClick(this.toolbar, toolbarMenuListener);
        }
        if ((j & 12304) != 0) {
            // The favourite button's selected state follows the flag and is false when the model
            // or the field is missing.
            this.fab.setSelected(favouriteChecked);
        }
        if ((j & 12416) != 0) {
            ViewBindings2.setBackgroundColorValue(this.toolbar, toolbarColorValue);
        }
        if ((j & 12352) != 0) {
            ViewBindings.tintMenuIcons(this.toolbar, iconColorValue);
        }
        if ((j & 13312) != 0) {
            this.toolbar.setTitle(titleText);
        }
        if (viewModelDirty != 0) {
            // Updated after setOffsetListeners, so that call still received the previous listener
            // it replaces.
            this.onOffsetListener = handleOffset;
        }
        // The included bindings are rebound on every pass, whichever bits were set.
        executeBindingsOn(this.carouselBinding);
        executeBindingsOn(this.ratingBinding);
        executeBindingsOn(this.restaurantTabBinding);
        executeBindingsOn(this.restaurantInfoBinding);
        executeBindingsOn(this.restaurantListBinding);
        executeBindingsOn(this.baseEmailBinding);
        executeBindingsOn(this.animatedStatusBinding);
        executeBindingsOn(this.reservationButtonBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 8192 is part of every mask in executeBindings, so all
            // observables are read again and all views updated.
            this.dirtyFlags = 8192;
        }
        this.carouselBinding.invalidateAll();
        this.ratingBinding.invalidateAll();
        this.restaurantTabBinding.invalidateAll();
        this.restaurantInfoBinding.invalidateAll();
        this.restaurantListBinding.invalidateAll();
        this.baseEmailBinding.invalidateAll();
        this.animatedStatusBinding.invalidateAll();
        this.reservationButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration. Each handler accepts only field id 0, the id
        // ObservableField and ObservableBoolean report when set, and returns true so that a rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((RestaurantInfoBinding2) object, fieldId);
            case 1:
                return onChangeRating((RestaurantRatingBinding) object, fieldId);
            case 2:
                return onChangeStatus((AnimatedStatusBinding) object, fieldId);
            case 3:
                return onChangeEmailBinding((BaseEmailBinding) object, fieldId);
            case 4:
                return onChangeFavouriteChecked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCarousel((RestaurantCarouselBinding) object, fieldId);
            case 6:
                return onChangeIconColor((ObservableField) object, fieldId);
            case 7:
                return onChangeToolbarColor((ObservableField) object, fieldId);
            case 8:
                return onChangeTab((RestaurantTabBinding) object, fieldId);
            case 9:
                return onChangeReservationButton((ReservationButtonBinding) object, fieldId);
            case 10:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 11:
                return onChangeList((RestaurantListBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeList(RestaurantListBinding2 list, int fieldId) {
        // Bit 2048, like the other included-binding bits, is not tested by executeBindings; it
        // only keeps hasPendingBindings true until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        // Bit 1024 makes the next pass read the title again and call setTitle; no other view is
        // touched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeReservationButton(ReservationButtonBinding reservationButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeTab(RestaurantTabBinding tab, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeToolbarColor(ObservableField<Integer> toolbarColor, int fieldId) {
        // Bit 128 leads only to a fresh setBackgroundColorValue call on the toolbar.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeIconColor(ObservableField<Integer> iconColor, int fieldId) {
        // Bit 64 leads only to ViewBindings.tintMenuIcons with the colour read again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeCarousel(RestaurantCarouselBinding carousel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeFavouriteChecked(ObservableBoolean favouriteChecked, int fieldId) {
        // Bit 16 makes the next pass reset only the favourite button's selected state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeEmailBinding(BaseEmailBinding emailBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRating(RestaurantRatingBinding rating, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInfo(RestaurantInfoBinding2 info, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStatus(AnimatedStatusBinding status, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(RestaurantDetailViewModel viewModel) {
        // Written outside the lock; bit 4096 is in every mask, so the next pass reads every
        // listener and observable from the new model and re-registers slots 4, 6, 7 and 10.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
