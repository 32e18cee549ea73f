/*
 * Injector for PickerDialogFragment; Builder's inherited create(fragment) returns the
 * AndroidInjector that runs inject(fragment).
 */
package com.belnoro.di;

import com.belnoro.feature.simplepicker.PickerDialogFragment;

import dagger.android.AndroidInjector;

public interface SimplePickerSubcomponent extends AndroidInjector<PickerDialogFragment> {

    interface Builder extends AndroidInjector.Factory<PickerDialogFragment> {
    }
}
