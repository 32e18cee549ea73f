package com.belnoro.di;

import com.belnoro.feature.simplepicker.PickerDialogFragment;

import e.b.b_2;

/**
 * Despite the name, this targets PickerDialogFragment and declares nothing more.
 */
public interface SimplePickerSubcomponent extends b_2<PickerDialogFragment> {

    interface Builder extends b_2.a_2<PickerDialogFragment> {
    }
}
