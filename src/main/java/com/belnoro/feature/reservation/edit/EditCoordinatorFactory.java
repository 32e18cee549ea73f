package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.i_2;

import com.belnoro.binding.ReservationEditBinding;

/**
 * Inflates the edit screen binding from the activity. The gallery, info, reservation and time slot
 * blocks are all taken from this one binding.
 */
public final class EditCoordinatorFactory implements e.c.d_2<ReservationEditBinding> {
    private final javax.inject.Provider<i_2> activityProvider;

    public EditCoordinatorFactory(javax.inject.Provider<i_2> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public ReservationEditBinding get() {
        return provideCoordinator(this.activityProvider.get());
    }

    public static EditCoordinatorFactory create(javax.inject.Provider<i_2> activityProvider2) {
        return new EditCoordinatorFactory(activityProvider2);
    }

    public static ReservationEditBinding provideCoordinator(i_2 binding) {
        return e.c.g_2.f(ReservationEditModule.provideBinding(binding));
    }
}
