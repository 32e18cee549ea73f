/*
 * Looks up the views of a layout with a FrameLayout root and keeps them as public fields, so
 * callers need no lookups of their own. The only way to build one is bind, which searches the
 * given root for eleven required IDs in a fixed order and passes the views to the private
 * constructor. A missing view stops the search at once and becomes a NullPointerException that
 * names that ID's resource.
 */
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

public final class PlaceholderBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final Barrier barrierEnd;

    /**
     * Found under ResourceIdsMain.action_button.
     */
    @NonNull
    public final Button btnLogin;

    /**
     * Found under ResourceIdsMain.message_text.
     */
    @NonNull
    public final TextView code;

    /**
     * Found under ResourceIdsMain.content_layout.
     */
    @NonNull
    public final ConstraintLayout failure;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar loading;

    /**
     * Found under ResourceIdsMain.state_container.
     */
    @NonNull
    public final FrameLayout loadingCustom;

    /**
     * Found under ResourceIdsMain.subtitle_text.
     */
    @NonNull
    public final TextView message;

    /**
     * Found under ResourceIdsMain.close_image.
     */
    @NonNull
    public final ImageView networkImage;

    /**
     * Found under ResourceIdsMain.footer_text.
     */
    @NonNull
    public final TextView title;

    private PlaceholderBinding(
            @NonNull FrameLayout rootView,
            @NonNull Barrier barrierStart,
            @NonNull Barrier barrierEnd,
            @NonNull Button btnLogin,
            @NonNull TextView code,
            @NonNull ConstraintLayout failure,
            @NonNull ImageView icon,
            @NonNull ProgressBar loading,
            @NonNull FrameLayout loadingCustom,
            @NonNull TextView message,
            @NonNull ImageView networkImage,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.btnLogin = btnLogin;
        this.code = code;
        this.failure = failure;
        this.icon = icon;
        this.loading = loading;
        this.loadingCustom = loadingCustom;
        this.message = message;
        this.networkImage = networkImage;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderBinding bind(@NonNull View root) {
        // id always holds the ID of the latest lookup, so when the chain falls through it names
        // the first view that was not found.
        int id;
        Barrier barrierStart;
        Barrier barrierEnd;
        Button btnLogin;
        TextView code;
        ConstraintLayout failure;
        ImageView icon;
        ProgressBar loading;
        FrameLayout loadingCustom;
        TextView message;
        ImageView networkImage;
        TextView title;

        // Each lookup runs only if the one before succeeded, so order decides which ID the error
        // reports: with both icon_image and loading_bar absent, icon_image is reported because the
        // search stops there.
        id = ResourceIdsMain.barrier_start;
        barrierStart = root.findViewById(id);
        if (barrierStart != null) {
            id = ResourceIdsMain.barrier_end;
            barrierEnd = root.findViewById(id);
            if (barrierEnd != null) {
                id = ResourceIdsMain.action_button;
                btnLogin = root.findViewById(id);
                if (btnLogin != null) {
                    id = ResourceIdsMain.message_text;
                    code = root.findViewById(id);
                    if (code != null) {
                        id = ResourceIdsMain.content_layout;
                        failure = root.findViewById(id);
                        if (failure != null) {
                            id = ResourceIdsMain.icon_image;
                            icon = root.findViewById(id);
                            if (icon != null) {
                                id = ResourceIdsMain.loading_bar;
                                loading = root.findViewById(id);
                                if (loading != null) {
                                    id = ResourceIdsMain.state_container;
                                    loadingCustom = root.findViewById(id);
                                    if (loadingCustom != null) {
                                        id = ResourceIdsMain.subtitle_text;
                                        message = root.findViewById(id);
                                        if (message != null) {
                                            id = ResourceIdsMain.close_image;
                                            networkImage = root.findViewById(id);
                                            if (networkImage != null) {
                                                id = ResourceIdsMain.footer_text;
                                                title = root.findViewById(id);
                                                if (title != null) {
                                                    // The cast throws ClassCastException when root is
                                                    // not a FrameLayout, even after all eleven views
                                                    // were found.
                                                    return new PlaceholderBinding(
                                                            (FrameLayout) root,
                                                            barrierStart,
                                                            barrierEnd,
                                                            btnLogin,
                                                            code,
                                                            failure,
                                                            icon,
                                                            loading,
                                                            loadingCustom,
                                                            message,
                                                            networkImage,
                                                            title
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

        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
