/*
 * Binds an ActivitiesListItem and a click listener onto a list row using the data-binding
 * dirty-flag scheme. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them under the lock and
 * writes only the view groups whose bits were set. Bit 1 is the item, bit 2 the click listener and
 * bit 4 a full invalidation, so the first pass after construction writes every view.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.core.common.display.StatusColor;
import com.belnoro.core.model.ActivitiesListItem;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class ActivitiesListItemBinding extends ActivitiesItemLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 of the objects array are found by id only; the constructor casts them to
        // the two ImageViews it passes to the parent.
        sViewsWithIds.put(R.id.dateLogo, 7);
        sViewsWithIds.put(R.id.timeLogo, 8);
    }


    public ActivitiesListItemBinding(DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 9, sIncludes, sViewsWithIds)
        );
    }

    private ActivitiesListItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots are passed in the parent constructor's parameter order, not index order, so each
        // cast must match the view type at that index.
        super(component, view, 0, (TextView) objects[6], (ImageView) objects[7], (TextView) objects[3], (TextView) objects[2], (TextView) objects[5], (ImageView) objects[8], (TextView) objects[4], (ImageView) objects[1]);
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.duration.setTag(null);
        this.badgeText.setTag(null);
        this.arrow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 is tested by both the 5 and 6 masks in
            // executeBindings, so one pass rebinds the item fields and the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ActivitiesListItem item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells property observers of this binding that the variable with this id changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object argObject, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int codeBackground;
        int codeTextColor;
        String date;
        String restaurantName;
        String time;
        int statusBackground;
        String statusText;
        int statusTextColor;
        int typeIcon = 0;
        String codeText = null;
        long dirtyFlags;
        // Reading and resetting under one lock means a setter that races with binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivitiesListItem item = this.viewModel;
        View.OnClickListener clickHandler = this.clickListener;
        // 5 is item bit 1 plus full bit 4; a listener change alone (bit 2) skips all item-derived
        // views.
        boolean flag = (dirtyFlags & 5L) != 0;

        StatusColor codeStyle = null;
        StatusColor statusStyle = null;
        if (flag) {
            boolean notNull;
            if (item != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                typeIcon = item.getTypeIcon();
                codeText = item.getCodeText();
                date = item.getDate();
                restaurantName = item.getRestaurantName();
                time = item.getTime();
                statusText = item.getStatusText();
                codeStyle = item.getCodeStyle();
                statusStyle = item.getStatusStyle();
            } else {
                statusText = null;
                time = null;
                restaurantName = null;
                date = null;
                codeText = null;
            }
            // A missing style yields 0 for both colours; for example, an item whose getCodeStyle
            // returns null sends background 0 and text colour 0 to price.
            if (codeStyle != null) {
                codeTextColor = codeStyle.getTextColor();
                codeBackground = codeStyle.getBackgroundColor();
            } else {
                codeBackground = 0;
                codeTextColor = 0;
            }
            if (statusStyle != null) {
                statusBackground = statusStyle.getBackgroundColor();
                statusTextColor = statusStyle.getTextColor();
            } else {
                statusBackground = 0;
                statusTextColor = 0;
            }
        } else {
            statusTextColor = 0;
            codeBackground = 0;
            codeTextColor = 0;
            statusBackground = 0;
            statusText = null;
            time = null;
            restaurantName = null;
            date = null;
        }
        if (flag) {
            ViewBindings2.setBackground(this.price, codeBackground);
            TextViewBindings.bindText(this.price, codeText);
            TextViewBindings.setTextColor(this.price, codeTextColor);
            TextViewBindingAdapter.setText(this.subtitle, date);
            TextViewBindingAdapter.setText(this.title, restaurantName);
            ViewBindings2.setBackground(this.duration, statusBackground);
            TextViewBindings.bindText(this.duration, statusText);
            TextViewBindings.setTextColor(this.duration, statusTextColor);
            TextViewBindingAdapter.setText(this.badgeText, time);
            // typeIcon is 0 when the item is null, and that value is passed unchanged to
            // setImageResource.
            this.arrow.setImageResource(typeIcon);
        }
        // 6 is listener bit 2 plus full bit 4, so setting only a new item (bit 1) does not re-set
        // the root's click listener.
        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }
}
