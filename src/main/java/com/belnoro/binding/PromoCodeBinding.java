/*
 * Concrete binding that shows a promo code's icon, title and body text. setViewModel and the three
 * observable-change callbacks each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock, re-reads only the observables whose bits
 * are set, re-registers listeners on them and pushes the values into the views. Bit 0x1 is the
 * icon, 0x2 the body, 0x4 the title, 0x8 the view model and 0x10 a full refresh.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.feature.newsfeed.promocode.PromoCodeViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PromoCodeBinding extends PromoCodeActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array filled by mapBindings: toolbar goes to slot 4 and
     * collapsing toolbar to slot 5, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView countIcon;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10,
     * which every mask in executeBindings includes, so the first pass binds all three views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PromoCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: root coordinator 0, count icon 1, body text 2, title 3, toolbar
        // 4 and collapsing toolbar 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching local field
        // ids 0 to 2 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (CollapsingToolbarLayout) bindings[5]
            , (TextView) bindings[3]
            , (Toolbar) bindings[4]
            , (TextView) bindings[2]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during mapping.
        this.coordinatorLayout.setTag(null);
        this.countIcon = (ImageView) bindings[1];
        this.countIcon.setTag(null);
        this.textPromo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and requests the first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 icon, 1 body,
        // 2 title; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountObservable((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountObservable(ObservableField<Integer> CountObservable, int fieldId) {
        // fieldId 0 means the field's whole value changed; only then is the icon bit marked, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField<String> SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PromoCodeViewModel PromoCode) {
        this.promoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoCodeViewModel promoCode = this.promoCode;
        Integer countIconValue = null;
        String subtitleValue = null;
        String titleValue = null;

        // 0x1f covers all five bits, and each inner mask pairs one observable bit with the
        // view-model bit 0x8 and the full-refresh bit 0x10. For example, a body change sets 0x2,
        // and 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the body is
        // re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> promoCodeCountIcon = null;
                if (promoCode != null) {
                    promoCodeCountIcon = promoCode.getIcon();
                }
                // Called even with null, which drops the listener on any field observed earlier
                // when the view model or field is absent.
                updateRegistration(0, promoCodeCountIcon);
                if (promoCodeCountIcon != null) {
                    countIconValue = promoCodeCountIcon.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> promoCodeSubtitle = null;
                if (promoCode != null) {
                    promoCodeSubtitle = promoCode.getBody();
                }
                updateRegistration(1, promoCodeSubtitle);
                if (promoCodeSubtitle != null) {
                    subtitleValue = promoCodeSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> promoCodeTitle = null;
                if (promoCode != null) {
                    promoCodeTitle = promoCode.getTitle();
                }
                updateRegistration(2, promoCodeTitle);
                if (promoCodeTitle != null) {
                    titleValue = promoCodeTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model, countIconValue stays null, and that null still reaches the
            // adapter.
            ImageViewBindings.setImageResourceIfPositive(this.countIcon, countIconValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textPromo, subtitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
}
