package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.belnoro.coreui.R;
import com.hbb20.CountryCodePicker;

/**
 * Direct view references for the phone_login layout; bind() throws as soon as any required view is
 * absent.
 */
public final class PhoneInputBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CountryCodePicker countryPicker;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ProgressButtonBinding toolbarContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView iconImage;

    private PhoneInputBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull CountryCodePicker countryPicker,
            @NonNull View divider, @NonNull TextView titleText, @NonNull EditText phoneInput,
            @NonNull TextView subtitleText, @NonNull ProgressButtonBinding toolbarContent,
            @NonNull NestedScrollView scrollView, @NonNull ImageView iconImage) {

        this.rootLayout = rootLayout;

        this.contentLayout = contentLayout;

        this.countryPicker = countryPicker;

        this.divider = divider;

        this.titleText = titleText;

        this.phoneInput = phoneInput;

        this.subtitleText = subtitleText;

        this.toolbarContent = toolbarContent;

        this.scrollView = scrollView;

        this.iconImage = iconImage;

    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {

        // Inflated unattached and added by hand, so the bound view is always the layout root; root
        // must be non-null when attachToRoot is true.
        View rootLayout = inflater.inflate(R.layout.phone_login, root, false);
        if (attachToRoot) {
            root.addView(rootLayout);
        }
        return bind(rootLayout);

    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        // id tracks the last lookup, so the exception below names the first missing view.
        int id;
        id = R.id.content_layout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            id = R.id.country_picker;
            CountryCodePicker countryPicker = rootView.findViewById(id);
            if (countryPicker != null) {
                id = R.id.divider;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                    id = R.id.title_text;
                    TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        id = R.id.phone_input;
                        EditText phoneInput = rootView.findViewById(id);
                        if (phoneInput != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                id = R.id.toolbar_content;
                                View toolbarContent = rootView.findViewById(id);
                                if (toolbarContent != null) {
                                    // toolbar_content is an included layout, bound through
                                    // ProgressButtonBinding instead of kept as a plain View.
                                    ProgressButtonBinding binding2 =
                                            ProgressButtonBinding.bind(toolbarContent);
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = rootView.findViewById(id);
                                    if (scrollView != null) {
                                        id = R.id.icon_image;
                                        ImageView iconImage = rootView.findViewById(id);
                                        if (iconImage != null) {
                                            // rootView is cast to ConstraintLayout; any other root
                                            // type throws ClassCastException.
                                            return new PhoneInputBinding((ConstraintLayout) rootView,
                                                    contentLayout, countryPicker, divider,
                                                    titleText, phoneInput, subtitleText, binding2,
                                                    scrollView, iconImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the package-qualified
        // name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootLayout;
    }
}
