/*
 * Turns the shared Retrofit instance into typed HTTP clients, one provider per API interface, for
 * Dagger to inject. Each provider calls Retrofit.create, which builds a proxy from the interface's
 * annotations, so all clients share the Retrofit's base URL, converters and HTTP client. Providers
 * marked @Singleton yield one client per component. The others build a fresh proxy on every
 * injection.
 */
package com.belnoro.core.di

import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.authentication.AuthApi
import com.belnoro.core.service.cart.AddressSuggestionsApi
import com.belnoro.core.service.cart.CartApi
import com.belnoro.core.service.cart.CartDeliveryPartnersApi
import com.belnoro.core.service.cart.UserAddressesApi
import com.belnoro.core.service.contactus.ContactUsAPI
import com.belnoro.core.service.experiments.ExperimentsAPI
import com.belnoro.core.service.otp.OtpAPI
import com.belnoro.core.service.user.UserAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule {
    @Singleton
    @Provides
    fun createUserApi(retrofit: Retrofit): UserAPI = retrofit.create(UserAPI::class.java)

    @Singleton
    @Provides
    fun createAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Singleton
    @Provides
    fun createContactUsApi(retrofit: Retrofit): ContactUsAPI =
        retrofit.create(ContactUsAPI::class.java)

    @Singleton
    @Provides
    fun createConfigApi(retrofit: Retrofit): ConfigAPI =
        retrofit.create(ConfigAPI::class.java)

    @Singleton
    @Provides
    fun createAddressSuggestionsApi(retrofit: Retrofit): AddressSuggestionsApi =
        retrofit.create(AddressSuggestionsApi::class.java)

    @Singleton
    @Provides
    fun createUserAddressesApi(retrofit: Retrofit): UserAddressesApi =
        retrofit.create(UserAddressesApi::class.java)

    @Singleton
    @Provides
    fun createCartDeliveryPartnersApi(retrofit: Retrofit): CartDeliveryPartnersApi =
        retrofit.create(CartDeliveryPartnersApi::class.java)

    /**
     * No scope here, so each injection of CartApi gets a new Retrofit proxy, though every proxy
     * still uses the same Retrofit configuration.
     */
    @Provides
    fun createCartApi(retrofit: Retrofit): CartApi =
        retrofit.create(CartApi::class.java)

    /**
     * Unscoped like CartApi: each injection site gets its own OtpAPI proxy.
     */
    @Provides
    fun createOtpApi(retrofit: Retrofit): OtpAPI =
        retrofit.create(OtpAPI::class.java)

    @Singleton
    @Provides
    fun createExperimentsApi(retrofit: Retrofit): ExperimentsAPI =
        retrofit.create(ExperimentsAPI::class.java)
}
