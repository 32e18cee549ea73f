/*
 * Finds the banner, subtitle and title views inside a MaterialCardView root and keeps references
 * to them. inflate creates the item layout first and then hands it to bind, while bind works on an
 * existing view. bind throws a NullPointerException naming the first required ID it cannot find.
 */
package com.belnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnoro.R;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.google.android.material.card.MaterialCardView;

public final class RestaurantCategoryItemBinding implements ViewBinding {
    @NonNull
    public final ImageRatioView banner;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    private final MaterialCardView rootView;

    private RestaurantCategoryItemBinding(@NonNull MaterialCardView rootView,
                                          @NonNull ImageRatioView banner,
                                          @NonNull TextView subtitle,
                                          @NonNull TextView title) {
        this.rootView = rootView;

        this.banner = banner;

        this.subtitle = subtitle;

        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantCategoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters and attaching
        // happens separately below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_restaurant_category2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor call while id still
        // holds the ID just searched. For example, a missing subtitle leaves id = R.id.subtitle,
        // and the message names that resource.
        missingId: {
            id = R.id.banner;
            ImageRatioView banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root itself must be a MaterialCardView, otherwise this cast throws a
            // ClassCastException.
            return new RestaurantCategoryItemBinding((MaterialCardView) rootView, banner, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
