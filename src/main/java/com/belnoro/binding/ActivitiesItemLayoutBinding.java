/*
 * Abstract binding for a list row that shows a title, a subtitle, a price, a duration, a badge
 * icon and badge text, a leading icon and a trailing arrow. Callers supply an item model and a
 * click listener through two abstract setters, and a concrete subclass implements them to fill
 * these views.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.model.ActivitiesListItem;

public abstract class ActivitiesItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView arrow;

    /**
     * Set through setClickListener and kept apart from viewModel, so the listener and the item can
     * be changed independently.
     */
    protected View.OnClickListener clickListener;

    protected ActivitiesListItem viewModel;

    /**
     * Assigns the eight views in the order given and does no lookups, so each argument must
     * already be the matching child resolved from _root.
     */
    protected ActivitiesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView title, ImageView icon, TextView subtitle,
                                          TextView price, TextView duration, ImageView badgeIcon,
                                          TextView badgeText, ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.price = price;
        this.duration = duration;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.arrow = arrow;
    }

    public abstract void setViewModel(@Nullable ActivitiesListItem viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
