package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the SendEmailContract from the fragment manager, the deals API and the profile
 * repository.
 */
public final class SendEmailModelFactory implements Factory<SendEmailContract> {
    private final javax.inject.Provider<FragmentActivity> fragmentManagerProvider;
    private final javax.inject.Provider<DealsAPI> apiProvider;
    private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

    public SendEmailModelFactory(javax.inject.Provider<FragmentActivity> fragmentManagerProvider, javax.inject.Provider<DealsAPI> apiProvider, javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {

        this.fragmentManagerProvider = fragmentManagerProvider;
        this.apiProvider = apiProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public SendEmailContract get() {
        // Each provider is asked again on every call, and the argument order must match
        // provideSendEmailModel.
        return provideSendEmailModel(fragmentManagerProvider.get(), apiProvider.get(), profileRepositoryProvider.get());
    }

    public static SendEmailModelFactory create(javax.inject.Provider<FragmentActivity> fragmentManagerProvider, javax.inject.Provider<DealsAPI> apiProvider, javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
        return new SendEmailModelFactory(fragmentManagerProvider, apiProvider, profileRepositoryProvider);
    }

    public static SendEmailContract provideSendEmailModel(FragmentActivity fragmentManager, DealsAPI api, ProfileRepository profileRepository) {
        // The fragment manager goes to SendEmailModuleKt.provideRepository along with the API and
        // the profile repository. The result passes through Preconditions.f.
        return Preconditions.checkNotNullFromProvides(SendEmailModule.provideRepository(fragmentManager,  api, profileRepository));
    }
}
