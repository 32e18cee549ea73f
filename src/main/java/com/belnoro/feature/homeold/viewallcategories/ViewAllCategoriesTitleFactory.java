package com.belnoro.feature.homeold.viewallcategories;

/**
 * Supplies the title String through ViewAllCategoriesInjector.getTitle. The activity is fetched
 * from its provider each time get() runs.
 */
public final class ViewAllCategoriesTitleFactory implements e.c.d_2<String> {
  private final g.a.a_2<ViewAllCategoriesActivity> activityProvider;

  public ViewAllCategoriesTitleFactory(g.a.a_2<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllCategoriesTitleFactory create(
      g.a.a_2<ViewAllCategoriesActivity> activityProvider) {
    return new ViewAllCategoriesTitleFactory(activityProvider);
  }

  public static String provideTitle(ViewAllCategoriesActivity activity) {
    return e.c.g_2.f(ViewAllCategoriesInjector.getTitle(activity));
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }
}
