package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.m;

import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;

/**
 * Produces the SendEmailContract from the fragment manager, the deals API and the profile
 * repository.
 */
public final class SendEmailModelFactory implements d_2<SendEmailContract> {
    private final g.a.a_2<m> fragmentManagerProvider;
    private final g.a.a_2<DealsAPI> apiProvider;
    private final g.a.a_2<ProfileRepository> profileRepositoryProvider;

    public SendEmailModelFactory(g.a.a_2<m> fragmentManagerProvider, g.a.a_2<DealsAPI> apiProvider, g.a.a_2<ProfileRepository> profileRepositoryProvider) {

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

    public static SendEmailModelFactory create(g.a.a_2<m> fragmentManagerProvider, g.a.a_2<DealsAPI> apiProvider, g.a.a_2<ProfileRepository> profileRepositoryProvider) {
        return new SendEmailModelFactory(fragmentManagerProvider, apiProvider, profileRepositoryProvider);
    }

    public static SendEmailContract provideSendEmailModel(m fragmentManager, DealsAPI api, ProfileRepository profileRepository) {
        // The fragment manager goes to SendEmailModuleKt.provideRepository along with the API and
        // the profile repository. The result passes through g_2.f.
        return g_2.f(SendEmailModuleKt.provideRepository(fragmentManager,  api, profileRepository));
    }
}
