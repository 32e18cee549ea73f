package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds one SelectCityItem to a card row. Dirty bits: 0x1 city, 0x2 click listener, 0x4 full
 * rebind.
 */
public class SelectCityCardBinding extends CityCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The card is found by resource id into slot 5 instead of by tag, so its tag is never
        // cleared below.
        viewsWithIds.put(ResourceIdsMain.cardView, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SelectCityCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root plus five views, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SelectCityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots. Changes inside the city item show only after setCity or
        // invalidateAll.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }

    @Override
    public void setCity(SelectCityItem city) {
        this.city = city;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean cityIsSelected = false;
        java.lang.String cityFlagUrl = null;
        boolean cityIsExpanded = false;
        java.lang.String cityTitle = null;
        SelectCityItem city = this.city;
        View.OnClickListener clickListener = this.clickListener;
        boolean cityIsExpandedNotUntypedCondCondBooleanCityIsExpanded = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null city every value keeps its default: no url, no title, not selected,
                // not expanded.
                if (city != null) {
                    // read city.flagUrl
                    cityFlagUrl = city.getFlagUrl();
                    // read city.title
                    cityTitle = city.getTitle();
                    // read city.isSelected
                    cityIsSelected = city.isSelected();
                    // read city.isExpanded
                    cityIsExpanded = city.isExpanded();
                }
                // read !city.isExpanded
                cityIsExpandedNotUntypedCondCondBooleanCityIsExpanded = !cityIsExpanded;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindings.loadImage(this.imageView, cityFlagUrl);
            // The check icon's selected state follows expansion, while the name's follows
            // selection.
            this.checkIcon.setSelected(cityIsExpanded);
            ViewBindings2.setVisible(this.divider, cityIsExpandedNotUntypedCondCondBooleanCityIsExpanded);
            TextViewBindingAdapter.setText(this.nameText, cityTitle);
            this.nameText.setSelected(cityIsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, not on the card view; null removes it.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
