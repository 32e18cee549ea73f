/*
 * Abstract data-binding base for a cart-review takeaway section row that declares the bound
 * section model, an optional click listener and four views. A concrete subclass passes the views
 * into the constructor and implements the two setters.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartRow;

public abstract class BaseCartReviewBinding extends ViewDataBinding {

    @Nullable
    protected CartRow.TakeawaySection viewModel;
    @Nullable
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView restaurantName;
    @NonNull
    public final TextView restaurantAddress;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final TextView location;

    /**
     * The views are inflated and cast by the subclass; this constructor only keeps them in final
     * public fields and forwards the local field count to ViewDataBinding.
     */
    protected BaseCartReviewBinding(Object bindingComponent, View root, int localFieldCount
    , TextView restaurantName, TextView restaurantAddress, ImageView mapIcon, TextView location) {
        super(bindingComponent, root, localFieldCount);
        this.restaurantName = restaurantName;
        this.restaurantAddress = restaurantAddress;
        this.mapIcon = mapIcon;
        this.location = location;
    }

    /**
     * Both setters are abstract, so how the model and listener reach the views is decided entirely
     * by the concrete binding.
     */
    public abstract void setViewModel(@Nullable CartRow.TakeawaySection viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
