/*
 * Abstract data-binding base for a settings screen: a subclass constructor passes in thirteen
 * TextViews, five SwitchMaterial toggles and a Toolbar, which are kept as public final fields. The
 * SettingsViewModel lives in a protected field that concrete subclasses fill through setViewModel,
 * and getViewModel reads it back. No binding logic runs here; rebinding and observation are left
 * to ViewDataBinding and the subclass.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.menu.settings.SettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns this field
     * directly.
     */
    protected SettingsViewModel viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final SwitchMaterial pushSwitch;

    @NonNull
    public final SwitchMaterial emailSwitch;

    @NonNull
    public final SwitchMaterial smsSwitch;

    @NonNull
    public final SwitchMaterial marketingSwitch;

    @NonNull
    public final SwitchMaterial darkModeSwitch;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments map one-to-one onto the fields in declaration order, so a subclass must pass the
     * views in exactly this order. localFieldCount goes straight to ViewDataBinding and sets how
     * many observables the subclass can register.
     */
    protected SettingsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            TextView subtitleText,
            TextView versionText,
            TextView emailText,
            TextView phoneText,
            TextView languageText,
            TextView currencyText,
            TextView cityText,
            TextView countryText,
            TextView termsText,
            TextView privacyText,
            TextView helpText,
            TextView logoutText,
            SwitchMaterial pushSwitch,
            SwitchMaterial emailSwitch,
            SwitchMaterial smsSwitch,
            SwitchMaterial marketingSwitch,
            SwitchMaterial darkModeSwitch,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.languageText = languageText;
        this.currencyText = currencyText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.helpText = helpText;
        this.logoutText = logoutText;
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.marketingSwitch = marketingSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    public SettingsViewModel getViewModel() {
        return viewModel;
    }
}
