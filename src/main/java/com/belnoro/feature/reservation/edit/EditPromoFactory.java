/*
 * Produces an EditReservationViewModel2 from the activity, a ReservationRepository, a
 * PromoCodeRepository and a ResourceProvider, through ReservationEditModule.provideEditViewModel.
 * get() resolves the four providers and delegates to the static provideEditPromo, which rejects
 * null.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.promocode.PromoCodeRepository;

public final class EditPromoFactory implements dagger.internal.Factory<EditReservationViewModel2> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<PromoCodeRepository> promoProvider;
    /**
     * Supplies a ReservationRepository, the type EditSessionFactory produces, although the field
     * is named session.
     */
    private final javax.inject.Provider<ReservationRepository> sessionProvider;
    private final javax.inject.Provider<ResourceProvider> tProvider;

    /**
     * The order activity, session, promo, t is shared by create, provideEditPromo and
     * provideEditViewModel. EditRestaurantOptionsFactory starts with the same four in the same
     * order.
     */
    public EditPromoFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationRepository> sessionProvider2, javax.inject.Provider<PromoCodeRepository> promoProvider2, javax.inject.Provider<ResourceProvider> tProvider2) {
        this.activityProvider = activityProvider2;
        this.sessionProvider = sessionProvider2;
        this.promoProvider = promoProvider2;
        this.tProvider = tProvider2;
    }

    @Override
    public EditReservationViewModel2 get() {
        // Each call resolves all four providers again.
        return provideEditPromo(this.activityProvider.get(), this.sessionProvider.get(), this.promoProvider.get(), this.tProvider.get());
    }

    public static EditPromoFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationRepository> sessionProvider2, javax.inject.Provider<PromoCodeRepository> promoProvider2, javax.inject.Provider<ResourceProvider> tProvider2) {
        return new EditPromoFactory(activityProvider2, sessionProvider2, promoProvider2, tProvider2);
    }

    public static EditReservationViewModel2 provideEditPromo(AppCompatActivity activity, ReservationRepository session, PromoCodeRepository promo, ResourceProvider t) {
        // A null from provideEditViewModel becomes a NullPointerException through
        // checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideEditViewModel(activity, session, promo, t));
    }
}
