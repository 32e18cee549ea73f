/*
 * Supplies a DealReceiptViewModel by taking a FragmentActivity from the held provider and passing
 * it to DealReceiptSetup.createViewModel, rejecting a null result.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt.ui;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptPresenterFactory implements Factory<DealReceiptViewModel> {
    private final javax.inject.Provider<FragmentActivity> fragmentManagerProvider;

    public ReceiptPresenterFactory(javax.inject.Provider<FragmentActivity> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public DealReceiptViewModel get() {
        // Each call fetches the activity again and asks for a new view model; this class keeps no
        // cached instance.
        return provideReceiptPresenter(fragmentManagerProvider.get());
    }

    public static ReceiptPresenterFactory create(javax.inject.Provider<FragmentActivity> fragmentManagerProvider) {
        return new ReceiptPresenterFactory(fragmentManagerProvider);
    }

    public static DealReceiptViewModel provideReceiptPresenter(FragmentActivity fragmentManager) {
        // checkNotNullFromProvides throws NullPointerException if createViewModel returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(DealReceiptSetup.createViewModel(fragmentManager));
    }
}
