/*
 * Base binding for a notification row, with the same shape as the classic row but for a
 * LocalNotificationItem. It holds the image, frame and container views that a subclass passes in,
 * and keeps the item plus a primary and a secondary click listener in protected fields. Each
 * setter is abstract. The getters return whatever the last setter stored, or null before one has
 * run.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.model.feed.LocalNotificationItem;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout container;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                      FrameLayout frame, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.frame = frame;
        this.container = container;
    }

    public LocalNotificationItem getItem() {
        return item;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    /**
     * Written by the subclass's setItem and read back by getItem.
     */
    protected LocalNotificationItem item;

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setItem(LocalNotificationItem item);

    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

   
    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }
}
