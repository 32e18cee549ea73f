/*
 * Supplies the ReservationEditBinding by handing the activity to
 * ReservationEditModule.provideBinding. EditCartFactory, EditPaymentFactory, EditSummaryFactory
 * and EditVoucherFactory each take this type as input.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.ReservationEditBinding;

public final class EditCoordinatorFactory implements dagger.internal.Factory<ReservationEditBinding> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;

    public EditCoordinatorFactory(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public ReservationEditBinding get() {
        return provideCoordinator(this.activityProvider.get());
    }

    public static EditCoordinatorFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        return new EditCoordinatorFactory(activityProvider2);
    }

    /**
     * The parameter named binding is the activity. A null binding from provideBinding throws a
     * NullPointerException.
     */
    public static ReservationEditBinding provideCoordinator(AppCompatActivity binding) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideBinding(binding));
    }
}
