/*
 * Builds a RecyclerCityListView from a ProfileListBinding and a BaseCityAdapter. get() takes one
 * value from each provider and passes them to the constructor through newInstance, so every call
 * creates a new view object.
 */
package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

public final class ProfileAdapterFactory implements dagger.internal.Factory<RecyclerCityListView> {
  private final javax.inject.Provider<ProfileListBinding> binding;

  private final javax.inject.Provider<BaseCityAdapter> adapter;

  public ProfileAdapterFactory(javax.inject.Provider<ProfileListBinding> binding,
      javax.inject.Provider<BaseCityAdapter> adapter) {
    this.binding = binding;
    this.adapter = adapter;
  }

  @Override
  public RecyclerCityListView get() {
    return newInstance(binding.get(), adapter.get());
  }

  public static ProfileAdapterFactory create(javax.inject.Provider<ProfileListBinding> binding,
      javax.inject.Provider<BaseCityAdapter> adapter) {
    return new ProfileAdapterFactory(binding, adapter);
  }

  /**
   * The binding is passed first and the adapter second, matching the constructor's parameter
   * order.
   */
  public static RecyclerCityListView newInstance(ProfileListBinding binding, BaseCityAdapter adapter) {
    return new RecyclerCityListView(binding, adapter);
  }
}
