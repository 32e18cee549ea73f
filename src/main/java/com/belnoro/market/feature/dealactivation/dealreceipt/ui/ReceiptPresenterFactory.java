package com.belnoro.market.feature.dealactivation.dealreceipt.ui;

import androidx.fragment.app.m;

import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Takes the same single input as ReceiptServiceFactory, the fragment manager, but yields the
 * DealReceiptViewModel instead of the binding.
 */
public final class ReceiptPresenterFactory implements d_2<DealReceiptViewModel> {
    private final g.a.a_2<m> fragmentManagerProvider;

    public ReceiptPresenterFactory(g.a.a_2<m> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public DealReceiptViewModel get() {
        return provideReceiptPresenter(fragmentManagerProvider.get());
    }

    public static ReceiptPresenterFactory create(g.a.a_2<m> fragmentManagerProvider) {
        return new ReceiptPresenterFactory(fragmentManagerProvider);
    }

    /**
     * Static, so a caller already holding a fragment manager can skip the provider; get() only
     * delegates here.
     */
    public static DealReceiptViewModel provideReceiptPresenter(m fragmentManager) {
        return g_2.f(DealReceiptSetup.createViewModel(fragmentManager));
    }
}
