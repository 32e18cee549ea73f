package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.ui.injection.page.NotificationPageItem;

/**
 * Binding of a notification's three actions. The subclass finds the action views and binds them
 * to the page item's listeners.
 */
public abstract class ItemNotificationActionsBinding extends ViewDataBinding {

    protected NotificationPageItem pageItem;

    protected ItemNotificationActionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPageItem(@Nullable NotificationPageItem pageItem);

    @Nullable
    public NotificationPageItem getPageItem() {
        return pageItem;
    }
}
