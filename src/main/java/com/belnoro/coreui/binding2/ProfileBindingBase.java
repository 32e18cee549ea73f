/*
 * Abstract base for a profile binding: it keeps four public views supplied through the
 * constructor, plus the values a subclass binds to them (a user profile, two Boolean flags and a
 * click listener), each exposed through a getter.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView emailText;
    /**
     * Boxed Booleans, so null is a third state besides true and false; the getters return it
     * unchanged.
     */
    protected Boolean isPremium;
    protected Boolean isVerified;
    @NonNull
    public final TextView nameText;
    protected com.belnoro.core.profile.model.UserProfileBase user;

    /**
     * Views arrive positionally in the order avatar, badge, name, email; the two ImageViews and
     * the two TextViews could be swapped without a compile error.
     */
    protected ProfileBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
            , ImageView badgeImage
            , TextView nameText
            , TextView emailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.emailText = emailText;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getIsPremium() {
        return isPremium;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public com.belnoro.core.profile.model.UserProfileBase getUser() {
        return user;
    }
}
