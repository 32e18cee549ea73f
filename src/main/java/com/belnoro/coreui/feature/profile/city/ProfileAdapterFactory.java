package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

/**
 * Creates a new RecyclerCityListView from a ProfileListBinding and a BaseCityAdapter on each get
 * call.
 */
public final class ProfileAdapterFactory implements e.c.d_2<RecyclerCityListView> {
  private final g.a.a_2<ProfileListBinding> binding;

  private final g.a.a_2<BaseCityAdapter> adapter;

  public ProfileAdapterFactory(g.a.a_2<ProfileListBinding> binding,
      g.a.a_2<BaseCityAdapter> adapter) {
    this.binding = binding;
    this.adapter = adapter;
  }

  @Override
  public RecyclerCityListView get() {
    return newInstance(binding.get(), adapter.get());
  }

  public static ProfileAdapterFactory create(g.a.a_2<ProfileListBinding> binding,
      g.a.a_2<BaseCityAdapter> adapter) {
    return new ProfileAdapterFactory(binding, adapter);
  }

  /**
   * Accepts any BaseCityAdapter, not only CityAdapter.
   */
  public static RecyclerCityListView newInstance(ProfileListBinding binding, BaseCityAdapter adapter) {
    return new RecyclerCityListView(binding, adapter);
  }
}
