/*
 * Fills a restaurant info block from seven observable fields of one model. A Float goes to the
 * distance text and an integer sets the rating. A flag and a count both act on the review-count
 * text, a currency code chooses the rating bar's progress drawable, and two strings go to the
 * title and price texts. Each field owns one dirty bit, the model variable another and
 * invalidateAll a ninth. Observer callbacks and setRestaurantData set bits under the lock and
 * request a rebind, and executeBindings re-reads, re-registers and rewrites only the views whose
 * field bit, the model bit or the full-refresh bit is set.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

public class PartialRestaurantDetailInfoBinding extends RestaurantRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map: all five slots are filled from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView distanceText;

    /**
     * The layout has several top-level views, so the roots arrive as an array and mapBindings
     * searches all of them for the five slots.
     */
    public PartialRestaurantDetailInfoBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartialRestaurantDetailInfoBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is passed as the single root the base class expects. The count 7 reserves one
        // registration slot per observable field, matching ids 0 to 6 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root[0], 7, (TextView) bindings[1], (AppCompatRatingBar) bindings[4], (TextView) bindings[2], (TextView) bindings[0]);
        this.distanceText = (TextView) bindings[3];
        this.distanceText.setTag(null);
        this.titleText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCountText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // setRootTag gets the whole array, so every top-level view is tagged. invalidateAll runs
        // last and replaces the all-ones initial flags with 0x100.
        invalidateAll();
    }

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
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every per-field mask in executeBindings contains
                // it, so all seven values are re-read and re-registered and all seven setters run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case's cast must match the
        // type registered there; for example, slot 2 is the ObservableBoolean from getAvailable.
        // Unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelCapacity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGuestCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrencyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (property id 0) counts. It sets 0x1, which the 0x181 masks pick up
     * to re-read the price and redo the distance text.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Float> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which the 0x182 masks consume to re-read capacity and reset the rating.
     */
    private boolean onChangeViewModelCapacity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCapacity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which the 0x184 masks match for the review-count visibility.
     */
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableBoolean ViewModelAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which the 0x188 masks match for the price text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, which the 0x190 masks match for the title text.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20, which the 0x1a0 masks match for the plural reservation text.
     */
    private boolean onChangeViewModelGuestCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGuestCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40, which the 0x1c0 masks match for the rating bar's progress drawable.
     */
    private boolean onChangeViewModelCurrencyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Setting a new model sets 0x80, which every per-field mask contains. The next pass therefore
     * re-reads all seven fields from the new model and moves each registration from the old
     * model's fields to the new ones. A null model unregisters all seven.
     */
    @Override
    public void setRestaurantData(@Nullable RestaurantInfoViewModel RestaurantData) {
        this.mRestaurantData = RestaurantData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change reported while the views are
        // being written sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGuestCount = null;
        java.lang.Float viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyCode = null;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelCapacityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCapacity = null;
        androidx.databinding.ObservableBoolean viewModelAvailable = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelPrice = null;
        java.lang.String viewModelCurrencyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelGuestCountGet = 0;
        com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel restaurantData = this.mRestaurantData;
        boolean viewModelAvailableGet = false;
        java.lang.String viewModelNameGet = null;

        // 0x1ff is the union of all nine bits, and each inner mask adds one field bit to 0x180
        // (model plus full refresh). Example: if only guestCount changes, dirtyFlags is 0x20, only
        // the 0x1a0 block runs here, and only the plural text is rewritten below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.price
                    viewModelPrice = restaurantData.getPrice();
                }
                // Runs even when the field is null, so an earlier registration in slot 0 is
                // dropped; the same pattern repeats for slots 1 to 6.
                updateRegistration(0, viewModelPrice);
                // The price stays a boxed Float, so a missing field or a missing value reaches
                // setDistanceText as null.
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.capacity
                    viewModelCapacity = restaurantData.getCapacity();
                }
                updateRegistration(1, viewModelCapacity);
                // safeUnbox turns a missing field or a null value into 0, so the rating becomes 0;
                // guestCount is unboxed the same way.
                viewModelCapacityGet = ViewDataBinding.safeUnbox((viewModelCapacity != null) ? viewModelCapacity.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.available
                    viewModelAvailable = restaurantData.getAvailable();
                }
                updateRegistration(2, viewModelAvailable);
                if (viewModelAvailable != null) {
                    viewModelAvailableGet = viewModelAvailable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.name2
                    viewModelName = restaurantData.getName();
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.subtitle
                    viewModelSubtitle = restaurantData.getSubtitle();
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.guestCount
                    viewModelGuestCount = restaurantData.getGuestCount();
                }
                updateRegistration(5, viewModelGuestCount);
                viewModelGuestCountGet = ViewDataBinding.safeUnbox((viewModelGuestCount != null) ? viewModelGuestCount.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (restaurantData != null) {
                    // read restaurantData.currencyCode
                    viewModelCurrencyCode = restaurantData.getCurrencyCode();
                }
                updateRegistration(6, viewModelCurrencyCode);
                if (viewModelCurrencyCode != null) {
                    viewModelCurrencyCodeGet = viewModelCurrencyCode.get();
                }
            }
        }
        // Setters run under the same masks as the reads, so a view is written only when its source
        // value was re-read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setDistanceText(this.distanceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // ratingBar gets two separate writes: the rating from capacity under 0x182 and the
            // drawable from the currency code under 0x1c0. A change to one leaves the other
            // untouched.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelCapacityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.belnoro.coreui.binding.ViewBindings.setCurrencyProgressDrawable(this.ratingBar, viewModelCurrencyCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // reviewCountText is also written twice: its visibility comes from available and its
            // text from guestCount with the reservations plurals resource, each under its own
            // mask.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.reviewCountText, viewModelAvailableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.reviewCountText, viewModelGuestCountGet, R.plurals.common_reservations);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
