package com.belnoro.feature.reservation.edit;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.restaurant.RestaurantsAPI;

/**
 * Static setters that assign fields of ReservationRepository directly. Those fields must stay
 * accessible from this class, and each argument is stored as given, null included.
 */
public final class EditReservationMembersInjector {
    public static void setAuthService(ReservationRepository instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void setReservationAPI(ReservationRepository instance, ReservationAPI reservationAPI) {
        instance.reservationAPI = reservationAPI;
    }

    /**
     * This writes the field restaurantAPI, whose name differs from the method's.
     */
    public static void setRestaurantsApi(ReservationRepository instance, RestaurantsAPI restaurantsAPI) {
        instance.restaurantAPI = restaurantsAPI;
    }

    public static void setUserActivitiesService(ReservationRepository instance, ActivitiesRepository activitiesRepository) {
        instance.userActivitiesService = activitiesRepository;
    }
}
