/*
 * Fills a notification row from a LocalNotificationItem and two click listeners: title, image,
 * date, unread dot, the selection check box and its container, plus a row click that is disabled
 * in selection mode. No observables are registered, so only the three setters and invalidateAll
 * mark work, each ORing its own bit before requesting a rebind. executeBindings groups the writes
 * by mask, so changing one listener does not redraw the item's views.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBindingImpl extends NotificationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_layout and icon are found by view id into slots 8 and 9; the other slots come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoro.coreui.ViewIds.content_layout, 8);
        sViewsWithIds.put(com.belnoro.coreui.ViewIds.icon, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;
    @NonNull
    private final android.widget.FrameLayout mCheckContainer;
    @NonNull
    private final android.widget.CheckBox mCheckBox;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mDateView;
    @NonNull
    private final android.view.View mUnreadDot;

    public ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 are tagged views and 8 and 9 the id lookups; slots 9, 3 and 8 are
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so data changes reach the row only by calling
        // the setters again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.frame.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCheckContainer = (android.widget.FrameLayout) bindings[1];
        this.mCheckContainer.setTag(null);
        this.mCheckBox = (android.widget.CheckBox) bindings[2];
        this.mCheckBox.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[4];
        this.mImage.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[5];
        this.mTitle.setTag(null);
        this.mDateView = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[6];
        this.mDateView.setTag(null);
        this.mUnreadDot = (android.view.View) bindings[7];
        this.mUnreadDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x8 alone passes the 0xd, 0x9 and 0xa masks, so the first pass
                // writes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.primaryClickListener is the primary (row) listener, BR.secondaryClickListener the secondary (check box) listener and BR.item the
        // item.
        if (com.belnoro.coreui.BR.primaryClickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.belnoro.coreui.BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.belnoro.coreui.BR.item == variableId) {
            setItem((com.belnoro.core.model.feed.LocalNotificationItem) variable);
        }
        else {
            // Unknown ids land here and return false; a value of the wrong type fails on its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.belnoro.core.model.feed.LocalNotificationItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 selects the item-driven views (0x9) and the row click (0xd), since
            // clickability depends on the item's select state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.item);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            // Bit 0x4 only passes the 0xd mask, rebinding the row click without touching the item
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.primaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            // Bit 0x2 only passes the 0xa mask, so just the check box listener is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.secondaryClickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field to dispatch and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so setter calls during the pass
        // schedule another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mNotification
        com.belnoro.core.model.feed.LocalNotificationItem mNotification = this.item;
        // mOnCheckClick
        android.view.View.OnClickListener mOnCheckClick = this.secondaryClickListener;
        // mOnRootClick
        android.view.View.OnClickListener mOnRootClick = this.primaryClickListener;
        // mNotification.date
        org.joda.time.DateTime mNotificationDate = null;
        // mNotification.title
        java.lang.String mNotificationTitle = null;
        // mNotification.selectState
        boolean mNotificationSelectState = false;
        // !mNotification.selectState
        boolean mNotificationNotSelectState = false;
        // mNotification.selected
        boolean mNotificationSelected = false;
        // mNotification.imageResId
        int mNotificationImageResId = 0;
        // mNotification.unRead
        boolean mNotificationUnRead = false;

        // 0xd covers all, the row listener and the item. Example: setPrimaryClickListener alone
        // leaves 0x4, which passes here but not the 0x9 test, so selectState is re-read while
        // date, title and the rest keep their defaults and are not written.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // A null item leaves every value at its default: null title and date, image id
                    // 0, unread and selected false.
                    if (mNotification != null) {
                        // read mNotification.date
                        mNotificationDate = mNotification.getDate();
                        // read mNotification.selected
                        mNotificationSelected = mNotification.getSelected();
                        // read mNotification.title
                        mNotificationTitle = mNotification.getTitle();
                        // read mNotification.imageResId
                        mNotificationImageResId = mNotification.getImageResId();
                        // read mNotification.unRead
                        mNotificationUnRead = mNotification.getUnRead();
                    }
            }
            // selectState is read outside the 0x9 branch because the row click also needs it when
            // only the primary listener changed.
            if (mNotification != null) {
                // read mNotification.selectState
                mNotificationSelectState = mNotification.getSelectState();
            }


            // the row only reacts to clicks while not in selection mode
            mNotificationNotSelectState = !mNotificationSelectState;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setOnClick attaches the listener and then sets clickable to the negated select
            // state, so in selection mode the row keeps its listener but is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.frame, mOnRootClick, mNotificationNotSelectState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The check box container shows only in selection mode; it and the other item views
            // share the 0x9 mask, so they always change together.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mCheckContainer, mNotificationSelectState);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, mNotificationSelected);
            // With a null item this receives resource id 0, and the title below receives null.
            this.mImage.setImageResource(mNotificationImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, mNotificationTitle);
            com.belnoro.coreui.binding.TextViewBindings.setTimestampText(this.mDateView, mNotificationDate);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mUnreadDot, mNotificationUnRead);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The check box listener changes only with its own bit or a full rebind.
            this.mCheckBox.setOnClickListener(mOnCheckClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNotification
        flag 1 (0x2L): mOnCheckClick
        flag 2 (0x4L): mOnRootClick
        flag 3 (0x8L): all
    flag mapping end*/
}
