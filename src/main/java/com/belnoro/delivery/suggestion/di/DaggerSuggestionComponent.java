/*
 * Builds the object graph for the address suggestions screen. A builder takes the app-wide
 * AppComponent and the host AppCompatActivity, and build() turns them into a component that wires
 * its providers once in initialize and then injects an AddressSuggestionsActivity. The suggestions
 * API, location services and configuration are read from AppComponent through small adapter
 * providers and combined into an AddressSuggestionsRepositoryImpl. The SuggestionBindingBase and
 * the AddressSuggestionsViewModel are memoized per component, so every object built during one
 * injection receives the same two instances. Both builder setters must be called before build().
 */
package com.belnoro.delivery.suggestion.di;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.di.AppComponent;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.cart.AddressSuggestionsApi;
import com.belnoro.delivery.suggestion.domain.AddressSuggestionsRepositoryImpl;
import com.belnoro.delivery.suggestion.domain.SuggestionUseCaseFactory;
import com.belnoro.delivery.databinding.SuggestionBindingBase;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsActivity;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsBinder;
import com.belnoro.delivery.suggestion.presentation.ActivityRouter;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsController;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel;
import com.belnoro.delivery.suggestion.presentation.SuggestionActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSuggestionComponent {
  /**
   * Callers reach the component only through this builder, because the implementation class is
   * private.
   */
  public static AddressSuggestionsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddressSuggestionsComponent.Builder {
    /**
     * Starts null, and the setters reject null with NullPointerException, so a null here at
     * build() means the matching setter was never called.
     */
    private AppComponent appComponent;

    private AppCompatActivity activity;

    @Override
    public Builder core(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AddressSuggestionsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; both checks
      // run before construction, so a component is never created half-wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      return new SuggestionComponentImpl(appComponent, activity);
    }
  }

  private static final class SuggestionComponentImpl implements AddressSuggestionsComponent {
    private Provider<AddressSuggestionsApi> apiProvider;
    private Provider<BelnoroLocationServices> profileProvider;
    private Provider<AppConfiguration> configProvider;
    private Provider<AddressSuggestionsRepositoryImpl> useCaseProvider;
    private Provider<AppCompatActivity> activityProvider;
    private Provider<AddressSuggestionsViewModel> presenterProvider;
    private Provider<SuggestionBindingBase> repositoryProvider;

    /**
     * Kept as a plain field because the creation helpers pass the activity straight to
     * constructors instead of going through activityProvider.
     */
    private final AppCompatActivity activity;

    private final SuggestionComponentImpl self = this;

    private SuggestionComponentImpl(AppComponent appComponent, AppCompatActivity activityParam) {
      activity = activityParam;
      initialize(appComponent, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final AppCompatActivity activityParam) {
      // Wraps the existing activity so that factories expecting a Provider can take it, and every
      // get() returns that same activity object.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoizes the result: the first get() runs bindActivityLayout, and later calls
      // return the cached binding, so the binder and the controller share one layout binding.
      this.repositoryProvider = DoubleCheck.provider(SuggestionRepositoryFactory.create(activityProvider));
      // These three adapters must exist before the next statement, because
      // SuggestionUseCaseFactory.create captures them.
      this.apiProvider = new AddressSuggestionsApiProvider(appComponent);
      this.profileProvider = new ProfileProvider(appComponent);
      this.configProvider = new AppConfigurationProvider(appComponent);
      // Not memoized, so each get() constructs a new AddressSuggestionsRepositoryImpl. Within this
      // component its only reader is the memoized presenter provider, which asks once, so one
      // repository results per component.
      this.useCaseProvider = SuggestionUseCaseFactory.create(apiProvider, profileProvider, configProvider);
      // the implementation's provider stands in for the repository interface's provider
      this.presenterProvider = DoubleCheck.provider(SuggestionPresenterFactory.create(activityProvider, (Provider) useCaseProvider));
    }

    @Override
    public void inject(AddressSuggestionsActivity activity) {
      // The instance returned by injectActivity is discarded; the only effect is the binder
      // assignment.
      injectActivity(activity);
    }

    private AddressSuggestionsActivity injectActivity(AddressSuggestionsActivity instance) {
      // The binder is fully built, including the controller and the router, before it is assigned
      // to the activity.
      SuggestionActivityInjector.injectPresenter(instance, createViewModel());
      return instance;
    }

    private AddressSuggestionsBinder createViewModel() {
      // Creates a new binder on each call. The arguments are evaluated left to right, so the first
      // call creates the layout binding before the controller asks for it. The cached binding and
      // view model mean that the binder and its controller see identical instances.
      return new AddressSuggestionsBinder(activity, repositoryProvider.get(), createActionHandler(), createDialogHelper(), presenterProvider.get());
    }

    private AddressSuggestionsController createActionHandler() {
      // Calls the same two memoized providers as createViewModel, so the controller shares the
      // binder's binding and view model rather than getting copies.
      return new AddressSuggestionsController(activity, repositoryProvider.get(), presenterProvider.get());
    }

    private ActivityRouter createDialogHelper() {
      return new ActivityRouter(activity);
    }

    /**
     * Reads the API from AppComponent on every get(). checkNotNullFromComponent throws
     * NullPointerException if the app component returns null.
     */
    private static final class AddressSuggestionsApiProvider implements Provider<AddressSuggestionsApi> {
      private final AppComponent appComponent;

      AddressSuggestionsApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AddressSuggestionsApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAddressSuggestionsApi());
      }
    }

    /**
     * Supplies the app component's BelnoroLocationServices, looked up fresh on each get().
     */
    private static final class ProfileProvider implements Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      ProfileProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
      }
    }

    /**
     * Reads the configuration from AppComponent on every get(), with the same null rejection as
     * the other adapters.
     */
    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }
  }
}
