/*
 * Wraps the UserRepository from its provider in a new GenderRepositoryImpl each time get() is
 * called; construction goes straight through the constructor, with no helper and no null check.
 */
package com.belnoro.coreui.feature.profile.genderselect;

import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataFactory implements Factory<GenderRepositoryImpl> {
    private final Provider<UserRepository> userServiceProvider;


    public UserDataFactory(Provider<UserRepository> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;

    }

    public static UserDataFactory create(Provider<UserRepository> userServiceProvider) {
        return new UserDataFactory(userServiceProvider);
    }

    /**
     * Usable without a provider when a UserRepository is already at hand.
     */
    public static GenderRepositoryImpl newInstance(UserRepository userService) {
        return new GenderRepositoryImpl(userService);
    }

    @Override
    public GenderRepositoryImpl get() {
        return newInstance(userServiceProvider.get());
    }
}
