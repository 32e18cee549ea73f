/*
 * Binds a DealMapViewModel to a card with a title, a subtitle, an action button and an included
 * map loading layout. Three view model strings are observed: getDistanceText, getHoursText and
 * getOutletCountText. A change to any of them, or a new view model, only sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then reads only the flagged values, re-registers their
 * observables, writes them to the text views and button, and finally rebinds the included layout.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.map.delegate.MapDelegateLayoutIds;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.deal.map.DealMapViewModel;
import com.google.android.material.card.MaterialCardView;

public class MapCardBinding extends DealMapBinding {

    /**
     * partial_map_loading is placed inside slot 3 and its binding is stored in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 6 to 8 are found by view id; they are passed to the base class, and nothing here
     * writes to them.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 getOutletCountText, 0x2 included map layout, 0x4 getDistanceText, 0x8
     * getHoursText, 0x10 view model, 0x20 full rebind; all access holds the lock on this.
     */
    private long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(3, new String[]{"partial_map_loading"},
                new int[]{5},
                new int[]{MapDelegateLayoutIds.partialMapLoadingLayout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.distanceText, 6);
        viewsWithIds.put(ViewIds.dividerView, 7);
        viewsWithIds.put(ViewIds.mapFrame, 8);
    }

    private MapCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (MaterialCardView) bindings[0]
                , (View) bindings[7]
                , (FrameLayout) bindings[8]
                , (PartialMapLoadingBinding) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        setContainedBinding(mapDelegate);
        // Slot 3 is the FrameLayout holding the included loading layout, not the card at slot 0.
        this.rootLayout = (FrameLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MapCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    /**
     * Only whole-object changes (BindingVariables.all) set the bit and ask for a rebind; other
     * field ids return false. The other three onChange methods apply the same rule with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeAddress(ObservableField<String> address, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapView(PartialMapLoadingBinding mapView, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Also pending when the included map layout has unapplied work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mapDelegate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so assigning it on its own selects
            // all branches.
            dirtyFlags = 0x20;
        }

        this.mapDelegate.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onChangeAddress((ObservableField) object, fieldId);

            case 1:
                return onChangeMapView((PartialMapLoadingBinding) object, fieldId);

            case 2:
                return onChangeTitle((ObservableField) object, fieldId);

            case 3:
                return onChangeSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMapViewModel(DealMapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;

        // 0x10 is part of every per-value mask, so the next pass reloads each string and the click
        // listener from the new view model.
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so changes made during the pass schedule another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleValue = null;
        java.lang.String titleValue = null;
        ObservableField<String> subtitleObservable = null;
        DealMapViewModel mapViewModel = this.mapViewModel;
        ObservableField<String> addressObservable = null;
        ObservableField<String> titleObservable = null;
        View.OnClickListener clickListener = null;
        java.lang.String addressValue = null;


        // 0x3d leaves out 0x2: a change in the included layout alone reads nothing from the view
        // model and only reaches executeBindingsOn. Example: if only getHoursText changed, the
        // value is 0x8, so only the 0x38 branches run and only subtitleText is updated.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (mapViewModel != null) {
                    addressObservable = mapViewModel.getOutletCountText();
                }
                // Registration for id 0 follows the current observable or is removed when null, so
                // an old view model's fields stop triggering rebinds.
                updateRegistration(0, addressObservable);
                if (addressObservable != null) {
                    addressValue = addressObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (mapViewModel != null) {
                    titleObservable = mapViewModel.getDistanceText();
                }
                updateRegistration(2, titleObservable);
                if (titleObservable != null) {
                    titleValue = titleObservable.get();
                }
            }
            // The click listener is read as a plain value and not observed, so it is reloaded only
            // for a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (mapViewModel != null) {
                    clickListener = mapViewModel.getClickListener();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (mapViewModel != null) {
                    subtitleObservable = mapViewModel.getHoursText();
                }
                updateRegistration(3, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitleValue = subtitleObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The getOutletCountText string is the action button's label.
            TextViewBindingAdapter.setText(this.actionButton, addressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }

        // Runs the included map layout's pending bindings in the same pass.
        executeBindingsOn(mapDelegate);
    }

}
