/*
 * Binds a profile card: a ConstraintLayout root holding two ImageViews named avatarImage and
 * avatar, a badge image and two text views, driven by the user, flags and listener kept in
 * ProfileBindingBase. executeBindings reads those fields once per pass and applies each group only
 * when its own bit or the full-refresh bit 0x10 is set. The bits are 0x1 for the premium flag, 0x2
 * for the user, 0x4 for the verified flag and 0x8 for the listener. Within this class only
 * invalidateAll writes any bit.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileCardBinding extends ProfileBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final ImageView avatar;
    private long mDirtyFlags = -1L;

    public ProfileCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 root, 1 avatarImage, 2 badgeImage, 3 avatar, 4 emailText, 5 nameText; slots
        // 5 and 4 are passed to the base in name-then-email order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPremium = this.isPremium;
        com.belnoro.core.profile.model.UserProfileBase user = this.user;
        Boolean isVerified = this.isVerified;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Defaults used when the user is null: all three strings stay null and both visibility
        // flags stay false.
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        java.lang.String userThumbnail = null;
        boolean lastNameVisible = false;
        boolean firstNameVisible = false;

        // Derived values are computed only when the user bit or full refresh is set; the block
        // that applies them uses the same mask, so the defaults are never applied on other passes.
        if ((dirtyFlags & 0x12L) != 0) {
            if (user != null) {
                userLastName = user.getLastName();
                userFirstName = user.getFirstName();
                userThumbnail = user.getThumbnail();
            }
            // Example: a user whose last name is set and first name is null gives lastNameVisible
            // true and firstNameVisible false, so nameText is shown and emailText is hidden.
            lastNameVisible = userLastName != null;
            firstNameVisible = userFirstName != null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.avatarImage, isVerified);
        }
        // One listener is shared by avatar, badgeImage, nameText and emailText; the root and
        // avatarImage get none.
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatar.setOnClickListener(clickListener);
            this.badgeImage.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.emailText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.avatar, isPremium);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The thumbnail is loaded into badgeImage as a circle; with a null user, a null
            // thumbnail is passed.
            com.belnoro.coreui.binding.ImageViewBindings.loadCircleImage(this.badgeImage, userThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userLastName);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.nameText, lastNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userFirstName);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.emailText, firstNameVisible);
        }
    }
}
