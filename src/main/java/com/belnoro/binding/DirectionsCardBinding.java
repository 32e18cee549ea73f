/*
 * Binds a restaurant map card to a MapViewModel. The address observable fills the address text,
 * the subtitle observable is loaded as an image into heartIcon, and the model's two click
 * listeners go to name, heartIcon and infoContainer. setModel, invalidateAll and the observable
 * callbacks set bits in a dirty-flag word under the instance lock, and requestRebind schedules a
 * pass. executeBindings snapshots and clears those bits, then reapplies only the views whose masks
 * overlap them. The two start drawables are set only on a full refresh.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

public class DirectionsCardBinding extends com.belnoro.binding.RestaurantDetailBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 7 to 9, so
        // mapBindings places them after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoro.R.id.directionTitle, 7);
        sViewsWithIds.put(com.belnoro.R.id.directions_line_divider, 8);
        sViewsWithIds.put(com.belnoro.R.id.horizontalDevider, 9);
    }
    
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DirectionsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indexes 0 to 9) from the view tree, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DirectionsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding can register: slot 0 for
        // subtitle and slot 1 for address, as used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each bound view's tag is cleared after mapping because the tag only served to find the
        // view; the root gets its own tag through setRootTag.
        this.address.setTag(null);
        this.name.setTag(null);
        this.heartIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.infoContainer.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings pass fill every view, even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it still gives a full pass, because every mask
                // tested in executeBindings (0xd, 0xe, 0xc, 0x8) contains the 0x8 bit.
                mDirtyFlags = 0x8L;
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
        // localFieldId is the slot given to updateRegistration. Slot 0 holds model.subtitle and
        // slot 1 holds model.address, so case 0 sets 0x1 and case 1 sets 0x2 through the handlers
        // below. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the flag; every other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.belnoro.feature.restaurant.about.map.MapViewModel Model) {
        // The model is stored before its flag is set, so the next executeBindings pass reads the
        // new instance.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        com.belnoro.feature.restaurant.about.map.MapViewModel model = this.model;
        java.lang.String modelSubtitleGet = null;
        android.view.View.OnClickListener modelLocationClick = null;
        android.view.View.OnClickListener modelMapClick = null;

        // 0xf is the union of all four flags; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is subtitle (0x1) plus model (0x4) plus full refresh (0x8). For example, after
            // setModel alone dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so subtitle is read and
            // registered again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    // Registering even when modelSubtitle is null keeps slot 0 pointed at the
                    // current model's observable rather than a previous one.
                    updateRegistration(0, modelSubtitle);

                    if (modelSubtitle != null) {
                        // read model.subtitle.get()
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
            // 0xe is address (0x2) plus model plus full refresh, so a change to subtitle alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.getAddress();
                    }
                    updateRegistration(1, modelAddress);

                    if (modelAddress != null) {
                        // read model.address.get()
                        modelAddressGet = modelAddress.get();
                    }
            }
            // The listeners come from plain getters, not observables, so they are refreshed only
            // on a model change or a full refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model::mapClick
                        modelMapClick = (model).getOnMapClick();
                        // read model::locationClick
                        modelLocationClick = (model).getOnLocationClick();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null address leaves modelAddressGet null, and that null is passed to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddressGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.name.setOnClickListener(modelLocationClick);
            this.heartIcon.setOnClickListener(modelMapClick);
            this.infoContainer.setOnClickListener(modelMapClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The subtitle string is the image source for heartIcon; the three trailing arguments
            // are fixed.
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.heartIcon, modelSubtitleGet, false, false, null);
        }
        // The start drawables depend on no model value, so only the full-refresh bit 0x8 applies
        // them: once after construction and again on each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setStartDrawable(this.mboundView4, com.belnoro.R.drawable.ic_bounds_small);
            com.belnoro.coreui.binding.TextViewBindings.setStartDrawable(this.mboundView6, com.belnoro.R.drawable.ic_route_small);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.subtitle
        flag 1 (0x2L): model.address
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
