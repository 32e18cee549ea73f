package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.ResourceIdsMain;

/**
 * Binding over a FrameLayout root with eleven required child views, each looked up by ID once in
 * bind().
 */
public final class PlaceholderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final FrameLayout stateContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView footerText;

    private PlaceholderBinding(
            @NonNull FrameLayout rootView,
            @NonNull Barrier barrierStart,
            @NonNull Barrier barrierEnd,
            @NonNull Button actionButton,
            @NonNull TextView messageText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull ProgressBar loadingBar,
            @NonNull FrameLayout stateContainer,
            @NonNull TextView subtitleText,
            @NonNull ImageView closeImage,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.stateContainer = stateContainer;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one not found. A view of the
     * wrong type fails its cast at assignment instead.
     */
    @NonNull
    public static PlaceholderBinding bind(@NonNull View root) {
        // Reassigned before every lookup, so on failure it still holds the ID that was not found.
        int id;
        Barrier barrierStart;
        Barrier barrierEnd;
        Button actionButton;
        TextView messageText;
        ConstraintLayout contentLayout;
        ImageView iconImage;
        ProgressBar loadingBar;
        FrameLayout stateContainer;
        TextView subtitleText;
        ImageView closeImage;
        TextView footerText;

        id = ResourceIdsMain.barrier_start;
        barrierStart = root.findViewById(id);
        if (barrierStart != null) {
            id = ResourceIdsMain.barrier_end;
            barrierEnd = root.findViewById(id);
            if (barrierEnd != null) {
                id = ResourceIdsMain.action_button;
                actionButton = root.findViewById(id);
                if (actionButton != null) {
                    id = ResourceIdsMain.message_text;
                    messageText = root.findViewById(id);
                    if (messageText != null) {
                        id = ResourceIdsMain.content_layout;
                        contentLayout = root.findViewById(id);
                        if (contentLayout != null) {
                            id = ResourceIdsMain.icon_image;
                            iconImage = root.findViewById(id);
                            if (iconImage != null) {
                                id = ResourceIdsMain.loading_bar;
                                loadingBar = root.findViewById(id);
                                if (loadingBar != null) {
                                    id = ResourceIdsMain.state_container;
                                    stateContainer = root.findViewById(id);
                                    if (stateContainer != null) {
                                        id = ResourceIdsMain.subtitle_text;
                                        subtitleText = root.findViewById(id);
                                        if (subtitleText != null) {
                                            id = ResourceIdsMain.close_image;
                                            closeImage = root.findViewById(id);
                                            if (closeImage != null) {
                                                id = ResourceIdsMain.footer_text;
                                                footerText = root.findViewById(id);
                                                if (footerText != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // root itself must be a FrameLayout, or this cast
                                                    // throws.
                                                    return new PlaceholderBinding(
                                                            (FrameLayout) root,
                                                            barrierStart,
                                                            barrierEnd,
                                                            actionButton,
                                                            messageText,
                                                            contentLayout,
                                                            iconImage,
                                                            loadingBar,
                                                            stateContainer,
                                                            subtitleText,
                                                            closeImage,
                                                            footerText
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID into a package:type/entry name, so the message names the view the
        // layout lacks rather than a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
