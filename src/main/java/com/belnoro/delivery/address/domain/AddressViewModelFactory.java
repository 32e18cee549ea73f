/*
 * Dagger factory that builds an AddressAdditionRepositoryImpl from three providers: a user
 * repository, a user-addresses API and an address-suggestions API. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to newInstance. create and newInstance are static entry points: one wraps the
 * providers, and the other constructs directly from dependencies the caller already has.
 */
package com.belnoro.delivery.address.domain;

import com.belnoro.core.service.cart.AddressSuggestionsApi;
import com.belnoro.core.service.cart.UserAddressesApi;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressViewModelFactory implements Factory<AddressAdditionRepositoryImpl> {
    private final Provider<UserRepository> userProvider;
    private final Provider<UserAddressesApi> userAddressesApiProvider;
    private final Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;

    public AddressViewModelFactory(Provider<UserRepository> userProvider,
                                   Provider<UserAddressesApi> userAddressesApiProvider,
                                   Provider<AddressSuggestionsApi> addressSuggestionsApiProvider) {
        this.userProvider = userProvider;
        this.userAddressesApiProvider = userAddressesApiProvider;
        this.addressSuggestionsApiProvider = addressSuggestionsApiProvider;
    }

    /**
     * Same effect as the constructor: it stores the three providers without calling them.
     */
    public static AddressViewModelFactory create(Provider<UserRepository> userProvider,
                                                 Provider<UserAddressesApi> userAddressesApiProvider,
                                                 Provider<AddressSuggestionsApi> addressSuggestionsApiProvider) {
        return new AddressViewModelFactory(userProvider, userAddressesApiProvider, addressSuggestionsApiProvider);
    }

    /**
     * Argument order matches the repository constructor: user repository, then user-addresses API,
     * then suggestions API.
     */
    public static AddressAdditionRepositoryImpl newInstance(UserRepository userRepository,
                                                            UserAddressesApi userAddressesApi,
                                                            AddressSuggestionsApi addressSuggestionsApi) {
        return new AddressAdditionRepositoryImpl(userRepository, userAddressesApi, addressSuggestionsApi);
    }

    @Override
    public AddressAdditionRepositoryImpl get() {
        // Each call resolves all three providers and constructs a fresh repository, so this
        // factory caches nothing. Whether the dependencies themselves are shared depends on the
        // providers.
        return newInstance(userProvider.get(), userAddressesApiProvider.get(), addressSuggestionsApiProvider.get());
    }
}
